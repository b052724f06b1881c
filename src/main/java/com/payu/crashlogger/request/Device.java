/*
 * Mutable record of one timestamped message with attributes, type and name.
 */
package com.payu.crashlogger.request;

public final class Device {
    public Long timestamp;
    public String message;
    public androidx.lifecycle.viewmodel.d attributes;
    public String type;
    public String name;
}
