/*
 * Keeps a JSON array of log entries as one string in shared preferences. writeLogs replaces the
 * stored text and commits it, and readLogs parses the stored text and then blanks it, so a read
 * drains what was written. Both methods lock on the instance, so a read cannot interleave with a
 * write. A null editor drops writes and skips the clearing, and null preferences make reads return
 * an empty array.
 */
package com.payu.crashlogger.cache;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public final class LogCache {
    public static final com.bumptech.glide.request.transition.a transitionFactory = new com.bumptech.glide.request.transition.a(23);
    public static volatile LogCache instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public final void writeLogs(JSONArray logs) {
        synchronized (this) {
            String input = logs.toString();
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.putString("KEY_PAYU_LOGS", input);
            }
            SharedPreferences.Editor editor2 = this.editor;
            if (editor2 != null) {
                // commit stores synchronously, so the logs are persisted before the lock is
                // released.
                editor2.commit();
            }
        }
    }

    public final JSONArray readLogs() throws JSONException {
        JSONArray output;
        synchronized (this) {
            output = new JSONArray();
            SharedPreferences sharedPreferences = this.preferences;
            String inputString = sharedPreferences != null ? sharedPreferences.getString("KEY_PAYU_LOGS", "") : "";
            // An empty stored string, or no preferences, yields an empty array.
            if (inputString.length() != 0) {
                // Malformed text throws JSONException here, before the clearing below, so the
                // stored string is kept.
                output = new JSONArray(inputString);
            }
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.putString("KEY_PAYU_LOGS", "");
            }
            SharedPreferences.Editor editor2 = this.editor;
            if (editor2 != null) {
                editor2.commit();
            }
        }
        return output;
    }
}
