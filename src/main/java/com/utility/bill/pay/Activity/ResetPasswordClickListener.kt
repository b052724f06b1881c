package com.utility.bill.pay.Activity

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.utility.bill.pay.ApiCalling.Service.ApiClient
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlin.jvm.internal.Ref
import java.util.HashMap

/**
 * Click handler for the reset dialog's submit button. Views and values sit in Ref.ObjectRef
 * holders, so they are read at click time, and the typed passwords are written back into
 * newPasswordRef and confirmPasswordRef.
 */
class ResetPasswordClickListener(
    private val newPasswordRef: Ref.ObjectRef<Any?>, // Store reference to newPassword
    private val passwordInput: Ref.ObjectRef<Any?>,
    private val confirmPasswordRef: Ref.ObjectRef<Any?>, // Store reference to confirmPassword
    private val confirmPasswordInput: Ref.ObjectRef<Any?>,
    private val activity: ForgetPasswordActivity,
    private val otpInput: Ref.ObjectRef<Any?>,
    private val cancelButton: Ref.ObjectRef<Any?>,
    private val submitButton: Ref.ObjectRef<Any?>,
    private val email: String,
    private val dialog: AlertDialog,
    private val loadingAnimation: Ref.ObjectRef<Any?>
) : View.OnClickListener {
    /**
     * Only the first failing check shows a toast; the request is sent only when every check
     * passes.
     */
    override fun onClick(v: View?) {
        // Extract references for easier access
        val activity = activity
        val dialog = dialog

        // Get new password and confirm password
        val defaultMode = ForgetPasswordActivity.DEFAULT_MODE
        // If text is null, Kotlin's toString() yields "null", which is why that literal counts as
        // empty below.
        val newPassword =
            (passwordInput.element as TextInputEditText).text.toString() // Assuming passwordInput is TextInputEditText

        newPasswordRef.element = newPassword // Update reference to newPassword
        val confirmPassword =
            (confirmPasswordInput.element as TextInputEditText).text.toString() // Assuming confirmPasswordInput is TextInputEditText
        confirmPasswordRef.element = confirmPassword // Update reference to confirmPassword

        // Client-side validation
        if (newPassword == "" || newPassword == "null") {
            Toast.makeText(activity, "Please enter Password", Toast.LENGTH_SHORT).show()
        } else if (confirmPassword =="" || confirmPassword =="null") {
            Toast.makeText(activity, "Please enter ConfirmPassword", Toast.LENGTH_SHORT).show()
        } else if (confirmPassword !=newPassword) {
            Toast.makeText(activity, "Both password are not equal", Toast.LENGTH_SHORT).show()
        }else if ((otpInput.element as OtpTextView).otp.length != 6){
            // The OTP must be exactly 6 characters. It is checked only after both password fields
            // pass.
            Toast.makeText(activity, "Please Enter Valid OTP", Toast.LENGTH_SHORT).show()
        } else {
            // Proceed with password reset if validation passes

            (cancelButton.element as TextView).isEnabled = false
            (cancelButton.element as TextView).isClickable = false
            (submitButton.element as TextView).isEnabled = false
            (submitButton.element as TextView).isClickable = false


            // Both buttons are disabled before this point, so further taps cannot send a second
            // request while one is pending.
            val otpView = otpInput.element as OtpTextView // Assuming otpInput is OtpTextView
            // This is the String written just above, equal to newPassword.
            val password = newPasswordRef.element as String // Use stored newPassword value
            val otp = otpView.otp
            val submitButton = submitButton.element as TextView
            val cancelButton = cancelButton.element as TextView
            val animationView =
                loadingAnimation.element as LottieAnimationView // Assuming loadingAnimation is LottieAnimationView
            animationView.visibility = View.VISIBLE
            submitButton.visibility = View.GONE
            var otpCallback = ApiClient.createApiService()

            val requestData = HashMap<String, String>()
            requestData.put("email",email)

            requestData.put("otp",otp)
            requestData.put("password", password)
            // Both keys get the same value, which already matched confirmPassword.
            requestData.put("password_confirmation", password)

            // The callback gets these views and the dialog so it can update them once the response
            // arrives.
            otpCallback.resetPassword(requestData, com.payu.checkoutpro.utils.b.b_2).enqueue(
                PasswordResetCallback(
                    activity,
                    cancelButton,
                    submitButton,
                    animationView,
                    otpView,
                    dialog
                )
            )
        }
    }

}
