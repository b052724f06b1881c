/*
 * Stand-in for a Cashfree checkout SDK listener (SDK not served) that the minified build filed
 * under androidx.appcompat.widget.d: kind 3 ends the failure reveal of PaymentWaitDialog: the
 * sheet closes and the checkout reports the order as not paid.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.dialog.PaymentWaitDialog;

public final class d extends AnimatorListenerAdapter {
    public final Object dialog;
    public final int kind;

    public d(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PaymentWaitDialog waitDialog = (PaymentWaitDialog) dialog;
        waitDialog.dismiss();
        ((CashfreeNativeCheckoutActivity) waitDialog.callback).failPayment("Payment not paid");
    }
}
