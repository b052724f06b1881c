/*
 * Shows a list of saved cards, either as the normal picker or, when opened with the manage flag,
 * as a card-management screen. onCreate reads the cards and two flags from the arguments.
 * onCreateView builds the views, gets an activity-scoped ActivityViewModel and a fragment-scoped
 * SavedCardsViewModel seeded with those cards, then attaches observers and click listeners.
 * bindCardItem fills a given view from the view model's selected card. Tapping the manage text
 * opens a new instance of this fragment in manage mode through the activity's loadFragment
 * LiveData, and the destroy callbacks reset static state held on g.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.menu.e
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.cashfree.pg.network.g
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.base.models.SavedCardOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.CardImageCallback
import com.payu.ui.model.adapters.SavedCardClickListener
import com.payu.ui.model.adapters.SavedCardsAdapter
import com.payu.ui.model.models.FragmentNavigationEvent
import com.payu.ui.model.widgets.BottomSheetListener
import com.payu.ui.model.widgets.CardItemWidget
import com.payu.ui.viewmodel.ActivityViewModel
import com.payu.ui.viewmodel.SavedCardsViewModel
import com.payu.ui.viewmodel.ViewModelFactory
import java.util.ArrayList

class SavedCardsFragment : Fragment(), View.OnClickListener, BottomSheetListener,
    SavedCardClickListener {

    /**
     * Shared with the host activity; used for navigation in onClick and handed to the adapter.
     */
    @JvmField var activityViewModel: ActivityViewModel? = null
    /**
     * Stays null if the activity was finishing or destroyed when the view was created, and then
     * every savedCardsViewModel?. call below does nothing.
     */
    @JvmField var savedCardsViewModel: SavedCardsViewModel? = null
    @JvmField var savedCardsRecycler : RecyclerView? = null
    @JvmField var savedCardsAdapter: SavedCardsAdapter? = null
    @JvmField var transparentOverlay: RelativeLayout? = null
    @JvmField var savedCardsText: TextView? = null
    @JvmField var viewMoreCardsLayout : RelativeLayout? = null
    @JvmField var viewMoreCardsText: TextView? = null
    @JvmField var manageCardsText: TextView? = null
    @JvmField var summaryTitle: TextView? = null
    @JvmField var summaryTitleLayout: RelativeLayout? = null
    @JvmField var addNewCardHeader: RelativeLayout? = null
    @JvmField var manageOptionsLayout: RelativeLayout? = null
    @JvmField var savedCardsHeader: RelativeLayout? = null

    /**
     * When this or shouldShowManageCards is true, the add-new-card header is hidden.
     */
    @JvmField var shouldHideAddCard : Boolean = false
    @JvmField var cardWidget : CardItemWidget? = null
    @JvmField var menuHelper: e? = null
    /**
     * onClick starts a new instance with this set to true.
     */
    @JvmField var shouldShowManageCards : Boolean = false
    @JvmField var pendingIndex: Int? = null
    /**
     * Starts empty, so a missing argument gives an empty list rather than null. onCreate assigns
     * the argument list itself to it.
     */
    @JvmField var savedCards: ArrayList<SavedCardOption> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both flags stay false and the list stays empty.
        val bundle = arguments
        if (bundle != null) {
            val cards = bundle.getParcelableArrayList<SavedCardOption>(
                "PayUSavedCards"
            )
            shouldHideAddCard = bundle.getBoolean("should_hide_add_card")
            shouldShowManageCards = bundle.getBoolean("should_show_manage_cards")
            if (cards != null) {
                savedCards = cards
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_card, container, false)
        savedCardsRecycler = rootView.findViewById(R.id.rcvSavedCards)
        transparentOverlay = rootView.findViewById(R.id.rvTransparent)
        viewMoreCardsLayout = rootView.findViewById(R.id.viewMoreCards)
        manageCardsText = rootView.findViewById(R.id.tvManage)
        viewMoreCardsText = rootView.findViewById(R.id.viewMoreCardsText)
        addNewCardHeader = rootView.findViewById(R.id.rlHeaderAddNewCard)
        manageOptionsLayout = rootView.findViewById(R.id.rlManageSavedOptions)
        savedCardsHeader = rootView.findViewById(R.id.rlSavedCardsHeader)
        savedCardsText = rootView.findViewById(R.id.tvSavedCardTxt)
        summaryTitle = rootView.findViewById(R.id.tv_si_summary_title)
        summaryTitleLayout = rootView.findViewById(R.id.tv_si_summary_title_layout)

        manageCardsText?.setOnClickListener(this)

        // ViewModels are only created for a live activity.
        activity?.let { hostActivity ->
            if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
                // Activity scope means the fragment sees the same instance as the host activity
                // and its other fragments.
                activityViewModel = activity?.let {
                    ViewModelProvider(it).get(ActivityViewModel::class.java)
                } ?: throw Exception("Invalid Activity")
                // The factory gets the cards under the same key that the arguments use.
                val bundle = hashMapOf<String, Any>(
                    "PayUSavedCards" to savedCards
                )
                val savedCardsViewModelFactory = ViewModelFactory(activity?.application, bundle)
                // ViewModelProvider returns the existing instance if this fragment already has
                // one. In that case the factory, and the cards passed to it, are not used again.
                savedCardsViewModel = ViewModelProvider(this, savedCardsViewModelFactory).get(
                    SavedCardsViewModel::class.java
                )

                // These four LiveData are set before their observers are attached. LiveData
                // delivers the latest value once an observer becomes active, so the observers for
                // indices 6, 7, 9 and 8 each receive true on start.
                if (shouldShowManageCards) {
                    savedCardsViewModel?.apply {
                        mIsDeleteMandateClicked.value = true
                        mIsEditMandateClicked.value = true
                        mIsUnlockCardClicked.value = true
                        mIsDeleteCardSuccess.value = true
                    }
                }
            }
        }

        transparentOverlay?.viewTreeObserver?.addOnGlobalLayoutListener(
            e(
                this, 4
            )
        )

        // The index passed to each observer selects which state change it handles
        savedCardsViewModel?.mIsDeleteMandateClicked?.observe(
            this,
            CardStateObserver(this, 6)
        )
        // Each observe call uses the fragment, not its view lifecycle, as owner. Observers live
        // until the fragment is destroyed, and a second onCreateView adds another full set.
        savedCardsViewModel?.mIsEditMandateClicked?.observe(
            this,
            CardStateObserver(this, 7)
        )
        savedCardsViewModel?.mIsDeleteCardSuccess?.observe(
            this,
            CardStateObserver(this, 8)
        )
        savedCardsViewModel?.mIsUnlockCardClicked?.observe(
            this,
            CardStateObserver(this, 9)
        )
        savedCardsViewModel?.mIsOtpGenerationSuccess?.observe(
            this,
            CardStateObserver(this, 10)
        )
        savedCardsViewModel?.mIsOtpGenerationFailure?.observe(
            this,
            CardStateObserver(this, 11)
        )
        savedCardsViewModel?.mIsSetDefaultSuccess?.observe(
            this,
            CardStateObserver(this, 12)
        )
        savedCardsViewModel?.mIsMandateHistoryVisible?.observe(
            this,
            CardStateObserver(this, 13)
        )
        savedCardsViewModel?.mIsSetDefaultCardVisible?.observe(
            this,
            CardStateObserver(this, 14)
        )
        savedCardsViewModel?.mIsSetDefaultCardClick?.observe(
            this,
            CardStateObserver(this, 0)
        )
        savedCardsViewModel?.mIsMandateHistoryClickedFromMoreOptions?.observe(
            this,
            CardStateObserver(this, 1)
        )
        savedCardsViewModel?.mIsDeleteMandateAlertVisible?.observe(
            this,
            CardStateObserver(this, 2)
        )
        savedCardsViewModel?.mIsDeleteMandateFailure?.observe(
            this,
            CardStateObserver(this, 3)
        )
        savedCardsViewModel?.mIsOtpAutoFillSmsReceived?.observe(
            this,
            CardStateObserver(this, 4)
        )

        savedCardsViewModel?.mIsOtpAutoFillFailed?.observe(
            this,
            CardStateObserver(this, 5)
        )

        viewMoreCardsLayout?.setOnClickListener(CardActionClickListener(this,
            1
        ))
        addNewCardHeader?.setOnClickListener(CardActionClickListener(this,
            2
        ))

        // Example: an instance opened from onClick always has shouldShowManageCards true, so the
        // header is always hidden there.
        addNewCardHeader?.visibility =
            if (shouldHideAddCard || shouldShowManageCards) View.GONE else View.VISIBLE

        activity?.let { hostActivity ->
            if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
                // The adapter gets this fragment as its SavedCardClickListener and starts with an
                // empty list, not with savedCards.
                savedCardsRecycler?.layoutManager = LinearLayoutManager(activity)
                savedCardsAdapter =
                    SavedCardsAdapter(context, activityViewModel, this, ArrayList())
                savedCardsRecycler?.adapter = savedCardsAdapter
            }
        }

        return rootView
    }

    /**
     * Sets the two static ints c_2 and d_2 on g back to 0 when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        g.c_2 = 0
        g.d_2 = 0
    }

    /**
     * Static references on g are cleared when the view goes away. b_2 gets a(3) only when f()
     * returns true, and a showing g.g dialog is dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (g.b_2 != null && g.b_2!!.f()) {
            g.b_2?.a(3)
            g.b_2 = null
            g.e_2 = null
            g.f_2 = null
        }
        if (g.g != null && g.g!!.isShowing) {
            g.g!!.dismiss()
            g.g = null
        }
    }

    override fun onBottomSheetDismissed() {
    }

    /**
     * The six lookups use !!, so they run and can throw before the selected-card check. The view
     * must contain all these ids even when no card is selected.
     */
    override fun bindCardItem(view: View,cardItem: CardItemWidget) {
        val cardImageView: ImageView = view.findViewById(R.id.ivCardIssuerIcon)!!
        val tvBankName: TextView = view.findViewById(R.id.tvBankName)!!
        val tvCardScheme: TextView = view.findViewById(R.id.tvCardScheme)!!
        val tvCardNumber: TextView = view.findViewById(R.id.tvCardNumber)!!
        val tvManageCardOptions: TextView = view.findViewById(R.id.tvYes)!!
        val tvDeleteCard: Button = view.findViewById(R.id.btnNo)!!

        // The data comes from the view model's selectedSavedCard, not from cardItem. cardItem is
        // only passed on to the manage-options listener.
        val cardOption = savedCardsViewModel?.selectedSavedCard ?: return
        var cardNumber: String? = cardOption.cardNumber
        val cardScheme = cardOption.cardBinInfo?.cardScheme
        when (cardScheme) {
            // AMEX is grouped 4-6-5, for example "378282246310005" becomes "3782 822463 10005".
            // This needs a number of at least 10 characters, or substring throws.
            CardScheme.AMEX -> cardNumber = cardNumber?.substring(
                0,
                4
            ) + " " + cardNumber?.substring(
                4,
                10
            ) + " " + cardNumber?.substring(10)

            // An unknown scheme leaves the number as stored.
            null -> {}

            else -> cardNumber = cardNumber?.replace("....(?!$)".toRegex(), "$0 ")
        }
        tvCardNumber.text = cardNumber

        val tempCardBankName = cardOption.bankName
        // A blank or whitespace-only bank name hides the field instead of showing empty text.
        if ((tempCardBankName as CharSequence).trim().isNotEmpty()) {
            tvBankName.text = cardOption.bankName
        } else {
            tvBankName.visibility = View.GONE
        }

        // The label shows the card type name, not the scheme, and it is always made visible.
        tvCardScheme.text = cardOption.cardBinInfo?.cardType?.typeName
        tvCardScheme.visibility = View.VISIBLE

        val imageParam = ImageParam(
            cardOption,
            true,
            R.drawable.payu_cards_placeholder
        )

        // If apiLayer is null, no image is requested and the ImageView keeps its current content.
        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
            imageParam,
            CardImageCallback(cardImageView)
        )

        tvManageCardOptions.setOnClickListener(
            androidx.appcompat.widget.c(this, cardItem)
        )

        tvDeleteCard.setOnClickListener(
            CardActionClickListener(this)
        )
    }

    /**
     * Only the manage text is handled. Every other view id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvManage -> {
                // Skipped while the activity is finishing.
                activity?.let {
                    if (!it.isFinishing) androidx.cardview.widget.a.u(it.applicationContext,
                        "Manage", false)
                }
                // Nothing happens if loadFragment is null. The new fragment takes the view model's
                // current savedCardsList rather than savedCards, keeps the hide flag and forces
                // manage mode. Setting value hands the event to the activity's observer.
                activityViewModel?.loadFragment?.let { navigation ->
                    FragmentNavigationEvent().apply {
                        val savedCardsFragment = SavedCardsFragment()
                        savedCardsFragment.arguments = Bundle().apply {
                            putParcelableArrayList("PayUSavedCards",
                                savedCardsViewModel?.savedCardsList)
                            putBoolean("should_hide_add_card",
                                shouldHideAddCard)
                            putBoolean("should_show_manage_cards",
                                true)
                        }
                        fragment = savedCardsFragment
                        navigation.value = this
                    }
                }
            }

            else -> {}
        }
    }

}
