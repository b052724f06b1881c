/*
 * Handles button clicks on the checkout sheet: the stored action chooses between only closing and
 * paying. Paying reads the chosen PaymentOption from the pay button's tag, passes it to the
 * checkout activity's view model by payment mode, and then closes the sheet.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.view.View;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption;
import com.cashfree.pg.ui.hidden.viewModel.CheckoutViewModel;

/**
 * Click handler for CheckoutSheetDialog buttons. Action 0 only closes the sheet; any other value
 * pays with the selected option and then closes it.
 */
public final class QuickCheckoutClickListener implements View.OnClickListener {

    public final CheckoutSheetDialog dialog;
    public final int action;

    public QuickCheckoutClickListener(CheckoutSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Nothing is read from the tag on this path, so closing works even when no option
                // was chosen.
                dialog.dismiss();
                break;

            default:
                // The pay button's tag must be the PaymentOption stored on selection, and the
                // host must be CashfreeNativeCheckoutActivity, or these casts fail.
                CheckoutHost hostActivity = (CheckoutHost) dialog.hostActivity;
                PaymentOption option = (PaymentOption) dialog.payButton.getTag();
                // hostActivity is cast twice, first to CheckoutHost and then to
                // CashfreeNativeCheckoutActivity, to reach its checkoutViewModel.
                CheckoutViewModel viewModel = ((CashfreeNativeCheckoutActivity) hostActivity).checkoutViewModel;

                // A null tag or a null paymentMode throws NullPointerException here, before
                // dismiss, so the sheet stays open.
                switch (option.paymentMode) {
                    case WALLET:
                        viewModel.payWallet(option);
                        break;
                    case NET_BANKING:
                        viewModel.payNetBanking(option);
                        break;
                    // Both UPI flows go through payUpi.
                    case UPI_COLLECT:
                    case UPI_INTENT:
                        viewModel.payUpi(option);
                        break;
                    case PAY_LATER:
                        viewModel.payPayLater(option);
                        break;
                    // Any other mode makes no payment call.
                    default:
                        break;
                }

                // The sheet closes after dispatch, including for modes not handled above.
                dialog.dismiss();
                break;
        }
    }

}
