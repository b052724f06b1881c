/*
 * Binds the payment details layout: viewIndexMap gives 27 ids their slots 1 to 27, and the root
 * RelativeLayout takes slot 0. The public constructor has mapBindings fill a 28-slot array. The
 * private constructor hands fourteen of the slots to the base constructor as typed fields, casts
 * the rest to local types, clears the root tag and registers the root. It then sets dirtyFlags to
 * 1 and requests a rebind. executeBindings() only clears dirtyFlags, which hasPendingBindings()
 * reads.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class PaymentDetailsBinding extends PaymentDetailsBaseBinding {
  // View id -> index in the mapped views array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(ViewIds.layToolbar, 1);
    viewIndexMap.put(ViewIds.btnBack, 2);
    viewIndexMap.put(ViewIds.title, 3);
    viewIndexMap.put(ViewIds.layPaymentDetails, 4);
    viewIndexMap.put(ViewIds.layOk, 5);
    viewIndexMap.put(ViewIds.imgCompany, 6);
    viewIndexMap.put(ViewIds.txtBillCustomerNumber, 7);
    viewIndexMap.put(ViewIds.txtCompanyName, 8);
    viewIndexMap.put(ViewIds.lay3, 9);
    viewIndexMap.put(ViewIds.lay2, 10);
    viewIndexMap.put(ViewIds.RSign, 11);
    viewIndexMap.put(ViewIds.inputAmount, 12);
    viewIndexMap.put(ViewIds.txt1, 13);
    viewIndexMap.put(ViewIds.lay33, 14);
    viewIndexMap.put(ViewIds.txtFullName, 15);
    viewIndexMap.put(ViewIds.txtBillType, 16);
    viewIndexMap.put(ViewIds.txtAmount, 17);
    viewIndexMap.put(ViewIds.txtDate, 18);
    viewIndexMap.put(ViewIds.view1, 19);
    viewIndexMap.put(ViewIds.lay4, 20);
    viewIndexMap.put(ViewIds.txtPerCashback, 21);
    viewIndexMap.put(ViewIds.txtCashBackPrice, 22);
    viewIndexMap.put(ViewIds.view2, 23);
    viewIndexMap.put(ViewIds.lay44, 24);
    viewIndexMap.put(ViewIds.txt111, 25);
    viewIndexMap.put(ViewIds.txtPayableAmount, 26);
    viewIndexMap.put(ViewIds.btnPay, 27);
  }

  /**
   * 28 slots: indices 1 to 27 from viewIndexMap plus 0 for the root.
   */
  public PaymentDetailsBinding(final View view) {
    // The views are mapped before the base constructor runs.
    this(view, mapBindings(null, view, 28, null, viewIndexMap));
  }

  private PaymentDetailsBinding(final View view, final Object[] os) {
    // Slot to field: 2 backButton, 27 payButton, 6 companyImage, 12 amountInput, 0 toolbarLayout,
    // which is the root rather than the layToolbar view at 1, 3 titleText, 17 amountText, 7
    // customerNumberText, 22 cashbackAmountText, 8 companyNameText, 18 dateText, 15 fullNameText,
    // 26 payableAmountText, 21 cashbackText.
    super(view, (ImageView) os[2], (TextView) os[27], (ImageView) os[6], (EditText) os[12],
        (RelativeLayout) os[0], (TextView) os[3], (TextView) os[17], (TextView) os[7],
        (TextView) os[22], (TextView) os[8], (TextView) os[18], (TextView) os[15],
        (TextView) os[26], (TextView) os[21]);
    final TextView RSign = (TextView) os[11];
    final RelativeLayout lay2 = (RelativeLayout) os[10];
    final RelativeLayout lay3 = (RelativeLayout) os[9];
    final LinearLayout lay33 = (LinearLayout) os[14];
    final RelativeLayout lay4 = (RelativeLayout) os[20];
    final RelativeLayout lay44 = (RelativeLayout) os[24];
    final LinearLayout layOk = (LinearLayout) os[5];
    final RelativeLayout layPaymentDetails = (RelativeLayout) os[4];
    final RelativeLayout layToolbar = (RelativeLayout) os[1];
    final TextView txt1 = (TextView) os[13];
    final TextView txt111 = (TextView) os[25];
    final TextView txtBillType = (TextView) os[16];
    // A cast to plain View accepts any view type at slots 19 and 23.
    final View view1 = (View) os[19];
    final View view2 = (View) os[23];
    // toolbarLayout holds slot 0, the root, so this clears the root's tag before setRootTag(view).
    this.toolbarLayout.setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Replaces the initial -1, with every bit set, by 1 before requestRebind() runs.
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
