/*
 * Binds an ok-only layout: a root RelativeLayout at slot 0 and, through viewIndexMap, a CardView,
 * an ImageView and three TextViews ending with btnok at slot 5. Construction maps the views, casts
 * them, clears the root tag, registers the root, sets dirtyFlags to 1 and calls requestRebind().
 * Views are not updated by executeBindings(); it just resets dirtyFlags to 0, and that value is
 * what hasPendingBindings() tests.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.utility.bill.pay.ViewIds;

public final class EmailOkBinding extends DataBindingBase {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(ViewIds.layContainer, 1);
    viewIndexMap.put(ViewIds.imgEmail, 2);
    viewIndexMap.put(ViewIds.textview_welcome, 3);
    viewIndexMap.put(ViewIds.textview_description, 4);
    viewIndexMap.put(ViewIds.btnok, 5);
  }

  /**
   * Six slots are the highest mapped index, 5, plus one for index 0.
   */
  public EmailOkBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 6, null, viewIndexMap));
  }

  private EmailOkBinding(final View view, final Object[] os) {
    super(0, view, null);
    final TextView btnok = (TextView) os[5];
    final ImageView imgEmail = (ImageView) os[2];
    final CardView layContainer = (CardView) os[1];
    final TextView textview_description = (TextView) os[4];
    final TextView textview_welcome = (TextView) os[3];
    ((RelativeLayout) os[0]).setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Replaces the initial -1, with every bit set, by 1 before requestRebind() runs.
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
    // Worked case: after construction dirtyFlags is 1, so this returns true; once
    // executeBindings() has set it to 0, this returns false.
    synchronized (this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
