/*
 * Hosts the card entry form of checkout, binding the card number, expiry, CVV, name, mobile number
 * and Bajaj card fields, and keeps them in step with one of three view models chosen from the
 * fragment arguments. onCreate reads the EMI list and payment state, and onCreateView must run
 * after it: it uses them to pick AddCardViewModel, EmiCardViewModel or CardEligibilityViewModel,
 * then attaches text watchers, listeners and LiveData observers. Typed text goes from each
 * CardInputWatcher into onInputTextChanged, which stores it on the view model and runs that
 * field's validation. Focus changes apply each field's focus and blur rules. The model's LiveData
 * values then return to the views through ObserverBinder, which reaches them through the accessor
 * properties. Clicks start payment, show tooltips or open the EMI tenure bottom sheet, whose
 * contents setupBottomSheetViews fills.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.CardScheme
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentState
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenureAdapter
import com.payu.ui.model.managers.ConnectivityReceiver
import com.payu.ui.model.models.ImageRequest
import com.payu.ui.model.widgets.BottomSheetListener
import com.payu.ui.model.widgets.CardItemWidget
import com.payu.ui.model.widgets.MonitorListener
import com.payu.ui.model.widgets.MonitoringEditText
import com.payu.ui.view.CardInputWatcher
import com.payu.ui.view.activities.ObserverBinder
import com.payu.ui.viewmodel.ActivityViewModel
import com.payu.ui.viewmodel.AddCardViewModel
import com.payu.ui.viewmodel.CardEligibilityViewModel
import com.payu.ui.viewmodel.EmiCardViewModel
import com.payu.ui.viewmodel.ViewModelFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Serves as the listener for clicks, the save-card switch, field focus, the bottom sheet and
 * monitored text, so each callback arrives here and is dispatched by the id of the view that
 * raised it.
 */
class AddCardFragment : Fragment(), FragmentMarker, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, BottomSheetListener, MonitorListener {
    /**
     * Removed from llAddCard's view tree observer in onDestroy, but only when both this and
     * llAddCard are non-null.
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var scrollViewAddCard: NestedScrollView? = null
    /**
     * Looked up in the host activity's layout rather than the fragment's, so it is null when the
     * activity has no view with that id.
     */
    var scrollViewActivity: NestedScrollView? = null
    var llAddCard: LinearLayout? = null
    var etMobileNumber: EditText? = null
    var tvCardNumberLabel: TextView? = null
    var tvMobileNumberLabel: TextView? = null
    var etCardNumber: MonitoringEditText? = null
    var etBajajCardNumber: EditText? = null
    var rlMobileNumber: RelativeLayout? = null
    var tvMobileNumberError: TextView? = null
    var viewModel: AddCardViewModel? = null
    var activityViewModel: ActivityViewModel? = null
    /**
     * Filled from the "emiList" argument in onCreate. A null or empty list selects the plain
     * add-card flow, and setupBottomSheetViews then skips the tenure list.
     */
    var emiOptions: ArrayList<EMIOption>? = null
    /**
     * Read from the "paymentState" argument. FULL_CARD_DETAILS selects EmiCardViewModel, and any
     * other non-null value selects CardEligibilityViewModel, but only when emiOptions is
     * non-empty.
     */
    var paymentState: PaymentState? = null
    /**
     * Passed as the group size to the card number watcher, together with the first of the view
     * model's delimiters.
     */
    val cardGroupSize = 5
    /**
     * Passed with expirySeparator to the expiry watcher. The CVV, name, mobile and Bajaj watchers
     * instead use size 6 and a char of code 0.
     */
    val expiryGroupSize = 3
    val expirySeparator = '/'
    /**
     * The five non-card watchers are kept in these fields. The card number watcher is held only by
     * its EditText's listener list.
     */
    var expiryWatcher: CardInputWatcher? = null
    var cvvWatcher: CardInputWatcher? = null
    var nameOnCardWatcher: CardInputWatcher? = null
    var mobileNumberWatcher: CardInputWatcher? = null
    var bajajCardNumberWatcher: CardInputWatcher? = null
    var saveCardSwitch: SwitchCompat? = null
    var btnPay: Button? = null
    var transparentView: View? = null
    var ivToolTipExpiry: ImageView? = null
    var ivToolTipCvv: ImageView? = null
    var tvSelectInstallment: TextView? = null
    var tvEmiInterest: TextView? = null
    var rlEmiInstallment: RelativeLayout? = null
    var rlCardNumber: RelativeLayout? = null
    var rlCvv: RelativeLayout? = null
    var rlExpiry: RelativeLayout? = null
    var tvErrorExpiry: TextView? = null
    var tvErrorCvv: TextView? = null
    var ivIssuerImage: ImageView? = null
    var tvOfferText: TextView? = null
    var tv_consent_text: TextView? = null
    /**
     * Nullable and starts at 0.0. Nothing in this class reads it.
     */
    var defaultAmount: Double? = 0.0
    var llCvvExpiry: LinearLayout? = null
    var llNameOnCard: LinearLayout? = null
    var llEmiFooter: LinearLayout? = null
    var tvAddNewCard: TextView? = null
    /**
     * Set the first time the save switch is turned off and never cleared here, so every later
     * re-check shows the will-be-saved message again.
     */
    var isSaveCardDisabled: Boolean = false
    var rlEmiTenuresLayout: RelativeLayout? = null
    var isTermsAccepted: Boolean = false
    /**
     * Built on the first bottom sheet setup and reused after that, with its dataList replaced on
     * each later setup.
     */
    var emiTenureAdapter: EmiTenureAdapter? = null
    var pbMobileNumber: ProgressBar? = null
    var etCvv: EditText? = null
    var etExpiry: EditText? = null
    var etNameOnCard: EditText? = null
    var rlVerifyError: RelativeLayout? = null
    var tvVerifyError: TextView? = null
    var tvSelectEmiInstallment: TextView? = null
    var ivEmiIcon: ImageView? = null
    var tvFooterEmiName: TextView? = null
    var tvSiSummaryTitle: TextView? = null
    var tv_si_summary_title_layout: RelativeLayout? = null
    /**
     * Delay in milliseconds before the runnable posted by focusEditTextDelayed runs.
     */
    val focusDelayMillis = 500L
    var widgetListener: CardItemWidget? = null
    /**
     * Read only by the card number focus handler, where it must be true for the connectivity
     * receiver branch to run.
     */
    var networkErrorPending: Boolean = false

