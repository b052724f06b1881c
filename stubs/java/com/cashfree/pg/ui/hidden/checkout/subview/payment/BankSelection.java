/*
 * Stand-in for the Cashfree SDK's bank choice (SDK not served): what the bank list sheet puts on
 * its pay button.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

public final class BankSelection {
    public final int code;
    public final String imageUrl;
    public final String name;

    public BankSelection(int code, String imageUrl, String name) {
        this.code = code;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
