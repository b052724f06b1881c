/*
 * Each frame rewrites the view's layout-params width by linear interpolation and requests a new
 * layout. The start width is read once, at construction, and a view not yet laid out reports zero
 * there.
 */
package com.razorpay;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Animates a view's width from its current width to a target width.
public final class l1 extends Animation {
    public final View view;
    public final int startWidth;
    public final int targetWidth;

    public l1(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
        startWidth = view.getWidth();
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // With start 100, target 300 and time 0.5, this gives 100 + (int)(200 × 0.5) = 200, and
        // the int cast drops any fraction.
        view.getLayoutParams().width = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