    // The observers (PaymentStateObserver, NetBankingObserver) name the views above as follows.
    val cardNumberInput get() = etCardNumber
    val bajajCardNumberInput get() = etBajajCardNumber
    val cvvInput get() = etCvv
    val expiryInput get() = etExpiry
    val cardNumberLayout get() = rlCardNumber
    val cvvLayout get() = rlCvv
    val expiryLayout get() = rlExpiry
    val cvvErrorText get() = tvErrorCvv
    val expiryErrorText get() = tvErrorExpiry
    val offerText get() = tvOfferText
    val issuerImage get() = ivIssuerImage
    val cvvToolTipIcon get() = ivToolTipCvv
    val expiryToolTipIcon get() = ivToolTipExpiry
    val addNewCardText get() = tvAddNewCard
    val cardNumberLabel get() = tvCardNumberLabel
    val mobileNumberLabel get() = tvMobileNumberLabel
    val mobileNumberLayout get() = rlMobileNumber
    val mobileNumberError get() = tvMobileNumberError
    val mobileProgressBar get() = pbMobileNumber
    val nameOnCardLayout get() = llNameOnCard
    val cvvExpiryLayout get() = llCvvExpiry
    val addCardLayout get() = llAddCard
    val addCardScrollView get() = scrollViewAddCard
    val activityScrollView get() = scrollViewActivity
    val payButton get() = btnPay
    val emiTenuresLayout get() = rlEmiTenuresLayout
    val emiInstallmentLayout get() = rlEmiInstallment
    val selectInstallmentText get() = tvSelectInstallment
    val selectEmiInstallmentText get() = tvSelectEmiInstallment
    val emiInterestText get() = tvEmiInterest
    val emiIcon get() = ivEmiIcon
    val footerEmiNameText get() = tvFooterEmiName
    val emiFooterLayout get() = llEmiFooter
    val verifyErrorLayout get() = rlVerifyError
    val verifyErrorText get() = tvVerifyError
    val siSummaryTitleLayout get() = tv_si_summary_title_layout
    val siSummaryTitleText get() = tvSiSummaryTitle

    // Fade time of the name row, the optional row's state and the optional row (this form has none).
    val animationDuration = 300L
    var isOptionalLayoutShown: Boolean = false
    var optionalLayout: View? = null

