/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps the previous
 * one. When enabled and requestId is set, a crash with any stack frame under com.cashfree.pg is
 * flattened into a list of ExceptionInfo, one per throwable in the cause chain. That list is
 * stored as a fatal UserExceptionRecord through AnalyticsReporter.instance. Whatever happens, the
 * crash is then passed on to the previous handler, or the process exits.
 */
package com.cashfree.pg.cf_analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.cashfree.pg.cf_analytics.crash.ExceptionInfo;
import com.cashfree.pg.cf_analytics.crash.ExceptionLevel;
import com.cashfree.pg.cf_analytics.crash.StackFrame;
import com.cashfree.pg.cf_analytics.crash.UserExceptionRecord;

import org.json.JSONArray;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Nothing is recorded until a caller sets this to true.
     */
    public boolean enabled = false;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Recording also requires a request id. While it is null, crashes are only passed on.
     */
    public String requestId;

    public CrashHandler() {
        // The previous handler must be captured before replacing it, or the crash would be passed
        // back to this same handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (enabled) {
            long threadId = thread.getId();
            ArrayList<ExceptionInfo> exceptionList = new ArrayList<>();
            boolean isFromCfPg = false;

            // The chain is walked outermost first, so the last list entry is the deepest cause.
            for (Throwable ex = throwable; ex != null; ex = ex.getCause()) {

                ArrayList<StackFrame> frames = new ArrayList<>();
                for (StackTraceElement stackTraceElement : ex.getStackTrace()) {
                    StackFrame stackFrame = new StackFrame(
                            stackTraceElement.getMethodName(),
                            stackTraceElement.getLineNumber(),
                            stackTraceElement.getClassName(),
                            stackTraceElement.getFileName(),
                            stackTraceElement.getFileName());

                    // A substring match on any frame of any cause marks the whole crash for
                    // recording.
                    if (stackTraceElement.getClassName().contains("com.cashfree.pg")) {
                        isFromCfPg = true;
                        stackFrame.inApp = true;
                    }
                    frames.add(stackFrame);
                }
                // getStackTrace lists the most recent call first. After reversing, the last frame
                // is the point where that throwable was thrown.
                Collections.reverse(frames);

                ExceptionInfo exceptionInfo = new ExceptionInfo(
                        ex.getClass().getSimpleName(),
                        ex.getMessage(),
                        (ex.getClass().getPackage() != null) ? ex.getClass().getPackage().getName() : "unknown",
                        frames,
                        threadId);

                exceptionList.add(exceptionInfo);
            }

            if (isFromCfPg && requestId != null) {
                // The index picks the deepest cause, and only that entry is marked unhandled.
                int exceptionToProcessIndex = exceptionList.size() - 1;
                ExceptionInfo exceptionInfo = exceptionList.get(exceptionToProcessIndex);
                exceptionInfo.handled = false;
                String requestId = this.requestId;

                JSONArray jsonArray = new JSONArray();
                for (ExceptionInfo exception : exceptionList) {
                    jsonArray.put(exception.toJSON());
                }
                String exceptionValues = jsonArray.toString();

                String exceptionLevel = ExceptionLevel.fatal.name();

                exceptionInfo = exceptionList.get(exceptionToProcessIndex);
                StackFrame topFrame = (StackFrame) exceptionInfo.frames.get(exceptionInfo.frames.size() - 1);
                // After the reversal, the last frame names the class and method that threw the
                // deepest cause, for example "com.cashfree.pg.Foo in bar".
                String exceptionCulprit = topFrame.className + " in " + topFrame.methodName;
                long timestamp = System.currentTimeMillis();

                UserExceptionRecord exceptionRecord = new UserExceptionRecord(requestId,
                        exceptionValues,
                        exceptionLevel,
                        exceptionCulprit,
                        timestamp);
                // The record is stored on the reporter's executor; the handler waits (at most
                // two seconds) for it before the process is ended below.
                CountDownLatch stored = new CountDownLatch(1);
                // AnalyticsReporter.instance must already exist, or this line throws inside the
                // handler.
                AnalyticsReporter.instance.report(exceptionRecord, stored::countDown);
                if (AnalyticsReporter.instance.reportingEnabled) {
                    try {
                        // The await result is ignored. After a timeout or an interrupt the handler
                        // simply continues.
                        stored.await(2, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

        // This runs whether or not recording was enabled, so the crash always continues to the
        // previous handler.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            // With no previous handler, the process ends with exit status 10.
            System.exit(10);
        }
    }
}
