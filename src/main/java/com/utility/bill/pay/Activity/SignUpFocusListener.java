/*
 * Focus listener for SignUpActivity's registration form that tints one field's icon by focus:
 * appColor while the field has focus and secondColor when it loses it. The type picks the field.
 * Types 0, 1 and 2 tint the end icon of the seventh, fourth and third input layouts. Types 3 and 4
 * tint the password visibility toggle of the fifth and second layouts. Any other type tints the
 * first layout's toggle.
 */
package com.utility.bill.pay.Activity;

import android.content.res.ColorStateList;
import android.view.View;

import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.databinding.RegistrationFormBinding;

public final class SignUpFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final SignUpActivity activity;
	public SignUpFocusListener(SignUpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
        int color;
        RegistrationFormBinding registrationFormBinding = null;
        switch (this.type) {
            case 0:
                // Context.getColor(int) resolves the color resource against the activity's theme
                // and needs API 23 or later.
                color = hasFocus ? this.activity.getColor(ColorResources.appColor) : this.activity.getColor(ColorResources.secondColor);
                registrationFormBinding = this.activity.binding;
                // ColorStateList.valueOf gives one color for every state, so the icon keeps this
                // tint until the next focus change.
                registrationFormBinding.seventhInputLayout.setEndIconTintList(ColorStateList.valueOf((int)color));
                break;
            case 1:

                color = hasFocus ? this.activity.getColor(ColorResources.appColor) : this.activity.getColor(ColorResources.secondColor);
                registrationFormBinding = this.activity.binding;
                registrationFormBinding.fourthInputLayout.setEndIconTintList(ColorStateList.valueOf((int)color));
                break;

            case 2:

                color = hasFocus ? this.activity.getColor(ColorResources.appColor) : this.activity.getColor(ColorResources.secondColor);
                registrationFormBinding = this.activity.binding;
                registrationFormBinding.thirdInputLayout.setEndIconTintList(ColorStateList.valueOf((int)color));
                break;

            case 3:

                color = hasFocus ? this.activity.getColor(ColorResources.appColor) : this.activity.getColor(ColorResources.secondColor);
                registrationFormBinding = this.activity.binding;
                // Types 3, 4 and the default tint the password visibility toggle instead of an end
                // icon.
                registrationFormBinding.fifthInputLayout.setPasswordVisibilityToggleTintList(ColorStateList.valueOf((int)color));
                break;

            case 4:

                color = hasFocus ? this.activity.getColor(ColorResources.appColor) : this.activity.getColor(ColorResources.secondColor);
                registrationFormBinding = this.activity.binding;
                registrationFormBinding.secondInputLayout.setPasswordVisibilityToggleTintList(ColorStateList.valueOf((int)color));
                break;

            // Any type other than 0 to 4, including a negative one, lands here on the first
            // layout.
            default:

                color = hasFocus ? this.activity.getColor(ColorResources.appColor) : this.activity.getColor(ColorResources.secondColor);
                registrationFormBinding = this.activity.binding;
                registrationFormBinding.firstInputLayout.setPasswordVisibilityToggleTintList(ColorStateList.valueOf((int)color));
                break;
        }
	}
}
