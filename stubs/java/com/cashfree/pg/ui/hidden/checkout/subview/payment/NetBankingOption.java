/* Stand-in for the Cashfree SDK's checkout NetBankingOption (SDK not served): one bank card of the net banking grid. */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

public final class NetBankingOption {
    public final int id;
    public final String bankImage;
    public final String bankName;

    public NetBankingOption(int id, String bankImage, String bankName) {
        this.id = id;
        this.bankImage = bankImage;
        this.bankName = bankName;
    }
}
