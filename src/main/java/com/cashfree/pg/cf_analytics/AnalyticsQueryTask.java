/*
 * Runnable that reads stored analytics from the SQLite database held in database.b_2 and reports
 * the result through callback on whichever thread runs it. Type 0 answers whether the payment
 * table has rows. Any other type loads a batch of the oldest payment events and attaches to each
 * its user events and user exceptions that share its id, ordered by time.
 */
package com.cashfree.pg.cf_analytics;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.bumptech.glide.provider.d;
import com.cashfree.pg.base.ResponseCallback;
import com.cashfree.pg.cf_analytics.crash.UserExceptionRecord;
import com.cashfree.pg.cf_analytics.database.AnalyticsDatabase;
import com.cashfree.pg.cf_analytics.database.PaymentEventRecord;
import com.cashfree.pg.cf_analytics.database.UserEventRecord;

import java.util.ArrayList;

public final class AnalyticsQueryTask implements Runnable {
    public final int type;
    public final d database;
    public final ResponseCallback callback;

    public AnalyticsQueryTask(d database, ResponseCallback callback, int type) {
        this.type = type;
        this.database = database;
        this.callback = callback;
    }

    @Override
    public final void run() {

        // Type 0 reports whether any payment events are stored; otherwise a batch of events is loaded
        switch (type) {
            case 0:
                // queryNumEntries counts the rows, so the callback receives a Boolean that is true
                // for one row or more.
                callback.onResponse(DatabaseUtils.queryNumEntries(((AnalyticsDatabase) database.b_2).getReadableDatabase(), "PAYMENT_EVENT") > 0);
                break;

            default:
                // Rows are ordered oldest first, and the limit string " 20" caps a batch at 20
                // payment events.
                Cursor cursor = ((AnalyticsDatabase) database.b_2).getReadableDatabase().query(
                        "PAYMENT_EVENT",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "timestamp ASC",
                        " 20"
                );

                // An empty table still delivers an empty list, not null.
                ArrayList<PaymentEventRecord> paymentEvents = new ArrayList<>();
                while(cursor.moveToNext()) {
                    // The payment row's _id is both the record's id and the filter used for its
                    // child rows.
                    String paymentEventId = cursor.getString(cursor.getColumnIndex("_id"));
                    PaymentEventRecord paymentEventRecord = new PaymentEventRecord(
                            paymentEventId,
                            cursor.getString(cursor.getColumnIndex("environment")),
                            cursor.getString(cursor.getColumnIndex("sdk_version")),
                            cursor.getString(cursor.getColumnIndex("source")),
                            cursor.getString(cursor.getColumnIndex("request_id")),
                            cursor.getString(cursor.getColumnIndex("release_version")),
                            cursor.getString(cursor.getColumnIndex("contexts")),
                            cursor.getLong(cursor.getColumnIndex("timestamp")),
                            null
                    );


                    // Each payment row triggers two more queries, so a full batch of 20 issues 41
                    // queries in all.
                    Cursor userEventsCursor = ((AnalyticsDatabase) database.b_2).getReadableDatabase().query(
                            "USER_EVENT",
                            null,
                            "_id = ?",
                            new String[]{paymentEventId},
                            null,
                            null,
                            "timestamp ASC"
                    );

                    ArrayList<UserEventRecord> userEvents = new ArrayList<>();
                    while(userEventsCursor.moveToNext()) {
                        UserEventRecord userEventRecord = new UserEventRecord(
                                userEventsCursor.getString(userEventsCursor.getColumnIndex("_id")),
                                userEventsCursor.getString(userEventsCursor.getColumnIndex("name")),
                                userEventsCursor.getString(userEventsCursor.getColumnIndex("network_type")),
                                userEventsCursor.getString(userEventsCursor.getColumnIndex("free_ram")),
                                userEventsCursor.getString(userEventsCursor.getColumnIndex("extra_params")),
                                userEventsCursor.getLong(userEventsCursor.getColumnIndex("timestamp"))
                        );

                        userEvents.add(userEventRecord);
                    }
                    // Each child cursor is closed before the next query opens another.
                    userEventsCursor.close();
                    // Replaces the null user-event list passed to the constructor.
                    paymentEventRecord.userEvents = userEvents;

                    // Filters exceptions by the record's id, matching their _id column.
                    Cursor userExceptionsCursor = ((AnalyticsDatabase) database.b_2).getReadableDatabase().query(
                            "USER_EXCEPTION",
                            null,
                            "_id = ?",
                            new String[]{paymentEventRecord.id},
                            null,
                            null,
                            "timestamp ASC"
                    );

                    ArrayList<UserExceptionRecord> userExceptions = new ArrayList<>();
                    while(userExceptionsCursor.moveToNext()) {
                        UserExceptionRecord userExceptionRecord = new UserExceptionRecord(
                                userExceptionsCursor.getString(userExceptionsCursor.getColumnIndex("_id")),
                                userExceptionsCursor.getString(userExceptionsCursor.getColumnIndex("exception_values")),
                                userExceptionsCursor.getString(userExceptionsCursor.getColumnIndex("exception_level")),
                                userExceptionsCursor.getString(userExceptionsCursor.getColumnIndex("exception_culprit")),
                                userExceptionsCursor.getLong(userExceptionsCursor.getColumnIndex("timestamp"))
                        );
                        userExceptions.add(userExceptionRecord);
                    }

                    userExceptionsCursor.close();
                    paymentEventRecord.userExceptions = userExceptions;
                    paymentEvents.add(paymentEventRecord);
                }
                // The outer cursor stays open until every payment row has been read.
                cursor.close();
                // The callback receives an ArrayList of PaymentEventRecord.
                callback.onResponse(paymentEvents);
        }
    }
}
