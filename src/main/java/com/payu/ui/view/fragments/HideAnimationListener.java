/*
 * An animation listener for AddCardFragment that acts only when the animation ends. It then clears
 * the fragment's terms-accepted flag and hides the name-on-card row if present; the start and
 * repeat callbacks do nothing.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;

public final class HideAnimationListener implements Animation.AnimationListener {
    public final AddCardFragment fragment;
    public HideAnimationListener(AddCardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.setTermsAccepted(false);
        if (fragment.getLlNameOnCard() != null) fragment.getLlNameOnCard().setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
