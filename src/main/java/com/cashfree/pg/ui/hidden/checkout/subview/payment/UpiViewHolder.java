/*
 * Builds and wires the UPI payment section. The constructor inflates it into the given container
 * and colours its views from CFTheme. It then attaches listeners to the UPI ID field, QR card,
 * save checkbox, pay button and header. Last, it sorts the supplied UPI apps by a resource
 * priority list and posts a UI-thread task with that list. h() marks the section selected, opens
 * it and reports UPI_INTENT to the activity, and g() reports that flag. updateSelection() clears
 * the highlight on every card except the chosen one. The callback must be the
 * CashfreeNativeCheckoutActivity because h() casts it.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.u0;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.z2;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.ArrayIds;
import com.cashfree.pg.ui.LayoutIds;
import com.cashfree.pg.ui.ViewIds;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.dialog.DispatchClickListener;
import com.cashfree.pg.ui.hidden.checkout.dialog.FocusChangeListener;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ViewClickDispatcher;

public final class UpiViewHolder extends androidx.appcompat.graphics.drawable.e {

    public final LayoutInflater inflater;
    /**
     * A single listener built with code 4 is shared by the pay button and the QR card, and
     * UpiEditorActionListener calls it directly on Done.
     */
    public final DispatchClickListener clickHandler;
    public final TextInputEditText vpaField;
    public final TextInputLayout vpaLayout;
    public final AppearanceConfig appearance;
    public final CFTheme theme;
    public final UpiCallback callback;
    public final MaterialButton payButton;
    public boolean enabled;
    public final com.bumptech.glide.load.engine.t arrowAnimator;
    public final View rootView;
    public final LinearLayoutCompat bodyLayout;
    public final GridLayout appGrid;
    /**
     * Only h() sets this in this class, and g() reports it.
     */
    public boolean selected;
    public final TextView showMoreView;
    /**
     * These are the cards that updateSelection scans; each must carry a non-null String tag, or
     * the cast or the equals call there throws.
     */
    public final ArrayList cardViews;


    public UpiViewHolder(LinearLayoutCompat container, AppearanceConfig appearance, boolean visible, CFTheme theme, ArrayList upiAppsList, UpiCallback callback) {
        super(3);

        enabled = true;
        selected = false;
        cardViews = new ArrayList();
        clickHandler = new DispatchClickListener(this, 4);

        // inflate with a non-null root attaches the layout to container and returns container
        // itself, so rootView and the lookups below search the whole container.
        this.rootView = LayoutInflater.from(container.getContext()).inflate(LayoutIds.cf_item_payment_mode_upi, container);
        this.callback = callback;
        this.appearance = appearance;
        this.theme = theme;
        this.inflater = LayoutInflater.from(this.rootView.getContext());
        this.vpaField = rootView.findViewById(ViewIds.tie_upi_vpa);
        LinearLayoutCompat upiIcon = rootView.findViewById(ViewIds.view_upi_ic);
        AppCompatImageView ivPaymentModeIcon = rootView.findViewById(ViewIds.iv_upi_ic);
        this.vpaLayout = rootView.findViewById(ViewIds.til_upi_vpa);
        RelativeLayout paymentModeLayout = rootView.findViewById(ViewIds.rl_upi_payment_mode);
        this.bodyLayout = rootView.findViewById(ViewIds.ll_upi_body);
        this.appGrid = rootView.findViewById(ViewIds.gl_cf_upi_apps);
        AppCompatImageView arrowImage = rootView.findViewById(ViewIds.iv_upi_arrow);
        this.arrowAnimator = new com.bumptech.glide.load.engine.t(arrowImage, theme);
        this.showMoreView = rootView.findViewById(ViewIds.tv_show_more);
        TextView upiIconText = rootView.findViewById(ViewIds.tv_upi);
        this.payButton = rootView.findViewById(ViewIds.btn_upi);
        AppCompatImageView qrImage = rootView.findViewById(ViewIds.iv_qr);
        TextView qrText = rootView.findViewById(ViewIds.tv_qr);

        DispatchClickListener clickHandler = this.clickHandler;


        // When not visible, only the UPI ID input is hidden; the rest of the section is still
        // built and wired.
        if (!visible) {

            vpaLayout.setVisibility(View.GONE);

        }
        MaterialCheckBox saveCheckbox = rootView.findViewById(ViewIds.cb_upi_save);

        com.bumptech.glide.d.j(payButton, appearance, theme);


        // Color.parseColor throws IllegalArgumentException for a malformed theme colour, so a bad
        // theme string stops the whole constructor.
        int accent = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int disabled = Color.GRAY;
        int primaryText = Color.parseColor(theme.getPrimaryTextColor());

        ColorStateList accentTint = ColorStateList.valueOf(accent);

        ViewCompat.setBackgroundTintList(upiIcon, accentTint);
        ivPaymentModeIcon.setSupportImageTintList(accentTint);
        showMoreView.setTextColor(accent);

        // A ColorStateList picks its first matching entry, so enabled views get the first colour
        // and disabled ones the second.
        ColorStateList textColors = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},  // Enabled State
                        new int[]{-android.R.attr.state_enabled}  // Disabled State
                },
                new int[]{primaryText, Color.WHITE});

        vpaLayout.setBoxStrokeColor(accent);
        vpaLayout.setHintTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},  // Enabled State
                        new int[]{-android.R.attr.state_enabled}  // Disabled State
                },
                new int[]{accent, disabled}));
        saveCheckbox.setSupportButtonTintList(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},  // Enabled State
                        new int[]{-android.R.attr.state_enabled}  // Disabled State
                },
                new int[]{accent, disabled}));
        upiIconText.setTextColor(primaryText);


        // The QR views may be absent from the inflated layout, so each is styled only when found;
        // the QR card below is handled the same way.
        if (qrImage != null) {
            qrImage.setSupportImageTintList(accentTint);
        }
        if (qrText != null) {
            qrText.setTextColor(textColors);
        }
        // setAutofillHints exists only from API 26, so older devices skip the hint.
        if (Build.VERSION.SDK_INT >= 26) {
            vpaField.setAutofillHints("upiVirtualPaymentAddress");
        }


        vpaField.addTextChangedListener(new z2(this, 3));

        vpaField.setOnEditorActionListener(new UpiEditorActionListener(this));
        // updateSelection treats the "vpa" tag as the UPI ID field and keeps the field's text when
        // that tag is chosen.
        vpaField.setTag("vpa");
        // The body starts hidden until h() makes it visible.
        bodyLayout.setVisibility(View.GONE);
        // Three columns by two rows gives six grid cells.
        appGrid.setColumnCount(3);
        appGrid.setRowCount(2);
        MaterialCardView qrCardView = rootView.findViewById(ViewIds.mcv_qr);
        if (qrCardView != null) {
            // The QR card's tag is a QR_CODE PaymentModeItem, so the shared click handler gets the
            // card carrying that tag.
            qrCardView.setTag(new PaymentModeItem(PaymentMode.QR_CODE, null, null, null));
            qrCardView.setOnClickListener(clickHandler);
        }
        // The listener is attached before setChecked(true), so if the box starts unchecked the
        // listener sees that change.
        saveCheckbox.setOnCheckedChangeListener(new PaymentModeCheckedListener(this, 2));

        saveCheckbox.setChecked(true);

        payButton.setOnClickListener(clickHandler);

        paymentModeLayout.setOnClickListener(new ViewClickDispatcher(3, this, callback));

        vpaField.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        // With a priority array of [A, B] the sort gives B, then A, then every unlisted app in its
        // original relative order; the caller's list is sorted in place.
        String[] priorityArray = this.rootView.getResources().getStringArray(ArrayIds.cf_upi_priority_apps);
        List priorityAppList = Arrays.asList(priorityArray);
        Collections.sort(upiAppsList, new UpiAppComparator(priorityAppList));


        // The task receives the list only after sorting, so it sees the priority order.
        ThreadUtil.runOnUIThread(new u0(19, this, upiAppsList));
    }

    @Override
    public final boolean g() {
        return this.selected;
    }

    @Override
    public final void h() {
        // selected is set before the activity is notified, so g() already returns true during
        // onPaymentModeExpanded.
        this.selected = true;
        this.bodyLayout.setVisibility(View.VISIBLE);

        ((CashfreeNativeCheckoutActivity) this.callback).onPaymentModeExpanded(PaymentMode.UPI_INTENT);
        this.arrowAnimator.n();
    }

    // Clears the highlight of every card except the one with the given tag.
    public final void updateSelection(String selectedTag) {
        // With selectedTag null no card matches, so every highlight is cleared.
        for (MaterialCardView card : (ArrayList<MaterialCardView>) cardViews) {
            if (!((String) card.getTag()).equals(selectedTag)) {
                card.setStrokeColor(ContextCompat.getColor(card.getContext(), android.R.color.transparent));
            }
        }

        // Any tag other than "vpa", including null, empties the UPI ID field and takes away its
        // focus.
        if (!"vpa".equals(selectedTag)) {
            TextInputEditText vpaField = this.vpaField;
            vpaField.setText("");

            vpaField.clearFocus();
        }
    }
}
