/* Stand-in for the PayU checkout UI's CardImageCallback (SDK not served): where a looked-up logo goes; with nothing
 * found the placeholder shows (for the card form, kind 4, in its issuer image). */
package com.payu.ui.model.adapters;

import android.widget.ImageView;

import com.payu.ui.view.fragments.PaymentStateObserver;

public class CardImageCallback {
    private final ImageView imageView;
    private final PaymentStateObserver observer;

    public CardImageCallback(ImageView imageView) {
        this.imageView = imageView;
        this.observer = null;
    }

    public CardImageCallback(PaymentStateObserver observer, int kind) {
        this.imageView = null;
        this.observer = observer;
    }

    public void onImageNotFound(int placeholder) {
        ImageView target = observer != null ? observer.getFragment().getIssuerImage() : imageView;
        if (target != null) {
            target.setImageResource(placeholder);
        }
    }
}
