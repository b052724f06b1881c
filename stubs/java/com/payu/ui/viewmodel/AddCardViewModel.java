/*
 * Stand-in for the PayU checkout UI's AddCardViewModel (SDK not served): the card form. It tells the network from
 * the number (34/37 AMEX with 15 digits and a 4-digit CVV; 4 VISA, 51-55 and 22-27 MAST, 60/65/81/82 RUPAY with 16
 * digits and a 3-digit CVV), checks the number by Luhn, the expiry (MM/YY, a month from now back to this month) and
 * the CVV, and enables Pay once the card, expiry, CVV and name are valid. Each LiveData is named as the card screen
 * binds it; the comment gives what the screen does with it.
 */
package com.payu.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardOption;
import com.payu.base.models.CardScheme;
import com.payu.base.models.CardType;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.ImageRequest;
import com.utility.bill.pay.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class AddCardViewModel extends AndroidViewModel {
    public final MutableLiveData<String> formattedCardNumber = new MutableLiveData<>(); // the card's category
    public final MutableLiveData<String> bajajCardError = new MutableLiveData<>(); // the card number's error
    public final MutableLiveData<CardType> expiryDate = new MutableLiveData<>(); // the card's type
    public final MutableLiveData<String> cvvBackground = new MutableLiveData<>(); // an offer
    public final MutableLiveData<Boolean> nameOnCardVisible = new MutableLiveData<>(); // the optional row shows
    public final MutableLiveData<String> moveToExpiry = new MutableLiveData<>(); // the summary
    public final MutableLiveData<Boolean> cvvExpiryVisible = new MutableLiveData<>(); // the name row shows
    public final MutableLiveData<String> expiryError = new MutableLiveData<>(); // the expiry's error
    public final MutableLiveData<String> cvvError = new MutableLiveData<>(); // the CVV's error
    public final MutableLiveData<Boolean> popupFixed = new MutableLiveData<>(); // "please wait"
    public final MutableLiveData<Boolean> moveToCvv = new MutableLiveData<>(); // the bank is down
    public final MutableLiveData<Boolean> isBajajCardValid = new MutableLiveData<>(); // the number is highlighted
    public final MutableLiveData<Boolean> isExpiryHighlighted = new MutableLiveData<>(); // the expiry is highlighted
    public final MutableLiveData<Boolean> isCvvHighlighted = new MutableLiveData<>(); // the CVV is highlighted
    public final MutableLiveData<Boolean> showAutoSuggest = new MutableLiveData<>(); // Pay is enabled
    public final MutableLiveData<Double> lockIcon = new MutableLiveData<>(); // the amount
    public final MutableLiveData<Boolean> showCvvAutoSuggest = new MutableLiveData<>(); // the expiry clears
    public final MutableLiveData<Integer> isAmexCard = new MutableLiveData<>(); // the offer text's colour
    public final MutableLiveData<Boolean> showTranslucentLayer = new MutableLiveData<>(); // a tooltip shows
    public final MutableLiveData<ImageRequest> expiryImageRequest = new MutableLiveData<>(); // the expiry tooltip
    public final MutableLiveData<CardScheme> cardScheme = new MutableLiveData<>(); // the card's network
    public final MutableLiveData<ImageRequest> cvvImageRequest = new MutableLiveData<>(); // the CVV tooltip
    public final MutableLiveData<Boolean> isShowProgress = new MutableLiveData<>(); // the EMI tenures show
    public final MutableLiveData<String> cardIssuerLabel = new MutableLiveData<>(); // the card number's label
    public final MutableLiveData<Integer> cardNumberBackground = new MutableLiveData<>(); // the number's length
    public final MutableLiveData<Bitmap> isNavigateEnabledMethod = new MutableLiveData<>(); // the EMI logo
    public final MutableLiveData<String> isNavigateKnowMore = new MutableLiveData<>(); // the EMI footer's name
    public final MutableLiveData<Boolean> isShowOtpScreen = new MutableLiveData<>(); // the EMI footer shows
    public final MutableLiveData<Double> offerTitleLiveData = new MutableLiveData<>(); // the default amount
    public final MutableLiveData<Integer> expiryBackground = new MutableLiveData<>(); // the CVV's length
    public final MutableLiveData<Boolean> isNumber = new MutableLiveData<>();

    public final Context context;
    public final CardOption cardOption = new CardOption();
    public final CardOption paymentOption = cardOption;
    public final char[] allDelimiters = {' ', '/'};
    public List<String> amexBins;
    public String cardNumber;
    public String expiry;
    public String cvv;
    public boolean isValidName;
    public boolean isExpiryGotFocus;
    public boolean isCvvGotFocus;
    public boolean isExpiryValid;
    public boolean isCvvValid;
    public boolean isCardNumberValid;
    public boolean isBankDown;
    public boolean bankDownStatus;
    public boolean isValidBajajCardNumber;

    public AddCardViewModel(@NonNull Application application, Map<String, Object> params) {
        super(application);
        context = application;
        showAutoSuggest.setValue(false);
        cardNumberBackground.setValue(19);
        expiryBackground.setValue(3);
    }

    public static CardScheme schemeOf(String digits) {
        if (digits.length() < 2) {
            return null;
        }
        int two = Integer.parseInt(digits.substring(0, 2));
        if (two == 34 || two == 37) {
            return CardScheme.AMEX;
        } else if (digits.charAt(0) == '4') {
            return CardScheme.VISA;
        } else if ((two >= 51 && two <= 55) || (two >= 22 && two <= 27)) {
            return CardScheme.MAST;
        } else if (two == 60 || two == 65 || two == 81 || two == 82) {
            return CardScheme.RUPAY;
        }
        return CardScheme.UNKNOWN;
    }

    public static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int n = digits.charAt(i) - '0';
            if (doubled) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubled = !doubled;
        }
        return digits.length() > 0 && sum % 10 == 0;
    }

    private String digitsOf(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private boolean amex() {
        return cardScheme.getValue() == CardScheme.AMEX;
    }

    public void onCardNumberChanged() {
        String digits = digitsOf(cardNumber);
        CardScheme scheme = schemeOf(digits);
        if (scheme != null && cardOption.getCardBinInfo() == null) {
            cardOption.setCardBinInfo(new CardBinInfo());
        }
        if (scheme != cardScheme.getValue()) {
            cardScheme.setValue(scheme);
            cardNumberBackground.setValue(scheme == CardScheme.AMEX ? 17 : 19);
            expiryBackground.setValue(scheme == CardScheme.AMEX ? 4 : 3);
        }
        int length = amex() ? 15 : 16;
        isCardNumberValid = digits.length() == length && passesLuhn(digits);
        String error = digits.length() >= length && !isCardNumberValid ? "Invalid card number" : null;
        if (error == null ? bajajCardError.getValue() != null : !error.equals(bajajCardError.getValue())) {
            bajajCardError.setValue(error);
        }
        validateCvv();
    }

    public void validateExpiry() {
        String text = expiry == null ? "" : expiry.trim();
        isExpiryValid = false;
        if (text.matches("[0-9]{2}/[0-9]{2}")) {
            int month = Integer.parseInt(text.substring(0, 2));
            int year = 2000 + Integer.parseInt(text.substring(3));
            Calendar now = Calendar.getInstance();
            int thisYear = now.get(Calendar.YEAR);
            int thisMonth = now.get(Calendar.MONTH) + 1;
            isExpiryValid = month >= 1 && month <= 12 && (year > thisYear || (year == thisYear && month >= thisMonth));
        }
        if (text.length() >= 5 && !isExpiryValid) {
            expiryError.setValue(context.getString(R.string.payu_invalid_expiry));
        } else if (expiryError.getValue() != null) {
            expiryError.setValue(null);
        }
        validateForm();
    }

    public void validateCvv() {
        String digits = digitsOf(cvv);
        isCvvValid = cvv != null && digits.length() == cvv.length() && digits.length() == (amex() ? 4 : 3);
        validateForm();
    }

    public void onNameOnCardChanged() {
        validateForm();
    }

    protected void validateForm() {
        showAutoSuggest.setValue(isCardNumberValid && isExpiryValid && isCvvValid && isValidName);
    }

    public void fixPopup(Boolean fixed) {
    }

    /** The lender's card number, on leaving its field: an invalid one is shown as an error. */
    public void validateCardNumber() {
        if (!isValidBajajCardNumber) {
            bajajCardError.setValue("Invalid card number");
        }
    }

    public void makePayment() {
        String expiryText = expiry == null ? "" : expiry.trim();
        cardOption.setCardNumber(digitsOf(cardNumber));
        cardOption.setExpiryMonth(expiryText.length() >= 2 ? expiryText.substring(0, 2) : expiryText);
        cardOption.setExpiryYear(expiryText.length() == 5 ? "20" + expiryText.substring(3) : "");
        cardOption.setCvv(cvv);
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            PaymentModel model = new PaymentModel();
            model.setPaymentOption(cardOption);
            apiLayer.makePayment(model, com.cashfree.pg.network.g.b(getApplication(), cardOption.getAdditionalCharge(),
                    PaymentType.CARD));
        }
    }
}
