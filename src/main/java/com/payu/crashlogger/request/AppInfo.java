/*
 * Value object for an app's build, identifier and version strings, any of which may be null.
 * equals compares the three fields pairwise with NetworkUtils.g, hashCode combines them with the
 * multiply-by-31 scheme, and toString prints them under snake_case labels inside App(...).
 */
package com.payu.crashlogger.request;

import com.cashfree.pg.network.NetworkUtils;

public final class AppInfo {
    public final String appBuild;
    public final String appIdentifier;
    public final String appVersion;

    public AppInfo(String appBuild, String appIdentifier, String appVersion) {
        this.appBuild = appBuild;
        this.appIdentifier = appIdentifier;
        this.appVersion = appVersion;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("App(app_build=");
        append.append(this.appBuild).append(", app_identifier=");
        append.append(this.appIdentifier).append(", app_version=");
        return append.append(this.appVersion).append(")").toString();
    }

    public boolean equals(java.lang.Object obj) {
        // The same reference short-circuits to true before any field is compared.
        if (this != obj) {
            if (obj instanceof AppInfo) {
                return NetworkUtils.g(this.appBuild, ((AppInfo) obj).appBuild) && NetworkUtils.g(this.appIdentifier, ((AppInfo) obj).appIdentifier) && NetworkUtils.g(this.appVersion, ((AppInfo) obj).appVersion);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.appBuild;
        // A null field counts as 0; for example, build "a" (hash 97) with the other two null gives
        // 97*31*31 = 93217.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.appIdentifier;
        int hashCode = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.appVersion;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }
}
