/*
 * Stand-in for the Cashfree SDK's ChannelEvent (SDK not served): an event for the checkout UI
 * channel.
 */
package com.cashfree.pg.ui.hidden.channel;

/**
 * Carries no data.
 */
public class ChannelEvent {
}
