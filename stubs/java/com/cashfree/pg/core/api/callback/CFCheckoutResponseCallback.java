/*
 * Stand-in for the Cashfree SDK's CFCheckoutResponseCallback (SDK not served): the merchant app's
 * answer of a checkout. onPaymentVerify asks the app to verify the order with its server;
 * onPaymentFailure says the order was not paid.
 */
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CFCheckoutResponseCallback {
    void onPaymentVerify(String orderID);

    void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID);
}
