/*
 * Starts an availability check on an optional module class loaded by name. d(...) copies the
 * shared PayUUPICallback into the field b when one exists and builds a new
 * com.payu.samsungpay.SamsungWrapper, with the PaymentCallbackHandler field as its
 * InvocationHandler. It then invokes checkSamsungPayAvailability on that wrapper with the hash,
 * key, token and context. Every failure is logged and swallowed, so the caller never sees an
 * error.
 */
package com.payu.upisdk.wrapper;

import android.content.Context;

import androidx.core.text.k;

import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class SamsungPayWrapperHolder extends k {

    /**
     * One handler, built with code 3, is shared by every wrapper instance this object creates.
     */
    public final com.payu.custombrowser.wrapper.PaymentCallbackHandler d = new com.payu.custombrowser.wrapper.PaymentCallbackHandler(this, 3);
    /**
     * Replaced on each successful call; if construction fails it keeps the previous wrapper, or
     * null.
     */
    public Object c;

    public SamsungPayWrapperHolder() {
        super(7);
    }

    @Override
    public final void d(Context context, String paymentOptionHash, String merchantKey, String accessToken) {
        PayUUPICallback payUUPICallback = com.payu.upisdk.UpiSdkState.SINGLETON.callback;
        if (payUUPICallback != null) {
            b = payUUPICallback;
        }
        try {
            // The Samsung module is loaded by name, so its absence ends in the catch block below.
            // A new instance is made on every call.
            Class clazz = SamsungPayWrapperHolder.class.getClassLoader().loadClass("com.payu.samsungpay.SamsungWrapper");
            Constructor sampayCtor = clazz.getDeclaredConstructor(InvocationHandler.class);
            // setAccessible lets a constructor that is not public be called.
            sampayCtor.setAccessible(true);
            c = sampayCtor.newInstance(d);
            // This signature takes the context last, unlike the other wrappers.
            Method inAppPay = c.getClass().getMethod("checkSamsungPayAvailability", String.class, String.class, String.class, Context.class);
            inAppPay.invoke(c, paymentOptionHash, merchantKey, accessToken, context);
        } catch (Exception exception) {
            UpiLogger.log("Class Name: " + SamsungPayWrapperHolder.class.getCanonicalName() + "Sampay ca exception " + exception.getMessage());
            exception.printStackTrace();
        }
    }
}
