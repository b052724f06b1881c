/*
 * Stand-in for the Cashfree SDK's CFTheme (SDK not served): the checkout colours, as colour
 * strings.
 */
package com.cashfree.pg.core.api;

public final class CFTheme {
    private final String navigationBarBackgroundColor;
    private final String primaryTextColor;
    private final String buttonBackgroundColor;

    public CFTheme(String navigationBarBackgroundColor, String primaryTextColor, String buttonBackgroundColor) {
        this.navigationBarBackgroundColor = navigationBarBackgroundColor;
        this.primaryTextColor = primaryTextColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }
}
