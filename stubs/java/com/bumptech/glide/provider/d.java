// Stand-in for an engine.io transport-close task merged under the minified name
// com.bumptech.glide.provider.d, that RunnableTask.kt kind 12 names. Called members only.
// The Cashfree SDK (not served) also filed two holders here: b_2 the analytics database and c its
// ExecutorService (AnalyticsQueryTask, AnalyticsReporter), and the order-status listener of the
// wait and QR dialogs (kinds 2 and 3, c = the dialog): PAID ends the wait as paid, EXPIRED or
// TERMINATED as not paid, and ACTIVE (not paid yet) keeps waiting.
package com.bumptech.glide.provider;

import android.view.View;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.dialog.PaymentWaitDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.QrCodeDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.RevealAnimationRunnable;

public class d {
    public Object b_2;
    public Object c;
    public CFDropCheckoutPayment payment;
    public int kind;

    public d(Object c, CFDropCheckoutPayment payment, int kind) {
        this.c = c;
        this.payment = payment;
        this.kind = kind;
    }

    /** One answer of the status poll, on the main thread. */
    public void onOrderStatus(String status) {
        boolean paid = "PAID".equals(status);
        boolean failed = "EXPIRED".equals(status) || "TERMINATED".equals(status);
        if (!paid && !failed) {
            return;
        }
        if (kind == 2) {
            PaymentWaitDialog dialog = (PaymentWaitDialog) c;
            // Both timers stop; the reveal's end listener reports the answer and closes the sheet.
            dialog.statusPoller.cancel();
            dialog.countdownTimer.cancel();
            new RevealAnimationRunnable(this, payment, paid ? 0 : 1).run();
        } else {
            QrCodeDialog dialog = (QrCodeDialog) c;
            CashfreeNativeCheckoutActivity host = (CashfreeNativeCheckoutActivity) dialog.host;
            if (paid) {
                dialog.successLayout.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
            if (paid) {
                host.verifyPayment();
            } else {
                host.failPayment("Payment not paid: the order is " + status);
            }
        }
    }
}