    /**
     * Reads the arguments before onCreateView uses them. A "paymentState" value of another type
     * becomes null through the safe cast, and missing arguments leave both fields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            emiOptions = bundle.getParcelableArrayList("emiList")
            paymentState = bundle.get("paymentState") as? PaymentState
        }
    }

    /**
     * Binds the views, chooses the view model, then attaches watchers and observers. The order
     * matters: the watchers need the view model's delimiters, and several observer bindings depend
     * on which subclass was chosen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.add_card_layout, container, false)
        tv_consent_text = view.findViewById(R.id.tv_consent_text)
        etCardNumber = view.findViewById(R.id.et_add_card)
        etBajajCardNumber = view.findViewById(R.id.et_bajaj_card_no)
        rlCardNumber = view.findViewById(R.id.rlCardNumber)
        rlCvv = view.findViewById(R.id.rlCvv)
        etExpiry = view.findViewById(R.id.etExpiry)
        etNameOnCard = view.findViewById(R.id.etNameOnCard)
        rlExpiry = view.findViewById(R.id.rlExpiry)
        saveCardSwitch = view.findViewById(R.id.switchSaveCard)
        etCvv = view.findViewById(R.id.etCvv)
        ivToolTipCvv = view.findViewById(R.id.ivToolTipCvv)
        ivIssuerImage = view.findViewById(R.id.iv_issuer_image)
        ivToolTipExpiry = view.findViewById(R.id.ivToolTipExpiry)
        tvErrorExpiry = view.findViewById(R.id.tvErrorExpiry)
        tvErrorCvv = view.findViewById(R.id.tvErrorCvv)
        tvOfferText = view.findViewById(R.id.tvOfferText)
        tvAddNewCard = view.findViewById(R.id.tvAddNewCard)
        btnPay = view.findViewById(R.id.btnPay)
        transparentView = view.findViewById(R.id.transparentView)
        llAddCard = view.findViewById(R.id.llAddCard)
        scrollViewAddCard = view.findViewById(R.id.scrollViewAddCard)
        // Read from the activity, not the inflated view, because this scroll view belongs to the
        // host layout.
        scrollViewActivity = activity?.findViewById(R.id.scrollViewActivity)
        rlEmiInstallment = view.findViewById(R.id.rlEmiInstallment)
        rlEmiTenuresLayout = view.findViewById(R.id.rlEmiTenuresLayout)
        tvCardNumberLabel = view.findViewById(R.id.tvCardNumberLabel)
        tvMobileNumberLabel = view.findViewById(R.id.tvMobileNumberLabel)
        rlMobileNumber = view.findViewById(R.id.rlMobileNumber)
        llCvvExpiry = view.findViewById(R.id.llCvvExpiry)
        tvMobileNumberError = view.findViewById(R.id.tvMobileNumberError)
        etMobileNumber = view.findViewById(R.id.etMobileNumber)
        // Prefills the phone from the payment params before the mobile watcher is added below, so
        // this setText does not reach onInputTextChanged or start an eligibility check.
        etMobileNumber?.setText(SdkUiInitializer.apiLayer?.payUPaymentParams?.phone)

        tvSelectInstallment = view.findViewById(R.id.tvSelectInstallment)
        tvEmiInterest = view.findViewById(R.id.tvEmiInterest)
        llNameOnCard = view.findViewById(R.id.llNameOnCard)
        pbMobileNumber = view.findViewById(R.id.pbMobileNumber)
        rlVerifyError = view.findViewById(R.id.rlVerifyError)
        tvVerifyError = view.findViewById(R.id.tvVerifyError)
        tvSelectEmiInstallment = view.findViewById(R.id.tvSelectEmiInstallment)
        ivEmiIcon = view.findViewById(R.id.ivEmiIcon)
        tvFooterEmiName = view.findViewById(R.id.tvFooterEmiName)
        llEmiFooter = view.findViewById(R.id.llEMItFooter)
        tvSiSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        tv_si_summary_title_layout = view.findViewById(R.id.tv_si_summary_title_layout)
        transparentView?.setOnClickListener(this)
        btnPay?.setOnClickListener(this)
        ivToolTipExpiry?.setOnClickListener(this)
        ivToolTipCvv?.setOnClickListener(this)
        etCardNumber?.onFocusChangeListener = this
        etMobileNumber?.onFocusChangeListener = this
        etBajajCardNumber?.onFocusChangeListener = this
        etCardNumber?.setOnMonitorListener(this)
        etExpiry?.onFocusChangeListener = this
        etCvv?.onFocusChangeListener = this
        // Checked before the listener is attached, so this initial state does not call
        // onCheckedChanged or show a toast message.
        saveCardSwitch?.isChecked = true
        saveCardSwitch?.setOnCheckedChangeListener(this)
        rlEmiInstallment?.setOnClickListener(this)

        // Throws when the fragment is not attached, since the activity-scoped view model needs a
        // host.
        val hostActivity = activity ?: throw Exception("Invalid Activity")
        // Scoped to the host activity, so this is the same ActivityViewModel instance the activity
        // and its other fragments get from their providers.
        activityViewModel = androidx.lifecycle.ViewModelProvider(hostActivity).get(ActivityViewModel::class.java)

        // Passed to ViewModelFactory. The EMI flow adds only "emiList", the eligibility flow adds
        // "paymentState" too, and the plain flow passes the map empty.
        val viewModelParams = HashMap<String, Any?>()
        if (!emiOptions.isNullOrEmpty()) {
            val state = paymentState
            // With a non-empty list but a null state, no branch runs and viewModel stays null, so
            // the viewModel!! at the delimiter lookup throws.
            if (state != null) {
                when (state) {
                    PaymentState.FULL_CARD_DETAILS -> {
                        // Only the EMI and plain add-card flows move focus to the card number. The
                        // eligibility flow leaves focus where it is.
                        focusEditTextDelayed(etCardNumber)
                        viewModelParams["emiList"] = emiOptions
                        // ViewModelProvider returns the instance already stored for this fragment
                        // if there is one, so the factory params take effect only when the model
                        // is first created.
                        viewModel =
                            androidx.lifecycle.ViewModelProvider(
                                this,
                                ViewModelFactory(requireActivity().application, viewModelParams)
                            ).get(
                                EmiCardViewModel::class.java
                            )
                    }

                    else -> {
                        viewModelParams["emiList"] = emiOptions
                        viewModelParams["paymentState"] = paymentState
                        viewModel =
                            androidx.lifecycle.ViewModelProvider(
                                this,
                                ViewModelFactory(requireActivity().application, viewModelParams)
                            ).get(
                                CardEligibilityViewModel::class.java
                            )
                    }
                }
            }
        } else {
            focusEditTextDelayed(etCardNumber)
            viewModel =
                androidx.lifecycle.ViewModelProvider(
                    this,
                    ViewModelFactory(requireActivity().application, viewModelParams)
                ).get(
                    AddCardViewModel::class.java
                )
        }

        // Matches the switch, which is set to checked above without a callback, so the model and
        // the UI start out agreeing.
        viewModel?.cardOption?.shouldSaveCard = true

        // Takes the first of the view model's delimiters as the card group separator. An empty
        // allDelimiters list throws here.
        val cardDelimiter = viewModel!!.allDelimiters[0]
        val expiryDelimiter = expirySeparator
        // The char with code 0, shared as the delimiter by the CVV, name, mobile and Bajaj
        // watchers.
        val cvvDelimiter = 0.toChar()

        // Each watcher gets this fragment as its listener, so every field's changes arrive in
        // onInputTextChanged under that field's view id.
        val cardWatchers = CardInputWatcher(etCardNumber, cardGroupSize, cardDelimiter, this)
        val expiryWatcher = CardInputWatcher(etExpiry, expiryGroupSize, expiryDelimiter, this)
        val cvvWatcher = CardInputWatcher(etCvv, 6, cvvDelimiter, this)
        val nameOnCardWatcher = CardInputWatcher(etNameOnCard, 6, cvvDelimiter, this)
        val mobileNumberWatcher = CardInputWatcher(etMobileNumber, 6, cvvDelimiter, this)
        val bajajCardNumberWatcher = CardInputWatcher(etBajajCardNumber, 6, cvvDelimiter, this)

        this.expiryWatcher = expiryWatcher
        this.cvvWatcher = cvvWatcher
        this.nameOnCardWatcher = nameOnCardWatcher
        this.mobileNumberWatcher = mobileNumberWatcher
        this.bajajCardNumberWatcher = bajajCardNumberWatcher

        // Watchers are added only after the phone prefill, so only text changed from here on
        // reaches the view model.
        etCardNumber?.addTextChangedListener(cardWatchers)
        etExpiry?.addTextChangedListener(expiryWatcher)
        etCvv?.addTextChangedListener(cvvWatcher)
        etNameOnCard?.addTextChangedListener(nameOnCardWatcher)
        etMobileNumber?.addTextChangedListener(mobileNumberWatcher)
        etBajajCardNumber?.addTextChangedListener(bajajCardNumberWatcher)

        // Observe view model state; the index selects the view update to run
        viewModel?.cardScheme?.let { ObserverBinder.bindObserver(this, 28, it, this) }
        viewModel?.offerTitleLiveData?.let { ObserverBinder.bindLifecycleObserver(this, 19, it, this) }
        viewModel?.lockIcon?.let { ObserverBinder.bindObserver(this, 19, it, this) }
        viewModel?.cardNumberBackground?.let { ObserverBinder.bindLifecycleObserver(this, 10, it, this) }
        viewModel?.expiryBackground?.let { ObserverBinder.bindLifecycleObserver(this, 20, it, this) }
        viewModel?.bajajCardError?.let { ObserverBinder.bindObserver(this, 1, it, this) }
        viewModel?.cvvBackground?.let { ObserverBinder.bindObserver(this, 3, it, this) }
        viewModel?.moveToExpiry?.let { ObserverBinder.bindObserver(this, 5, it, this) }
        viewModel?.expiryError?.let { ObserverBinder.bindObserver(this, 7, it, this) }
        viewModel?.cvvError?.let { ObserverBinder.bindObserver(this, 8, it, this) }
        viewModel?.moveToCvv?.let { ObserverBinder.bindObserver(this, 10, it, this) }
        viewModel?.isBajajCardValid?.let { ObserverBinder.bindObserver(this, 12, it, this) }
        viewModel?.isExpiryHighlighted?.let { ObserverBinder.bindObserver(this, 14, it, this) }
        viewModel?.isCvvHighlighted?.let { ObserverBinder.bindObserver(this, 16, it, this) }
        viewModel?.showAutoSuggest?.let { ObserverBinder.bindObserver(this, 18, it, this) }
        viewModel?.showCvvAutoSuggest?.let { ObserverBinder.bindObserver(this, 20, it, this) }
        viewModel?.isAmexCard?.let { ObserverBinder.bindObserver(this, 22, it, this) }
        viewModel?.showTranslucentLayer?.let { ObserverBinder.bindObserver(this, 24, it, this) }
        viewModel?.expiryImageRequest?.let { ObserverBinder.bindObserver(this, 26, it, this) }
        viewModel?.cvvImageRequest?.let { ObserverBinder.bindLifecycleObserver(this, 0, it, this) }
        // An empty Observer keeps isNumber observed without any view update. It is tied to the
        // fragment's lifecycle rather than the view's.
        viewModel?.isNumber?.observe(this, Observer { })
        viewModel?.isShowProgress?.let { ObserverBinder.bindLifecycleObserver(this, 3, it, this) }
        viewModel?.cardIssuerLabel?.let { ObserverBinder.bindLifecycleObserver(this, 5, it, this) }
        (viewModel as? EmiCardViewModel)?.openPopupView?.let { ObserverBinder.bindLifecycleObserver(this, 7, it, this) }
        (viewModel as? EmiCardViewModel)?.emiInstallmentText?.let { ObserverBinder.bindLifecycleObserver(this, 9, it, this) }
        (viewModel as? EmiCardViewModel)?.emiInterestText?.let { ObserverBinder.bindLifecycleObserver(this, 11, it, this) }
        (viewModel as? EmiCardViewModel)?.emiBankImage?.let { ObserverBinder.bindLifecycleObserver(this, 13, it, this) }
        (viewModel as? EmiCardViewModel)?.emiFooterName?.let { ObserverBinder.bindLifecycleObserver(this, 15, it, this) }
        (viewModel as? EmiCardViewModel)?.emiFooterVisible?.let { ObserverBinder.bindLifecycleObserver(this, 17, it, this) }
        (viewModel as? EmiCardViewModel)?.isOpenBottomSheet?.let { ObserverBinder.bindLifecycleObserver(this, 21, it, this) }
        // Bindings on the base type, like these, run in every flow. The as? bindings around them
        // run only when viewModel is that subclass, so EMI-only and eligibility-only data are
        // bound only in their own flows.
        viewModel?.formattedCardNumber?.let { ObserverBinder.bindObserver(this, 0, it, this) }
        viewModel?.expiryDate?.let { ObserverBinder.bindObserver(this, 2, it, this) }
        viewModel?.nameOnCardVisible?.let { ObserverBinder.bindObserver(this, 4, it, this) }
        viewModel?.cvvExpiryVisible?.let { ObserverBinder.bindObserver(this, 6, it, this) }
        viewModel?.popupFixed?.let { ObserverBinder.bindObserver(this, 9, it, this) }
        (viewModel as? CardEligibilityViewModel)?.mobileNumberVisible?.let { ObserverBinder.bindObserver(this, 11, it, this) }
        (viewModel as? CardEligibilityViewModel)?.cardNumberLabelText?.let { ObserverBinder.bindObserver(this, 13, it, this) }
        (viewModel as? CardEligibilityViewModel)?.verifyErrorText?.let { ObserverBinder.bindObserver(this, 15, it, this) }
        (viewModel as? CardEligibilityViewModel)?.verifyErrorVisible?.let { ObserverBinder.bindObserver(this, 17, it, this) }
        (viewModel as? CardEligibilityViewModel)?.isMobileNumberError?.let { ObserverBinder.bindObserver(this, 21, it, this) }
        (viewModel as? CardEligibilityViewModel)?.rlMobileNumberBackground?.let { ObserverBinder.bindObserver(this, 23, it, this) }
        (viewModel as? CardEligibilityViewModel)?.cartData?.let { ObserverBinder.bindObserver(this, 25, it, this) }
        (viewModel as? CardEligibilityViewModel)?.cartEmiData?.let { ObserverBinder.bindObserver(this, 27, it, this) }
        (viewModel as? CardEligibilityViewModel)?.isLoading?.let { ObserverBinder.bindObserver(this, 29, it, this) }
        (viewModel as? EmiCardViewModel)?.selectedTenure?.let { ObserverBinder.bindLifecycleObserver(this, 1, it, this) }
        (viewModel as? CardEligibilityViewModel)?.cardIssuer?.let { ObserverBinder.bindLifecycleObserver(this, 2, it, this) }
        (viewModel as? CardEligibilityViewModel)?.eligibilityIcon?.let { ObserverBinder.bindLifecycleObserver(this, 4, it, this) }
        (viewModel as? CardEligibilityViewModel)?.selectEmiText?.let { ObserverBinder.bindLifecycleObserver(this, 6, it, this) }
        (viewModel as? CardEligibilityViewModel)?.eligibilityFooterVisible?.let { ObserverBinder.bindLifecycleObserver(this, 8, it, this) }
        (viewModel as? CardEligibilityViewModel)?.bajajCardVisible?.let { ObserverBinder.bindLifecycleObserver(this, 12, it, this) }
        viewModel?.isNavigateEnabledMethod?.let { ObserverBinder.bindLifecycleObserver(this, 14, it, this) }
        viewModel?.isNavigateKnowMore?.let { ObserverBinder.bindLifecycleObserver(this, 16, it, this) }
        viewModel?.isShowOtpScreen?.let { ObserverBinder.bindLifecycleObserver(this, 18, it, this) }
        // Everything above runs on each view creation, so listeners and observers are attached
        // again whenever the view is recreated.
        return view
    }

    /**
     * Receives the id of the changed field and its full text from the watchers. Each branch stores
     * the text on the view model and runs its check, and ids not listed are ignored.
     */
    override fun onInputTextChanged(id: Int, text: String) {
        when (id) {
            R.id.et_add_card -> {
                viewModel?.let {
                    it.cardNumber = text
                    // isNumber is set before each numeric validation runs. The name field below
                    // does not touch it.
                    it.isNumber.value = true
                    it.onCardNumberChanged()
                }
            }

            R.id.etExpiry -> {
                viewModel?.let {
                    it.expiry = text
                    it.isNumber.value = true
                    it.validateExpiry()
                }
            }

            R.id.etCvv -> {
                viewModel?.let {
                    it.cvv = text
                    it.isNumber.value = true
                    it.validateCvv()
                }
            }

            R.id.etNameOnCard -> {
                viewModel?.let {
                    // Accepts letters, digits, dots and spaces only: "J. Doe 2" passes, while
                    // "O'Neil" fails on the apostrophe, and empty text fails.
                    it.isValidName = text.isNotEmpty() && Pattern.compile("^[a-zA-Z0-9. ]+$").matcher(text).matches()
                    it.onNameOnCardChanged()
                }
            }
            // For Card Eligibility flow
            R.id.etMobileNumber -> {
                (viewModel as? CardEligibilityViewModel)?.let { cardEligibilityViewModel ->
                    cardEligibilityViewModel.mobileNumberInput = text
                    // The trimmed text is tested: "9876543210" passes; "5876543210" fails on its
                    // first digit; eleven digits fail because matches needs the whole text to fit
                    // ten characters.
                    val mobileNumber = text.trim()
                    // a digit from 6 to 9 followed by nine digits
                    cardEligibilityViewModel.isValidMobileNumber =
                        mobileNumber.isNotEmpty() && Pattern.compile("[6789][0-9]{9}?")
                            .matcher(mobileNumber).matches()

                    // Runs on every change whose text matches, so editing from one valid number to
                    // another starts a new eligibility call. isLoading is set true before each
                    // call.
                    if (cardEligibilityViewModel.isValidMobileNumber) {
                        (cardEligibilityViewModel.emiOptionList[0] as? EMIOption)?.let { option ->
                            option.phoneNumber = text
                            cardEligibilityViewModel.isLoading.value = true
                            // Only the first entry of emiOptionList is checked. When it is not an
                            // EMIOption, or apiLayer is null, no call is made.
                            SdkUiInitializer.apiLayer?.verifyEligibilityAPI(option, cardEligibilityViewModel)
                        }
                    }

                    cardEligibilityViewModel.onNameOnCardChanged()
                }
            }
            // Bajaj Flow
            R.id.et_bajaj_card_no -> {
                (viewModel as? CardEligibilityViewModel)?.let { cardEligibilityViewModel ->
                    cardEligibilityViewModel.bajajCardInput = text
                    // The error is cleared on each keystroke, so an earlier error vanishes as soon
                    // as the user types.
                    cardEligibilityViewModel.bajajCardError.value = null
                    // The pattern needs exactly sixteen digits, the fixed six-digit prefix and ten
                    // more, before the checksum below is computed.
                    val bajajCardNum = text.trim()
                    // valid if it is 203040 followed by ten digits and passes the Luhn algorithm
                    cardEligibilityViewModel.isValidBajajCardNumber =
                        bajajCardNum.isNotEmpty() && Pattern.compile("^203040\\d{10}$")
                            .matcher(bajajCardNum).matches() && run {
                            // Luhn Algorithm
                            var sum = 0
                            var alternate = false
                            // Walks from the last digit leftwards. The last digit is added as is,
                            // and every second digit after it, starting with the second-last, is
                            // doubled.
                            for (i in bajajCardNum.length - 1 downTo 0) {
                                var n = bajajCardNum.substring(i, i + 1).toInt()
                                if (alternate) {
                                    n *= 2
                                    if (n > 9) {
                                        // For doubled values from 10 to 18, n % 10 + 1 equals n -
                                        // 9. For example, 7 doubled is 14, which gives 4 + 1 = 5.
                                        n = n % 10 + 1
                                    }
                                }
                                sum += n
                                alternate = !alternate
                            }
                            // The number is valid only when the digit total is a multiple of 10: a
                            // total of 60 passes, and 63 fails.
                            sum % 10 == 0
                        }
                    cardEligibilityViewModel.onNameOnCardChanged()
                }
            }
        }
    }

