/*
 * Binds the withdraw history layout: eight ids at slots 1 to 8 and the root RelativeLayout at slot
 * 0. The public constructor maps nine slots, and the private one passes seven to the base as
 * fields, including the root as rootLayout. It then clears that root's tag, registers the root,
 * sets dirtyFlags to 1 and requests a rebind. executeBindings() resets dirtyFlags to 0, which is
 * what hasPendingBindings() checks.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class WithdrawHistoryBinding extends WithdrawHistoryBaseBinding {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(ViewIds.layToolbar, 1);
    viewIndexMap.put(ViewIds.btnBack, 2);
    viewIndexMap.put(ViewIds.txtWelcome, 3);
    viewIndexMap.put(ViewIds.layVisiable, 4);
    viewIndexMap.put(ViewIds.recyclerViewWithdrawHistory, 5);
    viewIndexMap.put(ViewIds.btnPayBill, 6);
    viewIndexMap.put(ViewIds.noHistoryFound, 7);
    viewIndexMap.put(ViewIds.btnProceed, 8);
  }

  /**
   * Nine slots: the highest mapped index is 8, plus the root at 0.
   */
  public WithdrawHistoryBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 9, null, viewIndexMap));
  }

  private WithdrawHistoryBinding(final View view, final Object[] os) {
    // Slot to field: 2 backButton, 6 payBillButton, 8 proceedButton, 4 contentLayout from
    // layVisiable, 7 emptyLayout from noHistoryFound, 5 recyclerView, and 0, the root, as
    // rootLayout.
    super(view, (ImageView) os[2], (TextView) os[6], (TextView) os[8], (RelativeLayout) os[4],
        (RelativeLayout) os[7], (RecyclerView) os[5], (RelativeLayout) os[0]);
    final RelativeLayout layToolbar = (RelativeLayout) os[1];
    final TextView txtWelcome = (TextView) os[3];
    // rootLayout is slot 0, so this clears the root's tag, done through os[0] in the other
    // bindings.
    this.rootLayout.setTag(null);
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
