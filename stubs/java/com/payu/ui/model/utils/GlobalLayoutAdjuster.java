/* Stand-in for the PayU checkout UI's GlobalLayoutAdjuster (SDK not served): while a card tooltip shows, the overlay
 * covers the card form. It puts itself in the holder, so the form can remove it again. */
package com.payu.ui.model.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Ref;

public class GlobalLayoutAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View layout;
    private final View overlay;

    public GlobalLayoutAdjuster(Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener> holder, View layout,
                                View overlay) {
        this.layout = layout;
        this.overlay = overlay;
        holder.element = this;
    }

    @Override
    public void onGlobalLayout() {
        if (layout != null && overlay != null && overlay.getHeight() != layout.getHeight()) {
            ViewGroup.LayoutParams params = overlay.getLayoutParams();
            params.height = layout.getHeight();
            overlay.setLayoutParams(params);
        }
    }
}
