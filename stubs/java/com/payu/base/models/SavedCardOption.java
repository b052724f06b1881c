/* Stand-in for PayU's SavedCardOption (SDK not served): a card the payer saved with PayU, masked number and bank. */
package com.payu.base.models;

import android.os.Parcel;

public class SavedCardOption extends PaymentOption {
    private String cardNumber;
    private CardBinInfo cardBinInfo;

    public SavedCardOption(String bankName, String cardNumber, CardScheme scheme, CardType type) {
        super(bankName, PaymentType.CARD);
        this.cardNumber = cardNumber;
        cardBinInfo = new CardBinInfo();
        cardBinInfo.setCardScheme(scheme);
        cardBinInfo.setCardType(type);
    }

    protected SavedCardOption(Parcel in) {
        super(in);
        cardNumber = in.readString();
        cardBinInfo = in.readByte() == 0 ? null : CardBinInfo.read(in);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public CardBinInfo getCardBinInfo() {
        return cardBinInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardNumber);
        dest.writeByte((byte) (cardBinInfo == null ? 0 : 1));
        if (cardBinInfo != null) {
            cardBinInfo.write(dest);
        }
    }

    public static final Creator<SavedCardOption> CREATOR = new Creator<SavedCardOption>() {
        @Override
        public SavedCardOption createFromParcel(Parcel in) {
            return new SavedCardOption(in);
        }

        @Override
        public SavedCardOption[] newArray(int size) {
            return new SavedCardOption[size];
        }
    };
}
