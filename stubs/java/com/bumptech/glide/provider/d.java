// Stand-in for an engine.io transport-close task merged under the minified name
// com.bumptech.glide.provider.d, that RunnableTask.kt kind 12 names. Called members only.
// The Cashfree SDK (not served) also filed two holders here: b_2 the analytics database and c its
// ExecutorService (AnalyticsQueryTask, AnalyticsReporter), and the payment-status listener of the
// wait and QR dialogs (kinds 2 and 3, c = the dialog), which this stand-in never calls.
package com.bumptech.glide.provider;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public class d {
    public Object b_2;
    public Object c;
    public CFDropCheckoutPayment payment;
    public int kind;

    public d(Object c, CFDropCheckoutPayment payment, int kind) {
        this.c = c;
        this.payment = payment;
        this.kind = kind;
    }
}
