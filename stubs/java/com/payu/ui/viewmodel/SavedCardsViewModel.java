/*
 * Stand-in for the PayU checkout UI's SavedCardsViewModel (SDK not served): the payer's saved cards, two at first and
 * all after "View more", and the deleting of one. Each LiveData is named as the saved cards screen binds it; the
 * comment gives what the screen does with it. The screen's click listeners name some of them a second time
 * (headerText ...), for the same LiveData.
 */
package com.payu.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.SavedCardOption;
import com.utility.bill.pay.R;

import java.util.ArrayList;
import java.util.Map;

public class SavedCardsViewModel extends AndroidViewModel {
    private static final int SHOWN_FIRST = 2;

    public final MutableLiveData<ErrorResponse> mIsSetDefaultCardClick = new MutableLiveData<>(); // an error
    public final MutableLiveData<Boolean> mIsMandateHistoryClickedFromMoreOptions = new MutableLiveData<>(); // relayout
    public final MutableLiveData<String> mIsDeleteMandateAlertVisible = new MutableLiveData<>(); // the header text
    public final MutableLiveData<Boolean> mIsDeleteMandateFailure = new MutableLiveData<>(); // "view more" shows
    public final MutableLiveData<Boolean> mIsOtpAutoFillSmsReceived = new MutableLiveData<>(); // false reloads
    public final MutableLiveData<String> mIsOtpAutoFillFailed = new MutableLiveData<>(); // the "view more" label
    public final MutableLiveData<Boolean> mIsDeleteMandateClicked = new MutableLiveData<>(); // add-card row hides
    public final MutableLiveData<Boolean> mIsEditMandateClicked = new MutableLiveData<>(); // manage row shows
    public final MutableLiveData<Boolean> mIsDeleteCardSuccess = new MutableLiveData<>(); // the header hides
    public final MutableLiveData<Boolean> mIsUnlockCardClicked = new MutableLiveData<>(); // manage mode
    public final MutableLiveData<ArrayList> mIsOtpGenerationSuccess = new MutableLiveData<>(); // the cards shown
    public final MutableLiveData<Boolean> mIsOtpGenerationFailure = new MutableLiveData<>(); // unlock, add a card
    public final MutableLiveData<String> mIsSetDefaultSuccess = new MutableLiveData<>(); // the summary
    public final MutableLiveData<Boolean> mIsMandateHistoryVisible = new MutableLiveData<>(); // the sheet closes
    public final MutableLiveData<Boolean> mIsSetDefaultCardVisible = new MutableLiveData<>(); // "please wait"

    public final MutableLiveData<String> headerText = mIsDeleteMandateAlertVisible;
    public final MutableLiveData<String> noteText = mIsSetDefaultSuccess;
    public final MutableLiveData<String> viewMoreLabel = mIsOtpAutoFillFailed;
    public final MutableLiveData<ArrayList> cardsVisible = mIsOtpGenerationSuccess;
    // Collapsing shows the first cards again.
    public final MutableLiveData<Boolean> expanded = new MutableLiveData<Boolean>() {
        @Override
        public void setValue(Boolean value) {
            super.setValue(value);
            if (!Boolean.TRUE.equals(value)) {
                cardsVisible.setValue(new ArrayList<>(cardsList.subList(0, Math.min(SHOWN_FIRST, cardsList.size()))));
            }
        }
    };

    public final Context context;
    public final ArrayList<SavedCardOption> savedCardsList;
    public ArrayList<SavedCardOption> cardsList = new ArrayList<>();
    public SavedCardOption selectedSavedCard;
    public Integer selectedIndex;

    @SuppressWarnings("unchecked")
    public SavedCardsViewModel(@NonNull Application application, Map<String, Object> params) {
        super(application);
        context = application;
        ArrayList<SavedCardOption> cards = (ArrayList<SavedCardOption>) params.get("PayUSavedCards");
        savedCardsList = cards != null ? cards : new ArrayList<>();
        loadSavedCards(null);
    }

    public void loadSavedCards(Integer index) {
        selectedIndex = index;
        cardsList = new ArrayList<>(savedCardsList);
        headerText.setValue(context.getString(R.string.payu_saved_card));
        mIsDeleteMandateFailure.setValue(cardsList.size() > SHOWN_FIRST);
        viewMoreLabel.setValue(context.getString(R.string.payu_view_more_cards));
        expanded.setValue(false);
    }

    /** The payer confirmed deleting the selected card: it goes, the sheet closes and the list reloads. */
    public void deleteSelectedCard() {
        savedCardsList.remove(selectedSavedCard);
        selectedSavedCard = null;
        mIsMandateHistoryVisible.setValue(true);
        loadSavedCards(selectedIndex);
    }
}
