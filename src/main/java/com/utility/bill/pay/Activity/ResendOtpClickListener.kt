/*
 * Sends the reset-code request again. A click locks the dialog's Send again, Cancel and OK
 * controls, swaps OK for the loader and posts the same forgetPassword request with the stored
 * email. ResendOtpCallback receives all of these views and the timer views.
 */
package com.utility.bill.pay.Activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.utility.bill.pay.ApiCalling.Service.ApiClient
import java.util.HashMap

class ResendOtpClickListener(
    private val sendAgainRef: TextView?,
    private val cancelRef: TextView?,
    private val okRef: TextView?,
    private val activity: ForgetPasswordActivity,
    private val email: String?,
    private val timeRemainingRef: TextView?,
    private val timeRemainingLayoutRef: LinearLayout?,
    private val loaderRef: LottieAnimationView?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val EmailText = email

        // Locking every control before the request stops repeated taps from sending duplicate
        // requests while one is in flight.
        sendAgainRef!!.isEnabled = false
        cancelRef!!.isEnabled = false
        cancelRef.isClickable = false
        okRef!!.isEnabled = false
        okRef.isClickable = false

        loaderRef!!.visibility = View.VISIBLE
        okRef.visibility = View.GONE
        val map = HashMap<String?, String?>()
        // The email is stored as given, so a null email is put into the map as null.
        map["email"] = EmailText
        val call = ApiClient.createApiService().forgetPassword(map, com.payu.checkoutpro.utils.ServerSettings.token)
        call.enqueue(
            ResendOtpCallback(
                activity,
                sendAgainRef,
                timeRemainingRef,
                timeRemainingLayoutRef,
                loaderRef,
                okRef,
                cancelRef
            )
        )
    }
}
