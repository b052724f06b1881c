/*
 * Routes Retrofit answers and search-box text for several screens through one object whose kind,
 * fixed at construction, picks the host type to cast to and the branch to run. Network answers go
 * through onResponse and onFailure. These first release the host's busy state where it has one,
 * then do one of three things: sign out on the account-gone message, store what succeeded and move
 * on, or show the server's message or the generic fallback. Search text goes through filter, which
 * normalises it once and matches it against names or titles the host already holds. AppPreferences
 * holds the shared state: the stored profile with its balance, and the is_refresh flag. The host
 * must be the class its kind expects, or the cast throws.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.utility.bill.pay.Activity.AddNewBillActivity;
import com.utility.bill.pay.Activity.AddNewBillAdapterListener;
import com.utility.bill.pay.Activity.Deposit;
import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.MyWalletActivity;
import com.utility.bill.pay.Activity.NotificationActivity;
import com.utility.bill.pay.Activity.PaymentDetailsActivity;
import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.Activity.SearchActivity;
import com.utility.bill.pay.Activity.SearchActivityHolder;
import com.utility.bill.pay.Activity.SignUpActivity;
import com.utility.bill.pay.Adapter.NotificationWalletAdapter;
import com.utility.bill.pay.ApiCalling.Response.AvailableServicesItem;
import com.utility.bill.pay.ApiCalling.Response.BillServiceResponse;
import com.utility.bill.pay.ApiCalling.Response.DataItem;
import com.utility.bill.pay.ApiCalling.Response.MoneyResponse;
import com.utility.bill.pay.ApiCalling.Response.NotificationItem;
import com.utility.bill.pay.ApiCalling.Response.PaymentResponse;
import com.utility.bill.pay.ApiCalling.Response.ReSendVerEmailResponse;
import com.utility.bill.pay.ApiCalling.Response.SignUpData;
import com.utility.bill.pay.ApiCalling.Response.SignUpResponse;
import com.utility.bill.pay.ApiCalling.Response.UserInfoData;
import com.utility.bill.pay.ApiCalling.Response.UserInfoResponse;
import com.utility.bill.pay.Dialogs.PurchaseSuccessDialogFragment;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.UPI_Activity.UPIActivity;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ServiceListAdapter;

/**
 * The app's own dispatch class, kept under the name its callers use: a Retrofit callback that is
 * also a SearchView query listener. The kind picks the host and the body.
 * <ul>
 * <li>0 the PayU checkout's NetBankingFragment: the bank search (query).</li>
 * <li>1 AddNewBillActivity: the bill services list (callback) and its search (query).</li>
 * <li>2 Deposit: the deposit proof submission (callback); NotificationActivity: the notification
 * search (query).</li>
 * <li>3 LoginActivity: the sign-in answer (callback); SearchActivity: the service search
 * (query).</li>
 * <li>4 MyWalletActivity: the wallet details, whose balance is stored and shown.</li>
 * <li>5 PaymentScreen: the bill payment answer.</li>
 * <li>6 SignUpActivity: the sign-up answer.</li>
 * <li>8 PurchaseSuccessDialogFragment: the account deletion answer.</li>
 * <li>10 UPIActivity: the record of a UPI top-up.</li>
 * </ul>
 * The server answers "User not found." when the account is gone: the user is signed out and the
 * sign-in screen opens.
 */
public final class c0 implements Callback, SearchView.OnQueryTextListener {
    /**
     * Matched with equals against the server's message, so text with different case or spacing
     * counts as an ordinary message.
     */
    public static final String USER_NOT_FOUND = "User not found.";
    /**
     * Shown when a call fails outright, or when the server sends no message or an empty one (see
     * messageOf).
     */
    public static final String SOMETHING_WRONG = "Something went wrong please try again";

