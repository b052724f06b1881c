/*
 * Stand-in for a Cashfree checkout SDK helper (SDK not served) that the minified build filed under
 * com.bumptech.glide.d: j(button, config, theme) styles a section's pay button. This stand-in
 * leaves the button as the layout draws it.
 */
package com.bumptech.glide;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.google.android.material.button.MaterialButton;

public final class d {
    private d() {
    }

    public static void j(MaterialButton button, AppearanceConfig config, CFTheme theme) {
    }
}
