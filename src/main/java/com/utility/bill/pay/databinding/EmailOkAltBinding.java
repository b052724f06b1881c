package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.utility.bill.pay.ViewIds;

/**
 * Uses the same ids, slot indices and count as EmailOkBinding, but its map is separate, so editing
 * one leaves the other unchanged.
 */
public final class EmailOkAltBinding extends DataBindingBase {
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
   * The count 6 is one past the highest index, 5.
   */
  public EmailOkAltBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 6, null, viewIndexMap));
  }

  private EmailOkAltBinding(final View view, final Object[] os) {
    super(0, view, null);
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    final TextView btnok = (TextView) os[5];
    final ImageView imgEmail = (ImageView) os[2];
    final CardView layContainer = (CardView) os[1];
    final TextView textview_description = (TextView) os[4];
    final TextView textview_welcome = (TextView) os[3];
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
    // True while any flag bit is set; executeBindings() is the only method in this class that clears them.
    synchronized (this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
