/*
 * Abstract holder for the wallet screen's views, filled once in the constructor into final fields
 * whose names differ from the layout ids.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the wallet screen (activity_my_wallet). The constructor takes the views in the
 * order of their ids (btnAddMoney, btnBack, btnWithdrawMoney, recyclerViewWithdrawHistory, the
 * root, txtAvailableBalance, txtWalletHistory) and stores each under the name the screen uses.
 */
public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {
  // btnAddMoney.
  public final RelativeLayout layRoot;

  // btnBack.
  public final ImageView imgIcon;

  // btnWithdrawMoney.
  public final RelativeLayout layContent;

  // The wallet history.
  public final RecyclerView recyclerView;

  // The root, anchor of the snackbars.
  public final RelativeLayout layFooter;

  // The balance.
  public final TextView txtTitle;

  // The heading of the wallet history, hidden with it while the history is empty.
  public final TextView historyTitle;

  /**
   * Parameters follow the ids in name order, with the root in fifth place as layFooter;
   * ActivityMyWalletBinding passes slot 0 there.
   */
  public RecyclerBindingBase(final View view, final RelativeLayout btnAddMoney,
      final ImageView btnBack, final RelativeLayout btnWithdrawMoney,
      final RecyclerView recyclerViewWithdrawHistory, final RelativeLayout layFooter,
      final TextView txtAvailableBalance, final TextView txtWalletHistory) {
    // No binding component and no observable fields are registered.
    super(null, view, 0);
    // Each field takes the parameter on its line, and no argument is checked for null.
    this.layRoot = btnAddMoney;
    this.imgIcon = btnBack;
    this.layContent = btnWithdrawMoney;
    this.recyclerView = recyclerViewWithdrawHistory;
    this.layFooter = layFooter;
    this.txtTitle = txtAvailableBalance;
    this.historyTitle = txtWalletHistory;
  }
}
