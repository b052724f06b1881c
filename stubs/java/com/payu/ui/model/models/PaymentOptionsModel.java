/* Stand-in for the PayU checkout UI's PaymentOptionsModel (SDK not served): the quick options, or the unlock row. */
package com.payu.ui.model.models;

import java.util.ArrayList;

public class PaymentOptionsModel {
    public final ArrayList options;
    public final boolean showUnlock;

    public PaymentOptionsModel(ArrayList options, boolean showUnlock) {
        this.options = options;
        this.showUnlock = showUnlock;
    }
}
