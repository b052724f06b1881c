/*
 * Stand-in for a Cashfree checkout SDK listener (SDK not served) that the minified build filed
 * under androidx.transition.o: kind 1 ends the success reveal of PaymentWaitDialog: the sheet
 * closes and the checkout asks the app to verify the order.
 */
package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.dialog.PaymentWaitDialog;

public final class o extends AnimatorListenerAdapter {
    public final int kind;
    public final Object dialog;
    public final CFDropCheckoutPayment payment;

    public o(int kind, Object dialog, CFDropCheckoutPayment payment) {
        this.kind = kind;
        this.dialog = dialog;
        this.payment = payment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PaymentWaitDialog waitDialog = (PaymentWaitDialog) dialog;
        waitDialog.dismiss();
        ((CashfreeNativeCheckoutActivity) waitDialog.callback).verifyPayment();
    }
}
