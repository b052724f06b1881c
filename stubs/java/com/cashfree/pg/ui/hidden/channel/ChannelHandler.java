/*
 * Stand-in for the Cashfree SDK's ChannelHandler (SDK not served): the UI channel; this stand-in
 * only keeps the last event.
 */
package com.cashfree.pg.ui.hidden.channel;

import com.cashfree.pg.base.EventDispatcher;

import java.util.concurrent.ExecutorService;

/**
 * handleEvent ignores its event and sets nothing, and transformResponse returns its input
 * unchanged.
 */
public class ChannelHandler extends EventDispatcher {
    public ChannelEvent currentEvent;

    public ChannelHandler(ExecutorService executorService) {
        super(executorService);
    }

    public void handleEvent(ChannelEvent event) {
    }

    @Override
    public Object transformResponse(Object response) {
        return response;
    }
}
