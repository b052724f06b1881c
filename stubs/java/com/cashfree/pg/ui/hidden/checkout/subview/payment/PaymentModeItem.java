/* Stand-in for the Cashfree SDK's checkout PaymentModeItem (SDK not served): the option a pay button carries. */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import com.cashfree.pg.core.api.state.PaymentMode;

public final class PaymentModeItem {
    public final PaymentMode mode;
    public final String id;
    public final String detail;
    public final String displayName;

    public PaymentModeItem(PaymentMode mode, String id, String detail, String displayName) {
        this.mode = mode;
        this.id = id;
        this.detail = detail;
        this.displayName = displayName;
    }
}
