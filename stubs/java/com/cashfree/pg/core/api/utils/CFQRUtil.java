/*
 * Stand-in for the Cashfree SDK's CFQRUtil (SDK not served): turns a Base64 QR image into a bitmap.
 */
package com.cashfree.pg.core.api.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class CFQRUtil {
    private CFQRUtil() {
    }

    public static Bitmap getBitmapFromBase64Icon(String base64Icon) {
        if (base64Icon == null) {
            return null;
        }
        byte[] bytes = Base64.decode(base64Icon, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
