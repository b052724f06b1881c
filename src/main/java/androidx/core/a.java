/*
 * Integer ids named after font, scroll and shortcut attributes, in ascending order. Names also
 * found in androidx.coordinatorlayout.a carry the same values there.
 */
package androidx.core;

public abstract class a {
    public static int alpha = 2130968624;
    public static int font = 2130969147;
    public static int fontProviderAuthority = 2130969149;
    public static int fontProviderCerts = 2130969150;
    public static int fontProviderFetchStrategy = 2130969151;
    public static int fontProviderFetchTimeout = 2130969152;
    public static int fontProviderPackage = 2130969153;
    public static int fontProviderQuery = 2130969154;
    /**
     * This id falls between fontProviderQuery and fontStyle, the one value in that run that
     * androidx.coordinatorlayout.a does not declare.
     */
    public static int fontProviderSystemFontFamily = 2130969155;
    public static int fontStyle = 2130969156;
    public static int fontVariationSettings = 2130969157;
    public static int fontWeight = 2130969158;
    public static int lStar = 2130969258;
    public static int nestedScrollViewStyle = 2130969536;
    public static int queryPatterns = 2130969605;
    public static int shortcutMatchRequired = 2130969676;
    public static int ttcIndex = 2130969931;
}
