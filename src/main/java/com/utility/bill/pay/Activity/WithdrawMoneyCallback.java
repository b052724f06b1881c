/*
 * Applies Retrofit replies to WithdrawMoneyActivity's state and views. The account-list reply may
 * log the user out; on success it refills bankAccounts, preselects the first account into bankId,
 * sets hasBankAccount and binds the list to bankRecyclerView. The withdraw reply marks wallet data
 * for refresh and shows a full-screen WithdrawDialogFragment on success, or an error snackbar
 * otherwise. Every path in both methods ends with dismissProgressDialog. Because the callback is
 * raw, the body is cast by type, so each instance must be enqueued only on the matching request.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ApiCalling.Response.BankResponse;
import com.utility.bill.pay.ApiCalling.Response.MoneyResponse;
import com.utility.bill.pay.Dialogs.WithdrawDialogFragment;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.WithdrawMoneyBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Type 0 handles the bank account list response, any other type the withdraw request response.
 */
public final class WithdrawMoneyCallback implements Callback {
    public final int type;
    public final WithdrawMoneyActivity activity;

    public WithdrawMoneyCallback(WithdrawMoneyActivity withdrawMoneyActivity, int type) {
        this.type = type;
        this.activity = withdrawMoneyActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        int type = this.type;
        WithdrawMoneyActivity withdrawMoneyActivity = this.activity;
        switch (type) {
            // A failed account-list load shows no message; only a failed withdraw tells the user.
            case 0: {
                withdrawMoneyActivity.dismissProgressDialog();
                return;
            }
            default: {
                withdrawMoneyActivity.showErrorSnackbar("Something went wrong please try again");
                withdrawMoneyActivity.dismissProgressDialog();
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int type = this.type;
        WithdrawMoneyActivity withdrawMoneyActivity = this.activity;
        switch (type) {
            case 0: {
                try {
                    // The exact text "User not found." sets the logged-out flag, opens
                    // LoginActivity and calls finishAffinity to close this activity and those
                    // below it in the task. Any exception here is printed, and handling continues
                    // below.
                    if (response.body() != null && ((BankResponse) response.body()).getMessage() != null) {
                        if (Objects.equals(((BankResponse) response.body()).getMessage(), "User not found.")) {
                            AppPreferences.getInstance().setLoggedOut(true);
                            withdrawMoneyActivity.startActivity(new Intent(withdrawMoneyActivity, LoginActivity.class));
                            withdrawMoneyActivity.finishAffinity();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Accounts are applied only when the body and its data are non-null and success is
                // exactly TRUE; otherwise bankAccounts and hasBankAccount keep their earlier
                // values.
                if (!(response.body() == null || ((BankResponse) response.body()).getData() == null || !Boolean.TRUE.equals(((BankResponse) response.body()).getSuccess()))) {
                    // The list is cleared first so that a repeated load replaces it instead of
                    // appending duplicates.
                    withdrawMoneyActivity.bankAccounts.clear();
                    for (int i = 0; i < ((BankResponse) response.body()).getData().size(); i++) {
                        withdrawMoneyActivity.bankAccounts.add(((BankResponse) response.body()).getData().get(i));
                    }
                    if (!withdrawMoneyActivity.bankAccounts.isEmpty()) {
                        WithdrawMoneyActivity withdrawMoneyActivity2 = withdrawMoneyActivity;
                        // The first account becomes the default choice, with its id turned into
                        // text: id 42 gives "42".
                        withdrawMoneyActivity2.bankId = String.valueOf(((BankResponse) response.body()).getData().get(0).getId());
                        withdrawMoneyActivity2.hasBankAccount = true;
                        WithdrawMoneyBinding withdrawMoneyBinding = withdrawMoneyActivity2.binding;
                        withdrawMoneyBinding.bankRecyclerView.setVisibility(0);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(withdrawMoneyActivity2);
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        WithdrawMoneyBinding withdrawMoneyBinding2 = withdrawMoneyActivity2.binding;
                        withdrawMoneyBinding2.bankRecyclerView.setLayoutManager(linearLayoutManager);
                        // The adapter shares the same bankAccounts list and receives a
                        // WithdrawActivityHolder wrapping this activity.
                        com.payu.upisdk.upiintent.BankAccountAdapter adapter = new com.payu.upisdk.upiintent.BankAccountAdapter(withdrawMoneyActivity2.bankAccounts, withdrawMoneyActivity2, new WithdrawActivityHolder(withdrawMoneyActivity2));
                        WithdrawMoneyBinding withdrawMoneyBinding3 = withdrawMoneyActivity2.binding;
                        withdrawMoneyBinding3.bankRecyclerView.setAdapter(adapter);
                    } else {
                        // An empty data list clears hasBankAccount but leaves bankId and the list
                        // view as they were.
                        withdrawMoneyActivity.hasBankAccount = false;
                    }
                }
                withdrawMoneyActivity.dismissProgressDialog();
                return;
            }
            default: {
                MoneyResponse moneyResponse = (MoneyResponse) response.body();
                // A withdraw counts as done only with a non-null body, a true success flag and
                // non-null data.
                if (response.body() != null && moneyResponse.getSuccess() && moneyResponse.getData() != null) {
                    // The balance and the wallet history change: the wallet screen reloads them when it
                    // shows again.
                    AppPreferences.getInstance().editor.putBoolean("is_refresh", true);
                    // commit writes synchronously, so the flag is stored before the dialog
                    // appears.
                    AppPreferences.getInstance().editor.commit();
                    FragmentManager supportFragmentManager = withdrawMoneyActivity.getSupportFragmentManager();
                    WithdrawMoneyActivity withdrawMoneyActivity3 = withdrawMoneyActivity;
                    // The dialog is kept in the activity's dialog field and given the activity
                    // before show. It cannot be cancelled by back presses or outside taps, and it
                    // fills the screen.
                    withdrawMoneyActivity3.dialog = new WithdrawDialogFragment();
                    withdrawMoneyActivity3.dialog.setCancelable(false);
                    withdrawMoneyActivity3.dialog.activity = withdrawMoneyActivity3;
                    withdrawMoneyActivity3.dialog.setStyle(0, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    withdrawMoneyActivity3.dialog.show(supportFragmentManager, WithdrawDialogFragment.class.getName());
                } else {
                    try {
                        // With a null body this call throws, and the catch shows the fixed
                        // fallback text instead.
                        String message = moneyResponse.getMessage();
                        withdrawMoneyActivity.showErrorSnackbar(message);
                    } catch (Exception e) {
                        withdrawMoneyActivity.showErrorSnackbar("Something went wrong please try again");
                    }
                }
                withdrawMoneyActivity.dismissProgressDialog();
                return;
            }
        }
    }
}
