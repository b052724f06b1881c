/*
 * One TextWatcher type serves several screens. The constructor stores the owning object and a kind
 * code, and the two earlier callbacks do nothing. afterTextChanged casts the owner to the type its
 * kind expects and updates that screen from the finished text. Kinds 5 and 7, and any unlisted
 * kind, reach a branch that does nothing. A host whose type does not match its kind fails with
 * ClassCastException on the first edit.
 */
package androidx.appcompat.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutSheetDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.NetworkAppAdapter;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeItem;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeView;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.Activity.SelectedBillActivity;
import com.utility.bill.pay.Activity.WithdrawMoneyActivity;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
import java.util.List;
import java.util.Locale;

/**
 * The app's amount and number watchers, chosen by kind: 6 makes the PayU checkout's wallet screen
 * ask for a new verification of a changed number or UPI ID, 8 recomputes the discount and payable
 * amount on PaymentScreen, 9 records on SelectedBillActivity whether a consumer number was typed,
 * and 10 groups the withdraw amount in thousands. Kinds 1 to 4 are the Cashfree checkout's: 1
 * filters the bank sheet by the typed name, 2 and 4 are the pay-later and wallet phone (pay only
 * with a provider picked and 10 characters), 3 is the UPI address (it becomes the UPI_COLLECT
 * option on the pay button, checked when pay is tapped).
 */
public final class z2 implements TextWatcher {
    /**
     * Chooses the branch in afterTextChanged, and with it the type that host must have.
     */
    public final int kind;
    public final Object host;

