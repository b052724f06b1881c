/*
 * Stand-in for the Cashfree SDK's CFCardPayment (SDK not served): a card paired with its payment
 * session.
 */
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFCardPayment {
    public final CFSession session;
    public final CFCard card;

    private CFCardPayment(CFSession session, CFCard card) {
        this.session = session;
        this.card = card;
    }

    public static final class CFCardPaymentBuilder {
        private CFSession session;
        private CFCard card;

        public CFCardPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFCardPaymentBuilder setCard(CFCard card) {
            this.card = card;
            return this;
        }

        public CFCardPayment build() throws CFInvalidArgumentException {
            return new CFCardPayment(session, card);
        }
    }
}
