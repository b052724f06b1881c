/*
 * Dismiss listener that stops both timers of a dialog once it closes, so neither status checks nor
 * the countdown keep firing afterwards. Mode 0 treats the target as a PaymentWaitDialog and any
 * other value as a QrCodeDialog. Each timer field is null-checked because it may not be set yet
 * when the dialog closes.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissTimerCanceler implements DialogInterface.OnDismissListener {
    public final int mode;
    public final AppCompatDialog target;
    
    public DismissTimerCanceler(AppCompatDialog target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The mode must match the target's real type, or the cast throws ClassCastException.
        switch (mode){
            case 0:
                PaymentWaitDialog paymentWaitDialog = (PaymentWaitDialog) target;
                CountDownTimer statusPoller = paymentWaitDialog.statusPoller;
                if (statusPoller != null) {
                    statusPoller.cancel();
                }
                CountDownTimer countdownTimer = paymentWaitDialog.countdownTimer;
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                break;
            default:
                QrCodeDialog qrCodeDialog = (QrCodeDialog) target;
                CountDownTimer qrStatusPoller = qrCodeDialog.statusPoller;
                if (qrStatusPoller != null) {
                    qrStatusPoller.cancel();
                }
                CountDownTimer qrCountdownTimer = qrCodeDialog.countdownTimer;
                if (qrCountdownTimer != null) {
                    qrCountdownTimer.cancel();
                }
        }
    }
}
