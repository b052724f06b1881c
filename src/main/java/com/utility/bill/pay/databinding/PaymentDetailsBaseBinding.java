/*
 * Abstract base exposing the fourteen views of a payment details screen as public final fields,
 * among them the back and pay controls, the company image, the amount input and nine text labels.
 * A subclass locates the views and passes them to the constructor. The constructor passes the root
 * to ViewDataBinding with no component and zero observable fields, then assigns each field.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class PaymentDetailsBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView backButton;

  public final TextView payButton;

  public final ImageView companyImage;

  public final EditText amountInput;

  public final RelativeLayout toolbarLayout;

  public final TextView titleText;

  public final TextView amountText;

  public final TextView customerNumberText;

  public final TextView cashbackAmountText;

  public final TextView companyNameText;

  public final TextView dateText;

  public final TextView fullNameText;

  public final TextView payableAmountText;

  public final TextView cashbackText;

  /**
   * Eleven parameters are TextView or share a type with a neighbour, so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  public PaymentDetailsBaseBinding(final View view, final ImageView backButton,
      final TextView payButton, final ImageView companyImage, final EditText amountInput,
      final RelativeLayout toolbarLayout, final TextView titleText, final TextView amountText,
      final TextView customerNumberText, final TextView cashbackAmountText,
      final TextView companyNameText, final TextView dateText, final TextView fullNameText,
      final TextView payableAmountText, final TextView cashbackText) {
    super(null, view, 0);
    this.backButton = backButton;
    this.payButton = payButton;
    this.companyImage = companyImage;
    this.amountInput = amountInput;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.customerNumberText = customerNumberText;
    this.cashbackAmountText = cashbackAmountText;
    this.companyNameText = companyNameText;
    this.dateText = dateText;
    this.fullNameText = fullNameText;
    this.payableAmountText = payableAmountText;
    this.cashbackText = cashbackText;
  }
}