    /**
     * Requests focus at once and calls fixPopup(true). It then posts a runnable built by j with
     * this fragment and the field to the current thread's Looper, to run after focusDelayMillis. A
     * null field still gets the fixPopup call and the post.
     */
    fun focusEditTextDelayed(editText: EditText?) {
        editText?.requestFocus()
        viewModel?.fixPopup(true)
        Handler().postDelayed(androidx.appcompat.widget.j(this, editText, 9), focusDelayMillis)
    }

    /**
     * Updates the field state and error messages when an input gains or loses focus.
     **/
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only the card number, expiry, CVV, mobile and Bajaj fields reach this handler. The name
        // field is never given this focus listener.
        when (v?.id) {
            R.id.et_add_card -> {
                // Runs only on gaining focus, when g.f(context) returns false and
                // networkErrorPending is true.
                if (hasFocus && !com.cashfree.pg.network.g.f(context) && networkErrorPending) {
                    val applicationContext = context!!.applicationContext
                    val networkChangeReceiver = ConnectivityReceiver(0)
                    // A new ConnectivityReceiver is stored in c.f and registered on the
                    // application context for CONNECTIVITY_ACTION each time this branch runs.
                    com.bumptech.glide.c.f = networkChangeReceiver
                    applicationContext?.registerReceiver(
                        networkChangeReceiver,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                    )
                    com.cashfree.pg.network.g.e(
                        resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet, activity
                    )
                }
                // fixPopup follows the focus state both ways: true on gain, false on loss.
                viewModel?.fixPopup(hasFocus)
            }

            R.id.etExpiry -> {
                viewModel?.let {
                    // On gain, isExpiryGotFocus is set only after validateExpiry runs. On loss, it
                    // is cleared before validateExpiry runs.
                    if (hasFocus) {
                        it.validateExpiry()
                        it.isExpiryGotFocus = true
                        // The highlight applies only when there is no current error, so a field
                        // already marked invalid keeps its error look when refocused.
                        if (it.expiryError.value == null) {
                            it.isExpiryHighlighted.value = true
                        }
                    } else {
                        it.isExpiryGotFocus = false
                        it.validateExpiry()
                        // On blur the error string is set or cleared from isExpiryValid, which
                        // validateExpiry has just computed.
                        if (it.isExpiryValid) {
                            it.expiryError.value = null
                        } else {
                            it.expiryError.value = it.context.getString(R.string.payu_invalid_expiry)
                        }
                    }
                }
            }

            R.id.etCvv -> {
                viewModel?.let {
                    // Same pattern as expiry: validate, set the flag and highlight on gain; clear
                    // the flag, validate and set or clear cvvError on loss.
                    if (hasFocus) {
                        it.validateCvv()
                        it.isCvvGotFocus = true
                        if (it.cvvError.value == null) {
                            it.isCvvHighlighted.value = true
                        }
                    } else {
                        it.isCvvGotFocus = false
                        it.validateCvv()
                        if (it.isCvvValid) {
                            it.cvvError.value = null
                        } else {
                            it.cvvError.value = it.context.getString(R.string.payu_cvv_error)
                        }
                    }
                }
            }
            // Card Eligibility Flow
            R.id.etMobileNumber -> {
                (viewModel as? CardEligibilityViewModel)?.let { cardEligibilityViewModel ->
                    val mobileNumber = etMobileNumber?.text.toString()
                    // a digit from 6 to 9 followed by nine digits
                    cardEligibilityViewModel.isValidMobileNumber =
                        mobileNumber.isNotEmpty() && Pattern.compile("[6789][0-9]{9}?")
                            .matcher(mobileNumber).matches()
                    // Despite its name, nameOnCardError holds the mobile number error LiveData.
                    val nameOnCardError = cardEligibilityViewModel.isMobileNumberError
                    val rlMobileNumberBg = cardEligibilityViewModel.rlMobileNumberBackground

                    // Gaining focus clears the error and highlights the row. On blur a valid
                    // number gets the plain background, and its error stays as it was cleared on
                    // gain.
                    if (hasFocus) {
                        nameOnCardError.setValue(null)
                        rlMobileNumberBg.setValue(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
                    } else {
                        if (cardEligibilityViewModel.isValidMobileNumber) {
                            rlMobileNumberBg.setValue(R.drawable.payu_rounded_corner_image_for_edittext)
                        } else {
                            nameOnCardError.setValue(
                                cardEligibilityViewModel.context.getString(R.string.payu_invalid_mobile_number)
                            )
                            rlMobileNumberBg.setValue(R.drawable.payu_rounded_corner_image_red)
                        }
                    }
                }
            }

            R.id.et_bajaj_card_no -> {
                (viewModel as? CardEligibilityViewModel)?.let { cardEligibilityViewModel ->
                    etBajajCardNumber?.text.toString()

                    val bajajCardError = cardEligibilityViewModel.bajajCardError

                    // Gaining focus resets the error and marks the card valid, so the field looks
                    // neutral while the user edits it.
                    if (hasFocus) {
                        bajajCardError.setValue(null)
                        cardEligibilityViewModel.isBajajCardValid.setValue(true)
                    } else if (!cardEligibilityViewModel.isValidBajajCardNumber) {
                        // An invalid number on blur is handed to validateCardNumber. A valid one
                        // is cleared explicitly in the next branch.
                        cardEligibilityViewModel.validateCardNumber()
                    } else {
                        bajajCardError.setValue(null)
                        cardEligibilityViewModel.isBajajCardValid.setValue(true)
                    }
                }
            }
        }
    }

