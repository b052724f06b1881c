/*
 * Handles taps on the exit dialog's two buttons. Action 0 only dismisses the dialog, while any
 * other action first reports a confirmed exit to the dialog's checkout listener and then dismisses
 * it.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.view.View;

import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.CheckoutViewListener;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ExitDialog dialog;

    public ButtonClickListener(ExitDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        ExitDialog exitDialog = this.dialog;
        switch (i) {
            case 0:
                exitDialog.dismiss();
                return;
            default:
                // The cast to CheckoutCallback holds because ExitDialog's constructor accepts only
                // a CheckoutCallback for this final field.
                CheckoutViewListener listener = exitDialog.checkoutView;
                ((CheckoutCallback) listener).onExitConfirmed();
                exitDialog.dismiss();
                return;
        }
    }
}
