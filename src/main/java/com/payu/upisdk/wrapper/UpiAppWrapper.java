/*
 * Checks payment availability through one of two optional wrapper classes loaded by name, chosen
 * by the provider type fixed at construction. d(...) takes the shared callback when present, calls
 * o() to build a fresh wrapper around this object's PaymentCallbackHandler, then calls
 * checkForPaymentAvailability on it by reflection; every exception is logged and swallowed. Type 0
 * pairs GPayWrapper with handler code 1, type 1 pairs PhonePeWrapper with handler code 2, and any
 * other type gets PhonePeWrapper with handler code 1.
 */
package com.payu.upisdk.wrapper;

import android.content.Context;

import androidx.core.text.k;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiLogger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class UpiAppWrapper extends k {

    public WeakReference activityRef;
    /**
     * The most recent wrapper built by o(); null until one is built.
     */
    public Object d;
    /**
     * Provider type, fixed after construction; it chooses the handler code, the wrapper class and
     * the form of the error log.
     */
    public final int c;
    /**
     * The same handler is passed to every wrapper that o() builds.
     */
    public final com.payu.custombrowser.wrapper.PaymentCallbackHandler i;
    public UpiConfig upiConfig;
    public com.payu.ui.view.fragments.a paymentFragment;
    public PayUAnalytics analytics;

    /**
     * Only 1 gets the handler built with 2. Zero and every other value get the one built with 1.
     */
    public UpiAppWrapper(int providerType) {
        super(7);
        this.c = providerType;
        switch (this.c) {
            case 1:
                i = new com.payu.custombrowser.wrapper.PaymentCallbackHandler(this, 2);
                break;
            case 0:
            default:
                i = new com.payu.custombrowser.wrapper.PaymentCallbackHandler(this, 1);
                break;
        }
    }

    @Override
    public final void d(Context context, String paymentOptionHash, String merchantKey, String accessToken) {
        // The callback is replaced only when the singleton holds one; otherwise the inherited
        // field keeps its earlier value.
        PayUUPICallback payUUPICallback = com.payu.upisdk.UpiSdkState.SINGLETON.callback;
        if (payUUPICallback != null) {
            b = payUUPICallback;
        }
        try {
            // Both branches do the same thing. Each call builds a new wrapper into d before use.
            switch (this.c) {
                case 1:
                    o();
                    UpiLogger.log("Class Name: " + UpiAppWrapper.class.getCanonicalName() + " checkForPaymentAvailability");
                    // The method is looked up by name on the runtime class. If o() failed on a
                    // first call, d is still null, and the NullPointerException is caught below.
                    Method method = d.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
                    // The context goes first here, matching the parameter order looked up on the
                    // line above.
                    method.invoke(d, context, paymentOptionHash, merchantKey, accessToken);
                    break;
                case 0:
                default:
                    o();
                    UpiLogger.log("Class Name: " + UpiAppWrapper.class.getCanonicalName() + " checkForPaymentAvailability");
                    Method method1 = d.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
                    method1.invoke(d, context, paymentOptionHash, merchantKey, accessToken);
                    break;
            }
        } catch (Exception exception) {
            // Method.invoke wraps errors in InvocationTargetException, whose cause holds the real
            // error. Case 0 logs only the message, which may be null there.
            switch (this.c) {
                case 0:
                    UpiLogger.log("Class Name: " + UpiAppWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + exception.getMessage());
                    exception.printStackTrace();
                    break;
                default:
                    UpiLogger.log("Class Name: " + UpiAppWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + exception.getCause());
                    exception.printStackTrace();
            }
        }
    }

    // Instantiates the GPay or PhonePe wrapper by reflection, depending on the provider type.
    public final void o() {
        // Any failure, including ClassNotFoundException when the module is absent, is only
        // printed, and d keeps its previous value.
        try {
            Class clazz;
            Constructor gPayWrapper;
            switch (this.c) {
                case 0:
                    // Only type 0 loads GPayWrapper; type 1 and every other value fall to the
                    // default branch.
                    clazz = UpiAppWrapper.class.getClassLoader().loadClass("com.payu.gpay.GPayWrapper");
                    gPayWrapper = clazz.getDeclaredConstructor(InvocationHandler.class);
                    // Needed so that a constructor that is not public can still be called.
                    gPayWrapper.setAccessible(true);
                    // Each call to o() makes a new instance, each one given the same handler i.
                    d = gPayWrapper.newInstance(i);
                    break;
                default:
                    // Type 1 also lands here, so o() tells 0 apart from the rest while the
                    // constructor tells 1 apart from the rest.
                    clazz = UpiAppWrapper.class.getClassLoader().loadClass("com.payu.phonepe.PhonePeWrapper");
                    gPayWrapper = clazz.getDeclaredConstructor(InvocationHandler.class);
                    gPayWrapper.setAccessible(true);
                    d = gPayWrapper.newInstance(i);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
