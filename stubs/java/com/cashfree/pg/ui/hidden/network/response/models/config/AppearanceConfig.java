/*
 * Stand-in for the Cashfree SDK's AppearanceConfig (SDK not served): the checkout settings the
 * sections read: the customer's phone, and the order amount the pay buttons show.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

public final class AppearanceConfig {
    public String phone;
    public double orderAmount;
}
