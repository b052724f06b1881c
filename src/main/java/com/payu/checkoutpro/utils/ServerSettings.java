/*
 * Plain static fields with no synchronisation; they stay null until assigned, and SplashTimer
 * sends token with its settings request.
 */
package com.payu.checkoutpro.utils;

/**
 * The app's server settings, set by BaseApplication on every start: the base URL of the app's
 * server and the token every call sends.
 */
public final class ServerSettings {
    public static String baseUrl;
    public static String token;
}
