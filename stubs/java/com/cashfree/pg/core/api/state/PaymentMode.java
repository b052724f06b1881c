/*
 * Stand-in for the Cashfree SDK's PaymentMode (SDK not served): the payment modes the checkout code
 * names. QuickPaymentViewHolder picks titles by ordinal (2 net banking, 4 and 5 UPI, 6 wallet,
 * 7 pay later), so the order matters; EMI is named by no code and only keeps ordinal 3 taken.
 */
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    CARD,
    QR_CODE,
    NET_BANKING,
    EMI,
    UPI_COLLECT,
    UPI_INTENT,
    WALLET,
    PAY_LATER
}
