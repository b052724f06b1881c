package com.utility.bill.pay.Activity

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.utility.bill.pay.ApiCalling.Service.ApiClient
import `in`.aabhasjindal.otptextview.OtpTextView
import java.util.HashMap

/**
 * Click handler for the reset dialog's submit button. The views are read at click time; the
 * typed passwords replace the newPassword and confirmPassword values it was built with.
 */
class ResetPasswordClickListener(
    private var newPasswordRef: String, // Store reference to newPassword
    private val passwordInput: TextInputEditText,
    private var confirmPasswordRef: String, // Store reference to confirmPassword
    private val confirmPasswordInput: TextInputEditText,
    private val activity: ForgetPasswordActivity,
    private val otpInput: OtpTextView,
    private val cancelButton: TextView,
    private val submitButton: TextView,
    private val email: String,
    private val dialog: AlertDialog,
    private val loadingAnimation: LottieAnimationView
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
        // If text is null, Kotlin's toString() yields "null", which is why that literal counts as
        // empty below.
        val newPassword =
            passwordInput.text.toString()

        newPasswordRef = newPassword // Update reference to newPassword
        val confirmPassword =
            confirmPasswordInput.text.toString()
        confirmPasswordRef = confirmPassword // Update reference to confirmPassword

        // Client-side validation
        if (newPassword == "" || newPassword == "null") {
            Toast.makeText(activity, "Please enter Password", Toast.LENGTH_SHORT).show()
        } else if (confirmPassword =="" || confirmPassword =="null") {
            Toast.makeText(activity, "Please enter ConfirmPassword", Toast.LENGTH_SHORT).show()
        } else if (confirmPassword !=newPassword) {
            Toast.makeText(activity, "Both password are not equal", Toast.LENGTH_SHORT).show()
        }else if (otpInput.otp.length != 6){
            // The OTP must be exactly 6 characters. It is checked only after both password fields
            // pass.
            Toast.makeText(activity, "Please Enter Valid OTP", Toast.LENGTH_SHORT).show()
        } else {
            // Proceed with password reset if validation passes

            cancelButton.isEnabled = false
            cancelButton.isClickable = false
            submitButton.isEnabled = false
            submitButton.isClickable = false


            // Both buttons are disabled before this point, so further taps cannot send a second
            // request while one is pending.
            val otpView = otpInput
            // This is the String written just above, equal to newPassword.
            val password = newPasswordRef // Use stored newPassword value
            val otp = otpView.otp
            val animationView = loadingAnimation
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
            otpCallback.resetPassword(requestData, com.payu.checkoutpro.utils.ServerSettings.token).enqueue(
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
