/*
 * Abstract holder for the selected bill screen's views, filled once in the constructor into final
 * fields named for the screen's use rather than for the layout ids.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Base binding of the selected bill screen (activity_selected_bill). The constructor takes the
 * views in the order of their ids (btnBack, btnSubmit, imgCompany, inputConsumerNumber, layEdit,
 * the root, title, txtCompanyName) and stores each under the name the screen uses.
 */
public abstract class SelectedBillBinding extends androidx.databinding.ViewDataBinding {
  /**
   * From btnBack.
   */
  public final ImageView backButton;

  // btnSubmit: goes on to payment once a consumer number was typed.
  public final AppCompatButton clearButton;

  // The company logo.
  public final ImageView imageView;

  /**
   * From inputConsumerNumber.
   */
  public final EditText consumerNumberInput;

  // layEdit: closes the screen so another company can be picked.
  public final LinearLayout submitButton;

  // The root, anchor of the snackbars.
  public final RelativeLayout rootLayout;

  // The toolbar title, set to the company's short name.
  public final TextView shortNameText;

  // Set to the company's name.
  public final TextView nameText;

  /**
   * Takes eight views in the name order of their ids. Each is stored as passed, with no null
   * check.
   */
  public SelectedBillBinding(final View view, final ImageView btnBack,
      final AppCompatButton btnSubmit, final ImageView imgCompany,
      final EditText inputConsumerNumber, final LinearLayout layEdit,
      final RelativeLayout rootLayout, final TextView title, final TextView txtCompanyName) {
    // No binding component and no observable fields are registered.
    super(null, view, 0);
    this.backButton = btnBack;
    // Each field takes the parameter on its line: clearButton gets the btnSubmit button, and
    // submitButton gets the layEdit row.
    this.clearButton = btnSubmit;
    this.imageView = imgCompany;
    this.consumerNumberInput = inputConsumerNumber;
    this.submitButton = layEdit;
    this.rootLayout = rootLayout;
    // shortNameText holds the title view, and nameText holds txtCompanyName.
    this.shortNameText = title;
    this.nameText = txtCompanyName;
  }
}
