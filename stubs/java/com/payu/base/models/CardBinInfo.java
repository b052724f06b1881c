/* Stand-in for PayU's CardBinInfo (SDK not served): what the checkout knows of a card from its number. */
package com.payu.base.models;

import android.os.Parcel;

public class CardBinInfo {
    private String cardCategory;
    private CardType cardType;
    private CardScheme cardScheme;

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public CardScheme getCardScheme() {
        return cardScheme;
    }

    public void setCardScheme(CardScheme cardScheme) {
        this.cardScheme = cardScheme;
    }

    void write(Parcel dest) {
        dest.writeString(cardCategory);
        dest.writeString(cardType == null ? null : cardType.name());
        dest.writeString(cardScheme == null ? null : cardScheme.name());
    }

    static CardBinInfo read(Parcel in) {
        CardBinInfo info = new CardBinInfo();
        info.cardCategory = in.readString();
        String type = in.readString();
        String scheme = in.readString();
        info.cardType = type == null ? null : CardType.valueOf(type);
        info.cardScheme = scheme == null ? null : CardScheme.valueOf(scheme);
        return info;
    }
}
