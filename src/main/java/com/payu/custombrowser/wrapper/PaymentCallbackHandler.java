/*
 * Routes calls made through a java.lang.reflect.Proxy to an app-side callback: invoke compares the
 * called method's name, ignoring case, with a fixed set of names and forwards the arguments, often
 * turned into strings, to the PayUCustomBrowserCallback or PayUUPICallback held by the target. The
 * kind given at construction decides how target is cast and which names are recognised: 0 casts it
 * to b, 1 and 2 to UpiAppWrapper, and any other value to SamsungPayWrapperHolder. Along the way
 * some branches log analytics events, update the payment option in BrowserConfig.SINGLETON, or add
 * and remove names in UpiSdkState.SINGLETON.paymentNames, which makes those singletons the state
 * shared with the rest of the SDK. Every call returns null, whether or not a name matched.
 */
package com.payu.custombrowser.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.media.b;

import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.bean.BrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.BrowserLogger;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.ui.view.fragments.PayUSessionHolder;
import com.payu.upisdk.UpiSdkState;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiLogger;
import com.payu.upisdk.wrapper.SamsungPayWrapperHolder;
import com.payu.upisdk.wrapper.UpiAppWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Invocation handler to handle the callbacks from the SDK
 */
public final class PaymentCallbackHandler implements InvocationHandler {

    /**
     * Object whose callback field calls are forwarded to; its runtime type must match kind (b for
     * 0, UpiAppWrapper for 1 and 2, SamsungPayWrapperHolder for anything else), or the first
     * invoke throws ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Selects the switch case in invoke; only 0, 1 and 2 have their own cases, so every other
     * value, negative ones included, is handled as the Samsung Pay case.
     */
    public final int kind;

