/*
 * Stand-in for the Cashfree SDK's ExceptionLevel (SDK not served): the level a crash report is
 * filed under.
 */
package com.cashfree.pg.cf_analytics.crash;

public enum ExceptionLevel {
    fatal
}
