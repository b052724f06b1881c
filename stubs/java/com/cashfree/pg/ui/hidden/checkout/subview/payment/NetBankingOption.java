/* Stand-in for the Cashfree SDK's checkout NetBankingOption (SDK not served): one bank card of the net banking grid. */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

public final class NetBankingOption {
    public final int id;
    public final String url;
    public final String name;

    public NetBankingOption(int id, String url, String name) {
        this.id = id;
        this.url = url;
        this.name = name;
    }
}
