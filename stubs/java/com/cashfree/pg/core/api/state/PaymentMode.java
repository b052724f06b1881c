/* Stand-in for the Cashfree SDK's PaymentMode (SDK not served): the payment modes the checkout code names. */
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    UPI_INTENT
}
