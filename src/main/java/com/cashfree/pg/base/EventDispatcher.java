/*
 * Delivers published objects to registered callbacks off the caller's thread. publishEvent queues
 * a task on the executor. That task calls notifySubscribers, which runs the subclass's
 * transformResponse once and hands the result to each subscriber according to its type. Callbacks
 * live in a copy-on-write set, so subscribe and unsubscribe may be called from any thread while
 * delivery is running.
 */
package com.cashfree.pg.base;

import com.cashfree.pg.core.api.channel.CFCallbackEventBus;
import com.cashfree.pg.core.api.channel.EventSubscriber;
import com.cashfree.pg.ui.hidden.channel.ChannelEvent;
import com.cashfree.pg.ui.hidden.channel.ChannelHandler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;

public abstract class EventDispatcher {
    protected final ExecutorService executorService;
    protected final CopyOnWriteArraySet<EventCallback> cfEventCallbacks;

    public EventDispatcher(ExecutorService executorService) {
        this.executorService = executorService;
        cfEventCallbacks = new CopyOnWriteArraySet<>();
    }

    /**
     * The lock covers only the submission. Delivery runs later on an executor thread, so ordering
     * across events depends on that executor.
     */
    public synchronized void publishEvent(final Object response) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                notifySubscribers(EventDispatcher.this, response);
            }
        });
    }

    public static void notifySubscribers(EventDispatcher client, Object response) {
        // The response is transformed once per event, and every subscriber gets the same object.
        Object transformedResponse = client.transformResponse(response);
        // The iterator walks a snapshot of the set, so subscribers added or removed during
        // delivery take effect from the next event.
        Iterator<EventCallback> iterator = client.cfEventCallbacks.iterator();
        while (iterator.hasNext()) {
            // Every registered callback is cast to EventSubscriber, so any other EventCallback
            // type fails with ClassCastException here.
            EventSubscriber subscriber = (EventSubscriber) iterator.next();
            EventDispatcher target = subscriber.target;
            // Type 0 forwards to the payment callback bus, any other type to the UI channel handler
            switch (subscriber.type) {
                case 0:
                    CFCallbackEventBus.handlePaymentEvent((CFCallbackEventBus) target,
                            (CFCallbackEventBus.CFPaymentCallbackEvent) transformedResponse);
                    break;
                default:
                    ChannelHandler handler = (ChannelHandler) target;
                    // currentEvent is assigned before handleEvent runs, so the handler can read it
                    // during the call.
                    handler.handleEvent(handler.currentEvent = (ChannelEvent) transformedResponse);
                    break;
            }
        }
    }

    public abstract Object transformResponse(Object response);

    public void subscribe(EventCallback eventCallback) {
        // Set semantics apply, so subscribing an equal callback twice delivers each event to it
        // once.
        cfEventCallbacks.add(eventCallback);
    }

    public void unSubscribe(EventCallback eventCallback) {
        cfEventCallbacks.remove(eventCallback);
    }

    public void removeAllSubscribers() {
        cfEventCallbacks.clear();
    }
}
