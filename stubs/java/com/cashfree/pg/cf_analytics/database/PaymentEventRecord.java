/*
 * Stand-in for the Cashfree SDK's PaymentEventRecord (SDK not served): one PAYMENT_EVENT row with
 * its child rows.
 */
package com.cashfree.pg.cf_analytics.database;

import java.util.List;

public class PaymentEventRecord {
    public final String id;
    public final String environment;
    public final String sdkVersion;
    public final String source;
    public final String requestId;
    public final String releaseVersion;
    public final String contexts;
    public final long timestamp;
    public List userEvents;
    public List userExceptions;

    public PaymentEventRecord(String id, String environment, String sdkVersion, String source, String requestId,
                              String releaseVersion, String contexts, long timestamp, List userEvents) {
        this.id = id;
        this.environment = environment;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.requestId = requestId;
        this.releaseVersion = releaseVersion;
        this.contexts = contexts;
        this.timestamp = timestamp;
        this.userEvents = userEvents;
    }
}
