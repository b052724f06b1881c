/*
 * Holds final references to twelve views of one layout: input fields, text labels, image views and
 * containers. A subclass looks the views up and hands them to the constructor in its fixed
 * parameter order. The constructor tells the base class to observe no fields. Callers reach the
 * views only through these fields.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PaymentUploadBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView backButton;

  /**
   * Typed ConstraintLayout, so the upload control is a container view, not a button widget.
   */
  public final ConstraintLayout uploadButton;

  public final TextView showVideoButton;

  public final TextView submitButton;

  public final ImageView closeButton;

  public final TextView depositPriceText;

  public final TextView depositTimeText;

  public final RelativeLayout imageLayout;

  /**
   * EditText rather than TextView, so callers can read the typed amount from it.
   */
  public final EditText amountInput;

  public final EditText payerNameInput;

  public final RelativeLayout rootLayout;

  public final ImageView selectedImageView;

  public PaymentUploadBinding(View view, ImageView backButton, ConstraintLayout uploadButton,
      TextView showVideoButton, TextView submitButton, ImageView closeButton,
      TextView depositPriceText, TextView depositTimeText, RelativeLayout imageLayout,
      EditText amountInput, EditText payerNameInput, RelativeLayout rootLayout,
      ImageView selectedImageView) {
    // A field count of zero means no observable values are registered, so only the subclass's own
    // flag drives rebinding.
    super(null, view, 0);
    this.backButton = backButton;
    this.uploadButton = uploadButton;
    this.showVideoButton = showVideoButton;
    this.submitButton = submitButton;
    this.closeButton = closeButton;
    this.depositPriceText = depositPriceText;
    this.depositTimeText = depositTimeText;
    this.imageLayout = imageLayout;
    this.amountInput = amountInput;
    this.payerNameInput = payerNameInput;
    // The subclass passes slot 0 here, the root of the inflated layout.
    this.rootLayout = rootLayout;
    this.selectedImageView = selectedImageView;
  }
}
