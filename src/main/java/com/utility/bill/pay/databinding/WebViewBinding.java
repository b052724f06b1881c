/*
 * Binds the web view layout: a root RelativeLayout at slot 0 plus five ids at slots 1 to 5.
 * Construction maps six slots and passes four of them to the base as progressBar, backButton,
 * titleText and webView. It then clears the root tag, registers the root, sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings() clears that flag for hasPendingBindings().
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class WebViewBinding extends WebViewBaseBinding {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(ViewIds.layToolbar, 1);
    viewIndexMap.put(ViewIds.btnBack, 2);
    viewIndexMap.put(ViewIds.title, 3);
    viewIndexMap.put(ViewIds.webView, 4);
    viewIndexMap.put(ViewIds.WebViewProgressBar, 5);
  }

  public WebViewBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 6, null, viewIndexMap));
  }

  private WebViewBinding(final View view, final Object[] os) {
    // Order here follows the base parameters, not the slots: 5 WebViewProgressBar, 2 btnBack, 3
    // title, 4 webView.
    super(view, (ProgressBar) os[5], (ImageView) os[2], (TextView) os[3], (WebView) os[4]);
    final RelativeLayout layToolbar = (RelativeLayout) os[1];
    ((RelativeLayout) os[0]).setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Replaces the initial -1 with 1 before requestRebind() runs.
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
