/*
 * Value object for Android OS details: build, kernel version and version strings, plus a name that
 * is always the literal Android rather than a field. That name takes part in toString, equals and
 * hashCode alongside the three stored strings.
 */
package com.payu.crashlogger.request;

import com.cashfree.pg.network.NetworkUtils;

public final class OsInfo {
    public final String build;
    public final String kernelVersion;
    public final String version;

    public OsInfo(String build, String kernelVersion, String version) {
        this.build = build;
        this.kernelVersion = kernelVersion;
        this.version = version;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("Os(build=");
        append.append(this.build).append(", kernel_version=");
        // Prints name=Android from the literal, whatever the fields hold.
        append.append(this.kernelVersion).append(", name=Android, version=");
        return append.append(this.version).append(")").toString();
    }

    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof OsInfo) {
                return NetworkUtils.g(this.build, ((OsInfo) obj).build) && NetworkUtils.g(this.kernelVersion, ((OsInfo) obj).kernelVersion) && NetworkUtils.g("Android", "Android") && NetworkUtils.g(this.version, ((OsInfo) obj).version);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.build;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.kernelVersion;
        // The constant hash of Android is mixed in between kernel version and version, so with all
        // fields null the result is "Android".hashCode() * 31, not 0.
        int hashCode = ((((result + (str2 != null ? str2.hashCode() : 0)) * 31) + "Android".hashCode()) * 31);
        return hashCode + (this.version != null ? this.version.hashCode() : 0);
    }
}
