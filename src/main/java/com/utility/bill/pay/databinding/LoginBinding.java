/*
 * Holds final references to six views of one layout. A subclass looks the views up and passes them
 * to the constructor, which assigns each field once. Besides the root view, super() receives no
 * binding component and a local field count of 0.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {

  public final TextView loginBackButton;

  public final TextInputLayout emailIdLayout;

  public final TextInputEditText emailInput;

  public final LottieAnimationView loader;

  public final RelativeLayout rootLayout;

  public final AppCompatButton sendPasswordResetLinkButton;

  public LoginBinding(View view, TextView loginBackButton, TextInputLayout emailIdLayout,
      TextInputEditText emailInput, LottieAnimationView loader, RelativeLayout rootLayout,
      AppCompatButton sendPasswordResetLinkButton) {
    // A count of zero means no observable variables are tracked, so no observed change will mark
    // this binding dirty. Pending work comes only from the subclass's own flag.
    super(null, view, 0);
    this.loginBackButton = loginBackButton;
    this.emailIdLayout = emailIdLayout;
    this.emailInput = emailInput;
    this.loader = loader;
    this.rootLayout = rootLayout;
    this.sendPasswordResetLinkButton = sendPasswordResetLinkButton;
  }
}
