/*
 * Binds the withdraw money layout. mapBindings finds eight views by id, and the private
 * constructor passes them to WithdrawMoneyBinding in that class's order. The binding stays dirty
 * until executeBindings() clears it.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

/**
 * Binding for the withdraw money layout (activity_withdraw_money) with eight slots, slot 0 being
 * the root.
 */
public final class ActivityWithdrawMoneyBinding extends WithdrawMoneyBinding {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Non-zero means a rebind is pending. The constructor sets 1 and executeBindings() sets 0.
   */
  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(ViewIds.btnBack, 1);
    viewIndexMap.put(ViewIds.txtAvailableBalance, 2);
    viewIndexMap.put(ViewIds.inputAmount, 3);
    viewIndexMap.put(ViewIds.btnCancel, 4);
    viewIndexMap.put(ViewIds.addBankAccount, 5);
    viewIndexMap.put(ViewIds.recyclerViewWithdrawHistory, 6);
    viewIndexMap.put(ViewIds.btnProceed, 7);
  }

  /**
   * The count 8 is one past the highest index, 7.
   */
  public ActivityWithdrawMoneyBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 8, null, viewIndexMap));
  }

  private ActivityWithdrawMoneyBinding(final View view, final Object[] os) {
    // Arguments follow the ids in name order, so the slot numbers jump: slot 5 (addBankAccount)
    // comes first, and slot 0, the root, comes seventh.
    super(view, (TextView) os[5], (ImageView) os[1], (ImageView) os[4], (TextView) os[7], (EditText) os[3],
        (RecyclerView) os[6], (RelativeLayout) os[0], (TextView) os[2]);
    // Clears the tag on rootLayout; setRootTag then links this binding to the root view.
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
      // There is nothing to bind, so clearing the flag is all the work.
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