    /**
     * Kinds without their own case fall to default: filter treats every kind above 2 as the
     * service search, and the callbacks treat 0, 7, 9 and anything above 10 as the top-up screen.
     */
    public final int kind;
    /**
     * Cast to the kind's screen type on every call, so a mismatched pairing throws
     * ClassCastException at the first search or answer.
     */
    public final Object host;

    public c0(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    // ---- SearchView.OnQueryTextListener -------------------------------------------------------

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submitting runs the same filter as typing. Returning false lets the SearchView go on
        // with its own default submit action.
        filter(query);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        filter(newText);
        // Returning true tells the SearchView the change was handled here.
        return true;
    }

    public final void filter(String text) {
        // Normalised once: null becomes empty, and trimming plus ROOT-locale lowercasing makes "
        // Grid " match a name "north grid", because contains lowercases each candidate the same
        // way.
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        switch (this.kind) {
            case 0: {
                // The PayU checkout's bank list: its view model filters the list by the text as typed.
                com.payu.ui.view.fragments.NetBankingFragment fragment = (com.payu.ui.view.fragments.NetBankingFragment) this.host;
                if (fragment.netBankingViewModel != null) {
                    // The view model gets the raw text, with null replaced by empty, so trimming
                    // and case are left to it.
                    fragment.netBankingViewModel.onQuery(text == null ? "" : text);
                }
                return;
            }
            case 1: {
                AddNewBillActivity activity = (AddNewBillActivity) this.host;
                // The query is stored on the activity because showBillServices also runs when the
                // service list arrives, and it must filter with the latest text.
                activity.searchQuery = query;
                showBillServices(activity);
                return;
            }
            case 2: {
                NotificationActivity activity = (NotificationActivity) this.host;
                RecyclerView recyclerView = activity.binding.notificationRecycler;
                // An empty query puts the paged list back (or its no-notification view); otherwise a
                // list of the loaded notifications whose title or message holds the query is shown,
                // or the "No Match Found" panel when none does.
                if (query.length() == 0) {
                    // The adapter is swapped back only when a search adapter replaced it, so an
                    // attached paged adapter keeps its state.
                    if (recyclerView.getAdapter() != activity.adapter) {
                        recyclerView.setAdapter(activity.adapter);
                    }
                    // The no-notification view's visibility is set elsewhere and decides whether
                    // the list itself reappears.
                    boolean none = activity.binding.noNotificationLayout.getVisibility() == View.VISIBLE;
                    recyclerView.setVisibility(none ? View.GONE : View.VISIBLE);
                    activity.binding.noHistoryLayout.setVisibility(View.GONE);
                    return;
                }
                ArrayList<NotificationItem> found = new ArrayList<>();
                // Only entries already loaded into items are searched, and entries that are not
                // NotificationItem are skipped.
                for (Object item : activity.items) {
                    if (item instanceof NotificationItem) {
                        NotificationItem notification = (NotificationItem) item;
                        if (contains(notification.getTitle(), query) || contains(notification.getMessage(), query)) {
                            found.add(notification);
                        }
                    }
                }
                // Each non-empty query builds a fresh adapter holding only the matches; clearing
                // the text restores activity.adapter in the branch above.
                recyclerView.setAdapter(new NotificationWalletAdapter(activity, found, null, 0));
                recyclerView.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
                activity.binding.noHistoryLayout.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                SearchActivity activity = (SearchActivity) this.host;
                // An empty query shows no results.
                ArrayList<AvailableServicesItem> found = new ArrayList<>();
                // A null service list, or an empty query, yields no results rather than failing.
                if (query.length() > 0 && activity.availableServices != null) {
                    for (AvailableServicesItem service : activity.availableServices) {
                        if (service != null && contains(service.getName(), query)) {
                            found.add(service);
                        }
                    }
                }
                RecyclerView recyclerView = activity.binding.recyclerView;
                // The layout manager is attached once, on the first search, and reused afterwards.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                }
                // A new adapter is built for every query, even an empty one, so clearing the text
                // empties the list.
                recyclerView.setAdapter(new ServiceListAdapter(activity, found, new SearchActivityHolder(activity)));
                // The list stays visible even with no matches, because this screen has no
                // empty-state panel.
                recyclerView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * A null-tolerant, case-insensitive substring test that expects an already lowercase query.
     * contains("North Grid", "grid") is true, but contains("North Grid", "Grid") is false.
     */
    public static boolean contains(String value, String lowerCaseQuery) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerCaseQuery);
    }

    /** Lists the bill services of AddNewBillActivity that match its current search query. */
    public static void showBillServices(AddNewBillActivity activity) {
        // A null query counts as empty, and an empty query shows every loaded service.
        String query = activity.searchQuery == null ? "" : activity.searchQuery;
        ArrayList<DataItem> shown = new ArrayList<>();
        // selectedItems holds the services from the last server answer. Each element is cast to
        // DataItem, so any other type would throw.
        for (Object item : activity.selectedItems) {
            DataItem service = (DataItem) item;
            // A service matches on its name, state or short name. For example, "mah" matches a
            // service whose state is "Maharashtra" even if its name lacks the text.
            if (query.length() == 0 || contains(service.getName(), query) || contains(service.getState(), query)
                    || contains(service.getShortName(), query)) {
                shown.add(service);
            }
        }
        RecyclerView recyclerView = activity.binding.recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        recyclerView.setAdapter(new ServiceListAdapter(shown, activity, new AddNewBillAdapterListener(activity, 0)));
        // rootLayout is the "no bill service found" panel.
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        activity.binding.rootLayout.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // ---- retrofit2.Callback --------------------------------------------------------------------

    @Override
    public final void onResponse(Call call, Response response) {
        // Retrofit gives a null body for a non-2xx status. Every branch treats a null answer as
        // failure and falls back to SOMETHING_WRONG.
        Object body = response.body();
        switch (this.kind) {
            case 1: {
                AddNewBillActivity activity = (AddNewBillActivity) this.host;
                // The host's dialog release is called first, so it runs on every path, sign-out
                // included.
                activity.releaseDialogLater();
                BillServiceResponse answer = (BillServiceResponse) body;
                if (answer != null && USER_NOT_FOUND.equals(answer.getMessage())) {
                    signOut(activity);
                    return;
                }
                // The old list is cleared even when the answer fails, so a failed reload ends with
                // an empty list and the empty panel.
                activity.selectedItems.clear();
                if (answer != null && answer.getSuccess() && answer.getData() != null) {
                    activity.selectedItems.addAll(answer.getData());
                } else {
                    Toast.makeText(activity, messageOf(answer == null ? null : answer.getMessage()), Toast.LENGTH_SHORT).show();
                }
                // Runs on both outcomes so the stored query is applied again to whatever the list
                // now holds.
                showBillServices(activity);
                return;
            }
            case 2: {
                Deposit activity = (Deposit) this.host;
                // Progress is dismissed first, so it runs on every path, sign-out included.
                activity.dismissProgressLater();
                MoneyResponse answer = (MoneyResponse) body;
                if (answer != null && USER_NOT_FOUND.equals(answer.getMessage())) {
                    signOut(activity);
                    return;
                }
                if (answer != null && answer.getSuccess()) {
                    // The wallet screen reloads its balance and history when it shows again.
                    if (answer.getData() != null) {
                        // The reported total replaces the stored balance. storeBalance ignores a
                        // null total.
                        storeBalance(answer.getData().getTotalBalance());
                    }
                    markWalletChanged();
                    if (answer.getMessage() != null) {
                        Toast.makeText(activity, answer.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    // The deposit screen closes only on success. On failure it stays open with the
                    // message so the user can submit again.
                    activity.finish();
                } else {
                    activity.showSnackbar(messageOf(answer == null ? null : answer.getMessage()));
                }
                return;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) this.host;
                UserInfoResponse answer = (UserInfoResponse) body;
                // Any answer that is not a success with data, whatever its message, sends the user
                // back to the form with that message.
                if (answer != null && answer.getSuccess() && answer.getData() != null) {
                    // Both records are saved before MainActivity starts. This screen then
                    // finishes, so Back does not return to sign-in.
                    AppPreferences.getInstance().saveLoginUser(answer.getData());
                    AppPreferences.getInstance().saveUserInfo(answer);
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    return;
                }
                // The button and links come back before the error shows, so the user can try
                // again.
                restoreLoginForm(activity);
                activity.showError(messageOf(answer == null ? null : answer.getMessage()));
                return;
            }
            case 4: {
                MyWalletActivity activity = (MyWalletActivity) this.host;
                UserInfoResponse answer = (UserInfoResponse) body;
                if (answer != null && USER_NOT_FOUND.equals(answer.getMessage())) {
                    signOut(activity);
                    return;
                }
                if (answer != null && answer.getSuccess() && answer.getData() != null) {
                    // The stored user info, balance included, is replaced by the server's copy.
                    AppPreferences.getInstance().saveUserInfo(answer);
                    if (answer.getData().getTotalBalance() != null) {
                        // The balance shows with a rupee sign using Double's text form: 250
                        // becomes "₹250.0" and 12.5 becomes "₹12.5".
                        activity.binding.txtTitle.setText("\u20b9" + answer.getData().getTotalBalance().doubleValue());
                    }
                } else {
                    // A failed answer leaves the balance already on screen unchanged.
                    MyWalletActivity.showSnackbar(activity, messageOf(answer == null ? null : answer.getMessage()));
                }
                return;
            }
            case 5: {
                PaymentScreen activity = (PaymentScreen) this.host;
                // Cleanup runs before the answer is read, so it happens on every path, sign-out
                // included.
                activity.postCleanup();
                PaymentResponse answer = (PaymentResponse) body;
                if (answer != null && USER_NOT_FOUND.equals(answer.getMessage())) {
                    signOut(activity);
                    return;
                }
                // The screen stays open on failure; only a success with data moves on.
                if (answer == null || !answer.getSuccess() || answer.getData() == null) {
                    activity.showSnackbar(messageOf(answer == null ? null : answer.getMessage()));
                    return;
                }
                activity.paymentData = answer.getData();
                // The balance is stored before the refresh flag is set, so the wallet screen has
                // the new figure when it reloads.
                storeBalance(answer.getData().getTotalBalance());
                markWalletChanged();
                // The payment details screen reads a bill history record: the payment as the
                // server recorded it, with the biller's name and image from this screen.
                JsonObject record = new Gson().toJsonTree(answer.getData()).getAsJsonObject();
                // The biller comes from the picked service if there is one, or else from the
                // history item the screen holds. With neither, the record carries only the
                // server's fields.
                if (activity.dataItem != null) {
                    record.addProperty("image", activity.dataItem.getImg());
                    record.addProperty("state_board", activity.dataItem.getName());
                    record.addProperty("short_name", activity.dataItem.getShortName());
                } else if (activity.paymentHistoryItem != null) {
                    record.addProperty("image", activity.paymentHistoryItem.getImage());
                    record.addProperty("state_board", activity.paymentHistoryItem.getStateBoard());
                    record.addProperty("short_name", activity.paymentHistoryItem.getShort_name());
                }
                Intent intent = new Intent(activity, PaymentDetailsActivity.class);
                // The record travels as a JSON string under the planItem key.
                intent.putExtra("planItem", record.toString());
                // Back from the details goes to the home screen, not to this form.
                intent.putExtra("onBack", 1);
                activity.startActivity(intent);
                // The payment screen finishes so Back cannot submit the same form again.
                activity.finish();
                return;
            }
            case 6: {
                SignUpActivity activity = (SignUpActivity) this.host;
                SignUpResponse answer = (SignUpResponse) body;
                if (answer != null && answer.getSuccess() && answer.getData() != null) {
                    SignUpData account = answer.getData();
                    // The sign-up answer has no mobile number, so the record takes it from the
                    // fourth input, trimmed. Balance and created time stay null.
                    UserInfoData user = new UserInfoData(account.getId(), account.getFullName(), account.getEmail(),
                            String.valueOf(activity.binding.fourthInput.getText()).trim(), account.getReferralCode(), null, null);
                    AppPreferences.getInstance().saveLoginUser(user);
                    // Wrapped as a successful UserInfoResponse so the stored info has the same
                    // shape as after sign-in.
                    AppPreferences.getInstance().saveUserInfo(new UserInfoResponse(user, true, answer.getMessage()));
                    Intent intent = new Intent(activity, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK, plus finishAffinity below, leaves MainActivity as
                    // the only screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                    return;
                }
                restoreSignUpForm(activity);
                activity.showErrorSnackbar(messageOf(answer == null ? null : answer.getMessage()));
                return;
            }
            case 8: {
                PurchaseSuccessDialogFragment dialog = (PurchaseSuccessDialogFragment) this.host;
                ReSendVerEmailResponse answer = (ReSendVerEmailResponse) body;
                Activity activity = dialog.hostActivity;
                // A success and the account-gone message both end the session the same way.
                // getSuccess is a Boolean here, so equals treats null as false.
                boolean gone = answer != null && (Boolean.TRUE.equals(answer.getSuccess()) || USER_NOT_FOUND.equals(answer.getMessage()));
                if (gone) {
                    // The dialog is dismissed only if it is still showing. Allowing state loss
                    // avoids the exception that a normal dismiss throws after the host has saved
                    // its state.
                    if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                        dialog.dismissAllowingStateLoss();
                    }
                    // With no hostActivity, neither the sign-out nor the toast happens.
                    if (activity != null) {
                        signOut(activity);
                    }
                    return;
                }
                // The buttons are enabled again so the user can retry or cancel after a refusal.
                enableDialogButtons(dialog);
                if (activity != null) {
                    Toast.makeText(activity, messageOf(answer == null ? null : answer.getMessage()), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                UPIActivity activity = (UPIActivity) this.host;
                MoneyResponse answer = (MoneyResponse) body;
                if (answer != null && USER_NOT_FOUND.equals(answer.getMessage())) {
                    signOut(activity);
                    return;
                }
                // A top-up only updates the stored balance and the refresh flag; this branch does
                // not close the screen.
                if (answer != null && answer.getSuccess()) {
                    if (answer.getData() != null) {
                        storeBalance(answer.getData().getTotalBalance());
                    }
                    markWalletChanged();
                } else {
                    Toast.makeText(activity, messageOf(answer == null ? null : answer.getMessage()), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Retrofit calls this on transport errors, such as no connection, a timeout or an
        // unreadable body. Branches that set a busy state undo it, and each shows SOMETHING_WRONG.
        switch (this.kind) {
            case 1: {
                AddNewBillActivity activity = (AddNewBillActivity) this.host;
                activity.releaseDialogLater();
                Toast.makeText(activity, SOMETHING_WRONG, Toast.LENGTH_SHORT).show();
                // The list is redrawn from the old items, because this path does not clear them.
                showBillServices(activity);
                return;
            }
            case 2: {
                Deposit activity = (Deposit) this.host;
                activity.dismissProgressLater();
                activity.showSnackbar(SOMETHING_WRONG);
                return;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) this.host;
                restoreLoginForm(activity);
                activity.showError(SOMETHING_WRONG);
                return;
            }
            case 4: {
                MyWalletActivity activity = (MyWalletActivity) this.host;
                MyWalletActivity.showSnackbar(activity, SOMETHING_WRONG);
                return;
            }
            case 5: {
                PaymentScreen activity = (PaymentScreen) this.host;
                activity.postCleanup();
                activity.showSnackbar(SOMETHING_WRONG);
                return;
            }
            case 6: {
                SignUpActivity activity = (SignUpActivity) this.host;
                restoreSignUpForm(activity);
                activity.showErrorSnackbar(SOMETHING_WRONG);
                return;
            }
            case 8: {
                PurchaseSuccessDialogFragment dialog = (PurchaseSuccessDialogFragment) this.host;
                enableDialogButtons(dialog);
                if (dialog.hostActivity != null) {
                    Toast.makeText(dialog.hostActivity, SOMETHING_WRONG, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                UPIActivity activity = (UPIActivity) this.host;
                Toast.makeText(activity, SOMETHING_WRONG, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    // ---- helpers ---------------------------------------------------------------------------

    public static String messageOf(String serverMessage) {
        // Null or empty server text falls back: messageOf("") returns SOMETHING_WRONG, while
        // messageOf("Invalid OTP") comes back unchanged.
        return serverMessage == null || serverMessage.length() == 0 ? SOMETHING_WRONG : serverMessage;
    }

    /** Signs the user out and opens the sign-in screen as the only screen. */
    public static void signOut(Activity activity) {
        // The logged-out flag is written before the sign-in screen starts.
        AppPreferences.getInstance().setLoggedOut(true);
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, and finishAffinity closes this
        // activity's task too, so Back cannot reach a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    /** Asks the wallet screen to reload its balance and history when it shows next. */
    public static void markWalletChanged() {
        // Without an editor the flag is never written, and the wallet screen gets no reload
        // request.
        if (AppPreferences.getInstance().editor != null) {
            AppPreferences.getInstance().editor.putBoolean("is_refresh", true);
            // commit writes synchronously, so the flag is stored before the caller goes on to
            // finish or open another screen.
            AppPreferences.getInstance().editor.commit();
        }
    }

    /** Keeps the wallet balance the server reported after a payment, deposit or top-up. */
    public static void storeBalance(Double totalBalance) {
        UserInfoData user = AppPreferences.getInstance().getUserProfile();
        // Nothing changes when there is no stored profile or no reported balance.
        if (totalBalance == null || user == null) {
            return;
        }
        // Every stored field is copied except the balance. A stored 100.0 and a reported 60.0
        // leave 60.0, with id, name, mobile and the rest unchanged.
        UserInfoData updated = new UserInfoData(user.getId(), user.getFullName(), user.getEmail(), user.getMobile(),
                user.getReferralCode(), totalBalance, user.getCreatedAt());
        // Saved as a successful answer with no message.
        AppPreferences.getInstance().saveUserInfo(new UserInfoResponse(updated, true, null));
    }

    /** Gives the sign-in form back: the button instead of the loader, and working links. */
    public static void restoreLoginForm(LoginActivity activity) {
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.btnLogin.setVisibility(View.VISIBLE);
        activity.binding.btnLogin.setClickable(true);
        activity.binding.txtForgetPassword.setClickable(true);
        activity.binding.txtNewUser.setClickable(true);
    }

    /** Gives the sign-up form back: the button instead of the loader, and working links. */
    public static void restoreSignUpForm(SignUpActivity activity) {
        activity.binding.loaderAnimation.setVisibility(View.GONE);
        activity.binding.submitButton.setVisibility(View.VISIBLE);
        activity.binding.submitButton.setClickable(true);
        activity.binding.firstLabel.setClickable(true);
        activity.binding.secondLabel.setClickable(true);
        activity.binding.thirdLabel.setClickable(true);
    }

    /**
     * Each button is enabled only if it exists, so a dialog whose views are not yet created is
     * left as it is.
     */
    public static void enableDialogButtons(PurchaseSuccessDialogFragment dialog) {
        if (dialog.okButton != null) {
            dialog.okButton.setEnabled(true);
        }
        if (dialog.cancelButton != null) {
            dialog.cancelButton.setEnabled(true);
        }
    }
}
