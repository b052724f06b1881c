/*
 * Stand-in for the Cashfree SDK's CFCallbackEventBus (SDK not served): the bus that would hand a
 * payment result to the merchant's callback. This stand-in delivers nothing, so no payment is ever
 * reported as made.
 */
package com.cashfree.pg.core.api.channel;

import com.cashfree.pg.base.EventDispatcher;

import java.util.concurrent.ExecutorService;

public class CFCallbackEventBus extends EventDispatcher {
    public CFCallbackEventBus(ExecutorService executorService) {
        super(executorService);
    }

    public static void handlePaymentEvent(CFCallbackEventBus bus, CFPaymentCallbackEvent event) {
    }

    @Override
    public Object transformResponse(Object response) {
        return response;
    }

    public static class CFPaymentCallbackEvent {
    }
}
