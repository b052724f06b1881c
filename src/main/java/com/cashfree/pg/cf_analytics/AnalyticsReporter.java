/*
 * Gates storage of exception records behind a manifest flag read once at construction. report
 * hands each record, with a completion Runnable, to the executor wrapped in d as an m task. The
 * static instance field is what CrashHandler reads, so it must be assigned before a crash is
 * handled.
 */
package com.cashfree.pg.cf_analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.h;
import androidx.emoji2.text.m;

import com.bumptech.glide.provider.d;
import com.cashfree.pg.cf_analytics.crash.UserExceptionRecord;

import java.util.concurrent.ExecutorService;

public final class AnalyticsReporter {
    public static AnalyticsReporter instance;
    public final d executor;
    public final boolean reportingEnabled;
    public final Context context;
    public final h taskQueue;
    public final ConnectivityChecker connectivity;

    public AnalyticsReporter(Context context, d executor) {
        this.executor = executor;
        this.context = context;
        taskQueue = new h(executor, 2);
        // Type 0 checks connectivity with the context as given.
        connectivity = new ConnectivityChecker(context, 0);

        boolean reportingEnabled;
        try {
            // Reporting is opt-in through a manifest meta-data flag. It is read once here and
            // stays off when the flag or all meta-data is absent, or the package lookup fails.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            reportingEnabled = bundle != null && bundle.getBoolean("cashfree_pg_core_reporting_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            reportingEnabled = false;
        }

        this.reportingEnabled = reportingEnabled;
    }

    public final void report(UserExceptionRecord userExceptionRecord, Runnable runnable) {
        // When disabled, the record is dropped and the Runnable never runs. CrashHandler checks
        // the same flag so that it does not wait for a signal that never comes.
        if (reportingEnabled) {
            ((ExecutorService) executor.c).execute(new m(executor, userExceptionRecord, runnable, 1));
        }
    }
}
