/*
 * One click handler serves many unrelated screens. The constructor stores a target object and an
 * action number, and onClick casts the target to the type that action expects and runs that
 * branch. Checkout actions build a PaymentOption from the clicked view's tag and pass it to the
 * host activity's paymentHandler, then close their dialog. The other actions dismiss dialogs,
 * finish activities, change text field state or ask a paging listener for another page. Each
 * action number must be paired with a target of the matching type, because a mismatch fails with
 * ClassCastException only when the click happens.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.BankSelection;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeItem;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiViewHolder;
import com.google.android.material.textfield.TextInputLayout;
import com.utility.bill.pay.Activity.AddNewBillActivity;
import com.utility.bill.pay.Activity.BillHistoryActivity;
import com.utility.bill.pay.Activity.NotificationActivity;
import com.utility.bill.pay.Activity.PageAppendListener;
import com.utility.bill.pay.Adapter.WithdrawHistoryAdapter;
import com.utility.bill.pay.Adapter.NotificationWalletAdapter;
import com.utility.bill.pay.Dialogs.VideoBottomSheetDialog;
import com.utility.bill.pay.Paging_InterFace.Pageable;
import java.util.regex.Pattern;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 to 15 have their own case; every other value, negative
     * ones included, falls to the default branch, which expects a VideoBottomSheetDialog.
     */
    public final int action;
    /**
     * The object that the chosen branch casts and acts on. Its runtime type must match the action.
     */
    public final Object target;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                CheckoutSheetDialog checkoutSheetDialog = (CheckoutSheetDialog) obj;
                checkoutSheetDialog.getClass();
                // Action 0 needs a BankSelection tag on the clicked view, or the cast fails. Its
                // name, code and image URL become the display name, bank code and image of a
                // NET_BANKING option. A view with no tag gives null, and the field reads then
                // throw NullPointerException.
                BankSelection bankSelection = (BankSelection) v.getTag();
                PaymentOption netBankingOption = new PaymentOption(PaymentMode.NET_BANKING);
                netBankingOption.displayName = bankSelection.name;
                netBankingOption.bankCode = bankSelection.code;
                netBankingOption.imageUrl = bankSelection.imageUrl;
                ((CashfreeNativeCheckoutActivity) checkoutSheetDialog.hostActivity).paymentHandler.startNetBankingPayment(netBankingOption);
                checkoutSheetDialog.dismiss();
                return;
            case 1:
                // Actions 1 and 2 only dismiss their dialog. The getClass call before the dismiss
                // throws NullPointerException if the callback or host field is null, and then the
                // dialog stays open.
                PaymentWaitDialog paymentWaitDialog = (PaymentWaitDialog) obj;
                paymentWaitDialog.callback.getClass();
                paymentWaitDialog.dismiss();
                return;
            case 2:
                QrCodeDialog qrCodeDialog = (QrCodeDialog) obj;
                qrCodeDialog.host.getClass();
                qrCodeDialog.dismiss();
                return;
            case 3:
                UpiAppsDialog upiAppsDialog = (UpiAppsDialog) obj;
                upiAppsDialog.getClass();
                // Action 3 reads the PaymentModeItem from the clicked view's tag and copies its
                // display name, id and detail into a UPI_INTENT option. The payment starts through
                // checkoutCallback's host before the sheet closes.
                PaymentModeItem paymentModeItem = (PaymentModeItem) v.getTag();
                PaymentOption upiIntentOption = new PaymentOption(PaymentMode.UPI_INTENT);
                upiIntentOption.displayName = paymentModeItem.displayName;
                upiIntentOption.id = paymentModeItem.id;
                upiIntentOption.detail = paymentModeItem.detail;
                upiAppsDialog.checkoutCallback.host.paymentHandler.startUpiPayment(upiIntentOption);
                upiAppsDialog.dismiss();
                return;
            case 4:
                // Action 4: a UPI_COLLECT item is rejected with an error on vpaLayout when its id
                // is empty or fails the pattern. In that case no payment starts.
                UpiViewHolder upiViewHolder = (UpiViewHolder) obj;
                upiViewHolder.getClass();
                PaymentModeItem selectedItem = (PaymentModeItem) v.getTag();
                PaymentMode paymentMode = selectedItem.mode;
                PaymentMode collectMode = PaymentMode.UPI_COLLECT;
                String str = selectedItem.id;
                // Pattern.matches must match the whole id: 2 to 64 word, dot or hyphen characters,
                // optional slashes, an @, then 2 to 64 word characters. For example, "ab.c@xy"
                // passes, while "a@xy" fails because it has only one character before the @. Items
                // whose mode is not UPI_COLLECT skip this check entirely.
                if (paymentMode == collectMode && (TextUtils.isEmpty(str) || !Pattern.matches("([\\w.-]{2,64}/*[@][\\w]{2,64})", str))) {
                    TextInputLayout textInputLayout = upiViewHolder.vpaLayout;
                    textInputLayout.setError("Please enter a valid upi id.");
                    textInputLayout.setErrorEnabled(true);
                    return;
                }
                // A valid collect item, or an item of any other mode, becomes a PaymentOption of
                // its own mode carrying the holder's enabled flag. Unlike actions 0 and 3, this
                // branch dismisses nothing.
                PaymentOption upiOption = new PaymentOption(selectedItem.mode);
                upiOption.id = str;
                upiOption.detail = selectedItem.detail;
                upiOption.displayName = selectedItem.displayName;
                upiOption.enabled = upiViewHolder.enabled;
                ((CashfreeNativeCheckoutActivity) upiViewHolder.callback).paymentHandler.startUpiPayment(upiOption);
                return;
            case 5:
                com.google.android.material.datepicker.n datePicker = (com.google.android.material.datepicker.n) obj;
                datePicker.g();
                throw null;
            case 6:
                com.google.android.material.textfield.c endIconHelper = (com.google.android.material.textfield.c) obj;
                // Action 6 acts only when field i holds an EditText. It empties the text when the
                // Editable is non-null and then calls q().
                EditText editText = endIconHelper.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    endIconHelper.q();
                }
                return;
            case 7:
                ((com.google.android.material.textfield.j) obj).u();
                return;
            case 8:
                com.google.android.material.textfield.t toggleHelper = (com.google.android.material.textfield.t) obj;
                TextView textView = toggleHelper.f;
                if (textView != null) {
                    // Action 8 switches field f between masked and plain text. An existing
                    // PasswordTransformationMethod is removed, and any other method, including
                    // none, is replaced by the password mask.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = toggleHelper.f;
                    if (currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleHelper.f.setTransformationMethod(null);
                    } else {
                        toggleHelper.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // The cursor position read before the switch is put back afterwards. A
                    // negative value, which TextView returns when there is no selection, is not
                    // restored.
                    if (selectionEnd >= 0) {
                        toggleHelper.f.setSelection(selectionEnd);
                    }
                    toggleHelper.q();
                    return;
                }
                return;
            case 9:
                // Actions 9, 10 and 11 each only finish their activity.
                AddNewBillActivity addNewBillActivity = (AddNewBillActivity) obj;
                addNewBillActivity.finish();
                return;
            case 10:
                BillHistoryActivity billHistoryActivity = (BillHistoryActivity) obj;
                billHistoryActivity.finish();
                return;
            case 11:
                NotificationActivity notificationActivity = (NotificationActivity) obj;
                notificationActivity.finish();
                return;
            case 12: {
                WithdrawHistoryAdapter withdrawHistoryAdapter = (WithdrawHistoryAdapter) obj;
                // Actions 12 and 14 run the same steps. Each passes the WithdrawHistoryAdapter's
                // pageSize field as the page argument of onPageAppend. With no paging callback the
                // click does nothing, and a callback that is not a PageAppendListener fails the
                // cast.
                Pageable pageable = withdrawHistoryAdapter.pagingCallback;
                if (pageable != null) {
                    PageAppendListener pageAppendListener = (PageAppendListener) pageable;
                    int page = withdrawHistoryAdapter.pageSize;
                    pageAppendListener.onPageAppend(page);
                    return;
                }
                return;
            }
            case 13: {
                NotificationWalletAdapter withdrawHistoryAdapter = (NotificationWalletAdapter) obj;
                // Actions 13 and 15 run the same steps for NotificationWalletAdapter, passing its
                // currentPage to the load-more listener.
                Pageable pageable = withdrawHistoryAdapter.loadMoreListener;
                if (pageable != null) {
                    PageAppendListener pageAppendListener = (PageAppendListener) pageable;
                    int page = withdrawHistoryAdapter.currentPage;
                    pageAppendListener.onPageAppend(page);
                    return;
                }
                return;
            }
            case 14: {
                WithdrawHistoryAdapter withdrawHistoryAdapter = (WithdrawHistoryAdapter) obj;
                Pageable pageable = withdrawHistoryAdapter.pagingCallback;
                if (pageable != null) {
                    PageAppendListener pageAppendListener = (PageAppendListener) pageable;
                    int page = withdrawHistoryAdapter.pageSize;
                    pageAppendListener.onPageAppend(page);
                    return;
                }
                return;
            }
            case 15: {
                NotificationWalletAdapter withdrawHistoryAdapter = (NotificationWalletAdapter) obj;
                Pageable pageable = withdrawHistoryAdapter.loadMoreListener;
                if (pageable != null) {
                    PageAppendListener pageAppendListener = (PageAppendListener) pageable;
                    int page = withdrawHistoryAdapter.currentPage;
                    pageAppendListener.onPageAppend(page);
                    return;
                }
                return;
            }
            default:
                VideoBottomSheetDialog videoBottomSheetDialog = (VideoBottomSheetDialog) obj;
                // getDialog can return null, for example before the sheet's dialog is created, and
                // then the click is ignored.
                Dialog dialog = videoBottomSheetDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
