/*
 * Stand-in for the Cashfree SDK's CFPaymentGatewayService (SDK not served): the checkout entry.
 * doPayment keeps the payment as the session's current one and opens the checkout activity
 * (CashfreeNativeCheckoutActivity), which gives its answer to the callback set here.
 */
package com.cashfree.pg.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.persistence.PaymentSession;

public final class CFPaymentGatewayService {
    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();
    private CFCheckoutResponseCallback checkoutCallback;

    private CFPaymentGatewayService() {
    }

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) throws CFException {
        if (callback == null) {
            throw new CFException("checkout callback is missing");
        }
        this.checkoutCallback = callback;
    }

    public CFCheckoutResponseCallback getCheckoutCallback() {
        return checkoutCallback;
    }

    public void doPayment(Context context, CFDropCheckoutPayment payment) throws CFException {
        if (checkoutCallback == null) {
            throw new CFException("checkout callback is not set");
        }
        PaymentSession.instance.checkoutPayment = payment;
        Intent intent = new Intent(context, CashfreeNativeCheckoutActivity.class);
        intent.putExtra("payment_session_id", payment.getCfSession().getPaymentSessionID());
        intent.putExtra("order_id", payment.getCfSession().getOrderId());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
