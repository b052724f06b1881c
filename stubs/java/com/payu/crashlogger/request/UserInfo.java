/* Stand-in for the PayU crash logger's UserInfo (SDK not served): who the crash report is about. */
package com.payu.crashlogger.request;

public final class UserInfo {
    public String id;
}
