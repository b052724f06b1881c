/*
 * Abstract holder for the deposit information screen's views, filled once by the constructor into
 * final fields whose names differ from the layout ids.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the deposit information screen (activity_deposit_information). The constructor
 * takes the views in the order of their ids (btnBack, btnCancel, btnPayment, depositPrice,
 * depositTime, inputMerchant, inputName, inputOrderId, inputPriceDetails, inputUPIMerchant,
 * recyclerViewForUpi, the root, textDemoVideo) and stores each under the name the screen uses;
 * the root is kept by ViewDataBinding only.
 */
public abstract class DepositInformationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * From btnBack.
   */
  public final ImageView backButton;

  // btnCancel: closes the screen.
  public final TextView proceedButton;

  // btnPayment: opens the deposit proof screen.
  public final TextView cancelButton;

  /**
   * From depositPrice.
   */
  public final TextView amountText;

  // The countdown "Remaining time to pay mm:ss".
  public final TextView timerText;

  /**
   * From inputMerchant.
   */
  public final TextView merchantText;

  /**
   * From inputName.
   */
  public final TextView nameText;

  // inputOrderId: the order reference, copied on tap.
  public final TextView referenceText;

  /**
   * From inputPriceDetails.
   */
  public final TextView transferInfoText;

  /**
   * From inputUPIMerchant.
   */
  public final TextView upiIdText;

  /**
   * From recyclerViewForUpi.
   */
  public final RecyclerView upiAppsRecycler;

  // textDemoVideo: opens the how-to video.
  public final TextView copyButton;

  /**
   * No argument is checked for null, so a missing view shows up only when its field is used.
   */
  public DepositInformationBinding(final View view, final ImageView btnBack,
      final TextView btnCancel, final TextView btnPayment, final TextView depositPrice,
      final TextView depositTime, final TextView inputMerchant, final TextView inputName,
      final TextView inputOrderId, final TextView inputPriceDetails,
      final TextView inputUPIMerchant, final RecyclerView recyclerViewForUpi,
      final RelativeLayout rootLayout, final TextView textDemoVideo) {
    // No binding component and no observable fields, so nothing here triggers a rebind by itself.
    super(null, view, 0);
    this.backButton = btnBack;
    this.proceedButton = btnCancel;
    this.cancelButton = btnPayment;
    this.amountText = depositPrice;
    this.timerText = depositTime;
    this.merchantText = inputMerchant;
    this.nameText = inputName;
    this.referenceText = inputOrderId;
    this.transferInfoText = inputPriceDetails;
    this.upiIdText = inputUPIMerchant;
    this.upiAppsRecycler = recyclerViewForUpi;
    this.copyButton = textDemoVideo;
  }
}
