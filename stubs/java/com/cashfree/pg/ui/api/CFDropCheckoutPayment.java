/*
 * Stand-in for the Cashfree SDK's CFDropCheckoutPayment (SDK not served): the checkout payment
 * being processed: the order's session and the checkout's theme.
 */
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

/**
 * Instances come only from the builder: build rejects a missing session and puts a default-built
 * CFTheme in place of a missing theme.
 */
public final class CFDropCheckoutPayment {
    private final CFSession session;
    private final CFTheme theme;

    private CFDropCheckoutPayment(CFSession session, CFTheme theme) {
        this.session = session;
        this.theme = theme;
    }

    public CFSession getCfSession() {
        return session;
    }

    public CFTheme getTheme() {
        return theme;
    }

    public static final class CFDropCheckoutPaymentBuilder {
        private CFSession session;
        private CFTheme theme;

        public CFDropCheckoutPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFDropCheckoutPaymentBuilder setCFNativeCheckoutUITheme(CFTheme theme) {
            this.theme = theme;
            return this;
        }

        public CFDropCheckoutPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is missing");
            }
            return new CFDropCheckoutPayment(session, theme == null ? new CFTheme.CFThemeBuilder().build() : theme);
        }
    }
}
