/*
 * Stand-in for the PayU checkout UI's NetBankingViewModel (SDK not served): the state of a list of banks, wallets or
 * UPI ways and its search. Each LiveData is named as the list screen binds it; the comment gives what the screen
 * does with it. The search listeners name some of them a second time (searchQuery ...), for the same LiveData.
 */
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.ui.view.fragments.Bank;
import com.payu.ui.view.fragments.SavedCard;

import java.util.ArrayList;
import java.util.Map;

public class NetBankingViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> stopCtaShimmer = new MutableLiveData<>(); // the list title shows
    public final MutableLiveData<String> cardsList = new MutableLiveData<>(); // the query the list is filtered by
    public final MutableLiveData<Boolean> isOffersLoaded = new MutableLiveData<>(); // the search button is placed
    public final MutableLiveData<String> isPopularBank = new MutableLiveData<>(); // the list title
    public final MutableLiveData<Boolean> isFavourite = new MutableLiveData<>(); // the search field takes focus
    public final MutableLiveData<Boolean> isSISelected = new MutableLiveData<>(); // the "pay by UPI ID" row shows
    public final MutableLiveData<Boolean> textVisibility = new MutableLiveData<>(); // the currency row shows
    public final MutableLiveData<ArrayList<Bank>> footer = new MutableLiveData<>(); // the list
    public final MutableLiveData<ArrayList<SavedCard>> siSummaryTitleLayout = new MutableLiveData<>(); // saved ones
    public final MutableLiveData<Boolean> hideKeyboard = new MutableLiveData<>(); // the search view hides
    public final MutableLiveData<Boolean> cvvLength = new MutableLiveData<>(); // the search row hides
    public final MutableLiveData<String> tabTitle = new MutableLiveData<>(); // the summary title
    public final MutableLiveData<String> onFilterEvent = new MutableLiveData<>(); // the search field's text
    public final MutableLiveData<Boolean> isAllBanksLoaded = new MutableLiveData<>(); // the search view closes
    public final MutableLiveData<Boolean> imageCacheBank = new MutableLiveData<>(); // the keyboard hides
    public final MutableLiveData<Boolean> titleSubTitle = new MutableLiveData<>(); // the search icon shows
    public final MutableLiveData<Integer> isSavedBanksLoaded = new MutableLiveData<>(); // the search view's width
    public final MutableLiveData<Boolean> serverIssueError = new MutableLiveData<>(); // the held bank is paid
    public final MutableLiveData<Boolean> addNewCardTitleLayout = new MutableLiveData<>(); // the clear button shows

    public final MutableLiveData<String> searchQuery = onFilterEvent;
    public final MutableLiveData<Boolean> searchCleared = isAllBanksLoaded;
    public final MutableLiveData<Boolean> searchVisible = addNewCardTitleLayout;
    public final MutableLiveData<Boolean> showDefaultBanks = stopCtaShimmer;
    public final MutableLiveData<Boolean> isSearching = titleSubTitle;
    public final MutableLiveData<Integer> selectedIndex = isSavedBanksLoaded;
    public final MutableLiveData<Boolean> showSearchList = isFavourite;

    public final PaymentType paymentType;

    @SuppressWarnings("unchecked")
    public NetBankingViewModel(@NonNull Application application, Map<String, Object> params) {
        super(application);
        paymentType = (PaymentType) params.get("paymentType");
        ArrayList<PaymentOption> options = (ArrayList<PaymentOption>) params.get("allBanksList");
        ArrayList<Bank> banks = new ArrayList<>();
        boolean byUpiId = false;
        if (options != null) {
            for (PaymentOption option : options) {
                if (option instanceof Bank) {
                    banks.add((Bank) option);
                }
                byUpiId |= option.getPaymentType() == PaymentType.VPA;
            }
        }
        footer.setValue(banks);
        isPopularBank.setValue(paymentType == PaymentType.WALLET ? "All Wallets"
                : paymentType == PaymentType.UPI ? "UPI apps" : "All Banks");
        isSISelected.setValue(byUpiId);
        cvvLength.setValue(banks.isEmpty());
    }

    /** The payer typed in the search field. */
    public void onQuery(String text) {
        cardsList.setValue(text);
        addNewCardTitleLayout.setValue(text != null && !text.isEmpty());
    }
}
