/*
 * Builds one collapsible payment-method section inside a parent layout, for net banking, pay later
 * or wallet depending on which constructor runs, with mode recording the choice. Each constructor
 * inflates the section into the parent, tints it from the theme, fills a three-column grid with
 * one card per option, disables the pay button and wires click and checked-change listeners that
 * call back into this object. h opens the body and reports the mode to the checkout activity,
 * collapse closes it and clears the selection, and g reports the expanded flag. updateSelection
 * and the two select methods clear the stroke on cards other than the chosen one.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.z2;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2;
import com.cashfree.pg.ui.hidden.utils.NetBankingUtils;
import com.cashfree.pg.ui.hidden.utils.PayLaterUtils;
import com.cashfree.pg.ui.hidden.utils.WalletUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every constructor passes 3 to the superclass and fixes mode once, and the switches in g, h and
 * collapse branch on it, so one instance serves a single payment method for its whole life.
 */
public final class PaymentModeView extends androidx.appcompat.graphics.drawable.e {

    /**
     * Its navigation bar colour tints the icon and links, and PaymentOptionClickListener reads it
     * to stroke the chosen card.
     */
    public final CFTheme theme;
    // 0 = net banking, 1 = pay later, 2 = wallet
    public final int mode;
    /**
     * Net banking: the NetBankingCallback, which h casts to CashfreeNativeCheckoutActivity. Pay
     * later and wallet: the phone TextInputEditText.
     */
    public final Object input;
    /**
     * Net banking: the show-more TextView. Pay later and wallet: the callback, which h casts to
     * CashfreeNativeCheckoutActivity.
     */
    public final Object host;
    /**
     * Net banking: the AppearanceConfig. Pay later and wallet: the phone TextInputLayout.
     */
    public final Object inputLayout;
    /**
     * Kind 0 of the mode's click listener class; each constructor sets it on the pay button.
     */
    public final View.OnClickListener payClickListener;
    /**
     * Kind 2: on the header container in net banking, on every option card in pay later and
     * wallet.
     */
    public final View.OnClickListener headerClickListener;
    /**
     * Kind 1: on the show-more link in net banking, on the header container in pay later and
     * wallet.
     */
    public final View.OnClickListener showMoreClickListener;
    public final MaterialButton payButton;
    public final MaterialCheckBox saveCheckBox;
    /**
     * True from h until collapse; collapse does nothing while it is false, so a second call in a
     * row changes nothing.
     */
    public boolean expanded;
    public final LinearLayoutCompat bodyLayout;
    public final RelativeLayout modeContainer;
    /**
     * Option cards in grid order. Net banking tags each with a NetBankingOption, the other modes
     * with the PaymentOption2 itself; the selection methods cast or compare against those tags.
     */
    public final ArrayList appViews;
    public final com.bumptech.glide.load.engine.t arrowAnimator;
    /**
     * The full list as passed in; net banking builds cards for at most the first six, the other
     * modes for all of them.
     */
    public final List options;
    public boolean visible = true;

