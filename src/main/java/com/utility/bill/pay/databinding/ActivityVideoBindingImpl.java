/*
 * Binding for the video screen that receives its four views ready-made through the constructor
 * instead of looking them up by id. viewIds maps four ids to slots 1 to 4. With no expressions to
 * apply, executeBindings only zeroes dirtyFlags.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utility.bill.pay.ViewIds;

public final class ActivityVideoBindingImpl extends ActivityVideoBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.textView6, 1);
        viewIds.put(ViewIds.tvCancel, 2);
        viewIds.put(ViewIds.video, 3);
        viewIds.put(ViewIds.WebViewProgressBar, 4);
    }

    /**
     * Starts at 0 and this constructor sets no bit, so hasPendingBindings() returns false until a flag is set
     * elsewhere.
     */
    public long dirtyFlags;
    public ActivityVideoBindingImpl(View root, ProgressBar webViewProgressBar, ConstraintLayout containerLayout, TextView cancelText, VideoView videoView) {
        // The views are forwarded in the same order, so a null argument is stored as a null field.
        super(root, webViewProgressBar, containerLayout, cancelText, videoView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
