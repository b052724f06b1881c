/*
 * Stores the Lottie loader and its root RelativeLayout as final fields set once in the
 * constructor. The constructor also registers the root with ViewDataBinding, using no binding
 * component and no observable fields.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderBindingBase extends ViewDataBinding {

    public final LottieAnimationView loader;
    public final RelativeLayout rootLayout;

    public LoaderBindingBase(View root, LottieAnimationView loader, RelativeLayout rootLayout) {
        super(null, root, 0);
        this.loader = loader;
        this.rootLayout = rootLayout;
    }
}
