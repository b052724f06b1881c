/* Stand-in for the Cashfree SDK's quick-checkout option list (SDK not served). */
package com.cashfree.pg.ui.hidden.checkout;

import java.util.List;

public final class PaymentOptionsHolder {
    public List options;
}
