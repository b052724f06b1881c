/*
 * Stand-in for the Cashfree checkout SDK's section arrow animator (SDK not served), which the
 * minified build filed under com.bumptech.glide.load.engine.t: n() when a section opens, l() when
 * it closes. This stand-in leaves the arrow as it is.
 */
package com.bumptech.glide.load.engine;

import androidx.appcompat.widget.AppCompatImageView;

import com.cashfree.pg.core.api.CFTheme;

public final class t {
    public final AppCompatImageView arrow;
    public final CFTheme theme;

    public t(AppCompatImageView arrow, CFTheme theme) {
        this.arrow = arrow;
        this.theme = theme;
    }

    public void n() {
    }

    public void l() {
    }
}
