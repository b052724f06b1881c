/*
 * Shows a payment screen for a wallet or UPI option where the user enters a phone number, can
 * verify it, and can then pay. onCreate reads the PaymentModel from the arguments. onCreateView
 * wires the views and listeners, builds a PaymentViewModel scoped to this fragment from that
 * model, and binds the view model's live data fields to this fragment through ObserverBinder.
 * onClick handles the verify text and the pay button, and acts only when g.f(context) returns
 * true. A Credential returned through onActivityResult with REQUEST_CODE is verified the same way
 * as typed input. Most steps reach viewModel through safe calls, so they do nothing if the view
 * model was never created.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.z2
import androidx.cardview.widget.a
import androidx.fragment.app.Fragment
import com.cashfree.pg.network.g
import com.google.android.gms.auth.api.credentials.Credential
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.ConnectivityReceiver
import com.payu.ui.view.activities.ObserverBinder
import com.payu.ui.viewmodel.ActivityViewModel
import com.payu.ui.viewmodel.PaymentViewModel
import com.payu.ui.viewmodel.ViewModelFactory
import org.json.JSONObject

/**
 * A [Fragment] subclass
 */
class WalletFragment : Fragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Stays null when onCreateView finds no live activity, or one that is finishing or destroyed;
     * every later use is a safe call.
     */
    var viewModel: PaymentViewModel? = null
    /**
     * Filled in onCreate from the "paymentModel" argument; it is passed to the view model factory
     * and read for the payment type and charges.
     */
    var paymentModel: PaymentModel? = null
    var walletNameText: TextView? = null
    var phoneNumberLabel: TextView? = null
    var verifyNumberText: TextView? = null
    var verifiedText: TextView? = null
    var footerWalletNameText: TextView? = null
    var payButton: Button? = null
    var walletFooter: LinearLayout? = null
    var phoneNumberContainer: RelativeLayout? = null
    var walletIcon: ImageView? = null
    var phoneNumberInput: EditText? = null
    var verifyProgressBar: ProgressBar? = null
    var verifiedIcon: ImageView? = null
    var siSummaryTitleText: TextView? = null
    var siSummaryTitleContainer: RelativeLayout? = null
    /**
     * Compared against requestCode in onActivityResult; any result with another code is left to
     * the superclass only.
     */
    val REQUEST_CODE = 1000
    /**
     * Elapsed-realtime timestamp of the last pay tap that got through, used to drop repeat taps
     * within one second.
     */
    var mLastClickTime: Long = 0
    var consentText: TextView? = null


    /**
     * Runs before onCreateView, so paymentModel is already set when the view model factory
     * receives it; with no arguments it stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paymentModel =
                it.getParcelable("paymentModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the returned view to container.
        val view = inflater.inflate(R.layout.fragment_wallet, container, false)
        walletNameText = view.findViewById(R.id.tvWalletName)
        phoneNumberLabel = view.findViewById(R.id.tvPhoneNumberLabel)
        verifyNumberText = view.findViewById(R.id.tvVerifyNumber)
        verifiedText = view.findViewById(R.id.tvVerifiedText)
        footerWalletNameText = view.findViewById(R.id.tvFooterWalletName)
        payButton = view.findViewById(R.id.btnPay)
        walletFooter = view.findViewById(R.id.llWalletFooter)
        walletIcon = view.findViewById(R.id.ivWallet)
        val saveWalletSwitch =
            view.findViewById<SwitchCompat>(R.id.switchSaveWallet)
        verifyProgressBar = view.findViewById(R.id.pbVerify)
        verifiedIcon = view.findViewById(R.id.ivVerified)
        phoneNumberContainer =
            view.findViewById(R.id.rlPhoneNumber)
        phoneNumberInput = view.findViewById(R.id.etPhone)
        siSummaryTitleText = view.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleContainer =
            view.findViewById(R.id.tv_si_summary_title_layout)
        // This fragment is the focus and click listener, so onFocusChange and onClick tell the
        // sources apart by view id.
        phoneNumberInput?.onFocusChangeListener = this
        verifyNumberText?.setOnClickListener(this)
        payButton?.setOnClickListener(this)

        phoneNumberInput?.addTextChangedListener(z2(this, 6))

        consentText = view.findViewById(R.id.tv_consent_text)

        // Throws if the fragment is not attached, before any view model is created.
        val fragmentActivity = activity ?: throw Exception("Invalid Activity")
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity, unlike the PaymentViewModel below.
        val activityViewModel: ActivityViewModel =
            androidx.lifecycle.ViewModelProvider(fragmentActivity).get(ActivityViewModel::class.java)
        // Passes the option's additionalCharge and gst, each null when paymentModel or its
        // paymentOption is null.
        activityViewModel.setLoadingVisibility(paymentModel?.paymentOption?.let {
            it.additionalCharge
        }, paymentModel?.paymentOption?.let { it.gst }, false)

        // The factory receives paymentModel through this map under the same key used in the
        // arguments.
        val extras = HashMap<String, Any?>()
        extras["paymentModel"] = paymentModel
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            // Created with this fragment as owner, so the view model lives as long as the
            // fragment, not the activity.
            viewModel = androidx.lifecycle.ViewModelProvider(
                this, ViewModelFactory(
                    requireActivity().application, extras
                )
            ).get(
                PaymentViewModel::class.java
            )
        }

        // Each live data is bound to this fragment together with the index of its handler
        viewModel?.let { paymentViewModel ->
            paymentViewModel.walletPayStatus?.let {
                // Each binding below runs only when the view model and that particular live data
                // field are non-null.
                ObserverBinder.bind(this, 9, it, this)
            }

            paymentViewModel.amountHandler?.let {
                ObserverBinder.bind(
                    this, 13, it, this
                )
            }

            paymentViewModel.deleteMerchantUsers?.let {
                ObserverBinder.bind(
                    this, 14, it, this
                )
            }
            paymentViewModel.progressLiveData?.let {
                ObserverBinder.bind(
                    this, 15, it, this
                )
            }
            paymentViewModel.merchantUsers?.let {
                ObserverBinder.bind(
                    this, 16, it, this
                )
            }
            paymentViewModel.nextStep?.let {
                ObserverBinder.bind(
                    this, 17, it, this
                )
            }
            paymentViewModel.emailStatus?.let {
                ObserverBinder.bind(
                    this, 18, it, this
                )
            }
            paymentViewModel.wallet?.let {
                ObserverBinder.bind(
                    this, 19, it, this
                )
            }
            paymentViewModel.output?.let {
                ObserverBinder.bind(
                    this, 20, it, this
                )
            }
            paymentViewModel.saveMerchantVpa?.let {
                ObserverBinder.bind(
                    this, 21, it, this
                )
            }
            paymentViewModel.deleteMerchantVpa?.let {
                ObserverBinder.bind(
                    this, 0, it, this
                )
            }
            paymentViewModel.vpaStatus?.let {
                ObserverBinder.bind(
                    this, 1, it, this
                )
            }
            paymentViewModel.walletVerificationStatus?.let {
                ObserverBinder.bind(
                    this, 2, it, this
                )
            }

            paymentViewModel.userTokens?.let {
                ObserverBinder.bind(
                    this, 3, it, this
                )
            }

            paymentViewModel.savedUPI?.let {
                ObserverBinder.bind(
                    this, 4, it, this
                )
            }

            paymentViewModel.errorVisibility?.let {
                ObserverBinder.bind(
                    this, 5, it, this
                )
            }

            paymentViewModel.deleteUPIStatus?.let {
                ObserverBinder.bind(
                    this, 6, it, this
                )
            }

            paymentViewModel.phoneNumber?.let {
                ObserverBinder.bind(
                    this, 7, it, this
                )
            }

            paymentViewModel.deleteMerchantUPIStatus?.let {
                ObserverBinder.bind(
                    this, 8, it, this
                )
            }

            paymentViewModel.favouriteStatus?.let {
                ObserverBinder.bind(
                    this, 10, it, this
                )
            }

            paymentViewModel.merchantVpaFavouritesStatus?.let {
                ObserverBinder.bind(
                    this, 11, it, this
                )
            }

            paymentViewModel.saveVpaStatus?.let {
                ObserverBinder.bind(
                    this, 12, it, this
                )
            }
        }

        // Focus goes to the phone field at start, and the view model is told directly with true,
        // as onFocusChange does for etPhone.
        phoneNumberInput?.requestFocus()
        viewModel?.onPhoneFieldFocusChanged(true)

        return view
    }

    /**
     * Handles the result for REQUEST_CODE: triedSBSU is reset whatever the outcome, then a
     * returned Credential either fills and verifies the number or is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            viewModel?.triedSBSU = false
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Read from the extra key used by Google Play services for a selected Credential;
                // a missing extra leaves nothing to do.
                val credential: Credential? =
                    data.getParcelableExtra("com.google.android.gms.credentials.Credential")
                if (credential != null) {
                    val id = credential.getId()
                    if (id.isNotEmpty()) {
                        viewModel?.let { viewModel ->
                            viewModel.phoneNumberField = false
                            // Keeps the last ten characters after trimming, so an id of "+00
                            // 1234567890" becomes "1234567890"; an id shorter than ten characters
                            // is kept whole.
                            val phoneNumber = id.trim().takeLast(10)
                            viewModel.phoneNumber.value = phoneNumber
                            // Verifies the value just stored in the live data, so it checks the
                            // same number that observers of phoneNumber see.
                            viewModel.verifyPhoneNumber(viewModel.phoneNumber.value)
                        }
                    }
                }
            } else {
                // On a cancelled result, or an OK result without data, the field flag is cleared
                // and the error is hidden.
                viewModel?.let { viewModel ->
                    viewModel.phoneNumberField = false
                    viewModel.errorVisibility.value = false
                }
            }
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Verify path: when g.f(context) is true it sends an event JSON and asks the view model to
        // verify the typed text; otherwise it shows the no-internet error.
        if (id == R.id.tvVerifyNumber) {
            //Request focus on field, if view is clicked
            phoneNumberContainer?.requestFocus()
            if (g.f(context)) {
                g.c()
                val paymentType = paymentModel?.paymentOption?.paymentType
                if (paymentType != null && activity != null && !requireActivity().isFinishing) {
                    val applicationContext = requireActivity().applicationContext
                    // Any exception while building or sending the event is only printed, so
                    // verification below still runs.
                    try {
                        val jsonObject: JSONObject = a.l()
                        // Every payment type other than UPI is labelled "Olamoney" in the event.
                        if (paymentType == PaymentType.UPI) {
                            jsonObject.put("type", "UPI")
                        } else {
                            jsonObject.put("type", "Olamoney")
                        }
                        jsonObject.put("event_value", "Verify Api Called")
                        a.w(applicationContext, jsonObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                viewModel?.verifyPhoneNumber(phoneNumberInput?.text.toString())
            } else {
                showNoInternetError()
            }
        } else if (id == R.id.btnPay) {
            // Drops a tap that comes less than 1000 ms after the last accepted one; for example,
            // taps at 5000 ms and 5600 ms let only the first through, and a tap at 6200 ms gets
            // through and becomes the new mark.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (g.f(context)) {
                g.c()

                // Runs only when a selected option exists and the activity is present and not
                // finishing; it is not needed for the payment call below.
                viewModel?.let { viewModel ->
                    val selectedOption = viewModel.selectedPaymentOption
                    if (selectedOption != null && activity != null && !requireActivity().isFinishing) {
                        a.o(
                            requireActivity().applicationContext,
                            selectedOption, null
                        )
                    }
                }
                // Builds a new PaymentModel with the selected option and the view model's flow
                // state; nothing happens if paymentType is null, SdkUiInitializer.apiLayer is
                // null, or the type is neither WALLET nor UPI.
                viewModel?.let { viewModel ->
                    val phoneNumber = phoneNumberInput?.text.toString().trim()
                    val paymentType = viewModel.paymentType
                    if (paymentType != null) {
                        when (paymentType) {
                            PaymentType.WALLET -> {
                                // The cast requires selectedPaymentOption to be a WalletOption
                                // whenever paymentType is WALLET, or it throws.
                                val walletOption = viewModel.selectedPaymentOption as WalletOption
                                walletOption.phoneNumber = phoneNumber
                                SdkUiInitializer.apiLayer?.let { apiLayer ->
                                    val model = PaymentModel()
                                    model.paymentOption = walletOption
                                    model.paymentFlowState = viewModel.paymentFlowState
                                    apiLayer.makePayment(
                                        model,
                                        g.b(viewModel.app, walletOption.additionalCharge, null)
                                    )
                                }
                            }
                            PaymentType.UPI -> {
                                val upiOption = viewModel.selectedPaymentOption as UPIOption
                                // Stores the trimmed text of the phone field as the option's vpa.
                                upiOption.vpa = phoneNumber
                                SdkUiInitializer.apiLayer?.let { apiLayer ->
                                    val model = PaymentModel()
                                    model.paymentOption = upiOption
                                    model.paymentFlowState = viewModel.paymentFlowState
                                    apiLayer.makePayment(
                                        model,
                                        g.b(viewModel.app, upiOption.additionalCharge, null)
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            } else {
                showNoInternetError()
            }
        }
    }

    /**
     * Each call creates and registers a new ConnectivityReceiver on the application context, keeps
     * it in com.bumptech.glide.c.f, and then calls g.e with the message, the drawable and the
     * activity.
     */
    fun showNoInternetError() {
        val app = requireContext().applicationContext
        // The receiver listens for ConnectivityManager.CONNECTIVITY_ACTION broadcasts.
        val connectivityReceiver = ConnectivityReceiver(0)
        com.bumptech.glide.c.f = connectivityReceiver
        app?.registerReceiver(
            connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        g.e(
            requireContext().resources
                .getString(R.string.payu_no_internet_connection),
            R.drawable.payu_no_internet,
            activity,
        )
    }

    /**
     * Only focus changes of etPhone reach the view model; other views with this listener are
     * ignored.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val id = view?.id
        if (id == R.id.etPhone) {
            viewModel?.onPhoneFieldFocusChanged(hasFocus)
        }
    }

}
