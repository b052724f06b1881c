/*
 * Bottom-sheet dialog with two screens, chosen by mode. The list constructor sets mode 0 and
 * builds a list screen with a text input above it. The PaymentOptionsHolder constructor sets mode
 * 1 and builds the quick-checkout screen. onCreate dispatches on mode, and each path inflates its
 * layout, binds the shared view fields, disables the pay button, installs an adapter and attaches
 * listeners. The view fields are typed loosely because each layout puts different widgets in them.
 * The colour helpers cast them to the widget types of one layout, so each helper only works on the
 * path that calls it.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.z2;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.base.persistence.PersistenceStore;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentOptionsHolder;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.cashfree.pg.ui.hidden.persistence.PaymentSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutSheetDialog extends BottomSheetDialog {

    /**
     * Mode value for the list screen; any other value sends onCreate down the quick-checkout path.
     */
    public static final int DEFAULT_MODE = 0;
    public final Object hostActivity;
    public final CFTheme theme;
    public final AppearanceConfig config;
    /**
     * Holds a List in mode 0 and a PaymentOptionsHolder in mode 1; the two create paths cast it to
     * those types, so mode and dataSource must stay paired.
     */
    public final Object dataSource;
    public final int mode;

    public RecyclerView recyclerView;

    public TextView actionView;

    public MaterialButton payButton;

    //Internal views
    public View titleView;

    /**
     * Holds the NetworkAppAdapter in mode 0 but the message TextView in mode 1, and is cast to
     * whichever the current path expects.
     */
    public Object contentView;

    /**
     * The activity arrives twice, as dialog context and as host; only the second is stored, in
     * hostActivity.
     */
    public CheckoutSheetDialog(CashfreeNativeCheckoutActivity checkoutActivity, ArrayList dataSource, AppearanceConfig config, CFTheme theme, CashfreeNativeCheckoutActivity checkoutCallback) {
        super(checkoutActivity, R.style.CFBottomSheetDialog);
        mode = DEFAULT_MODE;
        this.dataSource = dataSource;
        this.hostActivity = checkoutCallback;
        this.config = config;
        this.theme = theme;
    }


    /**
     * Fixes mode at 1, so this instance always takes the quick-checkout path.
     */
    public CheckoutSheetDialog(CashfreeNativeCheckoutActivity checkoutActivity, PaymentOptionsHolder dataSource, AppearanceConfig config, CFTheme theme, CashfreeNativeCheckoutActivity checkoutCallback) {
        super(checkoutActivity, R.style.CFBottomSheetDialog);
        mode = 1;
        this.dataSource = dataSource;
        this.hostActivity = checkoutCallback;
        this.config = config;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (mode){
            case DEFAULT_MODE:
                onCreateDefault(savedInstanceState);
                break;
            default:
                onCreateQuick(savedInstanceState);
                break;
        }
    }

    private void onCreateDefault(Bundle savedInstanceState) {
        // super.onCreate runs first on each path, and setContentView must come before
        // findViewById, which otherwise finds none of these views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_nb);

        // View items
        titleView = findViewById(R.id.til_nb_bank_name);
        actionView = findViewById(R.id.tie_nb_bank_name);
        recyclerView = findViewById(R.id.nb_rv);
        payButton = findViewById(R.id.btn_pay);

        //Apply theme and config
        com.bumptech.glide.d.j(payButton, config, theme);
        // applyButtonColors casts titleView to TextInputLayout, so it must run after titleView is
        // found and only with this layout.
        applyButtonColors(theme);

        //Set properties
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //Set default state
        payButton.setEnabled(false);

        // Recyclerview
        androidx.core.app.h itemListener = new androidx.core.app.h(this, 4);
        NetworkAppAdapter adapter = new NetworkAppAdapter(theme, itemListener);
        contentView = adapter;

        // The adapter's own list is cleared and refilled in place rather than replaced, and
        // notifyDataSetChanged is called before the adapter is attached.
        ArrayList items = adapter.items;
        items.clear();
        items.addAll((List) dataSource);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter((NetworkAppAdapter) contentView);

        //Event listeners
        payButton.setOnClickListener(new DispatchClickListener(this, 0));

        ((TextInputEditText) actionView).addTextChangedListener(new z2(this, 1));

        ((TextInputEditText) actionView).setOnFocusChangeListener(new FocusChangeListener(this, 0));

        setOnShowListener(new ShowListener(0));
    }

    /*
     * Logic for quick payments
     *
     * */

    private void onCreateQuick(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PersistenceStore) PaymentSession.instance.store).put("quick_checkout_shown", String.valueOf(true));
        // The flag written just above stores the string "true" under quick_checkout_shown each
        // time this path creates the dialog, before any layout is set.
        setContentView(R.layout.cf_dialog_quick_checkout);

        // View items
        recyclerView = findViewById(R.id.rv_quick_checkout);
        actionView = findViewById(R.id.tv_show_others);
        payButton = findViewById(R.id.btn_pay);
        titleView = findViewById(R.id.tv_quick_title);
        // Here contentView is a text view, which applyQuickViewColors later casts to TextView.
        contentView = findViewById(R.id.tv_quick_message);

        //Disable pay button
        payButton.setEnabled(false);

        //Set adapter
        PaymentOptionsHolder dataObject = (PaymentOptionsHolder) dataSource;

        androidx.core.app.h listener = new androidx.core.app.h(this, 5);

        QuickPaymentAdapter adapter = new QuickPaymentAdapter(theme, dataObject, listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The flag is set only after the adapter is attached to the RecyclerView.
        adapter.autoSelectFirst = true;

        com.bumptech.glide.d.j(payButton, config, theme);
        applyQuickViewColors(theme);

        //Theme the divider
        Drawable dividerDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cf_quick_checkout_divider, getContext().getTheme());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        // getDrawable can return null; the decoration then keeps its default divider rather than
        // failing.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Click listeners for show others and bottom buttons
        actionView.setOnClickListener(new QuickCheckoutClickListener(this, 0));

        // Both clicks share one listener class and differ only by index: 0 for the show-others
        // text and 1 for the pay button.
        payButton.setOnClickListener(new QuickCheckoutClickListener(this, 1));
    }

    private void applyQuickViewColors(CFTheme theme) {
        // Color.parseColor throws IllegalArgumentException on a malformed theme string, which
        // would abort onCreate.
        int primaryText = Color.parseColor(theme.getPrimaryTextColor());
        int buttonTextColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int[] colors = new int[]{primaryText, Color.GRAY};
        int[] buttonText = new int[]{buttonTextColor, Color.GRAY};
        // State rows are matched in order: an enabled view takes the first colour, and any other
        // view matches the second row and shows grey.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };
        ColorStateList primaryTextSl = new ColorStateList(states, colors);
        ColorStateList buttonTextSL = new ColorStateList(states, buttonText);
        // The show-others text uses the navigation bar colour, while the title and message use the
        // primary text colour.
        actionView.setTextColor(buttonTextSL);
        ((TextView) titleView).setTextColor(primaryTextSl);
        ((TextView) contentView).setTextColor(primaryTextSl);
    }

    private void applyButtonColors(CFTheme theme) {
        // The navigation bar colour sets the box stroke directly and also the hint colour while
        // enabled; when disabled the hint turns grey.
        int primaryText = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int[] colors = new int[]{primaryText, Color.GRAY};
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };
        ColorStateList titleText = new ColorStateList(states, colors);
        ((TextInputLayout) titleView).setBoxStrokeColor(primaryText);
        ((TextInputLayout) titleView).setHintTextColor(titleText);
    }

}
