/*
 * WebViewClient subclass that stores a host and a kind and reacts only to a finished page load;
 * every kind takes the default branch, which swaps the privacy and terms screen's progress bar for
 * its web view.
 */
package com.payu.upisdk.upiintent;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.utility.bill.pay.Activity.PrivacyPolicyAndTermAndConditionsActivity;

/**
 * The app's own WebViewClient, which the minifier placed in this package. Kind 1 serves
 * PrivacyPolicyAndTermAndConditionsActivity: once a page has finished loading, the progress bar
 * goes and the web view shows. Links open inside the same web view.
 */
public final class PageLoadClient extends WebViewClient {
    public final int kind;
    public final Object host;

    public PageLoadClient(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The superclass handling runs before the views are swapped.
        super.onPageFinished(view, url);
        switch (this.kind) {
            default:
                PrivacyPolicyAndTermAndConditionsActivity activity = (PrivacyPolicyAndTermAndConditionsActivity) this.host;
                // A null binding leaves the views untouched instead of throwing
                // NullPointerException.
                if (activity.binding == null) {
                    return;
                }
                // onPageFinished can fire more than once, such as after a redirect; later calls
                // only set the same visibility again.
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.webView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
