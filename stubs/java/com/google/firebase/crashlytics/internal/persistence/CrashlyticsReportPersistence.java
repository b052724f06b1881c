// Stand-in for Firebase Crashlytics' report store (not served): the two file orderings that the
// first-commit comparator androidx.compose.ui.node.b names. Nothing in the app sorts report files.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    /** Oldest report file first. */
    public static int a(File first, File second) {
        return first.getName().compareTo(second.getName());
    }

    /** Newest report file first. */
    public static int c(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
