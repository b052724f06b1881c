/*
 * Stand-in for the Cashfree SDK's CFCard (SDK not served): the card details a card payment carries.
 */
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFCard {
    public final String cardHolderName;
    public final String cardNumber;
    public final String cardExpiryMonth;
    public final String cardExpiryYear;
    public final String cvv;

    private CFCard(CFCardBuilder builder) {
        this.cardHolderName = builder.cardHolderName;
        this.cardNumber = builder.cardNumber;
        this.cardExpiryMonth = builder.cardExpiryMonth;
        this.cardExpiryYear = builder.cardExpiryYear;
        this.cvv = builder.cvv;
    }

    public static final class CFCardBuilder {
        private String cardHolderName;
        private String cardNumber;
        private String cardExpiryMonth;
        private String cardExpiryYear;
        private String cvv;

        public CFCardBuilder setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
            return this;
        }

        public CFCardBuilder setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public CFCardBuilder setCardExpiryMonth(String cardExpiryMonth) {
            this.cardExpiryMonth = cardExpiryMonth;
            return this;
        }

        public CFCardBuilder setCardExpiryYear(String cardExpiryYear) {
            this.cardExpiryYear = cardExpiryYear;
            return this;
        }

        public CFCardBuilder setCVV(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CFCard build() throws CFInvalidArgumentException {
            return new CFCard(this);
        }
    }
}
