/*
 * Handles Retrofit replies for AddMoneyActivity, with type choosing the role: type 0 only watches
 * for a deleted account, and any other type handles the record of a top-up. For a refused record,
 * the non-zero callback builds a type-0 instance and feeds it the same response, so the sign-out
 * rule lives in one place. Failures of type 0 are ignored; failures of other types go to
 * Crashlytics and a toast.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.utility.bill.pay.ApiCalling.Response.MoneyResponse;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddMoneyResponseCallback implements Callback {
    public final int type;
    public final AddMoneyActivity activity;

    public AddMoneyResponseCallback(AddMoneyActivity addMoneyActivity, int type) {
        this.type = type;
        this.activity = addMoneyActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Type 0 calls are account checks only, so a network failure there shows nothing and is
        // not recorded.
        switch (this.type) {
            case 0:
                return;
            default:
                FirebaseCrashlytics.getInstance().recordException(th);
                AddMoneyActivity addMoneyActivity = this.activity;
                // The toast needs a live activity, so it is skipped when the activity is null,
                // destroyed or finishing. It is also skipped when the throwable carries no
                // message.
                if (addMoneyActivity == null || addMoneyActivity.isDestroyed() || addMoneyActivity.isFinishing() || th.getMessage() == null) {
                    return;
                }
                Toast.makeText(addMoneyActivity, "Fail " + th.getMessage(), 0).show();
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int type = this.type;
        AddMoneyActivity addMoneyActivity = this.activity;
        switch (type) {
            case 0:
                try {
                    // Matches the exact text "User not found."; any other message, or a null body,
                    // leaves the screen as it is. Exceptions while reading the body are printed
                    // and swallowed.
                    if (response.body() != null && ((MoneyResponse) response.body()).getMessage() != null && Objects.equals(((MoneyResponse) response.body()).getMessage(), "User not found.")) {
                        // The account is gone on the server: sign out and go back to login
                        AppPreferences preferences = AppPreferences.getInstance();
                        preferences.setLoggedOut(true);
                        addMoneyActivity.startActivity(new Intent(addMoneyActivity, (Class<?>) LoginActivity.class));
                        addMoneyActivity.finishAffinity();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // The record of a paid top-up: once the server has credited the wallet, the new
                // balance shows; a refused record is read as in type 0 ("User not found." signs
                // out), else its message shows.
                MoneyResponse moneyResponse = (MoneyResponse) response.body();
                if (!moneyResponse.getSuccess()) {
                    // The type-0 check runs first. If it signs out, finishAffinity has already
                    // marked this activity as finishing, so the isFinishing check below suppresses
                    // the toast.
                    new AddMoneyResponseCallback(addMoneyActivity, 0).onResponse(call, response);
                    if (!addMoneyActivity.isDestroyed() && !addMoneyActivity.isFinishing() && moneyResponse.getMessage() != null) {
                        Toast.makeText(addMoneyActivity, moneyResponse.getMessage(), 0).show();
                    }
                    return;
                }
                addMoneyActivity.onPaymentRecorded(moneyResponse.getData());
                return;
        }
    }
}
