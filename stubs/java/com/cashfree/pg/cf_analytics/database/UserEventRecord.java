/* Stand-in for the Cashfree SDK's UserEventRecord (SDK not served): one USER_EVENT row. */
package com.cashfree.pg.cf_analytics.database;

public class UserEventRecord {
    public final String id;
    public final String name;
    public final String networkType;
    public final String freeRam;
    public final String extraParams;
    public final long timestamp;

    public UserEventRecord(String id, String name, String networkType, String freeRam, String extraParams, long timestamp) {
        this.id = id;
        this.name = name;
        this.networkType = networkType;
        this.freeRam = freeRam;
        this.extraParams = extraParams;
        this.timestamp = timestamp;
    }
}
