/*
 * Stand-in for a Cashfree checkout SDK listener (SDK not served) that the minified build filed
 * under androidx.transition.o: kind 1 ends the success reveal of PaymentWaitDialog. This stand-in
 * does nothing when the animation ends.
 */
package androidx.transition;

import android.animation.AnimatorListenerAdapter;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class o extends AnimatorListenerAdapter {
    public final int kind;
    public final Object dialog;
    public final CFDropCheckoutPayment payment;

    public o(int kind, Object dialog, CFDropCheckoutPayment payment) {
        this.kind = kind;
        this.dialog = dialog;
        this.payment = payment;
    }
}
