package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.Activity.SelectedBillActivity;
import com.utility.bill.pay.Activity.WithdrawMoneyActivity;

import java.util.Locale;

/**
 * The app's amount and number watchers, chosen by kind: 8 recomputes the discount and payable
 * amount on PaymentScreen, 9 records on SelectedBillActivity whether a consumer number was typed,
 * and 10 groups the withdraw amount in thousands.
 */
public final class z2 implements TextWatcher {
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
            case 8: {
                PaymentScreen screen = (PaymentScreen) this.host;
                double amount;
                try {
                    amount = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                    amount = 0.0d;
                }
                // Same rule as the pay-again path: cashback is a whole percentage of the amount.
                int cashback = 0;
                try {
                    Integer setting = com.payu.ui.view.fragments.a.A().getAppSettings().getCashback();
                    cashback = setting != null ? setting.intValue() : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                double discount = (cashback / 100.0d) * amount;
                String payable = String.format(Locale.US, "%.2f", amount - discount);
                screen.binding.amountText.setText("₹ " + String.format(Locale.US, "%.2f", amount));
                screen.binding.cashbackAmountText.setText("₹ " + String.format(Locale.US, "%.2f", discount));
                screen.binding.payableAmountText.setText("₹ " + payable);
                screen.payableAmount = payable;
                return;
            }
            case 9: {
                SelectedBillActivity activity = (SelectedBillActivity) this.host;
                activity.selected = s.toString().trim().length() > 0;
                return;
            }
            case 10: {
                WithdrawMoneyActivity activity = (WithdrawMoneyActivity) this.host;
                EditText input = activity.binding.amountInput;
                String plain = s.toString().replace(",", "").trim();
                if (plain.isEmpty()) {
                    return;
                }
                int dot = plain.indexOf('.');
                String whole = dot >= 0 ? plain.substring(0, dot) : plain;
                String grouped;
                try {
                    grouped = String.format(Locale.US, "%,d", Long.parseLong(whole.isEmpty() ? "0" : whole));
                } catch (NumberFormatException e) {
                    return;
                }
                String text = dot >= 0 ? grouped + plain.substring(dot) : grouped;
                if (!text.equals(s.toString())) {
                    // The watcher steps aside while it rewrites the text, or it would run again.
                    input.removeTextChangedListener(this);
                    input.setText(text);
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
