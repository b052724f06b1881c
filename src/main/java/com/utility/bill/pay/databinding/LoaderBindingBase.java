package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.e;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderBindingBase extends e {

    public final LottieAnimationView loader;
    public final RelativeLayout rootLayout;

    /**
     * loader comes before rootLayout here, so LoaderBinding passes slot 1 before slot 0.
     */
    public LoaderBindingBase(View root, LottieAnimationView loader, RelativeLayout rootLayout) {
        super(0, root, null);
        this.loader = loader;
        this.rootLayout = rootLayout;
    }
}
