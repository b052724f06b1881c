/*
 * Binds the wallet layout. mapBindings finds seven views by id, and the private constructor passes
 * them to RecyclerBindingBase in that class's order. The binding starts dirty until
 * executeBindings() clears it.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

/**
 * Binding for the wallet layout (activity_my_wallet) with seven slots, slot 0 being the root.
 */
public final class ActivityMyWalletBinding extends RecyclerBindingBase {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Non-zero means a rebind is pending. Only the values -1, 1 and 0 are ever set.
   */
  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(ViewIds.btnBack, 1);
    viewIndexMap.put(ViewIds.txtAvailableBalance, 2);
    viewIndexMap.put(ViewIds.btnAddMoney, 3);
    viewIndexMap.put(ViewIds.btnWithdrawMoney, 4);
    viewIndexMap.put(ViewIds.txtWalletHistory, 5);
    viewIndexMap.put(ViewIds.recyclerViewWithdrawHistory, 6);
  }

  /**
   * The count 7 is one past the highest index, 6.
   */
  public ActivityMyWalletBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 7, null, viewIndexMap));
  }

  private ActivityMyWalletBinding(final View view, final Object[] os) {
    // Slot 0, the root, goes in as layFooter. Slots 3 and 4 (btnAddMoney, btnWithdrawMoney) must
    // be RelativeLayouts, or the cast throws.
    super(view, (RelativeLayout) os[3], (ImageView) os[1], (RelativeLayout) os[4], (RecyclerView) os[6],
        (RelativeLayout) os[0], (TextView) os[2], (TextView) os[5]);
    this.layFooter.setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Replaces the initial -1 with 1 before requestRebind() runs.
      this.dirtyFlags = 1;
    }
    // Schedules executeBindings(), which resets dirtyFlags to 0.
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate, so only the flag changes.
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
