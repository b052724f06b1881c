/*
 * Abstract base exposing a withdraw history screen's views as public final fields: a back image,
 * two TextView buttons, a content layout, an empty-state layout, a RecyclerView and the root
 * layout. The constructor hands the root to ViewDataBinding with no component and zero observable
 * fields, then stores each view.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WithdrawHistoryBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView backButton;

  public final TextView payBillButton;

  public final TextView proceedButton;

  public final RelativeLayout contentLayout;

  public final RelativeLayout emptyLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout rootLayout;

  /**
   * Four of the parameters are RelativeLayouts, so their order decides which view each field
   * holds.
   */
  public WithdrawHistoryBaseBinding(final View view, final ImageView backButton,
      final TextView payBillButton, final TextView proceedButton,
      final RelativeLayout contentLayout, final RelativeLayout emptyLayout,
      final RecyclerView recyclerView, final RelativeLayout rootLayout) {
    super(null, view, 0);
    this.backButton = backButton;
    this.payBillButton = payBillButton;
    this.proceedButton = proceedButton;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
