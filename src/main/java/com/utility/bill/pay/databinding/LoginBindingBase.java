/*
 * Holds the views of a login form: email and password fields, each as an outer TextInputLayout
 * plus its inner TextInputEditText, a login button, a Lottie loader and two text views, all inside
 * a root RelativeLayout. A subclass passes them to the constructor, which stores each in a final
 * field and registers the root with ViewDataBinding.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {

    public final AppCompatButton btnLogin;
    public final TextInputLayout emailIdTextField;
    public final TextInputEditText emailInput;
    public final LottieAnimationView loader;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordTextField;
    public final RelativeLayout rootLayout;
    public final TextView txtForgetPassword;
    public final TextView txtNewUser;

    /**
     * Here rootLayout is the first view parameter. The email and password layout-and-input pairs
     * share types, so mixing them up still compiles.
     */
    public LoginBindingBase(View root, RelativeLayout rootLayout, AppCompatButton btnLogin, TextInputLayout emailIdTextField, TextInputEditText emailInput, LottieAnimationView loader, TextInputEditText passwordInput, TextInputLayout passwordTextField, TextView txtForgetPassword, TextView txtNewUser) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.btnLogin = btnLogin;
        this.emailIdTextField = emailIdTextField;
        this.emailInput = emailInput;
        this.loader = loader;
        this.passwordInput = passwordInput;
        this.passwordTextField = passwordTextField;
        this.txtForgetPassword = txtForgetPassword;
        this.txtNewUser = txtNewUser;
    }
}
