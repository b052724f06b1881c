/*
 * Handles clicks in the net banking payment view. Index 0 turns a tapped bank into a net banking
 * PaymentOption for the checkout view model. Index 1 opens a sheet listing the options, and any
 * other index clears the selection and opens or shuts the section. The host's input field is cast
 * to CashfreeNativeCheckoutActivity in each case, so it must be that activity.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.app.Dialog;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutSheetDialog;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.cashfree.pg.ui.hidden.viewModel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.Collections;

public final class PaymentModeClickListener implements View.OnClickListener
{
    public final int index;
    public final PaymentModeView host;

    public PaymentModeClickListener(PaymentModeView paymentModeView, int index) {
        this.index = index;
        this.host = paymentModeView;
    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                // getClass() throws NullPointerException if the host is null, before the view's
                // tag is read.
                this.host.getClass();
                // The tapped view's tag must hold a NetBankingOption, or the cast throws.
                NetBankingOption paymentOptionData = (NetBankingOption) view.getTag();

                PaymentOption paymentOption = new PaymentOption(PaymentMode.NET_BANKING);
                paymentOption.bankCode = paymentOptionData.id;
                paymentOption.bankName = paymentOptionData.bankName;
                paymentOption.bankImage = paymentOptionData.bankImage;
                // checked carries the flag that PaymentModeCheckedListener copies from a chip.
                paymentOption.checked = this.host.visible;

                CheckoutViewModel checkoutViewModel = ((CashfreeNativeCheckoutActivity) this.host.input).checkoutViewModel;

                checkoutViewModel.selectPaymentOption(paymentOption);
                break;
            case 1: {
                this.host.getClass();
                // Sorting a copy leaves the host's own option order untouched.
                ArrayList uncheckedOptions = new ArrayList<>(this.host.options);
                Collections.sort(uncheckedOptions, new androidx.compose.ui.node.b(2));

                CashfreeNativeCheckoutActivity viewModel = (CashfreeNativeCheckoutActivity) this.host.input;
                AppearanceConfig viewBinding = (AppearanceConfig) this.host.inputLayout;

                // A sheet already on screen is dismissed first, so only one sheet shows and the
                // activity's dialog field points at the new one.
                Dialog dialog1 = viewModel.dialog;
                if (dialog1 != null && dialog1.isShowing())
                    viewModel.dialog.dismiss();
                viewModel.dialog = new CheckoutSheetDialog(viewModel, uncheckedOptions, viewBinding, viewModel.theme, viewModel);
                viewModel.dialog.show();
                break;
            }
            default:
                // updateSelection(-1) runs on both expand and collapse.
                this.host.updateSelection(-1);
                if (this.host.expanded) {
                    this.host.bodyLayout.setVisibility(View.GONE);
                    this.host.expanded = false;
                    this.host.arrowAnimator.l();

                    ((CashfreeNativeCheckoutActivity) this.host.input).onPaymentModeCollapsed();
                } else {
                    this.host.bodyLayout.setVisibility(View.VISIBLE);
                    this.host.expanded = true;
                    this.host.arrowAnimator.n();

                    ((CashfreeNativeCheckoutActivity) this.host.input).onPaymentModeExpanded(PaymentMode.NET_BANKING);
                }
                break;
        }
    }
}
