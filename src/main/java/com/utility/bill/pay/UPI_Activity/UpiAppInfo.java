/*
 * Immutable data for one resolved UPI app: package to pin the pay intent, label for display and
 * selection, and icon.
 */
package com.utility.bill.pay.UPI_Activity;

import android.graphics.drawable.Drawable;

public final class UpiAppInfo {
    public final String packageName;
    public final String label;
    public final Drawable icon;

    public UpiAppInfo(String packageName, String label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

}
