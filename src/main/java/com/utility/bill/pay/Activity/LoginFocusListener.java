/*
 * Recolours a login text field's icon to follow focus: the app colour while the field holds focus,
 * the second colour once it loses it.
 */
package com.utility.bill.pay.Activity;

import android.content.res.ColorStateList;
import android.view.View;

import com.utility.bill.pay.ColorResources;

/**
 * Type 0 tints the email field icon, any other type the password toggle, depending on focus.
 */
public final class LoginFocusListener implements View.OnFocusChangeListener {
    /**
     * Fixed at construction, so each instance serves a single field.
     */
    public final int type;
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int type = this.type;
        LoginActivity loginActivity = this.activity;
        switch (type) {
            case 0: {
                // ColorStateList.valueOf yields one colour for every view state, so the icon keeps
                // this colour until the next focus change.
                int color = z ? loginActivity.getColor(ColorResources.appColor) : loginActivity.getColor(ColorResources.secondColor);
                loginActivity.binding.emailIdTextField.setEndIconTintList(ColorStateList.valueOf(color));
                return;
            }
            default: {
                int color2 = z ? loginActivity.getColor(ColorResources.appColor) : loginActivity.getColor(ColorResources.secondColor);
                loginActivity.binding.passwordTextField.setPasswordVisibilityToggleTintList(ColorStateList.valueOf(color2));
                return;
            }
        }
    }
}
