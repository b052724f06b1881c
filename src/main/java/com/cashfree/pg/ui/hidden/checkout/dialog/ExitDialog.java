/*
 * Shows a confirmation dialog for leaving checkout. onCreate inflates the exit layout, colours the
 * title, message and both buttons from the CFTheme, and wires the no and yes buttons to
 * ButtonClickListener actions 0 and 1. A yes tap reports the confirmation to the CheckoutCallback
 * given at construction before the dialog closes, while a no tap only closes it. The button and
 * text fields are filled in onCreate, so they stay null until the dialog is first created.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.CheckoutViewListener;
import com.google.android.material.button.MaterialButton;

public final class ExitDialog extends AppCompatDialog {
    public final CheckoutViewListener checkoutView;
    public MaterialButton noButton;
    public final CFTheme theme;
    public AppCompatTextView titleView;
    public AppCompatTextView messageView;
    public MaterialButton yesButton;

    public ExitDialog(Context context, CFTheme theme, CheckoutCallback checkoutView) {
        super(context, 0);
        this.checkoutView = checkoutView;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cashfree.pg.ui.LayoutIds.cf_dialog_exit);
        this.noButton = (MaterialButton) findViewById(com.cashfree.pg.ui.ViewIds.btn_no);
        this.yesButton = (MaterialButton) findViewById(com.cashfree.pg.ui.ViewIds.btn_yes);
        this.titleView = (AppCompatTextView) findViewById(com.cashfree.pg.ui.ViewIds.tv_title);
        this.messageView = (AppCompatTextView) findViewById(com.cashfree.pg.ui.ViewIds.tv_message);
        int[] colors = new int[2];
        // Color.parseColor throws IllegalArgumentException when a theme string is not a recognised
        // colour, so a bad theme makes dialog creation fail.
        colors[0] = Color.parseColor(this.theme.getButtonBackgroundColor());
        colors[1] = Color.GRAY;
        int textColor = Color.parseColor(this.theme.getPrimaryTextColor());
        // The state sets line up with colors by index: enabled buttons take the theme button
        // colour and disabled ones grey. ColorStateList uses the first state set that matches.
        ColorStateList resultColorList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}}, colors);
        this.yesButton.setTextColor(resultColorList);
        this.noButton.setTextColor(resultColorList);
        this.titleView.setTextColor(textColor);
        this.messageView.setTextColor(textColor);
        View view = this.noButton;
        if (view != null) {
            view.setOnClickListener(new ButtonClickListener(this, 0));
        }
        View view2 = this.yesButton;
        if (view2 != null) {
            view2.setOnClickListener(new ButtonClickListener(this, 1));
        }
    }
}