    /**
     * Both fields are final, so one handler stays bound to one target and one routing mode for as
     * long as the proxy built on it lives.
     */
    public PaymentCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the method name is examined, so overloads sharing a name reach the same branch. args is
     * indexed without a length check, so each name's caller must pass as many arguments as its
     * branch reads, for example two for onPaymentFailure in case 0. Returning null suits void
     * methods; a proxied method with a primitive return type would throw NullPointerException when
     * the proxy unboxes the result.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Each case ends with its own return null, so control never falls through from one case
        // into the next.
        switch (kind) {
            case 0:
                Object browserWrapper = target;
                // Names are compared with equalsIgnoreCase, so "onpaymentoptionsuccess" matches as
                // well; a name that matches no branch does nothing and still returns null.
                if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "   Success cb UpiWrapper " + args[0]);
                    {
                        // Analytics is sent only when the CustomBrowserConfig in e_2 is set,
                        // because key and txnId are read from its post data; the event is labelled
                        // trxn_status / success_transaction.
                        if (!(((CustomBrowserConfig) ((b) browserWrapper).e_2) == null)) {
                            ((PayUAnalytics) ((b) browserWrapper).c_2).log(com.bumptech.glide.request.transition.a.g(((Activity) ((b) browserWrapper).d_2).getApplicationContext(), "trxn_status", "success_transaction", null, ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "key"), ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "txnId"), null));
                        }
                    }
                    // args[0] + "" turns the payload into a String, so a null payload arrives as
                    // the text "null" rather than null; the second argument is always passed as
                    // null in this branch.
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    if (payUCustomBrowserCallback != null) {
                        payUCustomBrowserCallback.onPaymentSuccess(args[0] + "", null);
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                    // Failure follows the same steps as success: optional analytics, then a
                    // null-checked call on the callback.
                    BrowserLogger.log("Failure cb Upiwrapper " + args[0]);

                    {
                        // Same e_2 guard as the success branch, but the event is labelled
                        // failure_transaction.
                        if (!(((CustomBrowserConfig) ((b) browserWrapper).e_2) == null)) {
                            ((PayUAnalytics) ((b) browserWrapper).c_2).log(com.bumptech.glide.request.transition.a.g(((Activity) ((b) browserWrapper).d_2).getApplicationContext(), "trxn_status", "failure_transaction", null, ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "key"), ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "txnId"), null));
                        }
                    }
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "CbListener " + (PayUCustomBrowserCallback) ((b) browserWrapper).a_2);
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    if (payUCustomBrowserCallback != null) {
                        // Only args[0] is forwarded; the second argument is null, unlike the
                        // two-argument onPaymentFailure branch further down.
                        payUCustomBrowserCallback.onPaymentFailure(args[0] + "", null);
                    }
                } else if (method.getName().equalsIgnoreCase("onUpiErrorReceived")) {
                    BrowserLogger.log("Failure cb Upiwrapper " + args[0]);
                    {
                        // An error from the UPI side is recorded in analytics as
                        // failure_transaction, the same label used for onPaymentOptionFailure.
                        if (!(((CustomBrowserConfig) ((b) browserWrapper).e_2) == null)) {
                            ((PayUAnalytics) ((b) browserWrapper).c_2).log(com.bumptech.glide.request.transition.a.g(((Activity) ((b) browserWrapper).d_2).getApplicationContext(), "trxn_status", "failure_transaction", null, ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "key"), ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "txnId"), null));
                        }
                    }
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "CbListener " + (PayUCustomBrowserCallback) ((b) browserWrapper).a_2);

                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    if (payUCustomBrowserCallback != null) {
                        // args[0] must be an Integer; any other type throws ClassCastException
                        // before the app is called, while args[1] is stringified, so a null
                        // message arrives as "null".
                        payUCustomBrowserCallback.onCBErrorReceived((Integer) args[0], args[1] + "");
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "Payment Option cbInit Success");
                    // Initialisation success always reports PHONEPE as available, whatever
                    // arguments arrive; args is not read at all.
                    CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                    customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                    String canonicalName2 = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName2 + "paymentoptioninitsuccess " + " type>> " + customBrowserResultData.getPaymentOption());
                    customBrowserResultData.setPaymentOptionAvailable(true);

                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    if (payUCustomBrowserCallback != null) {
                        payUCustomBrowserCallback.isPaymentOptionAvailable(customBrowserResultData);
                    }
                } else if (method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "Payment Option isPaymentOptionAvailable cb");
                    // Builds the availability result from two arguments: args[0] is the Boolean
                    // flag and args[1] the payment type.
                    CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                    String canonicalName2 = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName2 + "paymentoption available cb " + "type>> " + args[1] + ((Boolean) args[0]));
                    // The type is matched by exact, case-sensitive text: "PPINTENT" gives PHONEPE,
                    // "SAMPAY" gives SAMSUNGPAY and "Tez" gives TEZ; any other text, including
                    // "TEZ", sets no option on the result, and a null type throws
                    // NullPointerException at toString.
                    if (args[1].toString().equals("PPINTENT"))
                       customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                    else if (args[1].toString().equals("SAMPAY"))
                        customBrowserResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    else if (args[1].toString().equals("Tez"))
                        customBrowserResultData.setPaymentOption(PaymentOption.TEZ);
                    // args[0] must be a Boolean or the cast throws ClassCastException.
                    customBrowserResultData.setPaymentOptionAvailable((Boolean) args[0]);
                    // The option is written to BrowserConfig.SINGLETON whether the flag is true or
                    // false, so the shared config holds whichever type was reported by this call.
                    BrowserConfig.SINGLETON.setPaymentOption(customBrowserResultData.getPaymentOption());
                    // The error message field receives the type text itself, e.g. "Tez", rather
                    // than an error description.
                    customBrowserResultData.setErrorMessage(args[1] + "");
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    if (payUCustomBrowserCallback != null) {
                        payUCustomBrowserCallback.isPaymentOptionAvailable(customBrowserResultData);
                    }
                }
                // A new if chain starts here instead of continuing the else-if above, so every
                // call is tested again against these names after the first chain has run.
                if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "onPayment Failure UpiWrapper Cb " + args[0]);

                    {
                        // Logged as failure_transaction under the same e_2 guard as the other
                        // transaction events.
                        if (!(((CustomBrowserConfig) ((b) browserWrapper).e_2) == null)) {
                            ((PayUAnalytics) ((b) browserWrapper).c_2).log(com.bumptech.glide.request.transition.a.g(((Activity) ((b) browserWrapper).d_2).getApplicationContext(), "trxn_status", "failure_transaction", null, ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "key"), ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "txnId"), null));
                        }
                    }


                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    if (payUCustomBrowserCallback != null) {
                        // Both arguments are stringified, so this name needs at least two args; a
                        // null entry becomes the text "null".
                        payUCustomBrowserCallback.onPaymentFailure(args[0] + "", args[1] + "");
                    }
                }
                if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "onPayment Success UpiWrapper Cb " + args[0]);

                    {
                        // Logged as success_transaction before the app is told, under the same e_2
                        // guard.
                        if (!(((CustomBrowserConfig) ((b) browserWrapper).e_2) == null)) {
                            ((PayUAnalytics) ((b) browserWrapper).c_2).log(com.bumptech.glide.request.transition.a.g(((Activity) ((b) browserWrapper).d_2).getApplicationContext(), "trxn_status", "success_transaction", null, ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "key"), ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "txnId"), null));
                        }
                    }
                    // From here to the end of this chain, the callback in a_2 is called without a
                    // null check, so these names require it to be set on the target.
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    payUCustomBrowserCallback.onPaymentSuccess(args[0] + "", args[1] + "");
                } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "onPaymentTerminate UpiWrapper Cb ");
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    // Terminate carries no payload, so args is not read.
                    payUCustomBrowserCallback.onPaymentTerminate();
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                    // Reports PHONEPE as available to the app first, then stores PHONEPE in
                    // BrowserConfig.SINGLETON.
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "PAYMENT_OPTION_INIT_SUCCESS");
                    CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                    customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                    customBrowserResultData.setPaymentOptionAvailable(true);
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    payUCustomBrowserCallback.isPaymentOptionAvailable(customBrowserResultData);
                    BrowserConfig.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    // args[1] is a free-text description that is searched for a payment type; it
                    // is also echoed in the log.
                    BrowserLogger.log("Class Name: " + canonicalName + "PAYMENT_OPTION_INIT_FAILURE " + "type>> " + args[1]);
                    CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                    // With a null description no option is set on the result, and the error
                    // message becomes "null".
                    if (args[1] != null) {
                        Object descriptionForFailure = args[1];
                        // The cast requires a String; any other type throws ClassCastException.
                        String str = (String) descriptionForFailure;
                        BrowserLogger.log("Check description " + str.toLowerCase());
                        // Lower-cased substring tests run in the order tez, ppintent, sampay and
                        // the first match wins; e.g. "PPINTENT not installed" becomes "ppintent
                        // not installed" and selects PHONEPE, while a text containing both "tez"
                        // and "ppintent" selects TEZ.
                        if (str.toLowerCase().contains("tez"))
                            customBrowserResultData.setPaymentOption(PaymentOption.TEZ);
                        else if (str.toLowerCase().contains("ppintent"))
                            customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                        else if (str.toLowerCase().contains("sampay"))
                            customBrowserResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                    // Whatever option the description selected is removed from
                    // BrowserConfig.SINGLETON; if nothing matched, the result's unchanged option
                    // value is what gets passed.
                    BrowserConfig.SINGLETON.removePaymentOption(customBrowserResultData.getPaymentOption());
                    // Failure always reports the option as unavailable and carries the raw
                    // description as its message.
                    customBrowserResultData.setPaymentOptionAvailable(false);
                    customBrowserResultData.setErrorMessage(args[1] + "");
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    payUCustomBrowserCallback.isPaymentOptionAvailable(customBrowserResultData);
                } else if (method.getName().equalsIgnoreCase("onVpaEntered")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "Check Validilty upiwrapper cb");
                    // A new PackageListDialogFragment is created on every call and handed to the
                    // app together with the entered VPA as a string.
                    PackageListDialogFragment fragment = new PackageListDialogFragment();
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    payUCustomBrowserCallback.onVpaEntered(args[0] + "", fragment);
                } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "On Back Approve");

                    {
                        // Confirming the back press is logged as user_input / back_button_ok
                        // before the app's onBackApprove runs.
                        if (!(((CustomBrowserConfig) ((b) browserWrapper).e_2) == null)) {
                            ((PayUAnalytics) ((b) browserWrapper).c_2).log(com.bumptech.glide.request.transition.a.g(((Activity) ((b) browserWrapper).d_2).getApplicationContext(), "user_input", "back_button_ok", null, ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "key"), ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "txnId"), null));
                        }
                    }
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    payUCustomBrowserCallback.onBackApprove();
                } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "On Back Dismiss");

                    {
                        // Cancelling the back press is logged as user_input / back_button_cancel
                        // under the same e_2 guard.
                        if (!(((CustomBrowserConfig) ((b) browserWrapper).e_2) == null)) {
                            ((PayUAnalytics) ((b) browserWrapper).c_2).log(com.bumptech.glide.request.transition.a.g(((Activity) ((b) browserWrapper).d_2).getApplicationContext(), "user_input", "back_button_cancel", null, ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "key"), ((com.bumptech.glide.request.transition.a) ((b) browserWrapper).f).l(((CustomBrowserConfig) ((b) browserWrapper).e_2).getPayuPostData(), "txnId"), null));
                        }
                    }
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    payUCustomBrowserCallback.onBackDismiss();
                } else if (method.getName().equalsIgnoreCase("onBackButton")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    BrowserLogger.log("Class Name: " + canonicalName + "On Back Button");
                    PayUCustomBrowserCallback payUCustomBrowserCallback = (PayUCustomBrowserCallback) ((b) browserWrapper).a_2;
                    // args[0] must be an AlertDialog.Builder or the cast throws
                    // ClassCastException; this branch logs nothing to analytics.
                    payUCustomBrowserCallback.onBackButton((AlertDialog.Builder) args[0]);
                }
                // Reached for matched and unmatched names alike.
                return null;
            case 1:
                // Kind 1 listens for onPayment* and onPaymentInitialisation* names, labels its
                // analytics with _gpay and reports availability as TEZ.
                UpiAppWrapper upiAppWrapper = (UpiAppWrapper) target;
                if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                    // The event is logged only while the activity is usable: the reference, its
                    // referent, isFinishing and isDestroyed are checked in that order, and &&
                    // short-circuits so get() is never called on a null reference.
                    if (upiAppWrapper.activityRef != null && upiAppWrapper.activityRef.get() != null && !((Activity) upiAppWrapper.activityRef.get()).isFinishing() && !((Activity) upiAppWrapper.activityRef.get()).isDestroyed())
                        upiAppWrapper.analytics.log(PayUSessionHolder.buildAnalyticsEvent(((Activity) upiAppWrapper.activityRef.get()).getApplicationContext(), "trxn_status_upi_sdk", "success_transaction_upi_sdk_gpay", upiAppWrapper.paymentFragment.getValueFromPostData(upiAppWrapper.upiConfig.getPayuPostData(), "key"), upiAppWrapper.paymentFragment.getValueFromPostData(upiAppWrapper.upiConfig.getPayuPostData(), "txnId")));
                    // The callback read from b is optional; every branch in this case checks it
                    // for null before calling it.
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        upicallback.onPaymentSuccess(args[0] + "", args[1] + "");
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                    if (upiAppWrapper.activityRef != null && upiAppWrapper.activityRef.get() != null && !((Activity) upiAppWrapper.activityRef.get()).isFinishing() && !((Activity) upiAppWrapper.activityRef.get()).isDestroyed())
                        upiAppWrapper.analytics.log(PayUSessionHolder.buildAnalyticsEvent(((Activity) upiAppWrapper.activityRef.get()).getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction_upi_sdk_gpay", upiAppWrapper.paymentFragment.getValueFromPostData(upiAppWrapper.upiConfig.getPayuPostData(), "key"), upiAppWrapper.paymentFragment.getValueFromPostData(upiAppWrapper.upiConfig.getPayuPostData(), "txnId")));
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Classname :" + canonicalName + " PAYMENT_OPTION_FAILURE");
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        // Both arguments are stringified, so a null entry reaches the app as
                        // "null".
                        upicallback.onPaymentFailure(args[0] + "", args[1] + "");
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "ispaymentoption available init sucess " + "upidk GpayWrapper");
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        // The callback is told first, then TEZ's payment name is added to the
                        // shared UpiSdkState.SINGLETON.paymentNames, and the add happens even when
                        // no callback is set.
                        upicallback.isPaymentOptionAvailable(true, com.payu.upisdk.PaymentOption.TEZ);
                    }
                    UpiSdkState.SINGLETON.paymentNames.add(com.payu.upisdk.PaymentOption.TEZ.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "PAYMENT_OPTION_INIT_FAILURE " + "upidk GpayWrapper cbListerenr " + (PayUUPICallback) upiAppWrapper.b);
                    canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "Value " + args[0]);
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        // The failure path passes the payment name string rather than the
                        // PaymentOption value.
                        upicallback.isPaymentOptionAvailable(false, com.payu.upisdk.PaymentOption.TEZ.getPaymentName());
                    }
                    // Removal mirrors the add in the initialisation success branch and also runs
                    // without a callback.
                    UpiSdkState.SINGLETON.paymentNames.remove(com.payu.upisdk.PaymentOption.TEZ.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "PAYMENT_OPTION_INIT_FAILURE " + "upidk GpayWrapper cbListerenr " + (PayUUPICallback) upiAppWrapper.b);
                    canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "Value " + args[0]);
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        upicallback.onUpiErrorReceived((Integer) args[0], args[1] + "");
                    }
                } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                    // The back and terminate names only forward to the UPI callback, with no
                    // logging or analytics.
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        upicallback.onBackApprove();
                    }
                } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        upicallback.onBackDismiss();
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper.b;
                    if (upicallback != null) {
                        upicallback.onPaymentTerminate();
                    }
                }
                return null;
            case 2:
                // Kind 2 also casts to UpiAppWrapper but listens for onPaymentOption* names
                // instead, labels analytics with _phonepe and reports PHONEPE.
                UpiAppWrapper upiAppWrapper2 = (UpiAppWrapper) target;
                if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                    // Same four-step activity guard as case 1, so no event is logged once the
                    // activity is finishing or destroyed.
                    if ((upiAppWrapper2.activityRef != null) && (upiAppWrapper2.activityRef.get() != null) && (!((Activity) upiAppWrapper2.activityRef.get()).isFinishing() && !((Activity) upiAppWrapper2.activityRef.get()).isDestroyed())) {
                        upiAppWrapper2.analytics.log(PayUSessionHolder.buildAnalyticsEvent(((Activity) upiAppWrapper2.activityRef.get()).getApplicationContext(), "trxn_status_upi_sdk", "success_transaction_upi_sdk_phonepe", upiAppWrapper2.paymentFragment.getValueFromPostData(upiAppWrapper2.upiConfig.getPayuPostData(), "key"), upiAppWrapper2.paymentFragment.getValueFromPostData(upiAppWrapper2.upiConfig.getPayuPostData(), "txnId")));
                    }
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper2.b;
                    if (upicallback != null) {
                        // Success forwards both arguments as strings, like case 1.
                        upicallback.onPaymentSuccess(args[0] + "", args[1] + "");
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                    if ((upiAppWrapper2.activityRef != null) && (upiAppWrapper2.activityRef.get() != null) && (!((Activity) upiAppWrapper2.activityRef.get()).isFinishing() && !((Activity) upiAppWrapper2.activityRef.get()).isDestroyed())) {
                        upiAppWrapper2.analytics.log(PayUSessionHolder.buildAnalyticsEvent(((Activity) upiAppWrapper2.activityRef.get()).getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction_upi_sdk_phonepe", upiAppWrapper2.paymentFragment.getValueFromPostData(upiAppWrapper2.upiConfig.getPayuPostData(), "key"), upiAppWrapper2.paymentFragment.getValueFromPostData(upiAppWrapper2.upiConfig.getPayuPostData(), "txnId")));
                    }
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    // The log line is written after the analytics step and before the callback,
                    // whether or not a callback is set.
                    UpiLogger.log("Classname :" + canonicalName + " PAYMENT_OPTION_FAILURE");
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper2.b;
                    if (upicallback != null) {
                        upicallback.onPaymentFailure(args[0] + "", args[1] + "");
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "ispaymentoption available init sucess " + "upidk phonepewrapper");
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper2.b;
                    if (upicallback != null) {
                        // The callback is told first, then PHONEPE's name is added to the shared
                        // collection regardless of the callback.
                        upicallback.isPaymentOptionAvailable(true, com.payu.upisdk.PaymentOption.PHONEPE);
                    }
                    UpiSdkState.SINGLETON.paymentNames.add(com.payu.upisdk.PaymentOption.PHONEPE.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "PAYMENT_OPTION_INIT_FAILURE " + "upidk phonepewrapper cbListerenr " + (PayUUPICallback) upiAppWrapper2.b);
                    canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "Value " + args[0]);
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper2.b;
                    if (upicallback != null) {
                        // Unlike case 1, failure passes the PaymentOption value, not its name
                        // string.
                        upicallback.isPaymentOptionAvailable(false, com.payu.upisdk.PaymentOption.PHONEPE);
                    }
                    // Removes the name added by the initialisation success branch.
                    UpiSdkState.SINGLETON.paymentNames.remove(com.payu.upisdk.PaymentOption.PHONEPE.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper2.b;
                    if (upicallback != null) {
                        upicallback.onBackApprove();
                    }
                } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper2.b;
                    if (upicallback != null) {
                        upicallback.onBackDismiss();
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                    // Terminate carries no payload and is forwarded only when a callback is
                    // present.
                    PayUUPICallback upicallback = (PayUUPICallback) upiAppWrapper2.b;
                    if (upicallback != null) {
                        upicallback.onPaymentTerminate();
                    }
                }
                return null;
            default:
                // Every kind other than 0, 1 and 2 lands here and treats target as a
                // SamsungPayWrapperHolder.
                SamsungPayWrapperHolder samsungPayWrapperHolder = (SamsungPayWrapperHolder) target;
                if (method.getName().equalsIgnoreCase("onSamsungPaySuccess")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "Sampay " + "PAYMENT_OPTION_SUCCESS");
                    PayUUPICallback upicallback = (PayUUPICallback) samsungPayWrapperHolder.b;
                    if (upicallback != null) {
                        // Only args[0] is forwarded, stringified, and the second argument is null;
                        // no analytics event is logged anywhere in this case.
                        upicallback.onPaymentSuccess(args[0] + "", null);
                    }
                } else if (method.getName().equalsIgnoreCase("onSamsungPayFailure")) {
                    PayUUPICallback upicallback = (PayUUPICallback) samsungPayWrapperHolder.b;
                    if (upicallback != null) {
                        // Failure mirrors success: args[0] as a string, null as the second
                        // argument.
                        upicallback.onPaymentFailure(args[0] + "", null);
                    }
                } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationSuccess")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    UpiLogger.log("Class Name: " + canonicalName + "Sampay " + "ispaymentoption available init sucess " + "upidk samsung");
                    // The name is added and the app told only when a callback is present, but the
                    // holder is stored either way.
                    if ((PayUUPICallback) samsungPayWrapperHolder.b != null) {
                        UpiSdkState.SINGLETON.paymentNames.add(com.payu.upisdk.PaymentOption.SAMSUNGPAY.getPaymentName());
                    }
                    UpiSdkState.SINGLETON.samsungHolder = samsungPayWrapperHolder;
                    if ((PayUUPICallback) samsungPayWrapperHolder.b != null) {
                        ((PayUUPICallback) samsungPayWrapperHolder.b).isPaymentOptionAvailable(true, com.payu.upisdk.PaymentOption.SAMSUNGPAY);
                    }
                } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationFailure")) {
                    String canonicalName = PaymentCallbackHandler.class.getCanonicalName();
                    // The log line includes both raw arguments, so args must hold at least two
                    // entries even though neither is forwarded to the app.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Class Name: ");
                    sb.append(canonicalName);
                    sb.append("Sampay ");
                    sb.append("ispaymentoption available init failure upidk sam wrapper 0: ");
                    sb.append(args[0]);
                    sb.append("  1:");
                    sb.append(args[1]);
                    UpiLogger.log(sb.toString());
                    PayUUPICallback upicallback = (PayUUPICallback) samsungPayWrapperHolder.b;
                    if (upicallback != null) {
                        // The app is told the option is unavailable; no arguments from the call
                        // are passed on.
                        upicallback.isPaymentOptionAvailable(false, com.payu.upisdk.PaymentOption.SAMSUNGPAY);
                    }
                    // The name is removed whether or not a callback is set, unlike the add in the
                    // success branch, which depends on one.
                    UpiSdkState.SINGLETON.paymentNames.remove(com.payu.upisdk.PaymentOption.SAMSUNGPAY.getPaymentName());
                }
                // Returned for matched and unmatched names alike.
                return null;
        }
    }
}
