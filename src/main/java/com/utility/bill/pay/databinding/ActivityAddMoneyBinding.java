/*
 * Abstract holder for the add money screen's views, set once in the constructor and exposed as
 * final fields; a subclass supplies the views.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding of the add money screen (activity_add_money). The constructor takes the views in
 * the order of their ids (add100, add1000, add500, btnBack, btnCancel, btnProceed, inputAmount,
 * the root, txtAvailableBalance); the names match those of WithdrawMoneyBinding.
 */
public abstract class ActivityAddMoneyBinding extends androidx.databinding.ViewDataBinding {
  public final TextView add100;

  public final TextView add1000;

  public final TextView add500;

  public final ImageView btnBack;

  // Clears the amount.
  public final ImageView btnCancel;

  public final TextView btnProceed;

  /**
   * Holds the inputAmount view under another name.
   */
  public final EditText amountInput;

  // The root, anchor of the snackbars.
  public final RelativeLayout toolbarLayout;

  /**
   * Holds the txtAvailableBalance view.
   */
  public final TextView balanceText;

  /**
   * Each argument is stored as given, and none is checked for null.
   */
  public ActivityAddMoneyBinding(final View view, final TextView add100, final TextView add1000,
      final TextView add500, final ImageView btnBack, final ImageView btnCancel,
      final TextView btnProceed, final EditText inputAmount, final RelativeLayout toolbarLayout,
      final TextView txtAvailableBalance) {
    // No binding component and no observable fields, so this binding watches nothing for changes.
    super(null, view, 0);
    this.add100 = add100;
    this.add1000 = add1000;
    this.add500 = add500;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.amountInput = inputAmount;
    this.toolbarLayout = toolbarLayout;
    this.balanceText = txtAvailableBalance;
  }
}
