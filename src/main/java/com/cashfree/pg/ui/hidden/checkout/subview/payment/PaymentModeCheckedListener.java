/*
 * Copies a compound button's checked state into a boolean flag on the object it was built with, so
 * other code can read the choice later. PaymentModeClickListener reads PaymentModeView.visible as
 * the checked value of a net banking option.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.widget.CompoundButton;

/**
 * Indices 0, 1 and 3 all set PaymentModeView.visible, and 2 sets UpiViewHolder.enabled. The
 * target's type must match its index, else the cast throws.
 */
public final class PaymentModeCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final int index;
    public final Object target;

    public PaymentModeCheckedListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton chip, boolean isChecked) {
        // An index other than 0 to 3 ignores the change.
        switch (this.index) {
            case 0:
                ((PaymentModeView) this.target).visible = isChecked;
                break;

            case 1:
                ((PaymentModeView) this.target).visible = isChecked;
                break;

            case 2:
                ((UpiViewHolder) this.target).enabled = isChecked;
                break;
            case 3:
                ((PaymentModeView) this.target).visible = isChecked;
                break;
        }
    }
}
