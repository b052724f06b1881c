/*
 * Shows a payment QR code, decoded from a Base64 string, in a dialog tinted with the theme
 * colours. When the dialog is created it starts a payment-status poller and a countdown that both
 * run for five minutes. The constructor only stores its inputs and builds a status repository on
 * its own single-thread executor. All view fields stay null until onCreate looks them up, and both
 * timers start only after that. Back presses and outside taps cannot close the dialog, so the
 * cancel button and the dismiss listener, both given this dialog, are the only exits.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.cashfree.pg.cf_analytics.ConnectivityChecker;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.utils.CFQRUtil;
import com.cashfree.pg.ui.LayoutIds;
import com.cashfree.pg.ui.StringIds;
import com.cashfree.pg.ui.ViewIds;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.dao.PaymentStatusRepository;
import com.cashfree.pg.ui.hidden.dao.PaymentStatusTimer;
import com.cashfree.pg.ui.hidden.persistence.PaymentSession;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class QrCodeDialog extends AppCompatDialog {

    public final CFTheme theme;
    public final String qrBase64;
    public final CheckoutCallback host;
    public final PaymentStatusRepository dataRepository;

    public AppCompatImageView qrImage;
    public MaterialButton cancelButton;
    public ProgressBar progressBar;
    public TextView timerText;
    public TextView messageText;
    public LinearLayoutCompat timerLayout;
    public CoordinatorLayout successLayout;

    public PaymentStatusTimer statusPoller;
    public PaymentCountDownTimer countdownTimer;

    /**
     * Both arguments are the checkout activity: host is kept as the CheckoutCallback, and context
     * is passed to the dialog and to the ConnectivityChecker.
     */
    public QrCodeDialog(CashfreeNativeCheckoutActivity context, String qrBase64, CFTheme theme, CashfreeNativeCheckoutActivity host) {
        super(context, 0);
        this.qrBase64 = qrBase64;
        this.theme = theme;
        this.host = host;
        // Every QrCodeDialog creates its own single-thread executor, so status requests from one
        // dialog run one at a time.
        this.dataRepository = new PaymentStatusRepository(Executors.newSingleThreadExecutor(), new ConnectivityChecker(context, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cf_dialog_qr);

        qrImage = findViewById(ViewIds.iv_qr);
        cancelButton = findViewById(ViewIds.btn_cancel);
        progressBar = findViewById(ViewIds.pb_pv);
        timerText = findViewById(ViewIds.tv_time);
        messageText = findViewById(ViewIds.tv_message);
        timerLayout = findViewById(ViewIds.ll_timer);
        successLayout = findViewById(ViewIds.cf_crcl_success);

        // Without these two calls, a back press or a tap outside would close the dialog while the
        // timers keep running unseen.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnDismissListener(new DismissTimerCanceler(this, 1));

        qrImage.setImageBitmap(CFQRUtil.getBitmapFromBase64Icon(qrBase64));

        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
        // theme must return valid colour strings such as "#RRGGBB".
        int navButtonColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int deselectedButtonRadioButtonColor = Color.GRAY;
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        int[] radioButtonColorStates = new int[]{
                navButtonColor,
                deselectedButtonRadioButtonColor
        };

        int[][] radioButtonStates = new int[][]{
                new int[]{android.R.attr.state_enabled}
        };

        // Only the enabled state is listed, so the enabled timer background and text take
        // navButtonColor.
        ColorStateList radioButtonColorStateList = new ColorStateList(radioButtonStates, radioButtonColorStates);

        // Set theme colors
        ViewCompat.setBackgroundTintList(timerLayout, radioButtonColorStateList);
        // MULTIPLY blends the spinner's own drawable with the navigation colour instead of
        // replacing it.
        progressBar.getIndeterminateDrawable().setColorFilter(navButtonColor, PorterDuff.Mode.MULTIPLY);
        timerText.setTextColor(radioButtonColorStateList);
        messageText.setTextColor(primaryTextColor);

        cancelButton.setOnClickListener(new DispatchClickListener(this, 2));

        // String Resources
        String waitingMessage = getContext().getString(StringIds.cf_pv_timer);

        // The same payment object goes to both the status listener and the poller, so both work on
        // the session's current checkout payment.
        CFDropCheckoutPayment payment = PaymentSession.instance.getCheckoutPayment();
        com.bumptech.glide.provider.d statusListener = new com.bumptech.glide.provider.d(this, payment, 3);

        // Polls the payment status every 5 seconds for up to 5 minutes
        statusPoller = new PaymentStatusTimer(
                dataRepository,
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                payment,
                statusListener
        );

        // Has the same five-minute span as the poller, with one-second ticks that drive the
        // visible countdown text built from waitingMessage.
        countdownTimer = new PaymentCountDownTimer(
                this,
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(1),
                waitingMessage,
                1
        );

        // Started last, after every view field has been assigned, because both timers get objects
        // that hold this dialog.
        statusPoller.start();
        countdownTimer.start();
    }

}
