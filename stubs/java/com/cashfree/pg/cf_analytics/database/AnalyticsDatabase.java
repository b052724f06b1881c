/*
 * Stand-in for the Cashfree SDK's AnalyticsDatabase (SDK not served): the SQLite file with the
 * three tables AnalyticsQueryTask reads, under the column names it reads.
 */
package com.cashfree.pg.cf_analytics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AnalyticsDatabase extends SQLiteOpenHelper {
    public AnalyticsDatabase(Context context) {
        super(context, "cf_analytics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PAYMENT_EVENT (_id TEXT, environment TEXT, sdk_version TEXT, source TEXT, request_id TEXT, release_version TEXT, contexts TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE USER_EVENT (_id TEXT, name TEXT, network_type TEXT, free_ram TEXT, extra_params TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE USER_EXCEPTION (_id TEXT, exception_values TEXT, exception_level TEXT, exception_culprit TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
