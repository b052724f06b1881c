/*
 * Stand-in for the Cashfree SDK's EventSubscriber (SDK not served): type 0 forwards to the payment
 * bus, others to the UI channel.
 */
package com.cashfree.pg.core.api.channel;

import com.cashfree.pg.base.EventCallback;
import com.cashfree.pg.base.EventDispatcher;

public final class EventSubscriber implements EventCallback {
    public final EventDispatcher target;
    public final int type;

    public EventSubscriber(EventDispatcher target, int type) {
        this.target = target;
        this.type = type;
    }
}
