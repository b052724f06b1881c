/*
 * Stand-in for the Cashfree SDK's StackFrame (SDK not served): one stack trace line of a crash
 * report.
 */
package com.cashfree.pg.cf_analytics.crash;

public class StackFrame {
    public final String methodName;
    public final int lineNumber;
    public final String className;
    public final String fileName;
    public final String absPath;
    public boolean inApp;

    public StackFrame(String methodName, int lineNumber, String className, String fileName, String absPath) {
        this.methodName = methodName;
        this.lineNumber = lineNumber;
        this.className = className;
        this.fileName = fileName;
        this.absPath = absPath;
    }
}
