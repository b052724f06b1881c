/*
 * Runnable that reveals the result overlay of a PaymentWaitDialog with a circular animation: mode
 * 0 expands successView, and any other mode expands failureView. The dialog is taken from the
 * owner object passed in. Each path checks isShowing first, so a dialog that has already been
 * dismissed, for example by the countdown timeout, gets no animation.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class RevealAnimationRunnable implements Runnable {
    public final int mode;
    public final com.bumptech.glide.provider.d owner;
    public final CFDropCheckoutPayment payment;

    public RevealAnimationRunnable(com.bumptech.glide.provider.d transaction, CFDropCheckoutPayment payment, int mode) {
        this.mode = mode;
        this.owner = transaction;
        this.payment = payment;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                PaymentWaitDialog dialog = (PaymentWaitDialog) owner.c;
                if (dialog.isShowing()) {
                    // Example: left 0, right 400, top 0 and bottom 300 give a centre of (200, 150)
                    // and a final radius of max(400, 300) = 400, which reaches past every corner
                    // from that centre.
                    int cx = (dialog.successView.getLeft() + dialog.successView.getRight()) / 2;
                    int cy = (dialog.successView.getTop() + dialog.successView.getBottom()) / 2;
                    float finalRadius = (float) Math.max(dialog.successView.getWidth(), dialog.successView.getHeight());
                    Animator animator = ViewAnimationUtils.createCircularReveal(dialog.successView, cx, cy, 0.0F, finalRadius);
                    // The reveal lasts 500 ms; the view is made visible just before start, so the
                    // clip grows from radius 0.
                    animator.setDuration(500L);
                    animator.addListener(new androidx.transition.o(1, dialog, payment));
                    dialog.successView.setVisibility(View.VISIBLE);
                    animator.start();
                }
                break;
            default:
                dialog = (PaymentWaitDialog) owner.c;
                if (dialog.isShowing()) {
                    int cx = (dialog.failureView.getLeft() + dialog.failureView.getRight()) / 2;
                    int cy = (dialog.failureView.getTop() + dialog.failureView.getBottom()) / 2;
                    float finalRadius = (float) Math.max(dialog.failureView.getWidth(), dialog.failureView.getHeight());
                    Animator animator = ViewAnimationUtils.createCircularReveal(dialog.failureView, cx, cy, 0.0F, finalRadius);
                    // The failure reveal uses the same 500 ms duration, with its own end listener
                    // in place of the success path's one.
                    animator.setDuration(500L);
                    animator.addListener(new androidx.appcompat.widget.d(dialog, 3));
                    dialog.failureView.setVisibility(View.VISIBLE);
                    if (dialog.isShowing()) {
                        animator.start();
                    }
                }
        }
    }

}
