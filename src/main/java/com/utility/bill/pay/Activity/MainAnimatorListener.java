/*
 * Shows or hides MainActivity's layLayers view around an animation, with type picking the phase.
 * Type 0 makes the view visible when the animation starts; any other type hides it when the
 * animation ends. Cancel and repeat do nothing here, and a cancelled Animator still calls
 * onAnimationEnd, so the hide step runs then too.
 */
package com.utility.bill.pay.Activity;

import android.animation.Animator;

import com.utility.bill.pay.databinding.HomeBindingBase;

public final class MainAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final MainActivity activity;

    public MainAnimatorListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            default:
                MainActivity mainActivity = this.activity;
                HomeBindingBase homeBindingBase = mainActivity.binding;
                // The null check covers a binding with no layLayers view. Visibility 8 is
                // View.GONE, which also removes the view from layout.
                if (homeBindingBase.layLayers != null) {
                    HomeBindingBase homeBindingBase2 = mainActivity.binding;
                    homeBindingBase2.layLayers.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                HomeBindingBase homeBindingBase = mainActivity.binding;
                // Visibility 0 is View.VISIBLE.
                if (homeBindingBase.layLayers != null) {
                    HomeBindingBase homeBindingBase2 = mainActivity.binding;
                    homeBindingBase2.layLayers.setVisibility(0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
