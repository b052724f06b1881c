/*
 * Groups the app, device and OS descriptions of one report. Equality and hashing go field by field
 * in that order, and toString prints them inside Contexts(...).
 */
package com.payu.crashlogger.request;

import com.cashfree.pg.network.NetworkUtils;

public final class Contexts {
    public final AppInfo app;
    public final DeviceInfo device;
    public final OsInfo os;

    public Contexts(AppInfo app, DeviceInfo device, OsInfo os) {
        this.app = app;
        this.device = device;
        this.os = os;
    }

    public boolean equals(java.lang.Object obj) {
        // Any object that is not a Contexts, null included, compares unequal.
        return this == obj || ((obj instanceof Contexts) && NetworkUtils.g(this.app, ((Contexts) obj).app) && NetworkUtils.g(this.device, ((Contexts) obj).device) && NetworkUtils.g(this.os, ((Contexts) obj).os));
    }

    public int hashCode() {
        AppInfo appInfo = this.app;
        // Null parts count as 0, so a Contexts with all three parts null hashes to 0.
        int result = (appInfo != null ? appInfo.hashCode() : 0) * 31;
        DeviceInfo deviceInfo = this.device;
        int hashCode = (result + (deviceInfo != null ? deviceInfo.hashCode() : 0)) * 31;
        OsInfo osInfo = this.os;
        return hashCode + (osInfo != null ? osInfo.hashCode() : 0);
    }

    public String toString() {
        return "Contexts(app=" + this.app + ", device=" + this.device + ", os=" + this.os + ")";
    }
}
