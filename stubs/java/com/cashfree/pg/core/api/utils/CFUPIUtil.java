/*
 * Stand-in for the Cashfree SDK's CFUPIUtil (SDK not served): the UPI apps installed on the device
 * (the apps that open upi://pay links), each with its package, label and icon as Base64 PNG.
 */
package com.cashfree.pg.core.api.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class CFUPIUtil {
    private CFUPIUtil() {
    }

    public static void getInstalledUPIApps(Context context, UPIAppsCallback callback) {
        PackageManager packageManager = context.getPackageManager();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(upiIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            CharSequence label = info.loadLabel(packageManager);
            apps.add(new CFUPIApp(packageName, label == null ? packageName : label.toString(), iconOf(info, packageManager)));
        }
        callback.onUPIAppsFetched(apps);
    }

    private static String iconOf(ResolveInfo info, PackageManager packageManager) {
        try {
            Drawable icon = info.loadIcon(packageManager);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public interface UPIAppsCallback {
        void onUPIAppsFetched(ArrayList apps);
    }
}
