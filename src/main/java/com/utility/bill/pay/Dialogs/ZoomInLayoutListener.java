/*
 * One global-layout listener shared by several dialog fragments to play a single zoom-in on the
 * fragment's card after it has been laid out. The fragment passes itself and an index, and the
 * index selects which concrete fragment class the listener casts to and which card field it
 * animates.
 */
package com.utility.bill.pay.Dialogs;

import android.view.ViewTreeObserver;

import androidx.fragment.app.DialogFragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ZoomInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 means PurchaseSuccessDialogFragment, 1 InvalidEmailDialogFragment, 2 LogoutDialogFragment,
     * 3 MoneyAddDialogFragment and 4 NoInternetDialogFragment; any other value means
     * WithdrawDialogFragment. If the index does not match the fragment's real class, the cast
     * throws ClassCastException.
     */
    public final int fragmentIndex;
    public final DialogFragment fragment;

    public ZoomInLayoutListener(DialogFragment fragment, int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
        this.fragment = fragment;
    }

    /**
     * Plays the zoom-in once: the listener removes itself on the first global layout pass.
     */
    @Override
    public final void onGlobalLayout() {
        // When the fragment's view is already null, the listener is not removed, but the animation
        // below still runs.
        if (this.fragment.getView() != null) {
            this.fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        int index = this.fragmentIndex;
        DialogFragment target = this.fragment;
        switch (index) {
            case 0: {
                // Each case uses the same settings: the ZoomIn technique, 500 ms, no delay, and
                // repeat 0 so it plays once.
                YoYo.with(Techniques.ZoomIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(500L).delay(0L).repeat(0).playOn(((PurchaseSuccessDialogFragment)target).container);
                return;
            }
            case 1: {
                YoYo.with(Techniques.ZoomIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(500L).delay(0L).repeat(0).playOn(((InvalidEmailDialogFragment)target).container);
                return;
            }
            case 2: {
                YoYo.with(Techniques.ZoomIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(500L).delay(0L).repeat(0).playOn(((LogoutDialogFragment)target).cardContainer);
                return;
            }
            case 3: {
                YoYo.with(Techniques.ZoomIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(500L).delay(0L).repeat(0).playOn(((MoneyAddDialogFragment)target).cardContainer);
                return;
            }
            case 4: {
                YoYo.with(Techniques.ZoomIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(500L).delay(0L).repeat(0).playOn(((NoInternetDialogFragment)target).cardContainer);
                return;
            }
        }
        // Reached for every index other than 0 to 4.
        YoYo.with(Techniques.ZoomIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(500L).delay(0L).repeat(0).playOn(((WithdrawDialogFragment)target).container);
    }
}
