package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.utility.bill.pay.ViewIds;

/**
 * Binding for a layout with the root in slot 0 and six mapped views in slots 1 to 6.
 */
public final class EmailCancelOkBinding extends DataBindingBase {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor replaces it with 1 before calling requestRebind().
   */
  public long dirtyFlags = -1L;

  static {
    // Slot 0 is not listed because it holds the root view.
    viewIndexMap.put(ViewIds.layContainer, 1);
    viewIndexMap.put(ViewIds.imgEmail, 2);
    viewIndexMap.put(ViewIds.textview_welcome, 3);
    viewIndexMap.put(ViewIds.textview_description, 4);
    viewIndexMap.put(ViewIds.btnCancel, 5);
    viewIndexMap.put(ViewIds.btnok, 6);
  }

  /**
   * The count 7 is one past the highest index, 6, so a new mapped view needs the count raised too.
   */
  public EmailCancelOkBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 7, null, viewIndexMap));
  }

  private EmailCancelOkBinding(final View view, final Object[] os) {
    super(0, view, null);
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    final TextView btnCancel = (TextView) os[5];
    final TextView btnok = (TextView) os[6];
    final ImageView imgEmail = (ImageView) os[2];
    final CardView layContainer = (CardView) os[1];
    final TextView textview_description = (TextView) os[4];
    final TextView textview_welcome = (TextView) os[3];
    ((RelativeLayout) os[0]).setTag(null);
    setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears every flag under the same lock hasPendingBindings() reads, so hasPendingBindings() then returns false.
      this.dirtyFlags = 0L;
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
