/*
 * Drives PaymentCallbackHandler directly. Each test builds a dynamic proxy over one of the event
 * interfaces below, so calling an interface method hands the handler the method and its arguments,
 * as a payment module's call would. The handler is given a target and a kind, and the tests check
 * what reaches the app's callbacks, recorded in order in heard, and what is left in the
 * UpiSdkState and BrowserConfig singletons. Those singletons outlive a single test, so they are
 * emptied before each one. The last test calls the UPI wrappers with no module present and expects
 * nothing to be reported.
 */
package com.utility.bill.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.bean.BrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.custombrowser.wrapper.PaymentCallbackHandler;
import com.payu.upisdk.UpiSdkState;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How PayU's optional payment modules reach the app: the callback handler routes each module event by its name to
 * the app's custom browser or UPI callback; the UPI wrappers look for the GPay, PhonePe and Samsung Pay modules,
 * which this app does not ship.
 */
@RunWith(RobolectricTestRunner.class)
public class PayUCallbackRoutingTest {
    /** The events a custom browser UPI module sends, by the names the handler knows. */
    public interface BrowserModuleEvents {
        /**
         * Reaches the app's failure callback with a null merchant response.
         */
        void onPaymentOptionFailure(String payuResponse);

        /**
         * The type string is matched by name; the tests send SAMPAY and Tez.
         */
        void isPaymentOptionAvailable(Boolean available, String type);

        void onPaymentOptionInitialisationFailure(Object code, String description);

        void onPaymentSuccess(String payuResponse, String merchantResponse);

        /**
         * The test expects a call to this name to reach no callback.
         */
        void someOtherEvent();
    }

    /** The events the GPay / PhonePe modules send. */
    public interface UpiModuleEvents {
        void onPaymentFailure(String payuResponse, String merchantResponse);

        void onPaymentInitialisationSuccess();

        void onPaymentInitialisationFailure(Object code);

        void onPaymentOptionInitialisationSuccess();
    }

    /** The event the Samsung Pay module sends once it is ready. */
    public interface SamsungModuleEvents {
        void onSamsungPayInitialisationSuccess();
    }