    public z2(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 1: {
                CheckoutSheetDialog dialog = (CheckoutSheetDialog) this.host;
                NetworkAppAdapter adapter = (NetworkAppAdapter) dialog.contentView;
                // Trimming and lowercasing with the root locale makes the match ignore case
                // whatever the device language. An empty query matches every named option, because
                // contains("") is true, so clearing the field restores the full list.
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                // The shown list is rebuilt from dataSource on every edit, so dataSource must keep
                // all options unfiltered; clearing first keeps rows from doubling.
                adapter.items.clear();
                for (Object option : (List) dialog.dataSource) {
                    String name = ((com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2) option).name;
                    // Options with a null name never appear, not even for an empty query.
                    if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                        adapter.items.add(option);
                    }
                }
                // A full refresh, because the adapter's contents were replaced wholesale rather
                // than changed item by item.
                adapter.notifyDataSetChanged();
                return;
            }
            case 2:
            case 4: {
                // Clearing the error on every keystroke removes an earlier validation message as
                // soon as the user edits.
                PaymentModeView section = (PaymentModeView) this.host;
                ((TextInputLayout) section.inputLayout).setErrorEnabled(false);
                // A provider is picked while its card keeps the theme stroke that picking gave it.
                Object picked = section.payButton.getTag();
                boolean chosen = false;
                for (Object view : section.appViews) {
                    MaterialCardView card = (MaterialCardView) view;
                    // The tag match compares object identity, not equals. One matching card with
                    // the theme stroke is enough; Color.parseColor throws IllegalArgumentException
                    // if the theme colour string cannot be parsed.
                    chosen |= picked != null && card.getTag() == picked
                            && card.getStrokeColor() == Color.parseColor(section.theme.getNavigationBarBackgroundColor());
                }
                // Example: with a provider picked, "9876543210" (10 characters) enables pay, while
                // 9 or 11 characters disable it. Length counts any characters, not only digits.
                section.payButton.setEnabled(chosen && s.length() == 10);
                return;
            }
            case 3: {
                UpiViewHolder upi = (UpiViewHolder) this.host;
                String vpa = s.toString();
                upi.vpaLayout.setErrorEnabled(false);
                // On this path only the enabled state changes; the tag set by an earlier accepted
                // entry is not cleared here.
                if (com.bumptech.glide.c.n(vpa)) {
                    upi.payButton.setEnabled(false);
                    return;
                }
                // Called with the key "vpa" on every accepted edit, before the tag is replaced.
                upi.updateSelection("vpa");
                // The tag is rebuilt on each keystroke, so the pay button carries exactly the text
                // now in the field.
                upi.payButton.setTag(new PaymentModeItem(PaymentMode.UPI_COLLECT, vpa, null, null));
                upi.payButton.setEnabled(true);
                return;
            }
            case 6: {
                // The PayU checkout's wallet screen: a changed number or UPI ID has to be verified again.
                com.payu.ui.view.fragments.WalletFragment wallet = (com.payu.ui.view.fragments.WalletFragment) this.host;
                // If the view model is still null, the edit is ignored.
                if (wallet.getViewModel() != null) {
                    wallet.getViewModel().onTextChanged(s.toString());
                }
                return;
            }
            case 8: {
                PaymentScreen screen = (PaymentScreen) this.host;
                double amount;
                try {
                    // Non-numeric text, including an empty field, gives an amount of 0, so all
                    // three labels show ₹ 0.00.
                    amount = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                    amount = 0.0d;
                }
                // Same rule as the pay-again path: cashback is a whole percentage of the amount.
                int cashback = 0;
                try {
                    // A null settings object throws into the catch below and a null cashback is
                    // turned into 0; either way the discount is 0 and the payable amount equals
                    // the amount.
                    Integer setting = AppPreferences.getInstance().getAppSettings().getCashback();
                    cashback = setting != null ? setting.intValue() : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: amount 250 with cashback 10 gives a discount of 25.00 and a payable
                // amount of 225.00. Dividing by 100.0 keeps the percentage fractional; int
                // division would make any cashback under 100 zero.
                double discount = (cashback / 100.0d) * amount;
                // Locale.US fixes a dot as the decimal separator, so the stored string has the
                // same form on every device.
                String payable = String.format(Locale.US, "%.2f", amount - discount);
                screen.binding.amountText.setText("₹ " + String.format(Locale.US, "%.2f", amount));
                screen.binding.cashbackAmountText.setText("₹ " + String.format(Locale.US, "%.2f", discount));
                screen.binding.payableAmountText.setText("₹ " + payable);
                // Holds the same two-decimal string as the label, without the rupee sign.
                screen.payableAmount = payable;
                return;
            }
            case 9: {
                SelectedBillActivity activity = (SelectedBillActivity) this.host;
                // Text made only of spaces counts as nothing typed.
                activity.selected = s.toString().trim().length() > 0;
                return;
            }
            case 10: {
                WithdrawMoneyActivity activity = (WithdrawMoneyActivity) this.host;
                EditText input = activity.binding.amountInput;
                // Existing commas are stripped first, so the number is regrouped from scratch on
                // every edit.
                String plain = s.toString().replace(",", "").trim();
                // An empty field is left as it is.
                if (plain.isEmpty()) {
                    return;
                }
                int dot = plain.indexOf('.');
                // Only the part before the first dot is grouped; the dot and everything after it
                // are put back unchanged.
                String whole = dot >= 0 ? plain.substring(0, dot) : plain;
                String grouped;
                try {
                    // Example: "1234567.5" gives whole "1234567", grouped "1,234,567", then
                    // "1,234,567.5". A leading dot makes whole empty, read as 0, so ".5" becomes
                    // "0.5". Letters or a value beyond long range throw, and the text is left
                    // untouched.
                    grouped = String.format(Locale.US, "%,d", Long.parseLong(whole.isEmpty() ? "0" : whole));
                } catch (NumberFormatException e) {
                    return;
                }
                String text = dot >= 0 ? grouped + plain.substring(dot) : grouped;
                // Text already in grouped form, such as "1,234", maps to itself and is not
                // rewritten.
                if (!text.equals(s.toString())) {
                    // The watcher steps aside while it rewrites the text, or it would run again.
                    input.removeTextChangedListener(this);
                    input.setText(text);
                    // Places the cursor after the last character of the rewritten text.
                    input.setSelection(text.length());
                    input.addTextChangedListener(this);
                }
                return;
            }
            default:
                return;
        }
    }
}
