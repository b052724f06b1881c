/*
 * Keeps direct handles on the withdraw screen's views, so the activity and the tests reach them as
 * fields rather than looking them up by id. A subclass passes the views to the constructor, which
 * copies each into a final field. Three are stored under other names: the amount box, the account
 * list and the balance label.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the withdraw money screen (activity_withdraw_money). The constructor takes the
 * views in the order of their ids (addBankAccount, btnBack, btnCancel, btnProceed, inputAmount,
 * recyclerViewWithdrawHistory, the root, txtAvailableBalance) and stores each under the name the
 * screen uses.
 */
public abstract class WithdrawMoneyBinding extends androidx.databinding.ViewDataBinding {
  public final TextView addBankAccount;

  public final ImageView btnBack;

  // Clears the amount.
  public final ImageView btnCancel;

  public final TextView btnProceed;

  public final EditText amountInput;

  // The saved bank accounts.
  public final RecyclerView bankRecyclerView;

  // The root, anchor of the snackbars.
  public final RelativeLayout rootLayout;

  public final TextView balanceText;

  public WithdrawMoneyBinding(final View view, final TextView addBankAccount,
      final ImageView btnBack, final ImageView btnCancel, final TextView btnProceed,
      final EditText inputAmount, final RecyclerView recyclerViewWithdrawHistory,
      final RelativeLayout rootLayout, final TextView txtAvailableBalance) {
    // No binding component and zero observed variables are passed, so the base class tracks no
    // observable data for this layout and every field is just a view handle.
    super(null, view, 0);
    this.addBankAccount = addBankAccount;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.amountInput = inputAmount;
    // The list is passed in under a withdraw-history name but stored as bankRecyclerView; the
    // tests read the saved bank accounts from this field.
    this.bankRecyclerView = recyclerViewWithdrawHistory;
    this.rootLayout = rootLayout;
    this.balanceText = txtAvailableBalance;
  }
}
