/*
 * Handles focus changes for several screens. The constructor stores a target and a kind number,
 * and onFocusChange casts the target to the type that kind expects and reacts to focus being
 * gained or lost. The kinds cover expanding the checkout bottom sheet, handling the keyboard and
 * selection for the UPI id field, tinting a login field icon, and state updates on other targets.
 * Kind values other than 0 to 3 take the ForgetPasswordActivity branch, so the target must match
 * its kind or the cast throws ClassCastException.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.utility.bill.pay.Activity.ForgetPasswordActivity;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.databinding.LoginBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppCompatDialog dialog = (CheckoutSheetDialog) obj;
                // Kind 0: gaining focus expands (state 3) the behavior of the sheet's
                // design_bottom_sheet frame. Losing focus changes nothing.
                if (hasFocus) {
                    BottomSheetBehavior.from((FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                } else {
                    dialog.getClass();
                    return;
                }
            case 1:
                // Kind 1 hides the soft keyboard for this view's window when focus is lost, and
                // selects the "vpa" option through updateSelection when focus is gained.
                UpiViewHolder upiViewHolder = (UpiViewHolder) obj;
                if (!hasFocus) {
                    upiViewHolder.getClass();
                    ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                } else {
                    upiViewHolder.updateSelection("vpa");
                }
                // After either focus change, the pay button is disabled when n returns true for
                // the field's current text. A false result leaves the button's enabled state
                // unchanged.
                if (com.bumptech.glide.c.n(upiViewHolder.vpaField.getText().toString())) {
                    upiViewHolder.payButton.setEnabled(false);
                    return;
                }
                return;
            case 2:
                com.google.android.material.textfield.c endIconHelper = (com.google.android.material.textfield.c) obj;
                // Kind 2 passes the result of u() to t() on every focus change, whether gained or
                // lost.
                endIconHelper.t(endIconHelper.u());
                return;
            case 3:
                com.google.android.material.textfield.j dropdownHelper = (com.google.android.material.textfield.j) obj;
                // Kind 3 stores the new focus in l and calls q() first. Only when focus is lost
                // does it also call t(false) and clear m.
                dropdownHelper.l = hasFocus;
                dropdownHelper.q();
                if (!hasFocus) {
                    dropdownHelper.t(false);
                    dropdownHelper.m = false;
                    return;
                }
                return;
            case 4:
            default:
                ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) obj;
                // Kind 4, ForgetPasswordActivity: the email field's end icon takes appColor while
                // focused and secondColor otherwise.
                int color = hasFocus ? forgetPasswordActivity.getColor(ColorResources.appColor) : forgetPasswordActivity.getColor(ColorResources.secondColor);
                LoginBinding loginBinding = forgetPasswordActivity.binding;
                loginBinding.emailIdLayout.setEndIconTintList(ColorStateList.valueOf(color));
                return;
        }
    }
}
