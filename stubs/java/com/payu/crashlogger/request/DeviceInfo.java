/* Stand-in for the PayU crash logger's DeviceInfo (SDK not served): the device of a crash report. */
package com.payu.crashlogger.request;

public final class DeviceInfo {
    public String model;
}
