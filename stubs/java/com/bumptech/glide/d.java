/*
 * Stand-in for a Cashfree checkout SDK helper (SDK not served) that the minified build filed under
 * com.bumptech.glide.d: j(button, config, theme) styles a section's pay button: the theme's button
 * colours and "Pay" with the order amount. The PayU checkout formats amounts with b(String).
 */
package com.bumptech.glide;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;

public final class d {
    private d() {
    }

    public static void j(MaterialButton button, AppearanceConfig config, CFTheme theme) {
        button.setBackgroundTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}},
                new int[]{Color.parseColor(theme.getButtonBackgroundColor()), Color.GRAY}));
        button.setTextColor(Color.parseColor(theme.getButtonTextColor()));
        button.setText(String.format(Locale.US, "Pay \u20b9%.2f", config.orderAmount));
    }

    /** An amount as the checkout shows it, e.g. "102.5" gives "\u20b9102.50"; null for no amount. */
    public static String b(String amount) {
        if (amount == null) {
            return null;
        }
        try {
            return "\u20b9" + String.format(Locale.US, "%.2f", Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
