/*
 * Creates a Cashfree order over Retrofit, then hands the order's session to the Cashfree drop
 * checkout and passes its result back to AddMoneyActivity. One instance serves both as the
 * Retrofit callback for the order request and as the checkout callback, so createOrder must run
 * first and its success path registers the same object with the gateway. Its only state is the
 * activity, whose amount field sizes the order and whose methods record the payment and show
 * messages. The Retrofit client is cached in ApiClientFactory.retrofit and shared across
 * instances.
 */
package com.utility.bill.pay.Activity;

import android.widget.Toast;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.google.gson.Gson;
import com.utility.bill.pay.ApiCalling.Response.AppSettingData;
import com.utility.bill.pay.ApiCalling.Response.UserInfoData;
import com.utility.bill.pay.CashFree_Billing.ApiClientFactory;
import com.utility.bill.pay.CashFree_Billing.CashFreeEnvironment;
import com.utility.bill.pay.CashFree_Billing.CashFreeOrderApi;
import com.utility.bill.pay.CashFree_Billing.CustomerDetails;
import com.utility.bill.pay.CashFree_Billing.OrderRequest;
import com.utility.bill.pay.ColorResources;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Cashfree way of a wallet top-up: creates the order for the amount (CashFree_Billing's
 * createOrder, whose headers carry the app settings' Cashfree keys), opens the Cashfree checkout
 * with the order's payment session, and takes the checkout's answer: a payment to verify is
 * recorded on the server like a PayU one; a payment not made shows the gateway's message.
 */
public final class AddMoneyCashfreeListener implements Callback<Object>, CFCheckoutResponseCallback {
    /**
     * The screen that started the top-up; its amount is read when the order is built, and its
     * snackbar, record and dialog methods report the outcome.
     */
    public final AddMoneyActivity activity;

    public AddMoneyCashfreeListener(AddMoneyActivity addMoneyActivity) {
        this.activity = addMoneyActivity;
    }

    /**
     * Cashfree's orders API. Its host cannot be had here, so its address is the setting
     * billpay.cashfreeUrl (system property), else BILLPAY_CASHFREE_URL, else its stand-in on this
     * machine (README: backend.CashfreeOrderServer).
     */
    public static String orderApiUrl() {
        String url = System.getProperty("billpay.cashfreeUrl");
        if (url == null) {
            url = System.getenv("BILLPAY_CASHFREE_URL");
        }
        // Retrofit requires a base URL that ends in a slash, so one is appended when missing; a
        // setting ending in /api becomes /api/.
        return url == null ? "http://127.0.0.1:8081/" : (url.endsWith("/") ? url : url + "/");
    }

    public final void createOrder() {
        UserInfoData user = AppPreferences.getInstance().getLoginUser();
        CustomerDetails customer = new CustomerDetails();
        // The customer id is "guest" without a logged-in user or user id, else "user_" plus the
        // id, such as user_42; name and e-mail fall back to empty text.
        customer.setCustomerId(user == null || user.getId() == null ? "guest" : "user_" + user.getId());
        customer.setCustomerName(user == null ? "" : user.getFullName());
        customer.setCustomerEmail(user == null ? "" : user.getEmail());
        customer.setDefaultPhone();
        CashFreeEnvironment orderMeta = new CashFreeEnvironment();
        orderMeta.useTestUrl();
        OrderRequest order = new OrderRequest();
        // The order id is BP plus the current millisecond count, and the int amount is sent as a
        // double, so 500 becomes 500.0.
        order.setOrderId("BP" + System.currentTimeMillis());
        order.setOrderAmount((double) activity.amount);
        order.useInrCurrency();
        order.setCustomerDetails(customer);
        order.setOrderMeta(orderMeta);
        order.clearOrderNote();
        String url = orderApiUrl();
        // The cached client is rebuilt only when none exists or its base URL differs from the one
        // resolved now, so a changed property or environment variable takes effect on the next
        // order.
        if (ApiClientFactory.retrofit == null || !ApiClientFactory.retrofit.baseUrl().toString().equals(url)) {
            ApiClientFactory.retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(ApiClientFactory.createHttpClient(activity).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // The reply arrives at onResponse or onFailure of this same object.
        ApiClientFactory.retrofit.create(CashFreeOrderApi.class).createOrder(order).enqueue(this);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<Object> call, Response<Object> response) {
        // A reply that arrives after the screen is gone is dropped, since the snackbar and the
        // checkout both need a live activity.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // With Gson decoding into Object, a JSON object arrives as a Map; anything else, or an
        // HTTP error, counts as a failed order.
        if (!response.isSuccessful() || !(response.body() instanceof Map)) {
            String message = "Add money is not available right now, please try again later";
            try {
                // A successful reply with an unexpected body has no error body, so reading it
                // throws; that exception and any unparsable JSON are caught, and the default
                // message stays.
                Map error = new Gson().fromJson(response.errorBody().string(), Map.class);
                if (error != null && error.get("message") != null) {
                    message = String.valueOf(error.get("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.showErrorSnackbar(message);
            return;
        }
        Map order = (Map) response.body();
        try {
            CFSession session = new CFSession.CFSessionBuilder()
                    .setEnvironment(CFSession.Environment.SANDBOX)
                    .setPaymentSessionID(String.valueOf(order.get("payment_session_id")))
                    .setOrderId(String.valueOf(order.get("order_id")))
                    .build();
            // The alpha byte is masked off and the rest is written as six hex digits, so a color
            // int 0xFF1E88E5 becomes "#1E88E5", the form the theme builder is given.
            String appColor = String.format("#%06X", 0xFFFFFF & activity.getColor(ColorResources.appColor));
            CFTheme theme = new CFTheme.CFThemeBuilder()
                    .setNavigationBarBackgroundColor(appColor)
                    .setButtonBackgroundColor(appColor)
                    .build();
            CFDropCheckoutPayment payment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                    .setSession(session)
                    .setCFNativeCheckoutUITheme(theme)
                    .build();
            CFPaymentGatewayService gateway = CFPaymentGatewayService.getInstance();
            // The callback is registered before doPayment, so the checkout's result comes back to
            // onPaymentVerify or onPaymentFailure of this object.
            gateway.setCheckoutCallback(this);
            gateway.doPayment(activity, payment);
        } catch (CFException | CFInvalidArgumentException e) {
            // A builder or gateway exception ends the attempt with its message in a snackbar, and
            // no checkout opens.
            activity.showErrorSnackbar(String.valueOf(e.getMessage()));
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<Object> call, Throwable th) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.showErrorSnackbar("Fail " + th.getMessage());
    }

    /** The checkout saw the order paid: recorded on the server, which verifies and credits it. */
    @Override
    public final void onPaymentVerify(String orderID) {
        AppSettingData settings = AppPreferences.getInstance().getAppSettings();
        // Cashfree's salt and merchant keys from the settings are sent, with the order id as the
        // transaction id.
        activity.sendPaymentRecord("CashFree", String.valueOf(settings.getCashSoltKey()), String.valueOf(settings.getCashMerchantKey()), orderID);
        // The dialog opens right after the record is queued, without waiting for the server's
        // reply.
        activity.showPaymentDialog();
    }

    @Override
    public final void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID) {
        // Only a toast is shown; nothing is recorded, and the activity's amount keeps its value
        // for another try.
        Toast.makeText(activity, cfErrorResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
