/* Stand-in for the Cashfree SDK's UserExceptionRecord (SDK not served): one USER_EXCEPTION row. */
package com.cashfree.pg.cf_analytics.crash;

public class UserExceptionRecord {
    public final String id;
    public final String exceptionValues;
    public final String exceptionLevel;
    public final String exceptionCulprit;
    public final long timestamp;

    public UserExceptionRecord(String id, String exceptionValues, String exceptionLevel, String exceptionCulprit, long timestamp) {
        this.id = id;
        this.exceptionValues = exceptionValues;
        this.exceptionLevel = exceptionLevel;
        this.exceptionCulprit = exceptionCulprit;
        this.timestamp = timestamp;
    }
}
