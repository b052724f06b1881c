/*
 * Non-cancellable bottom sheet shown while a payment is awaited. It shows the payment option's
 * logo and tints the timer and progress views. On creation it starts two five-minute timers: a
 * status poller that checks every five seconds through PaymentStatusRepository, and a one-second
 * countdown that updates timeView. When the countdown ends, PaymentCountDownTimer shows zero time,
 * reports a timeout to the activity's checkout controller and dismisses the dialog. The dismiss
 * listener then cancels both timers. RevealAnimationRunnable reads successView and failureView
 * from this dialog to reveal a result.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.cashfree.pg.cf_analytics.ConnectivityChecker;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentOptionDetails;
import com.cashfree.pg.ui.hidden.dao.PaymentStatusRepository;
import com.cashfree.pg.ui.hidden.dao.PaymentStatusTimer;
import com.cashfree.pg.ui.hidden.persistence.PaymentSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class PaymentWaitDialog extends BottomSheetDialog {

    // Data
    public final PaymentOptionDetails paymentOption;
    /**
     * Stores the activity as a CheckoutCallback; PaymentCountDownTimer casts it back to
     * CashfreeNativeCheckoutActivity to reach the checkout controller.
     */
    public final CheckoutCallback callback;
    public final CFTheme theme;

    public CFNetworkImageView logoView;

    //Button
    public MaterialButton cancelButton;

    //States for progress
    public ProgressBar progressBar;
    public TextView timeView;
    public TextView messageView;
    public CoordinatorLayout successView;
    public CoordinatorLayout failureView;
    public LinearLayoutCompat timerLayout;

    //Status timer
    public PaymentCountDownTimer countdownTimer;
    /**
     * Assigned only at the end of onCreate and null before then, which is why DismissTimerCanceler
     * checks it.
     */
    public PaymentStatusTimer statusPoller;
    public final PaymentStatusRepository paymentDao;

    public PaymentWaitDialog(CashfreeNativeCheckoutActivity checkoutActivity,
                             PaymentOptionDetails paymentOption, CFTheme theme,
                             CashfreeNativeCheckoutActivity callback) {
        super(checkoutActivity);
        this.paymentOption = paymentOption;
        this.theme = theme;
        this.callback = callback;

        // Each dialog instance creates a fresh single-thread executor for its own repository.
        paymentDao = new PaymentStatusRepository(Executors.newSingleThreadExecutor(),
                new ConnectivityChecker(checkoutActivity, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_item_pv);

        logoView = (CFNetworkImageView) findViewById(R.id.iv_logo);
        cancelButton = (MaterialButton) findViewById(R.id.btn_cancel);

        progressBar = (ProgressBar) findViewById(R.id.pb_pv);
        timeView = (TextView) findViewById(R.id.tv_time);
        messageView = (TextView) findViewById(R.id.tv_message);
        timerLayout = (LinearLayoutCompat) findViewById(R.id.ll_timer);

        successView = (CoordinatorLayout) findViewById(R.id.cf_crcl_success);
        failureView = (CoordinatorLayout) findViewById(R.id.cf_crcl_failure);


        //Set window properties
        setCancelable(false);
        // With both flags false, neither the back key nor a touch outside the sheet dismisses it.
        setCanceledOnTouchOutside(false);

        // Registered before the timers exist; the listener null-checks them, so a dismissal before
        // they are set does not fail.
        setOnDismissListener(new DismissTimerCanceler(this, 0));

        //Get image
        switch (paymentOption.paymentMode) {
            // A null paymentMode makes this switch throw NullPointerException, and modes not
            // listed leave the logo unset. For UPI_INTENT, Base64.decode throws
            // IllegalArgumentException on malformed input, and decodeByteArray returns null for
            // bytes that are not an image, which leaves the view without a bitmap.
            case UPI_INTENT: {
                byte[] imageBytes = Base64.decode(paymentOption.iconBase64, Base64.NO_WRAP);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                logoView.setImageBitmap(bitmap);
                break;
            }
            case UPI_COLLECT: {
                logoView.setImageResource(R.drawable.cf_ic_upi);
                break;
            }
            case CARD: {
                logoView.setImageResource(R.drawable.cf_ic_card);
                break;
            }
            case PAY_LATER:
                logoView.loadUrl(paymentOption.imageUrl, R.drawable.cf_ic_pay_later);
                break;
            case WALLET:
                logoView.loadUrl(paymentOption.imageUrl, R.drawable.cf_ic_wallet);
                break;
            case NET_BANKING:
                logoView.loadUrl(paymentOption.imageUrl, R.drawable.cf_ic_bank_placeholder);
                break;
        }

        //Style tint according to primary color
        int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryText = Color.parseColor(theme.getPrimaryTextColor());

        int[] colors = new int[]{color, Color.GRAY};

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
        };

        ColorStateList bgTint = new ColorStateList(states, colors);
        ViewCompat.setBackgroundTintList(timerLayout, bgTint);

        // The decoded UPI_INTENT bitmap keeps its own colours; the bundled and loaded icons are
        // tinted with the theme colour.
        if (paymentOption.paymentMode != PaymentMode.UPI_INTENT) {
            logoView.setSupportImageTintList(bgTint);
        }

        // MULTIPLY blends the theme colour into the spinner's indeterminate drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        timeView.setTextColor(bgTint);
        messageView.setTextColor(primaryText);

        cancelButton.setOnClickListener(new DispatchClickListener(this, 1));

        // The timer resource is the format PaymentCountDownTimer fills with minutes then seconds.
        String timerString = getContext().getString(R.string.cf_pv_timer);
        CFDropCheckoutPayment paymentToBeProcessed = PaymentSession.instance.getCheckoutPayment();
        // Both timers run for five minutes: the poller ticks every 5000 ms and the countdown every
        // 1000 ms.
        statusPoller = new PaymentStatusTimer(paymentDao, TimeUnit.MINUTES.toMillis(5), TimeUnit.SECONDS.toMillis(5), paymentToBeProcessed, new com.bumptech.glide.provider.d(this, paymentToBeProcessed, 2));
        countdownTimer = new PaymentCountDownTimer(this, TimeUnit.MINUTES.toMillis(5), TimeUnit.SECONDS.toMillis(1), timerString, 0);

        // The two start together, so the countdown's timeout and the poller's window end at about
        // the same moment.
        statusPoller.start();
        countdownTimer.start();
    }


}
