/*
 * Retrofit callback for ProfileActivity with three jobs chosen by type. The default type reads a
 * UserInfoEditResponse. On success it puts the edited name in the form and requests the profile
 * again, with a new type 1 callback for the answer. Type 1 reads that reload: "User not found."
 * sends the user to login; otherwise the info is saved, name and email are filled in, the button
 * returns and an update message shows. Type 0 does the same checks for a plain load, shows
 * "Something Wrong" on failure and always ends with dismissDialogLater.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;
import com.utility.bill.pay.ApiCalling.Response.UserInfoEditResponse;
import com.utility.bill.pay.ApiCalling.Response.UserInfoResponse;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.LottieFormBaseBinding;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileResponseCallback implements Callback {
	public final int type;
	public final ProfileActivity activity;

	public ProfileResponseCallback(ProfileActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, Throwable throwable) {
		LottieFormBaseBinding lottieFormBaseBinding;
		// On network failure, the default and type 1 paths put the button back and hide the
		// animation. The default and type 0 paths show "Something Wrong", and type 0 also
		// dismisses the dialog.
		switch (this.type) {
			default: {
				this.activity.showSnackbar("Something Wrong");
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.button.setVisibility(View.VISIBLE);
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.animationView.setVisibility(View.GONE);
				return;
			}
			case 1: {
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.button.setVisibility(View.VISIBLE);
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.animationView.setVisibility(View.GONE);
				return;
			}
			case 0: {
				this.activity.dismissDialogLater();
				this.activity.showSnackbar("Something Wrong");
				return;
			}
		}
	}

	@Override
	public void onResponse(Call call, Response response) {
		LottieFormBaseBinding lottieFormBaseBinding;
		switch (this.type) {
			default: {
				// A missing body, missing data or any success flag other than TRUE counts as
				// failure; Boolean.TRUE.equals also treats a null flag as false.
				if (response.body() == null || ((UserInfoEditResponse) response.body()).getData() == null || !Boolean.TRUE.equals(((UserInfoEditResponse) response.body()).getSuccess())) {
					this.activity.showSnackbar("Something Wrong");
					lottieFormBaseBinding = this.activity.binding;
					lottieFormBaseBinding.button.setVisibility(View.VISIBLE);
					lottieFormBaseBinding = this.activity.binding;
					lottieFormBaseBinding.animationView.setVisibility(View.GONE);
					return;
				}
				ProfileActivity profileActivity = this.activity;
				profileActivity.getClass();
				HashMap<String, String> hm = new HashMap<String, String>();
				// The email of the stored login user is the only field sent. On this success path
				// the button stays hidden, because the type 1 callback restores it when the reload
				// answers.
				hm.put("email", AppPreferences.getInstance().getLoginUser().getEmail());
				// Reload the user info after a successful edit
				ApiClient.createApiService().getProfile(hm, com.payu.checkoutpro.utils.ServerSettings.token).enqueue(new ProfileResponseCallback(this.activity, 1));
				try {
					lottieFormBaseBinding = this.activity.binding;
					// The edited name shows at once from the edit response; the type 1 reload
					// later overwrites it with the name read from the stored profile.
					lottieFormBaseBinding.editText.setText((CharSequence) ((UserInfoEditResponse) response.body()).getData().getFullName());
					return;
				}
				catch (Exception exception) {
					exception.printStackTrace();
					return;
				}
			}
			// The type 1 body is a UserInfoResponse. "User not found." starts login, calls
			// finishAffinity and returns.
			case 1: {
				// An exception in this check is only logged, and handling goes on to the data
				// check below.
				try {
					if (response.body() != null && ((UserInfoResponse) response.body()).getMessage() != null && kotlin.jvm.internal.Intrinsics.areEqual(((UserInfoResponse) response.body()).getMessage(), "User not found.")) {
						AppPreferences.getInstance().setLoggedOut(true);
						this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
						this.activity.finishAffinity();
						return;
					}
				}
				catch (Exception exception) {
					exception.printStackTrace();
				}
				if (response.body() != null && ((UserInfoResponse) response.body()).getData() != null && Boolean.TRUE.equals(((UserInfoResponse) response.body()).getSuccess())) {
					// The name and email below are read back from AppPreferences after this save,
					// not from the response.
					AppPreferences.getInstance().saveUserInfo((UserInfoResponse) response.body());
					try {
						// "Welcome" is shown when there is no stored profile or it has no full
						// name.
						String string = "Welcome";
						if (AppPreferences.getInstance().getUserProfile() != null && AppPreferences.getInstance().getUserProfile().getFullName() != null) {
							string = AppPreferences.getInstance().getUserProfile().getFullName();
						}
						lottieFormBaseBinding = this.activity.binding;
						lottieFormBaseBinding.editText.setText((CharSequence)string);
						lottieFormBaseBinding = this.activity.binding;
						lottieFormBaseBinding.textView.setText((CharSequence)AppPreferences.getInstance().getLoginUser().getEmail());
					}
					catch (Exception exception) {
						exception.printStackTrace();
					}
				}
				// These steps run after the data check whether it passed or not, so the update
				// message also shows when the data was rejected.
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.button.setVisibility(View.VISIBLE);
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.animationView.setVisibility(View.GONE);
				lottieFormBaseBinding = this.activity.binding;
				Snackbar snackbar = Snackbar.make(lottieFormBaseBinding.rootLayout, "Your Information is Updated", Snackbar.LENGTH_LONG);
				snackbar.setBackgroundTint(this.activity.getApplicationContext().getResources().getColor(ColorResources.green));
				snackbar.setTextColor(this.activity.getApplicationContext().getResources().getColor(ColorResources.white));
				// "input_method" is the service name for InputMethodManager; the keyboard is
				// hidden before the snackbar shows.
				InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getApplicationContext().getSystemService("input_method");
				lottieFormBaseBinding = this.activity.binding;
				inputMethodManager.hideSoftInputFromWindow(lottieFormBaseBinding.rootLayout.getWindowToken(), 0);
				snackbar.show();
				return;
			}
			// Type 0 falls through to the code below, which mirrors type 1. It shows "Something
			// Wrong" instead of the update message and ends by dismissing the dialog.
			case 0: 
		}
		try {
			if (response.body() != null && ((UserInfoResponse) response.body()).getMessage() != null && kotlin.jvm.internal.Intrinsics.areEqual(((UserInfoResponse) response.body()).getMessage(), "User not found.")) {
				AppPreferences.getInstance().setLoggedOut(true);
				this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
				this.activity.finishAffinity();
				// Unlike type 1, the logout path here also dismisses the dialog after
				// finishAffinity.
				this.activity.dismissDialogLater();
				return;
			}
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		if (response.body() != null && ((UserInfoResponse) response.body()).getData() != null && Boolean.TRUE.equals(((UserInfoResponse) response.body()).getSuccess())) {
			AppPreferences.getInstance().saveUserInfo((UserInfoResponse) response.body());
			try {
				String string = "Welcome";
				if (AppPreferences.getInstance().getUserProfile() != null && AppPreferences.getInstance().getUserProfile().getFullName() != null) {
					string = AppPreferences.getInstance().getUserProfile().getFullName();
				}
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.editText.setText((CharSequence)string);
				lottieFormBaseBinding = this.activity.binding;
				lottieFormBaseBinding.textView.setText((CharSequence)AppPreferences.getInstance().getLoginUser().getEmail());
			}
			catch (Exception exception) {
				exception.printStackTrace();
			}
		} else {
			this.activity.showSnackbar("Something Wrong");
		}
		// Reached after both outcomes of the data check, so the dialog is dismissed on every path.
		this.activity.dismissDialogLater();
	}
}
