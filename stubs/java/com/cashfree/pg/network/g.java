// Stand-in for the class under the minified name com.cashfree.pg.network.g (a class the minified
// build merged: Kotlin Intrinsics statics, PayU UI helpers, and the base class that
// androidx.compose.ui.node.f extends). Called members only. The PayU checkout screens use its
// statics: f network check, c the step before a payment, b the payment extras, e a message, a/d a
// tooltip popup (kept in b_2), g the shared "please wait" dialog, c_2/d_2 the saved-card index kept
// across screens, e_2/f_2 the tooltip's anchor and content.
package com.cashfree.pg.network;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.payu.base.models.PaymentType;

import java.util.HashMap;

public abstract class g {
    public static ProgressDialog g;
    public static TooltipPopup b_2;
    public static Integer c_2;
    public static Integer d_2;
    public static Object e_2;
    public static Object f_2;

    /** Whether the device has a connected network. */
    public static boolean f(Context context) {
        return context != null && NetworkUtils.isConnected(context);
    }

    /** The step before a payment starts: an open tooltip closes. */
    public static void c() {
        if (b_2 != null && b_2.f()) {
            b_2.a(3);
        }
        b_2 = null;
    }

    /** What the checkout hands on with a payment: the extra charge of the option and its kind. */
    public static HashMap<String, Object> b(Application application, Double additionalCharge, PaymentType paymentType) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("additionalCharge", additionalCharge);
        extras.put("paymentType", paymentType);
        return extras;
    }

    /** A short message to the payer (the icon is the SDK's own art and is not drawn here). */
    public static void e(String message, int drawable, Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A tooltip's content: its title and text (the image, when given, is the SDK's own art). */
    public static View a(String title, String text, Activity activity, boolean withImage, Integer image) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        content.addView(titleView);
        TextView textView = new TextView(activity);
        textView.setText(text);
        content.addView(textView);
        if (withImage && image != null) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(image);
            content.addView(imageView);
        }
        return content;
    }

    /** Shows a tooltip below its anchor. */
    public static void d(Activity activity, ImageView anchor, Object unused, View content) {
        if (anchor == null || activity.isFinishing()) {
            return;
        }
        PopupWindow window = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(anchor);
        b_2 = new TooltipPopup(window);
        e_2 = anchor;
        f_2 = content;
    }

    /** The tooltip on show: f() whether it still shows, a(kind) closes it. */
    public static final class TooltipPopup {
        public final PopupWindow window;

        public TooltipPopup(PopupWindow window) {
            this.window = window;
        }

        public boolean f() {
            return window.isShowing();
        }

        public void a(int kind) {
            window.dismiss();
        }
    }
}
