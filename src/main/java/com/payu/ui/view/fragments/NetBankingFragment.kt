/*
 * Shows a net banking payment screen. onCreate reads bank lists, offers, payment type, state and
 * additional charge from the arguments. onCreateView then builds a NetBankingViewModel from them,
 * wires the search view and the click targets, and subscribes indexed observers to the view
 * model's LiveData. Tapping the add-new header passes the last VPA option in allBanks to a
 * WalletFragment through the activity-scoped ActivityViewModel. onBankChosen forwards a chosen
 * bank code together with the payment type. Arguments must be set before onCreate, or every field
 * keeps its default.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.b3
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.model.adapters.AdapterCallback
import com.payu.ui.model.adapters.BankListAdapter
import com.payu.ui.model.adapters.BankSelectionListener
import com.payu.ui.model.adapters.SavedOptionsAdapter
import com.payu.ui.viewmodel.ActivityViewModel
import com.payu.ui.viewmodel.NetBankingViewModel
import com.payu.ui.viewmodel.ViewModelFactory
import com.razorpay.c0

class NetBankingFragment : Fragment(), AdapterCallback, View.OnClickListener,
    BankSelectionListener {

    /**
     * Filled only from the allBanksList argument and null if it is absent; onClick searches it for
     * a VPA option.
     */
    var allBanks: ArrayList<PaymentOption>? = null
    var bankAdapter: BankListAdapter? = null
    var banksRecycler: RecyclerView? = null
    /**
     * Read with a safe cast in onCreate, so a missing or wrongly typed argument leaves it null.
     */
    var paymentState: PaymentState? = null
    var paymentType: PaymentType? = null
    var offersList: ArrayList<PaymentOption>? = null
    /**
     * Activity-scoped, so any fragment that obtains it from the same activity gets this same
     * instance; it is used here to load the next fragment.
     */
    var navigationViewModel: ActivityViewModel? = null
    var allBanksTitle: TextView? = null
    var searchErrorText: TextView? = null
    var searchErrorLayout:LinearLayout?=null
    @JvmField var netBankingViewModel: NetBankingViewModel? = null
    var searchView: SearchView? = null
    var searchEditText: EditText? = null
    var searchButton: ImageView? = null
    var searchCloseButton: ImageView? = null
    var otherOptionsLayout: LinearLayout? = null
    var addNewCardHeader: RelativeLayout? = null
    var savedOptionTitle: TextView? = null
    var addIcon: ImageView? = null
    var rightArrow: ImageView? = null
    var savedOptionDetails: TextView? = null
    var savedOptionsAdapter: SavedOptionsAdapter? = null
    var summaryTitle: TextView? = null
    var summaryTitleLayout: RelativeLayout? = null
    var searchViewLayout: RelativeLayout? = null
    /**
     * Stays 0.0 without arguments; getDouble also returns 0.0 for a missing key.
     */
    var additionalCharge: Double = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when no Bundle was set, and then every field keeps its default.
        arguments?.apply {
            getParcelableArrayList<PaymentOption>("savedBanksList")
            allBanks = getParcelableArrayList("allBanksList")
            offersList = getParcelableArrayList("offersList")
            // get followed by as? never throws a cast exception: a missing key or a value of
            // another type gives null.
            paymentType = get("paymentType") as? PaymentType
            paymentState = get("paymentState") as? PaymentState
           additionalCharge=getDouble("additionalCharge");
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         val view: View = inflater.inflate(R.layout.fragment_net_banking, container, false)
        // The activity supplies both the shared view model and the Application for the factory, so
        // a fragment that is not attached fails here.
        val activity = activity ?: throw Exception("Invalid Activity")
        navigationViewModel = ViewModelProvider(activity).get(
            ActivityViewModel::class.java
        )
        // Constructor values for ViewModelFactory; which keys go in depends on whether offers were
        // passed.
        val map = HashMap<String, Any?>()
        when {
            // Example: with two offers the map holds only offersList. With offersList null or
            // empty it holds paymentType and allBanksList, plus paymentState only when that is
            // non-null.
            !offersList.isNullOrEmpty() -> {
                map["offersList"] = offersList
            }
            else -> {
                paymentState?.let { map["paymentState"] = it }
                map["paymentType"] = paymentType
                map["allBanksList"] = allBanks
            }
        }
        val viewModelFactory by lazy {
            ViewModelFactory(activity.application, map)
        }
       // Scoped to this fragment, so a recreated view gets the stored NetBankingViewModel; the
       // factory only creates one when none is stored yet.
       netBankingViewModel = ViewModelProvider(this, viewModelFactory)
            .get(NetBankingViewModel::class.java)
        adjustSearchButtonMargin()
        banksRecycler = view.findViewById<RecyclerView>(R.id.rvAllBanks)
        addNewCardHeader = view.findViewById(R.id.rlHeaderAddNewCard)
        searchViewLayout= view.findViewById<RelativeLayout>(R.id.rlSearchView)
        val rclQuickOpt = view.findViewById<RecyclerView>(R.id.rv_quick_options)
        val rlQuickOptions = view.findViewById<LinearLayout>(R.id.ll_quick_options)
        otherOptionsLayout = view.findViewById<LinearLayout>(R.id.llOtherOptions)
        val quickOptionsTitle = view.findViewById<TextView>(R.id.tvQuickOptions)
        allBanksTitle = view.findViewById<TextView>(R.id.tvAllBanks)
        searchErrorLayout = view.findViewById<LinearLayout>(R.id.llSearchError)
        searchErrorText=view.findViewById<TextView>(R.id.tvSearchErrorText)
        savedOptionTitle = view.findViewById(R.id.tvAccessSavedOption)
        addIcon = view.findViewById(R.id.ivAddIcon)
        rightArrow = view.findViewById(R.id.ivRightArrow)
        savedOptionDetails = view.findViewById(R.id.tvAccessSavedOptionDetails)
        summaryTitle = view.findViewById(R.id.tv_si_summary_title)
        summaryTitleLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        // A default LinearLayoutManager lays the bank rows out vertically.
        banksRecycler?.layoutManager = LinearLayoutManager(context)
        searchView = view.findViewById<SearchView>(R.id.searchView)
        // These are inner views of the SearchView, found by the search_src_text, search_button and
        // search_close_btn ids of its own layout.
        searchEditText = searchView?.findViewById<EditText>(R.id.search_src_text)
        searchButton = searchView?.findViewById<ImageView>(R.id.search_button)
        searchCloseButton = searchView?.findViewById<ImageView>(R.id.search_close_btn)
        searchCloseButton?.setOnClickListener(SearchClickListener(this, 0))
        searchEditText?.onFocusChangeListener = b3(this, 1)

        searchView?.setOnSearchClickListener(SearchClickListener(this, 1))
        searchView?.setOnQueryTextListener(c0(this, 0))
        // Reset the query text to empty without submitting it
        searchView?.apply {
            findViewById<EditText>(R.id.search_src_text)?.apply {
                // setSelection(text.length) puts the cursor at the end, which is position 0 after
                // the text is cleared.
                setText("")
                setSelection(text.length)
            }
            setQuery("", false)
        }
        // Seeds the LiveData before the observers below attach. LiveData gives a newly active
        // observer its latest value, so these starting values reach them.
        netBankingViewModel?.apply {
            stopCtaShimmer.value = true
            isSavedBanksLoaded.value = -2
            isAllBanksLoaded.value = true
            isOffersLoaded.value = true
        }
        // If the search field holds focus, focus moves to the enclosing layout when that layout
        // can take it, which takes focus away from the field.
        if (searchEditText?.hasFocus() == true) {
            searchViewLayout?.let {
                if (it.isFocusable) it.requestFocus()
            }
        }
        // All three views share onClick, which branches on the view id.
        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardHeader?.setOnClickListener(this)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not stacked when the view is recreated.
        netBankingViewModel?.onFilterEvent?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 12))
        netBankingViewModel?.isAllBanksLoaded?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 13))
        netBankingViewModel?.imageCacheBank?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 14))
        netBankingViewModel?.titleSubTitle?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 15))
        netBankingViewModel?.isSavedBanksLoaded?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 16))
        netBankingViewModel?.serverIssueError?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 17))
        netBankingViewModel?.addNewCardTitleLayout?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 18))
        netBankingViewModel?.stopCtaShimmer?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 0))
        netBankingViewModel?.cardsList?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 1))
        netBankingViewModel?.isOffersLoaded?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 2))
        netBankingViewModel?.isPopularBank?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 3))
        netBankingViewModel?.isFavourite?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 4))
        netBankingViewModel?.isSISelected?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 5))
        netBankingViewModel?.textVisibility?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 6))
        netBankingViewModel?.footer?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 7))
        netBankingViewModel?.siSummaryTitleLayout?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 8))
        netBankingViewModel?.hideKeyboard?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 9))
        netBankingViewModel?.cvvLength?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 10))
        netBankingViewModel?.tabTitle?.observe(viewLifecycleOwner, PaymentSearchObserver(this, 11))
        return view
    }

    /**
     * Example: showSearchError("xyz", true) hides the bank list and shows the no-results text
     * formatted with "xyz". Passing false shows the list again and hides the error layout, leaving
     * the old error text in place.
     */
    fun showSearchError(bankCode: String,searchErrorState:Boolean) {
        if (searchErrorState){
            banksRecycler?.visibility=View.GONE
            searchErrorLayout?.visibility=View.VISIBLE
            searchErrorText?.text=resources.getString(R.string.payu_no_results_found_related_to, bankCode)
        }else{
            banksRecycler?.visibility=View.VISIBLE
            searchErrorLayout?.visibility=View.GONE
        }
    }

    /**
     * Does nothing while searchButton is null. The cast requires the button's parent to use
     * LinearLayout.LayoutParams, or a ClassCastException is thrown.
     */
    fun adjustSearchButtonMargin() {
        searchButton?.let {
            val params = it.layoutParams as LinearLayout.LayoutParams
            // getDimension returns pixels as a Float, and toInt truncates the fraction.
            params.marginEnd =
                it.resources.getDimension(R.dimen.payu_dimen_minus_12dp).toInt()
            it.layoutParams = params
        }
    }
    /**
     * Both option areas only move focus off the search field; the add-new header starts the VPA
     * flow.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llOtherOptions, R.id.llSearchError -> {
                if (searchEditText?.hasFocus() == true) {
                    searchViewLayout?.let {
                        if (it.isFocusable) it.requestFocus()
                    }
                }
            }
            R.id.rlHeaderAddNewCard -> {
                // lastOrNull takes the last VPA entry when several exist; when none exists the tap
                // does nothing.
                val vpaPaymentOption = allBanks!!.lastOrNull { it.paymentType == PaymentType.VPA }
                if (vpaPaymentOption != null) {
                    // The option and a flow state set to VPA go into one PaymentModel, which is
                    // parcelled into WalletFragment's arguments under the key paymentModel.
                    val paymentFlowState = PaymentFlowState()
                    paymentFlowState.setPaymentState(PaymentState.VPA)
                    val paymentModel = PaymentModel()
                    paymentModel.setPaymentOption(vpaPaymentOption)
                    paymentModel.setPaymentFlowState(paymentFlowState)

                    val walletFragment = WalletFragment()
                    val args = Bundle()
                    args.putParcelable("paymentModel", paymentModel)
                    walletFragment.arguments = args
                    // The fragment is loaded through the activity-scoped view model rather than
                    // this fragment's own FragmentManager.
                    navigationViewModel?.loadFragment(walletFragment, "WalletFragment")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onBankChosen(fragment: NetBankingFragment, bankCode: String) {
            fragment.activity?.let {
                // The call is skipped when the fragment has no activity, the activity is
                // finishing, or no paymentType was passed.
                if (!it.isFinishing && fragment.paymentType != null) {
                    androidx.cardview.widget.a.p(it.applicationContext, fragment.paymentType!!, bankCode, "", false)
                }
            }
        }
    }
}