    /**
     * Net banking constructor. inflate with a non-null root attaches the layout to parentLayout
     * and returns parentLayout, so each findViewById below searches the whole parent and returns
     * the first view with that id.
     */
    public PaymentModeView(LinearLayoutCompat parentLayout, ArrayList options, AppearanceConfig appearanceConfig, CFTheme theme, NetBankingCallback callback) {
        super(3);
        this.mode = 0;

        // Direct field initializations
        this.payClickListener = new PaymentModeClickListener(this, 0);
        this.expanded = false;
        this.appViews = new ArrayList();
        this.showMoreClickListener = new PaymentModeClickListener(this, 1);
        this.headerClickListener = new PaymentModeClickListener(this, 2);

        // Inflate the net banking view
        View rootView = LayoutInflater.from(parentLayout.getContext()).inflate(R.layout.cf_item_payment_mode_nb, parentLayout);

        this.theme = theme;
        this.options = options;
        // This layout has no phone field, so input and inputLayout keep the callback and the
        // config instead of views.
        this.input = callback;  // NetBankingCallback
        this.inputLayout = appearanceConfig;  // AppearanceConfig

        // Find all views by ID
        TextView nbTv = rootView.findViewById(R.id.tv_nb);
        LinearLayoutCompat nbIconView = rootView.findViewById(R.id.view_nb_ic);  // Left icon background
        AppCompatImageView nbIconImg = rootView.findViewById(R.id.iv_nb_ic);  // Left icon
        this.modeContainer = rootView.findViewById(R.id.rl_nb_payment_mode); // Header container
        this.bodyLayout = rootView.findViewById(R.id.ll_nb_body);  // Body layout
        GridLayout nbAppsGridLayout = rootView.findViewById(R.id.gl_cf_nb_apps);  // Apps grid

        // Built from the arrow image and the theme; h calls its n and collapse its l.
        com.bumptech.glide.load.engine.t animator = new com.bumptech.glide.load.engine.t(
                (AppCompatImageView) rootView.findViewById(R.id.iv_nb_arrow), theme);

        this.arrowAnimator = animator;

        this.host = (TextView) rootView.findViewById(R.id.tv_show_more_nb);  // Show more link

        this.payButton = (MaterialButton) rootView.findViewById(R.id.btn_nb);  // Pay button
        this.saveCheckBox = (MaterialCheckBox) rootView.findViewById(R.id.cb_nb_save);  // Save checkbox

        com.bumptech.glide.d.j(payButton, appearanceConfig, theme);

        // Color theming
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        // Color.parseColor throws IllegalArgumentException on a malformed theme string, so a bad
        // value aborts construction here; primaryColor, from the navigation bar setting, is reused
        // for the icon, its background and the show-more text.
        int textColor = Color.parseColor(theme.getPrimaryTextColor());

        ViewCompat.setBackgroundTintList(nbIconView, ColorStateList.valueOf(primaryColor));

        nbIconImg.setSupportImageTintList(ColorStateList.valueOf(primaryColor));

        ((TextView) host).setTextColor(primaryColor);

        nbTv.setTextColor(textColor);

        // Grid setup
        nbAppsGridLayout.setColumnCount(3);
        // Three columns by two rows holds exactly the six cards the loop below builds at most.
        nbAppsGridLayout.setRowCount(2);

        // Pay button stays disabled until a bank is picked
        payButton.setEnabled(false);

        // Populate apps from options (at most six)
        ArrayList currentList = appViews;
        // currentList is the same list object as appViews, so clearing and adding through it fills
        // the field.
        currentList.clear();

        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        // Caps the grid at six: 9 options give min(9, 6) = 6 cards and the show-more link appears,
        // 4 options give 4 cards and the link is hidden, and exactly 6 also hides it. subList is a
        // view over options, so options must not change in size during the loop.
        Iterator iterator2 = options.subList(0, Math.min(options.size(), 6)).iterator();

        while (iterator2.hasNext()) {
            PaymentOption2 paymentOption = (PaymentOption2) iterator2.next();
            // Inflated with a null root, so the item gets no params from a parent; the GridLayout
            // params are set below before addView.
            View itemView2 = inflater.inflate(R.layout.cf_item_nb_option, null);

            MaterialCardView cardView = itemView2.findViewById(R.id.cv_app);

            // The same URL feeds the NetBankingOption and the image load.
            String urlFromKey = NetBankingUtils.getUrlFromKey(paymentOption.key);
            TextView itemTextView = itemView2.findViewById(R.id.tv_name);
            CFNetworkImageView itemImageView = itemView2.findViewById(R.id.iv_cf_nb_app);

            // Get option name
            String displayName = paymentOption.displayName;

            // Create NetBankingOption and set on card
            NetBankingOption netBankingOption = new NetBankingOption(paymentOption.id, urlFromKey, displayName);

            // Tag the card with its option for click handling
            cardView.setTag(netBankingOption);

            // Set click listener on card
            cardView.setOnClickListener(new
                    PaymentOptionClickListener(this, netBankingOption, cardView, 0));

            // Load image and set text
            itemImageView.loadUrl(urlFromKey, R.drawable.cf_ic_bank_placeholder);
            itemTextView.setText(displayName);

            // Only the card is tracked, not its item view; updateSelection reads the card's tag to
            // compare ids.
            currentList.add(cardView);

            GridLayout.LayoutParams nbGridLayoutParams = new GridLayout.LayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both height and width.
            nbGridLayoutParams.height = -2;
            nbGridLayoutParams.width = -2;
            // Raw pixels, not dp, so the gap is physically smaller on denser screens.
            nbGridLayoutParams.topMargin = 8;
            nbGridLayoutParams.setGravity(Gravity.CENTER);

            // Undefined start with span 1 and weight 1.0 lets GridLayout place cards in order and
            // split spare width evenly across the three columns.
            nbGridLayoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
            itemView2.setLayoutParams(nbGridLayoutParams);
            nbAppsGridLayout.addView(itemView2);
        }

        // Show more visibility
        if (this.options.size() > 6) {
            ((TextView) host).setVisibility(View.VISIBLE);
        } else {
            ((TextView) host).setVisibility(View.GONE);
        }

        modeContainer.setOnClickListener(headerClickListener);
        ((TextView) host).setOnClickListener(showMoreClickListener);
        payButton.setOnClickListener(payClickListener);

        PaymentModeCheckedListener listener = new PaymentModeCheckedListener(this, 0);
        MaterialCheckBox checkbox = this.saveCheckBox;
        checkbox.setOnCheckedChangeListener(listener);
        // The checked-change listener is set before setChecked(true), so if the box starts
        // unchecked the listener sees that first change; the other constructors keep this order
        // with kinds 1 and 3.
        checkbox.setChecked(true);
    }

