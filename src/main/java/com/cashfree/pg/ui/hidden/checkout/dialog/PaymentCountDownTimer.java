/*
 * Countdown shared by four screens and chosen by mode: 0 for PaymentWaitDialog, 1 for
 * QrCodeDialog, 2 for a Deposit activity and 3 for a DepositInformation activity. Each tick writes
 * the remaining time into that screen's text view. On finishing, modes 0 and 1 report a timeout to
 * the checkout controller and dismiss the dialog, while modes 2 and 3 finish their activity. The
 * target and format fields change meaning per mode, so the constructor used decides how they are
 * cast.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatDialog;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.utility.bill.pay.Activity.Deposit;
import com.utility.bill.pay.Activity.DepositInformation;
import com.utility.bill.pay.databinding.DepositInformationBinding;
import com.utility.bill.pay.databinding.PaymentUploadBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PaymentCountDownTimer extends CountDownTimer {
    public final int mode;
    public final Object target;
    /**
     * In modes 0 and 1 a format string taking minutes then seconds; in mode 2 the upload binding;
     * in mode 3 the DepositInformation activity.
     */
    public final Object format;

    public PaymentCountDownTimer(AppCompatDialog target, long millisInFuture, long countDownInterval, String format, int mode) {
        super(millisInFuture, countDownInterval);
        this.mode = mode;
        this.target = target;
        this.format = format;
    }

    /**
     * Ticks every 1000 ms for the given duration.
     */
    public PaymentCountDownTimer(PaymentUploadBinding binding, Deposit deposit, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.mode = 2;
        this.format = binding;
        this.target = deposit;
    }

    public PaymentCountDownTimer(DepositInformation information, DepositInformationBinding binding) {
        // Fixed at 600000 ms, which is ten minutes, ticking every second.
        super(600000L, 1000L);
        this.mode = 3;
        this.format = information;
        this.target = binding;
    }

    @Override
    public void onFinish() {

        // Both dialog paths print the format with 0 minutes and 0 seconds, so the display ends on
        // zero instead of the last tick's value.
        Integer zero = 0;
        switch (mode){
            case 0:
                PaymentWaitDialog paymentWaitDialog = (PaymentWaitDialog) target;
                paymentWaitDialog.timeView.setText(String.format((String) format, zero, zero));
                ((CashfreeNativeCheckoutActivity) paymentWaitDialog.callback).checkoutController.onPaymentTimeout();
                // Dismissal follows the timeout report; for PaymentWaitDialog it also fires
                // DismissTimerCanceler, which cancels this timer and the status poller.
                paymentWaitDialog.dismiss();
                break;
            case 1:
                QrCodeDialog qrCodeDialog = (QrCodeDialog) target;
                qrCodeDialog.timerText.setText(String.format((String) format, zero, zero));
                ((CashfreeNativeCheckoutActivity) qrCodeDialog.host).checkoutController.onPaymentTimeout();
                qrCodeDialog.dismiss();
                break;
            case 2:
                ((Deposit) target).finish();
                break;
            default:
                ((DepositInformation) format).finish();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode){
            case 0:
                // Example: 125000 ms gives 125000 / 60000 = 2 minutes and 125000 / 1000 % 60 = 5
                // seconds, both passed to the format string.
                int minutes = (int) (millisUntilFinished / 60000L);
                int seconds = (int) (millisUntilFinished / 1000L % 60L);
                PaymentWaitDialog paymentWaitDialog = (PaymentWaitDialog) target;
                paymentWaitDialog.timeView.setText(String.format((String) format, minutes, seconds));
                break;
            case 1:
                minutes = (int) (millisUntilFinished / 60000L);
                seconds = (int) (millisUntilFinished / 1000L % 60L);
                QrCodeDialog qrCodeDialog = (QrCodeDialog) target;
                qrCodeDialog.timerText.setText(String.format((String) format, minutes, seconds));
                break;
            case 2:
                ((PaymentUploadBinding) format).depositTimeText.setText("Remaining time to pay " + formatTime(millisUntilFinished));
                break;
            default:
                DepositInformation information = (DepositInformation) format;
                // Mode 3 also stores the remaining time on the activity before updating the text.
                information.millisUntilFinishedNext = millisUntilFinished;
                ((DepositInformationBinding) target).timerText.setText("Remaining time to pay " + formatTime(millisUntilFinished));

        }

    }

    // Formats the remaining time as mm:ss
    private static String formatTime(long millis) {
        // Minutes are whole minutes, and seconds come from what is left after subtracting them.
        // Example: 125000 ms gives 2 minutes, 125000 - 120000 = 5000 ms, so 5 seconds and "02:05".
        // Above 99 minutes the minute part simply prints more digits.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long minutes = unit.toMinutes(millis);
        long seconds = unit.toSeconds(millis - TimeUnit.MINUTES.toMillis(minutes));
        return String.format(Locale.getDefault(), "%02d", minutes) + ":"
                + String.format(Locale.getDefault(), "%02d", seconds);
    }
}
