/*
 * Lets a user request a password reset by email and then finish the reset in a code-entry dialog.
 * onCreate binds the layout, starts the loader and routes both buttons to onClick. onClick checks
 * the email, locks the buttons, swaps the send button for the loader and posts a forgetPassword
 * request that ForgetPasswordCallback handles. showOtpDialog builds the verification dialog and
 * hands its views to listener classes, which call back into this activity's show, disable and
 * enable helpers. The countdown that dialog starts is kept in otpCountDownTimer and cancelled in
 * onDestroy.
 */
package com.utility.bill.pay.Activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.utility.bill.pay.ApiCalling.Service.ApiClient
import com.utility.bill.pay.Dialogs.InvalidEmailDialogFragment
import com.utility.bill.pay.R
import com.utility.bill.pay.databinding.LoginBinding
import `in`.aabhasjindal.otptextview.OtpTextView
import java.util.HashMap
import unnamed.ViewClickDispatcher

class ForgetPasswordActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate and read with !! everywhere else, so none of these methods may run before
     * onCreate.
     */
    @JvmField
    var binding: LoginBinding? = null
    /**
     * Holds the latest resend countdown started by showOtpDialog, so onDestroy can cancel it.
     */
    @JvmField
    var otpCountDownTimer: CountDownTimer? = null
    @JvmField
    var loaderDialog: InvalidEmailDialogFragment? = null

    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding!!.rootLayout, message, Snackbar.LENGTH_LONG)
        // Set background color and text color
        snackbar.setBackgroundTint(applicationContext.resources.getColor(R.color.red))
        snackbar.setTextColor(applicationContext.resources.getColor(R.color.white))

        // The keyboard is closed through the root layout's window token before the snackbar
        // appears, so the red message is not hidden behind it.
        val imm = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding!!.rootLayout.windowToken, 0)
        snackbar.show()
    }

    /**
     * Blocks taps but keeps full opacity, so only isEnabled tells it apart from enable.
     */
    fun disable(view: View) {
        view.isEnabled = false
        view.alpha = 1.0f
    }

    fun enable(view: View) {
        view.isEnabled = true
        view.alpha = 1.0f
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        if (v.id == R.id.sendPasswordResetLinkBtn) {
            val enteredEmail = binding!!.emailInput.text.toString().trim { it <= ' ' }

            // Check if email is empty
            if (enteredEmail.isEmpty()) {
                showSnackbar("Enter email to reset password")
                return
            }

            // Check if email is valid using Android's Pattern Matcher
            if (!Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
                showSnackbar("Enter Valid Email")
                return
            }
            // currentFocus is null when no view has focus, and then there is no window token to
            // close the keyboard with.
            val focusView = currentFocus
            if (focusView != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focusView.windowToken, 0)
            }
            // Both buttons stop taking clicks and the send button gives way to the loader, so the
            // request cannot be sent twice while it is in flight.
            binding!!.sendPasswordResetLinkButton.isClickable = false
            binding!!.loginBackButton.isClickable = false
            binding!!.sendPasswordResetLinkButton.visibility = View.GONE
            binding!!.loader.visibility = View.VISIBLE
            val map = HashMap<String?, String?>()
            map["email"] = enteredEmail
            // The body carries only the email, and the ServerSettings token goes as a second
            // argument; the resend listener sends the same request.
            val call = ApiClient.createApiService().forgetPassword(map, com.payu.checkoutpro.utils.ServerSettings.token)
            call.enqueue(ForgetPasswordCallback(this, enteredEmail))
        }
        if (v.id == R.id.btnLoginBack) {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it cannot keep ticking against dialog views after the activity is
        // gone; the field stays null if no dialog was shown.
        if (otpCountDownTimer != null) {
            otpCountDownTimer!!.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        com.payu.ui.view.fragments.a.setUpWindow(this)

        // Cancelling first lets setAnimation and playAnimation start the loader from the
        // beginning.
        binding!!.loader.cancelAnimation()
        binding!!.loader.setAnimation(R.raw.loader)
        binding!!.loader.playAnimation()
        binding!!.emailInput.onFocusChangeListener =
            com.cashfree.pg.ui.hidden.checkout.dialog.FocusChangeListener(this@ForgetPasswordActivity, 4)
        binding!!.sendPasswordResetLinkButton.setOnClickListener(this)
        binding!!.loginBackButton.setOnClickListener(this)
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun showOtpDialog(activity: ForgetPasswordActivity, emailText: String?) {
            try {
                // Showing a dialog on a destroyed or finishing activity fails, so the method
                // returns without doing anything in that state.
                if (activity.isDestroyed || activity.isFinishing) return
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.verify_forgotpassword, null)
                // Every lookup is forced with !!, so a layout missing any of these ids throws
                // here; the catch at the end prints the error and no dialog appears.
                val otpInput = dialogView.findViewById<OtpTextView>(R.id.otpView)!!
                val sendAgainText = dialogView.findViewById<TextView>(R.id.tvSendAgain)!!
                val okButton = dialogView.findViewById<TextView>(R.id.btnok)!!
                val cancelButton = dialogView.findViewById<TextView>(R.id.btnCancel)!!
                val otpTimerTv = dialogView.findViewById<TextView>(R.id.tvOtpTimeRemaining)!!
                val otpTimeRemainingLl =
                    dialogView.findViewById<LinearLayout>(R.id.OtpTimeRemainingLl)!!
                val loader = dialogView.findViewById<LottieAnimationView>(R.id.loaderAlertDialog)!!
                val passwordInput =
                    dialogView.findViewById<TextInputEditText>(R.id.passwordInput)!!
                val confirmPasswordInput =
                    dialogView.findViewById<TextInputEditText>(R.id.confirmpasswordInput)!!
                val passwordTextField =
                    dialogView.findViewById<TextInputLayout>(R.id.passwordTextField)!!
                val confirmPasswordTextField =
                    dialogView.findViewById<TextInputLayout>(R.id.confirmPasswordTextField)!!
                loader.cancelAnimation()
                loader.setAnimation(R.raw.loader)
                loader.playAnimation()
                // Eye-icon color change based on focus
                passwordInput.onFocusChangeListener = PasswordFocusTintListener(
                    activity, passwordTextField, DEFAULT_MODE
                )
                confirmPasswordInput.onFocusChangeListener = PasswordFocusTintListener(
                    activity, confirmPasswordTextField, 1
                )

                val builder =
                    AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                builder.setView(dialogView)
                val alertDialog = builder.create()
                if (alertDialog.window != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                }
                // The timer row is shown and Send again is disabled before the countdown starts.
                // ResendCodeTimer receives both views and the timer text.
                activity.show(otpTimeRemainingLl)
                activity.disable(sendAgainText)
                activity.otpCountDownTimer = ResendCodeTimer(
                    otpTimeRemainingLl, sendAgainText, otpTimerTv, activity
                )
                activity.otpCountDownTimer!!.start()
                cancelButton.setOnClickListener(ViewClickDispatcher(7, activity, alertDialog))
                sendAgainText.setOnClickListener(
                    ResendOtpClickListener(
                        sendAgainText,
                        cancelButton,
                        okButton,
                        activity,
                        emailText,
                        otpTimerTv,
                        otpTimeRemainingLl,
                        loader
                    )
                )
                // The two empty strings are passed as given, and orEmpty turns a null email into
                // an empty string before it reaches the reset listener.
                okButton.setOnClickListener(
                    ResetPasswordClickListener(
                        "",
                        passwordInput,
                        "",
                        confirmPasswordInput,
                        activity,
                        otpInput,
                        cancelButton,
                        okButton,
                        emailText.orEmpty(),
                        alertDialog,
                        loader
                    )
                )
                // Back presses and outside taps do not close the dialog, so it closes only through
                // its own buttons' listeners.
                alertDialog.setCancelable(false)
                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
