package com.payu.checkoutpro.utils;

/**
 * The app's server settings, set by BaseApplication on every start: a_2 is the base URL of the
 * app's server, b_2 the token every call sends.
 */
public final class b {
    public static String a_2;
    public static String b_2;
}