    /**
     * Every branch returns expanded, so the answer is the same in all modes.
     */
    @Override
    public final boolean g() {
        switch (mode) {
            case 0:
                return expanded;
            case 1:
                return expanded;
            default:
                return expanded;
        }
    }

    /**
     * Opens the body without checking expanded, calls n on arrowAnimator and passes the mode's
     * PaymentMode to onPaymentModeSelected, so a repeat call reports again. Net banking takes the
     * activity from input, the other modes from host; the cast throws ClassCastException if the
     * callback given to the constructor is not a CashfreeNativeCheckoutActivity.
     */
    @Override
    public final void h() {
        switch (mode) {
            case 0:
                bodyLayout.setVisibility(View.VISIBLE);
                expanded = true;
                arrowAnimator.n();
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) input;
                PaymentMode mode = PaymentMode.NET_BANKING;
                activity.onPaymentModeSelected(mode);
                break;
            case 1:
                bodyLayout.setVisibility(View.VISIBLE);
                expanded = true;
                arrowAnimator.n();
                CashfreeNativeCheckoutActivity activityPL = (CashfreeNativeCheckoutActivity) host;
                PaymentMode modePL = PaymentMode.PAY_LATER;
                activityPL.onPaymentModeSelected(modePL);
                break;
            default:
                bodyLayout.setVisibility(View.VISIBLE);
                expanded = true;
                arrowAnimator.n();
                CashfreeNativeCheckoutActivity activityW = (CashfreeNativeCheckoutActivity) host;
                PaymentMode modeW = PaymentMode.WALLET;
                activityW.onPaymentModeSelected(modeW);
                break;
        }
    }

    /**
     * Clears the stroke on each card whose NetBankingOption id differs from selectedCardNumber and
     * leaves a matching card untouched, so the caller strokes the chosen card itself. -1 clears
     * every card whose id is not -1 and disables the pay button; any other value leaves the button
     * as it is. A card without a NetBankingOption tag makes the cast fail.
     */
    public final void updateSelection(int selectedCardNumber) {
        Iterator currentList = appViews.iterator();
        while (currentList.hasNext()) {
            MaterialCardView cardView = (MaterialCardView) currentList.next();
            if (selectedCardNumber != ((NetBankingOption) cardView.getTag()).id) {
                // Clear stroke color of non-selected card
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }

        // If card number is -1, disable pay button
        if (selectedCardNumber == -1) {
            payButton.setEnabled(false);
        }
    }

    /**
     * Same clearing as updateSelection, but tags are compared by reference, so only a card tagged
     * with this exact PaymentOption2 instance keeps its stroke; an equal but separate object
     * clears every card. null clears all cards and disables the pay button.
     */
    public final void selectPayLaterOption(PaymentOption2 paymentOption) {

        Iterator currentList = appViews.iterator();

        while (currentList.hasNext()) {

            MaterialCardView cardView = (MaterialCardView) currentList.next();

            if (cardView.getTag() != paymentOption) {
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }

        if (paymentOption == null) {
            payButton.setEnabled(false);
        }
    }

    /**
     * Behaves the same as selectPayLaterOption, for the wallet cards.
     */
    public final void selectWalletOption(PaymentOption2 paymentOption) {

        Iterator currentList = appViews.iterator();

        while (currentList.hasNext()) {
            MaterialCardView cardView = (MaterialCardView) currentList.next();
            if (cardView.getTag() != paymentOption) {
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }

        }

        if (paymentOption == null) {
            payButton.setEnabled(false);
        }
    }

    /**
     * Acts only while expanded: clears the selection with -1 or null, which also disables the pay
     * button, then hides the body, resets expanded and calls l on arrowAnimator. When already
     * collapsed it returns without touching any view.
     */
    public final void collapse() {
        switch (mode) {
            case 0:
                // If currently expanded
                if (expanded) {
                    // Clear any selected card
                    updateSelection(-1);
                    bodyLayout.setVisibility(View.GONE);
                    expanded = false;
                    arrowAnimator.l();
                }
                return;
            case 1:
                // If currently expanded
                if (expanded) {
                    // Clear any selected card
                    selectPayLaterOption(null);
                    bodyLayout.setVisibility(View.GONE);
                    expanded = false;
                    arrowAnimator.l();
                }
                return;
            default:
                // If currently expanded
                if (expanded) {
                    // Clear any selected card
                    selectWalletOption(null);
                    bodyLayout.setVisibility(View.GONE);
                    expanded = false;
                    arrowAnimator.l();
                }
                return;
        }
    }

    /**
     * Pay later constructor: same steps as net banking, but every option gets a card with no row
     * cap or show-more link, a phone field is added and prefilled, and each card is tagged with
     * its PaymentOption2 so selectPayLaterOption can match it by reference.
     */
    public PaymentModeView(LinearLayoutCompat parentLayout, ArrayList options,
            AppearanceConfig appearanceConfig, CFTheme theme, PayLaterCallback callback) {
        super(3);
        this.mode = 1;

        this.expanded = false;
        this.appViews = new ArrayList();
        this.payClickListener = new PayLaterClickListener(this, 0);
        this.showMoreClickListener = new PayLaterClickListener(this, 1);
        this.headerClickListener = new PayLaterClickListener(this, 2);

        View rootView = LayoutInflater.from(parentLayout.getContext())
                .inflate(R.layout.cf_item_payment_mode_paylater, parentLayout);

        this.theme = theme;
        this.options = options;
        this.host = callback;

        LinearLayoutCompat nbIconView = (LinearLayoutCompat) rootView.findViewById(R.id.view_paylater_ic);
        AppCompatImageView nbIconImg = (AppCompatImageView) rootView.findViewById(R.id.iv_paylater_ic);
        TextView nbTv = (TextView) rootView.findViewById(R.id.tv_paylater);
        this.modeContainer = (RelativeLayout) rootView.findViewById(R.id.rl_paylater_payment_mode);
        this.bodyLayout = (LinearLayoutCompat) rootView.findViewById(R.id.ll_paylater_body);
        GridLayout nbAppsGridLayout = (GridLayout) rootView.findViewById(R.id.gl_cf_paylater_apps);
        // Here input and inputLayout are the phone field and its wrapper.
        this.input = (TextInputEditText) rootView.findViewById(R.id.tie_paylater_phone);
        this.inputLayout = (TextInputLayout) rootView.findViewById(R.id.til_paylater_phone);

        // Initialize arrow animator for expand/collapse
        com.bumptech.glide.load.engine.t animator = new com.bumptech.glide.load.engine.t(
                (AppCompatImageView) rootView.findViewById(R.id.iv_paylater_arrow), theme);
        this.arrowAnimator = animator;

        this.payButton = (MaterialButton) rootView.findViewById(R.id.btn_paylater);
        this.saveCheckBox = (MaterialCheckBox) rootView.findViewById(R.id.cb_pay_later_save);

        // Restore saved phone if present
        TextInputEditText phoneEditText = (TextInputEditText) this.input;

        String phone = appearanceConfig.phone;

        // The field is prefilled only when c.n returns false for phone; otherwise it is left as
        // inflated.
        if (!com.bumptech.glide.c.n(phone)) {
            phoneEditText.setText(phone);
        }

        // Configure pay button
        com.bumptech.glide.d.j(this.payButton, appearanceConfig, theme);
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int textColor = Color.parseColor(theme.getPrimaryTextColor());

        // Tint icon background and icon
        ViewCompat.setBackgroundTintList(nbIconView, ColorStateList.valueOf(primaryColor));
        nbIconImg.setSupportImageTintList(ColorStateList.valueOf(primaryColor));

        // Enabled state uses the theme colour and not-enabled (the negated state_enabled) uses
        // grey; ColorStateList takes the first matching set, so this order decides the result.
        int[][] stateSet = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        int[] stateColors = new int[]{primaryColor, Color.GRAY};

        ColorStateList colorStateList = new ColorStateList(stateSet, stateColors);
        nbTv.setTextColor(textColor);

        // Apply theme color to input field stroke
        TextInputLayout textInputLayout = (TextInputLayout) this.inputLayout;
        textInputLayout.setBoxStrokeColor(primaryColor);

        // Apply color to hint text (floating label)
        textInputLayout.setHintTextColor(colorStateList);

        // Setup grid layout with 3 columns
        nbAppsGridLayout.setColumnCount(3);

        // No row count is set here, so the grid adds rows as needed: 7 options fill 3, 3 and 1
        // cards across three rows.
        this.payButton.setEnabled(false);

        this.appViews.clear();

        // Create the view for each option
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        // The unchecked cast means options must hold only PaymentOption2 items or the loop throws
        // ClassCastException.
        for (PaymentOption2 paymentOption : (List<PaymentOption2>) this.options) {
            View optionView = inflater.inflate(R.layout.cf_item_paylater_option, null);

            // Configure the app card
            MaterialCardView cardView = optionView.findViewById(R.id.cv_app);
            // The option object itself is the tag; selectPayLaterOption compares against it by
            // reference.
            cardView.setTag(paymentOption);

            cardView.setOnClickListener(headerClickListener);

            // Load the app icon
            CFNetworkImageView appIcon = optionView.findViewById(R.id.iv_cf_paylater_app);

            appIcon.loadUrl(PayLaterUtils.getUrlFromKey(paymentOption.key), R.drawable.cf_ic_pay_later);

            // Set the app name
            TextView appName = (optionView.findViewById(R.id.tv_name));
            appName.setText(paymentOption.displayName);

            // Track the card
            appViews.add(cardView);

            // Add the option view to the grid
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();

            gridParams.height = -2;

            gridParams.width = -2;

            gridParams.topMargin = 8;

            gridParams.setGravity(Gravity.CENTER);

            gridParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
            optionView.setLayoutParams(gridParams);
            nbAppsGridLayout.addView(optionView);
        }

        // Click listeners and phone input watcher
        this.modeContainer.setOnClickListener(showMoreClickListener);
        // The phone watcher is added after the setText above, so the prefilled number does not
        // trigger it.
        this.payButton.setOnClickListener(payClickListener);
        ((TextInputEditText) this.input).addTextChangedListener(new z2(this, 2));

        PaymentModeCheckedListener listener = new PaymentModeCheckedListener(this, 1);
        MaterialCheckBox checkbox = this.saveCheckBox;
        checkbox.setOnCheckedChangeListener(listener);
        checkbox.setChecked(true);
    }

    /**
     * Wallet constructor: mirrors pay later with wallet layouts and ids, phone watcher kind 4,
     * checked-change kind 3 and card labels taken from name.
     */
    public PaymentModeView(LinearLayoutCompat parentLayout, ArrayList options,
            AppearanceConfig appearanceConfig, CFTheme theme, WalletCallback callback) {
        super(3);
        this.mode = 2;

        // Initialize first fields
        this.expanded = false;
        this.appViews = new ArrayList();
        this.payClickListener = new WalletClickListener(this, 0);
        this.showMoreClickListener = new WalletClickListener(this, 1);
        this.headerClickListener = new WalletClickListener(this, 2);

        View rootView = LayoutInflater.from(parentLayout.getContext())
                .inflate(R.layout.cf_item_payment_mode_wallet, parentLayout);

        this.theme = theme;
        this.options = options;
        this.host = callback;

        LinearLayoutCompat nbIconView = (LinearLayoutCompat) rootView.findViewById(R.id.view_wallet_ic);
        AppCompatImageView nbIconImg = (AppCompatImageView) rootView.findViewById(R.id.iv_wallet_ic);
        this.modeContainer = (RelativeLayout) rootView.findViewById(R.id.rl_wallet_payment_mode);
        this.bodyLayout = (LinearLayoutCompat) rootView.findViewById(R.id.ll_wallet_body);
        GridLayout nbAppsGridLayout = (GridLayout) rootView.findViewById(R.id.gl_cf_wallet_apps);
        this.input = (TextInputEditText) rootView.findViewById(R.id.tie_wallet_phone);
        this.inputLayout = (TextInputLayout) rootView.findViewById(R.id.til_wallet_phone);
        TextView nbTv = (TextView) rootView.findViewById(R.id.tv_wallet);

        // Create arrow animator
        com.bumptech.glide.load.engine.t animator = new com.bumptech.glide.load.engine.t(
                (AppCompatImageView) rootView.findViewById(R.id.iv_wallet_arrow), theme);
        this.arrowAnimator = animator;

        this.payButton = (MaterialButton) rootView.findViewById(R.id.btn_wallet);
        this.saveCheckBox = (MaterialCheckBox) rootView.findViewById(R.id.cb_wallet_save);

        // Set up phone input handling
        TextInputEditText phoneEditText = (TextInputEditText) this.input;

        String phone = appearanceConfig.phone;

        // Restore saved phone if present
        if (!com.bumptech.glide.c.n(phone)) {
            phoneEditText.setText(phone);
        }

        // Configure pay button
        com.bumptech.glide.d.j(this.payButton, appearanceConfig, theme);
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int textColor = Color.parseColor(theme.getPrimaryTextColor());

        // Tint icon background and icon
        ViewCompat.setBackgroundTintList(nbIconView, ColorStateList.valueOf(primaryColor));
        nbIconImg.setSupportImageTintList(ColorStateList.valueOf(primaryColor));

        // Same enabled-first order as pay later: theme colour when enabled, grey otherwise.
        int[][] stateSet = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        int[] stateColors = new int[]{primaryColor, Color.GRAY};

        nbTv.setTextColor(textColor);

        // Apply theme color to input field stroke
        TextInputLayout textInputLayout = (TextInputLayout) this.inputLayout;
        textInputLayout.setBoxStrokeColor(primaryColor);

        // Apply color to hint text (floating label)
        textInputLayout.setHintTextColor(new ColorStateList(stateSet, stateColors));

        // Setup grid layout
        nbAppsGridLayout.setColumnCount(3);

        // Like pay later, no row count is set, so all wallet options are laid out three per row.
        this.payButton.setEnabled(false);

        this.appViews.clear();

        // Create the view for each option
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        for (PaymentOption2 paymentOption : (List<PaymentOption2>) this.options) {
            View optionView = inflater.inflate(R.layout.cf_item_wallet_option, null);

            // Configure the app card
            MaterialCardView cardView = optionView.findViewById(R.id.cv_app);
            // Tagged with the option itself; selectWalletOption matches it by reference.
            cardView.setTag(paymentOption);

            cardView.setOnClickListener(headerClickListener);

            // Load the app icon
            CFNetworkImageView appIcon = optionView.findViewById(R.id.iv_cf_wallet_app);

            appIcon.loadUrl(WalletUtils.getUrlFromKey(paymentOption.key), R.drawable.cf_ic_wallet);

            // Set the app name
            TextView appName = optionView.findViewById(R.id.tv_name);
            // Wallet cards show name, while the other modes show displayName.
            appName.setText(paymentOption.name);

            // Track the card
            appViews.add(cardView);

            // Add the option view to the grid
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();

            gridParams.height = -2;

            gridParams.width = -2;

            gridParams.topMargin = 8;

            gridParams.setGravity(Gravity.CENTER);

            gridParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
            optionView.setLayoutParams(gridParams);
            nbAppsGridLayout.addView(optionView);
        }

        // As in pay later, the header container gets kind 1 and each card kind 2.
        this.modeContainer.setOnClickListener(showMoreClickListener);
        this.payButton.setOnClickListener(payClickListener);
        ((TextInputEditText) this.input).addTextChangedListener(new z2(this, 4));

        PaymentModeCheckedListener listener = new PaymentModeCheckedListener(this, 3);
        MaterialCheckBox checkbox = this.saveCheckBox;
        checkbox.setOnCheckedChangeListener(listener);
        checkbox.setChecked(true);
    }
}
