/*
 * Stand-in for the Cashfree SDK's CircularImageView (SDK not served): an image view; this stand-in
 * does not clip to a circle.
 */
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Only the (context, attributes) constructor used when inflating from XML exists here.
 */
public class CircularImageView extends AppCompatImageView {
    public CircularImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
