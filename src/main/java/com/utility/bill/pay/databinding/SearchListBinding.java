/*
 * Binds the search list layout: viewIndexMap places nine ids at slots 1 to 9, and the root
 * RelativeLayout occupies slot 0. The public constructor maps a ten-slot array, and the private
 * one passes four slots up as base fields and casts the others. It clears the root tag, registers
 * the root, sets dirtyFlags to 1 and requests a rebind. dirtyFlags returns to 0 only through
 * executeBindings(), and hasPendingBindings() tests it.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class SearchListBinding extends SearchListBaseBinding {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(ViewIds.layToolbar, 1);
    viewIndexMap.put(ViewIds.btnBack, 2);
    viewIndexMap.put(ViewIds.txtWelcome, 3);
    viewIndexMap.put(ViewIds.searchViewNotification, 4);
    viewIndexMap.put(ViewIds.recyclerViewAddNewBill, 5);
    viewIndexMap.put(ViewIds.noHistoryFound, 6);
    viewIndexMap.put(ViewIds.imgBillIcon, 7);
    viewIndexMap.put(ViewIds.txtNotFound, 8);
    viewIndexMap.put(ViewIds.txtNotFound1, 9);
  }

  /**
   * Ten slots: ids at 1 to 9 and the root at 0.
   */
  public SearchListBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 10, null, viewIndexMap));
  }

  private SearchListBinding(final View view, final Object[] os) {
    // Base rootLayout gets slot 6, the noHistoryFound view, not the root at slot 0. imageView gets
    // btnBack, recyclerView gets recyclerViewAddNewBill and searchView gets
    // searchViewNotification.
    super(view, (ImageView) os[2], (RelativeLayout) os[6], (RecyclerView) os[5], (SearchView) os[4]);
    final ImageView imgBillIcon = (ImageView) os[7];
    final RelativeLayout layToolbar = (RelativeLayout) os[1];
    final TextView txtNotFound = (TextView) os[8];
    final TextView txtNotFound1 = (TextView) os[9];
    final TextView txtWelcome = (TextView) os[3];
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