    /**
     * Only the save-card switch is handled here. Its state is mirrored to cardOption whatever the
     * direction of the change.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.switchSaveCard -> {
                // Turning the switch off changes the heading text and passes the will-not-be-saved
                // message to g.e.
                if (!isChecked) {
                    isSaveCardDisabled = true
                    tvAddNewCard?.text = resources.getString(R.string.payu_enter_card_details)
                    com.cashfree.pg.network.g.e(
                        this.resources.getString(R.string.payu_this_card_will_not_be_saved),
                        R.drawable.payu_cards_placeholder, activity
                    )
                } else if (isSaveCardDisabled) {
                    tvAddNewCard?.text = resources.getString(R.string.payu_add_new_card)
                    com.cashfree.pg.network.g.e(
                        this.resources.getString(R.string.payu_this_card_will_be_saved),
                        R.drawable.payu_cards_placeholder, activity
                    )
                }

                // Skipped when the view model or its cardOption is null.
                viewModel?.cardOption?.shouldSaveCard = isChecked
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPay -> {
                // Throws when the fragment is detached at click time.
                val activity = activity!!
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // When nothing has focus, a new unattached View stands in. Its window token is
                    // null, so the hide call has no effect in that case.
                    imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                }
                // When g.f(context) returns false, the else branch registers a receiver and passes
                // the no-internet message instead of paying.
                if (com.cashfree.pg.network.g.f(context)) {
                    com.cashfree.pg.network.g.c()
                    // The trimmed name is stored on cardOption before a.o and makePayment, so both
                    // see the final value.
                    viewModel?.cardOption?.nameOnCard = etNameOnCard?.text.toString().trim()
                    val cardOption = viewModel?.cardOption
                    val currentActivity = this.activity
                    // a.o runs only when cardOption exists and the activity is present and not
                    // finishing. makePayment below is called either way.
                    if (cardOption != null && currentActivity != null && !currentActivity.isFinishing) {
                        androidx.cardview.widget.a.o(currentActivity.applicationContext, cardOption, null)
                    }
                    viewModel?.makePayment()
                } else {
                    // Same receiver registration as in the card number focus handler: a new
                    // ConnectivityReceiver stored in c.f for CONNECTIVITY_ACTION.
                    val applicationContext = context!!.applicationContext
                    val networkChangeReceiver = ConnectivityReceiver(0)
                    com.bumptech.glide.c.f = networkChangeReceiver
                    applicationContext?.registerReceiver(
                        networkChangeReceiver,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                    )
                    com.cashfree.pg.network.g.e(
                        this@AddCardFragment.resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet, activity
                    )
                }
            }

            R.id.ivToolTipExpiry -> {
                viewModel?.let {
                    // The translucent layer is shown before the image request is posted. The
                    // expiry request carries no drawable.
                    it.showTranslucentLayer.value = true
                    val context = it.context
                    it.expiryImageRequest.value = ImageRequest(
                        context.getString(R.string.payu_card_expiry),
                        context.getString(R.string.payu_credit_card_expiry),
                        null
                    )
                }
            }

            R.id.ivToolTipCvv -> {
                viewModel?.let {
                    it.showTranslucentLayer.value = true
                    val context = it.context
                    // A card counts as AMEX when the observed scheme is AMEX or amexBins contains
                    // the name "AMEX". Either case gets the CSC text and the AMEX drawable.
                    val imageRequest = if (it.cardScheme.value == CardScheme.AMEX || it.amexBins?.contains(
                            CardScheme.AMEX.name) == true) {
                        ImageRequest(context.getString(R.string.payu_what_is_csc),
                            context.getString(R.string.payu_the_card_security_code),
                            R.drawable.payu_tt_amex_cvv)
                    } else {
                        ImageRequest(context.getString(R.string.payu_what_is_cvv),
                            context.getString(R.string.payu_the_card_verification_value),
                            R.drawable.payu_tt_cvv)
                    }
                    it.cvvImageRequest.value = imageRequest
                }
            }

            R.id.transparentView -> {
                viewModel?.let {
                    // Tapping the overlay hides the layer and sets isNumber to true.
                    it.showTranslucentLayer.value = false
                    it.isNumber.value = true
                }
            }

            R.id.rlEmiInstallment -> {
                // Briefly making the row focusable lets it take focus, so the focused input gets
                // its blur handling in onFocusChange. Switching it back off stops the row from
                // taking focus on later touches.
                rlEmiInstallment?.isFocusableInTouchMode = true
                rlEmiInstallment?.requestFocus()
                rlEmiInstallment?.isFocusableInTouchMode = false
                (viewModel as? EmiCardViewModel)?.let {
                    it.isOpenBottomSheet.value = true
                    it.openPopupView.value = R.layout.layout_emi_tenure
                }
                (viewModel as? EmiCardViewModel)?.let {
                    if (!it.isValidBajajCardNumber) {
                        it.validateCardNumber()
                    }
                    val context = it.context
                    if (!it.isExpiryValid) {
                        it.expiryError.value = context.getString(R.string.payu_invalid_expiry)
                    }
                    if (!it.isCvvValid) {
                        it.cvvError.value = context.getString(R.string.payu_cvv_error)
                    }
                }
            }
        }
    }

    /**
     * Removes the layout listener only when both it and llAddCard are non-null.
     */
    override fun onDestroy() {
        super.onDestroy()
        val listener = layoutListener
        val view = llAddCard
        if (listener != null && view != null) {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Hides the soft keyboard on every pause, as long as the activity is neither finishing nor
     * destroyed.
     */
    override fun onPause() {
        super.onPause()
        val activity = getActivity()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
        }
    }

    /**
     * Dismissing the bottom sheet needs no action here.
     */
    override fun onDismissed() {}

    /**
     * Called with the inflated sheet view. It wires the close icon and fills the tenure list from
     * emiOptions.
     */
    override fun setupBottomSheetViews(view: View, widget: CardItemWidget?) {
        val tap = view.findViewById<ImageView>(R.id.ivCloseIcon)
        // The close listener is set before the early return, so the close icon works even when
        // there is no EMI list.
        tap?.setOnClickListener(androidx.appcompat.app.d(this, 10))

        if (emiOptions.isNullOrEmpty())
            return

        val recyclerView = view.findViewById<RecyclerView>(R.id.rvEmiTenures)
        // A new layout manager is set on each call, since each call may supply a new RecyclerView.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The first call creates the adapter with the EMI view model. Later calls reuse it,
        // replace its data and notify the change before it is attached again.
        if (emiTenureAdapter == null) {
            emiTenureAdapter =
                EmiTenureAdapter(context, emiOptions, viewModel as? EmiCardViewModel)
        } else {
            emiTenureAdapter?.dataList = emiOptions
            emiTenureAdapter?.notifyDataSetChanged()
        }
        recyclerView?.adapter = emiTenureAdapter
    }
}
