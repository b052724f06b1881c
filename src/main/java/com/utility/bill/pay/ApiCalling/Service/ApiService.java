/*
 * Declares the Retrofit endpoints that ApiClient turns into a working service; each method returns
 * a Call that a screen then enqueues or executes, and a Call runs only once, so a retry needs
 * clone(). The paths have no leading slash, so they resolve under the path of the base URL, which
 * ApiClient ends with a slash, not at the host root. The Gson converter writes each Map body as a
 * JSON object of strings, so numbers go as text, for example {"pageNumber":"2","item_count":"10"}.
 * Retrofit leaves out the Authorization header when the token passed is null.
 */
package com.utility.bill.pay.ApiCalling.Service;

import com.utility.bill.pay.ApiCalling.Response.AppSettingResponse;
import com.utility.bill.pay.ApiCalling.Response.BankResponse;
import com.utility.bill.pay.ApiCalling.Response.BillServiceResponse;
import com.utility.bill.pay.ApiCalling.Response.DashBoardResponse;
import com.utility.bill.pay.ApiCalling.Response.MoneyResponse;
import com.utility.bill.pay.ApiCalling.Response.NotificationResponse;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryResponse;
import com.utility.bill.pay.ApiCalling.Response.PaymentResponse;
import com.utility.bill.pay.ApiCalling.Response.ReSendVerEmailResponse;
import com.utility.bill.pay.ApiCalling.Response.SignUpResponse;
import com.utility.bill.pay.ApiCalling.Response.UserInfoEditResponse;
import com.utility.bill.pay.ApiCalling.Response.UserInfoResponse;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app's server calls. Each request map goes as a JSON object body, and the token as the
 * Authorization header. Every answer is the envelope {success, message, data}; a message of
 * "User not found." means the account is gone.
 */
public interface ApiService {

    /** email, password, device_token: the user. */
    @POST("api/login")
    Call<UserInfoResponse> login(@Body Map<String, String> params, @Header("Authorization") String token);

    /** full_name, email, password, password_confirmation, referral_code, mobile: the new account. */
    @POST("api/register")
    Call<SignUpResponse> register(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email: keeps a 6-digit code for resetPassword. */
    @POST("api/forget-password")
    Call<ReSendVerEmailResponse> forgetPassword(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, otp, password, password_confirmation. */
    @POST("api/reset-password")
    Call<ReSendVerEmailResponse> resetPassword(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email: the user with balance and referral code (profile screen and home screen). */
    @POST("api/profile")
    Call<UserInfoResponse> getProfile(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, full_name. */
    @POST("api/profile/update")
    Call<UserInfoEditResponse> updateProfile(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email: the user, whose total_balance is the wallet balance. */
    @POST("api/wallet")
    Call<UserInfoResponse> getWalletDetails(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email: the user's bank accounts. */
    @POST("api/bank-accounts")
    Call<BankResponse> walletDetails(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, bank_name, ac_holder_name, ac_no, ifsc_code: the bank accounts after the addition. */
    @POST("api/bank-accounts/add")
    Call<BankResponse> addBankAccount(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, amount, bank_id. */
    @POST("api/withdraw")
    Call<MoneyResponse> withdraw(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, pageNumber, item_count. */
    @POST("api/wallet/history")
    Call<WalletHistoryResponse> getWalletHistory(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, pageNumber, item_count. */
    @POST("api/notifications")
    Call<NotificationResponse> getNotifications(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, pageNumber, item_count. */
    @POST("api/payments/history")
    Call<PaymentHistoryResponse> getPaymentHistory(@Body Map<String, String> params, @Header("Authorization") String token);

    /**
     * A GET with no body, so only the Authorization header goes out. Response types are shared
     * across calls: login, getProfile and getWalletDetails all parse into UserInfoResponse, and
     * ReSendVerEmailResponse answers forgetPassword, resetPassword and deleteUser, so changing one
     * of those types changes every call that uses it.
     */
    @GET("api/bill-services")
    Call<BillServiceResponse> getBillServices(@Header("Authorization") String token);

    /** email, bill_category_id, customer_no, bill_type, amount, total_amount, due_date. */
    @POST("api/bills/pay")
    Call<PaymentResponse> payBill(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, amount, payer_name, screenshot: a deposit that waits for review. */
    @POST("api/deposits")
    Call<MoneyResponse> submitDeposit(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email, amount, payment_gateway, gateway_saltkey, gateway_merchantkey, transaction_id. */
    @POST("api/payments/add")
    Call<MoneyResponse> addPaymentDetails(@Body Map<String, String> params, @Header("Authorization") String token);

    /** email. */
    @POST("api/user/delete")
    Call<ReSendVerEmailResponse> deleteUser(@Body Map<String, String> params, @Header("Authorization") String token);

    /**
     * Like getBillServices, it takes only the token, with no email in a body as the POST calls
     * have.
     */
    @GET("api/dashboard")
    Call<DashBoardResponse> getDashboard(@Header("Authorization") String token);

    /**
     * Also body-less: the token header is the only input.
     */
    @GET("api/settings")
    Call<AppSettingResponse> getAppSettings(@Header("Authorization") String token);
}
