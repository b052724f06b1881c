/*
 * Stand-in for the Cashfree SDK's CFTheme (SDK not served): the checkout colours, as colour
 * strings.
 */
package com.cashfree.pg.core.api;

public final class CFTheme {
    private final String navigationBarBackgroundColor;
    private final String primaryTextColor;
    private final String buttonBackgroundColor;
    private String navigationBarTextColor = "#FFFFFF";
    private String buttonTextColor = "#FFFFFF";
    private String secondaryTextColor = "#757575";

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

    public String getNavigationBarTextColor() {
        return navigationBarTextColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public static final class CFThemeBuilder {
        private String navigationBarBackgroundColor = "#6A3FD3";
        private String navigationBarTextColor = "#FFFFFF";
        private String buttonBackgroundColor = "#6A3FD3";
        private String buttonTextColor = "#FFFFFF";
        private String primaryTextColor = "#000000";
        private String secondaryTextColor = "#757575";

        public CFThemeBuilder setNavigationBarBackgroundColor(String color) {
            this.navigationBarBackgroundColor = color;
            return this;
        }

        public CFThemeBuilder setNavigationBarTextColor(String color) {
            this.navigationBarTextColor = color;
            return this;
        }

        public CFThemeBuilder setButtonBackgroundColor(String color) {
            this.buttonBackgroundColor = color;
            return this;
        }

        public CFThemeBuilder setButtonTextColor(String color) {
            this.buttonTextColor = color;
            return this;
        }

        public CFThemeBuilder setPrimaryTextColor(String color) {
            this.primaryTextColor = color;
            return this;
        }

        public CFThemeBuilder setSecondaryTextColor(String color) {
            this.secondaryTextColor = color;
            return this;
        }

        public CFTheme build() {
            CFTheme theme = new CFTheme(navigationBarBackgroundColor, primaryTextColor, buttonBackgroundColor);
            theme.navigationBarTextColor = navigationBarTextColor;
            theme.buttonTextColor = buttonTextColor;
            theme.secondaryTextColor = secondaryTextColor;
            return theme;
        }
    }
}
