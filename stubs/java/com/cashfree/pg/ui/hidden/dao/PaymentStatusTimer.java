/*
 * Stand-in for the Cashfree SDK's PaymentStatusTimer (SDK not served): the timer that polls the
 * order status on every tick through the repository; the listener gets each answer. Cashfree's
 * server stand-in answers ACTIVE (not paid) unless a test sets another answer, so the payment
 * stays pending and the dialog's own countdown runs out.
 */
package com.cashfree.pg.ui.hidden.dao;

import android.os.CountDownTimer;

import com.bumptech.glide.provider.d;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class PaymentStatusTimer extends CountDownTimer {
    public final PaymentStatusRepository repository;
    public final CFDropCheckoutPayment payment;
    public final d listener;

    public PaymentStatusTimer(PaymentStatusRepository repository, long millisInFuture, long countDownInterval,
                              CFDropCheckoutPayment payment, d listener) {
        super(millisInFuture, countDownInterval);
        this.repository = repository;
        this.payment = payment;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        repository.fetchStatus(payment, listener);
    }

    @Override
    public void onFinish() {
    }
}
