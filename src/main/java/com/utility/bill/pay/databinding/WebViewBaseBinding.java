/*
 * Abstract base exposing a ProgressBar, a back image, a title TextView and a WebView as public
 * final fields. The constructor registers the root with ViewDataBinding, with no component and
 * zero observable fields, and stores the views in order.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class WebViewBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ProgressBar progressBar;

  public final ImageView backButton;

  public final TextView titleText;

  public final WebView webView;

  public WebViewBaseBinding(final View view, final ProgressBar progressBar,
      final ImageView backButton, final TextView titleText, final WebView webView) {
    super(null, view, 0);
    this.progressBar = progressBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.webView = webView;
  }
}
