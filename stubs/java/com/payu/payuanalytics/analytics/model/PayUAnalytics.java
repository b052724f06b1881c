/* Stand-in for PayU's PayUAnalytics (SDK not served): analytics are not kept here, so log sends nothing. */
package com.payu.payuanalytics.analytics.model;

public class PayUAnalytics {
    public void log(String event) {
    }
}
