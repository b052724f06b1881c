/*
 * An observer for PaymentOptionsFragment whose action code decides what the emitted value is and
 * what it updates. Code 0 takes a PaymentOptionsModel and either shows an unlock row or fills the
 * quick-options list. Code 1 fills the other-options list, or finishes the activity when the list
 * is null. Any other code shows a summary title. Each list update creates a new
 * PaymentOptionsAdapter bound to the fragment's view model rather than changing an existing
 * adapter.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.adapters.PaymentOptionsAdapter;
import com.payu.ui.model.models.PaymentOptionsModel;

import java.util.ArrayList;

public final class PaymentOptionsObserver implements Observer {
    public final PaymentOptionsFragment fragment;
    public final int action;

    public PaymentOptionsObserver(PaymentOptionsFragment fragment, int action) { this.fragment = fragment; this.action = action; }

    @Override
    public void onChanged(Object o) {
        switch (action) {
            case 0:
                PaymentOptionsModel model = (PaymentOptionsModel) o;
                // A null model, null options or an empty list hides both the quick-options and
                // unlock layouts and returns early.
                if (model == null || model.options == null || model.options.isEmpty()) {
                    if (fragment.quickOptionsLayout != null) fragment.quickOptionsLayout.setVisibility(View.GONE);
                    if (fragment.unlockSavedOptionsLayout != null) fragment.unlockSavedOptionsLayout.setVisibility(View.GONE);
                    return;
                }

                // When showUnlock is set, no adapter is set on the quick-options list. Instead,
                // the unlock row is filled like a payment-option item, with a lock icon, the
                // unlock label and the user's phone, and its offer text and view-all are hidden.
                if (model.showUnlock) {
                    if (fragment.unlockSavedOptionsLayout != null) fragment.unlockSavedOptionsLayout.setVisibility(View.VISIBLE);
                    if (fragment.viewAllText != null) fragment.viewAllText.setVisibility(View.GONE);
                    if (fragment.unlockSavedOptionsLayout != null) fragment.unlockSavedOptionsLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.getContext(), com.payu.ui.R.color.payu_color_ffffff));

                    if (fragment.unlockSavedOptionsLayout != null) {
                        ImageView icon = fragment.unlockSavedOptionsLayout.findViewById(com.payu.ui.R.id.ivPaymentOptionIcon);
                        if (icon != null) icon.setImageDrawable(fragment.getContext() != null ? fragment.getContext().getDrawable(com.payu.ui.R.drawable.payu_lock) : null);
                    }
                    if (fragment.unlockSavedOptionsLayout != null) {
                        TextView name = fragment.unlockSavedOptionsLayout.findViewById(com.payu.ui.R.id.tvPaymentOptionName);
                        if (name != null) name.setText(fragment.getContext() != null ? fragment.getContext().getString(com.payu.ui.R.string.payu_unlock_saved_options) : null);
                    }
                    if (fragment.unlockSavedOptionsLayout != null) {
                        TextView details = fragment.unlockSavedOptionsLayout.findViewById(com.payu.ui.R.id.tvPaymentOptionDetails);
                        // The of_user string is formatted with the phone from the API layer's
                        // payment params, or with null if the layer or params are missing.
                        if (details != null) details.setText(fragment.getContext() != null ? fragment.getContext().getString(com.payu.ui.R.string.of_user, SdkUiInitializer.INSTANCE.getApiLayer() != null && SdkUiInitializer.INSTANCE.getApiLayer().getPayUPaymentParams() != null ? SdkUiInitializer.INSTANCE.getApiLayer().getPayUPaymentParams().getPhone() : null) : null);
                    }
                    if (fragment.unlockSavedOptionsLayout != null) {
                        TextView offer = fragment.unlockSavedOptionsLayout.findViewById(com.payu.ui.R.id.tvOfferText);
                        if (offer != null) offer.setVisibility(View.GONE);
                    }
                } else {
                    if (fragment.unlockSavedOptionsLayout != null) fragment.unlockSavedOptionsLayout.setVisibility(View.GONE);
                    if (fragment.rvQuickOptions != null) fragment.rvQuickOptions.setVisibility(View.VISIBLE);

                    ArrayList list;
                    // Four or more options show view-all and keep only the first three.
                    // Three or fewer are shown unchanged with view-all hidden.
                    if (model.options != null && model.options.size() > 3) {
                        if (fragment.viewAllText != null) fragment.viewAllText.setVisibility(View.VISIBLE);
                        // For example, five options give a list of options one to three, in their
                        // original order.
                        list = (ArrayList) kotlin.collections.CollectionsKt.take(model.options, 3);
                    } else {
                        if (fragment.viewAllText != null) fragment.viewAllText.setVisibility(View.GONE);
                        list = model.options;
                    }

                    // The quick-options adapter takes an extra 0 argument that the other-options
                    // adapter below is not given.
                    if (fragment.rvQuickOptions != null) fragment.rvQuickOptions.setAdapter(new PaymentOptionsAdapter(fragment.viewModel, list, 0));
                }
                break;
            case 1:
                ArrayList otherList = (ArrayList) o;
                // A null list hides otherOptionsLayout and finishes the activity if it is neither
                // finishing nor destroyed. A non-null list, even an empty one, shows
                // checkoutOptionsLayout and binds a new adapter.
                if (otherList == null) {
                    if (fragment.otherOptionsLayout != null) fragment.otherOptionsLayout.setVisibility(View.GONE);
                    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed() && fragment.getActivity() != null) fragment.getActivity().finish();
                } else {
                    if (fragment.checkoutOptionsLayout != null) fragment.checkoutOptionsLayout.setVisibility(View.VISIBLE);
                    if (fragment.rvOtherOptions != null) fragment.rvOtherOptions.setAdapter(new PaymentOptionsAdapter(fragment.viewModel, otherList));
                }
                break;
            default:
                // Any other action code treats the value as summary text and always makes
                // siSummaryTitle visible, even for null or empty text.
                String summaryText = (String) o;
                if (fragment.siSummaryTitle != null) fragment.siSummaryTitle.setVisibility(View.VISIBLE);
                if (fragment.siSummaryTitle != null) fragment.siSummaryTitle.setText(summaryText);
                break;
        }
    }
}