    /**
     * Every callback the app receives is logged here in order, so the assertions check order and
     * count, not only presence.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void clearState() {
        // These singleton sets keep their contents from one test to the next unless cleared, so
        // one test's names could otherwise satisfy another's assertions.
        UpiSdkState.SINGLETON.paymentNames.clear();
        BrowserConfig.SINGLETON.paymentOptions.clear();
    }

    private <T> T module(Class<T> events, Object target, int kind) {
        // The proxy turns each interface call into a call on the handler carrying the method and
        // its arguments; target and kind choose where the handler sends it.
        return events.cast(Proxy.newProxyInstance(events.getClassLoader(), new Class<?>[]{events},
                new PaymentCallbackHandler(target, kind)));
    }

    private PayUUPICallback upiCallback() {
        // Both availability overloads log the same way, so the log shows the option or the name as
        // text.
        return new PayUUPICallback() {
            @Override
            public void onPaymentFailure(String payuResponse, String merchantResponse) {
                heard.add("failure " + payuResponse + " " + merchantResponse);
            }

            @Override
            public void isPaymentOptionAvailable(boolean available, com.payu.upisdk.PaymentOption option) {
                heard.add("available " + available + " " + option);
            }

            @Override
            public void isPaymentOptionAvailable(boolean available, String paymentName) {
                heard.add("available " + available + " " + paymentName);
            }
        };
    }

    @Test
    public void browserModuleEventsReachTheAppsCustomBrowserCallback() {
        android.support.v4.media.b holder = new android.support.v4.media.b(0);
        List<CustomBrowserResultData> availability = new ArrayList<>();
        holder.a_2 = new PayUCustomBrowserCallback() {
            @Override
            public void onPaymentFailure(String payuResponse, String merchantResponse) {
                heard.add("failure " + payuResponse + " " + merchantResponse);
            }

            @Override
            public void onPaymentSuccess(String payuResponse, String merchantResponse) {
                heard.add("success " + payuResponse + " " + merchantResponse);
            }

            @Override
            public void isPaymentOptionAvailable(CustomBrowserResultData resultData) {
                availability.add(resultData);
            }
        };
        BrowserModuleEvents events = module(BrowserModuleEvents.class, holder, 0);

        events.onPaymentOptionFailure("declined");
        // String concatenation writes the null merchant response as "null".
        events.onPaymentSuccess("ok", null);
        // This call reaches no callback, so the log keeps its two entries.
        events.someOtherEvent();
        assertEquals(List.of("failure declined null", "success ok null"), heard);

        // Availability names the app by its exact type; an initialisation failure names it in its text.
        events.isPaymentOptionAvailable(true, "SAMPAY");
        // SAMPAY arrives as SAMSUNGPAY, is reported available and is added to the browser's option
        // set.
        assertEquals(PaymentOption.SAMSUNGPAY, availability.get(0).getPaymentOption());
        assertTrue(availability.get(0).isPaymentOptionAvailable());
        assertTrue(BrowserConfig.SINGLETON.paymentOptions.contains(PaymentOption.SAMSUNGPAY));
        // Tez is first reported available at index 1, then its initialisation failure adds a third
        // result at index 2 that carries the failure text.
        events.isPaymentOptionAvailable(true, "Tez");
        events.onPaymentOptionInitialisationFailure(1, "Tez not installed");
        CustomBrowserResultData tez = availability.get(2);
        assertEquals(PaymentOption.TEZ, tez.getPaymentOption());
        assertFalse(tez.isPaymentOptionAvailable());
        assertEquals("Tez not installed", tez.getErrorMessage());
        // Whether or not the availability call added it, TEZ is absent from the option set after
        // the failure.
        assertFalse(BrowserConfig.SINGLETON.paymentOptions.contains(PaymentOption.TEZ));
    }

    @Test
    public void gpayAndPhonePeEventsReachTheAppsUpiCallbackAndKeepTheAvailableNames() {
        com.payu.upisdk.wrapper.UpiAppWrapper gpay = new com.payu.upisdk.wrapper.UpiAppWrapper(0);
        gpay.b = upiCallback();
        UpiModuleEvents events = module(UpiModuleEvents.class, gpay, 1);
        // The failure passes straight to the app's UPI callback.
        events.onPaymentFailure("declined", null);
        // Initialisation success both records TEZ in the shared names and tells the callback that
        // TEZ is available.
        events.onPaymentInitialisationSuccess();
        assertTrue(UpiSdkState.SINGLETON.paymentNames.contains("TEZ"));
        // The failure undoes both: TEZ leaves the names and the callback hears that it is
        // unavailable.
        events.onPaymentInitialisationFailure(7);
        assertFalse(UpiSdkState.SINGLETON.paymentNames.contains("TEZ"));

        com.payu.upisdk.wrapper.UpiAppWrapper phonePe = new com.payu.upisdk.wrapper.UpiAppWrapper(1);
        phonePe.b = upiCallback();
        // For this wrapper, option initialisation success reaches the callback as PHONEPE but is
        // stored in the names as PPINTENT.
        module(UpiModuleEvents.class, phonePe, 2).onPaymentOptionInitialisationSuccess();
        assertEquals(List.of("failure declined null", "available true TEZ", "available false TEZ",
                "available true PHONEPE"), heard);
        assertTrue(UpiSdkState.SINGLETON.paymentNames.contains("PPINTENT"));

        // Samsung Pay ready while the app has no UPI callback: its holder is kept and nothing else happens.
        com.payu.upisdk.wrapper.SamsungPayWrapperHolder samsung = new com.payu.upisdk.wrapper.SamsungPayWrapperHolder();
        module(SamsungModuleEvents.class, samsung, 3).onSamsungPayInitialisationSuccess();
        assertEquals(samsung, UpiSdkState.SINGLETON.samsungHolder);
        assertFalse(UpiSdkState.SINGLETON.paymentNames.contains("SAMPAY"));
        assertEquals(4, heard.size());
    }

    @Test
    public void withoutTheOptionalModulesNoUpiAppIsAvailable() {
        PayUUPICallback callback = upiCallback();
        // Set first, so the wrappers built afterwards can be checked against this callback.
        UpiSdkState.SINGLETON.callback = callback;
        // Both constructor arguments used in this file, 0 and 1, are tried.
        for (int provider = 0; provider < 2; provider++) {
            com.payu.upisdk.wrapper.UpiAppWrapper wrapper = new com.payu.upisdk.wrapper.UpiAppWrapper(provider);
            wrapper.d(RuntimeEnvironment.getApplication(), "hash", "key", "default:user");
            assertNull(wrapper.d);
            assertEquals(callback, wrapper.b);
        }
        com.payu.upisdk.wrapper.SamsungPayWrapperHolder samsung = new com.payu.upisdk.wrapper.SamsungPayWrapperHolder();
        samsung.d(RuntimeEnvironment.getApplication(), "hash", "key", "default:user");
        assertNull(samsung.c);
        // No callback was logged and no app name was recorded, so without the modules nothing is
        // reported available.
        assertTrue(heard.isEmpty());
        assertTrue(UpiSdkState.SINGLETON.paymentNames.isEmpty());
        // Cleared because the singleton outlives this test.
        UpiSdkState.SINGLETON.callback = null;
    }
}
