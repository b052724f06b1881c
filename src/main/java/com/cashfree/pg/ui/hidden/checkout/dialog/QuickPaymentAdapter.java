/*
 * Lists saved payment options as radio rows, each bound from a SavedPaymentOption. A row shows a
 * masked phone or a shortened UPI ID, a mode title, and an icon. The icon is decoded from Base64
 * for UPI intent, or loaded from a URL with a tinted placeholder for other modes. Each bound
 * holder is kept in boundHolders so RadioItemClickListener can uncheck the other rows. The
 * selected option is copied into a PaymentOption, set as the tag of the pay button on the
 * CheckoutSheetDialog reached through host.target, and that button is enabled.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.DrawableIds;
import com.cashfree.pg.ui.LayoutIds;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.SavedPaymentOption;
import com.cashfree.pg.ui.hidden.checkout.PaymentOptionsHolder;

import java.util.HashSet;
import java.util.List;

public final class QuickPaymentAdapter extends RecyclerView.Adapter {

    /**
     * The same list object as holder.options, so changes to that list show up here once the
     * adapter is notified.
     */
    public final List items;
    public final CFTheme theme;
    /**
     * A set, so rebinding the same holder does not add it twice; click handling walks it to
     * uncheck every other row.
     */
    public final HashSet boundHolders = new HashSet<>();
    public final androidx.core.app.h host;
    /**
     * When true, binding position 0 checks its radio and arms the pay button without a tap.
     */
    public boolean autoSelectFirst = false;

    public QuickPaymentAdapter(CFTheme theme, PaymentOptionsHolder holder, androidx.core.app.h host) {
        this.theme = theme;
        this.items = holder.options;
        this.host = host;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with a null parent, so the root layout params in the item XML are not resolved
        // against the RecyclerView.
        View view = inflater.inflate(LayoutIds.cf_dialog_item_quick_payment_mode, null);
        return new QuickPaymentViewHolder(view, theme);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holdUp, int position) {
        QuickPaymentViewHolder holder = (QuickPaymentViewHolder) holdUp;
        SavedPaymentOption option = (SavedPaymentOption) items.get(position);

        if (!com.bumptech.glide.c.n(option.phone)) {
            // Keeps characters 0–1 and 7–9 and masks the rest. For example, "9876543210" becomes
            // "98XXXXX210", so the phone needs at least ten characters.
            holder.paymentNumber.setText(option.phone.substring(0, 2) + "XXXXX" + option.phone.substring(7, 10));
            holder.paymentNumber.setVisibility(View.VISIBLE);
        } else if (option.paymentMode == PaymentMode.UPI_COLLECT) {
            String upi = option.vpa;
            // Splitting a VPA made only of "@" signs gives an empty array, and the raw VPA is then
            // shown unchanged.
            String[] upiArr = upi.split("@");
            if (upiArr.length != 0) {
                // A handle over 11 characters is shortened to its first four and last four around
                // "...". A 12-character handle therefore becomes 11 characters; 11 or fewer are
                // kept whole.
                if (upiArr[0].length() > 11) {
                    upi = upiArr[0].substring(0, 4) + "..." + upiArr[0].substring(upiArr[0].length() - 4);
                } else {
                    upi = "" + upiArr[0];
                }
                // Only the part after the first "@" is appended, so any further "@" segments are
                // dropped.
                if (upiArr.length > 1) {
                    upi = upi + "@";
                    upi = upi + upiArr[1];
                }
            }
            holder.paymentNumber.setText(upi);
            holder.paymentNumber.setVisibility(View.VISIBLE);
        } else holder.paymentNumber.setVisibility(View.GONE);

        // UPI collect rows put the mode title in the name slot and hide the label; other modes
        // show the title in the label and the option's own name.
        if (option.paymentMode == PaymentMode.UPI_COLLECT) {
            holder.modeLabel.setVisibility(View.GONE);
            holder.appName.setText(holder.getModeTitle(option.paymentMode));
        } else {
            holder.modeLabel.setVisibility(View.VISIBLE);
            holder.modeLabel.setText(holder.getModeTitle(option.paymentMode));
            holder.appName.setText(option.name);
        }

        if (option.paymentMode == PaymentMode.UPI_INTENT) {
            // A null icon leaves the image view as the previous bind left it.
            if (option.base64Icon != null) {
                byte[] bitMapArr = Base64.decode(option.base64Icon, Base64.NO_WRAP);
                holder.appImage.setImageBitmap(BitmapFactory.decodeByteArray(bitMapArr, 0, bitMapArr.length));
            }
        } else {
            String imgUrl = option.imageUrl;

            int drawableId;
            // UPI_INTENT never reaches this switch, and any mode not listed falls back to the UPI
            // icon.
            switch (option.paymentMode) {
                case UPI_COLLECT:
                    drawableId = DrawableIds.cf_ic_upi;
                    break;
                case WALLET:
                    drawableId = DrawableIds.cf_ic_wallet;
                    break;
                case PAY_LATER:
                    drawableId = DrawableIds.cf_ic_pay_later;
                    break;
                case NET_BANKING:
                    drawableId = DrawableIds.cf_ic_bank_placeholder;
                    break;
                default:
                    drawableId = DrawableIds.cf_ic_upi;
                    break;
            }

            // Placeholder icon for the payment mode, tinted with the theme colour
            Resources res = holder.itemView.getResources();
            Drawable drawable = ResourcesCompat.getDrawable(res, drawableId, null);
            int tintColor = Color.parseColor(holder.theme.getNavigationBarBackgroundColor());
            // If the drawable lookup returns null, loadUrl gets a null placeholder.
            if (drawable != null) {
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(tintColor));
            }
            holder.appImage.loadUrl(imgUrl, drawable);
        }

        if (autoSelectFirst && position == 0) {
            holder.radioButton.setChecked(true);

            SavedPaymentOption pm = (SavedPaymentOption) items.get(position);

            // Copies the same four fields as the click path in RadioItemClickListener, so an
            // auto-selected row tags the pay button the same way a tapped one does.
            PaymentOption paymentOption = new PaymentOption(pm.paymentMode);
            paymentOption.name = pm.name;
            paymentOption.code = pm.code;
            paymentOption.phone = pm.phone;
            paymentOption.vpa = pm.vpa;
            CheckoutSheetDialog dialog = (CheckoutSheetDialog) host.target;
            dialog.payButton.setTag(paymentOption);
            dialog.payButton.setEnabled(true);
        }

        // Action 0 routes the shared listener to its quick-payment branch, with this holder and
        // position.
        holder.appContainer.setOnClickListener(new RadioItemClickListener(this, holder, position, 0));

        boundHolders.add(holder);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        QuickPaymentViewHolder qpHolder = (QuickPaymentViewHolder) holder;
    }

}
