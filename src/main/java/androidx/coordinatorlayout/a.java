/*
 * Integer ids named after layout and font attributes, one public static field per name. The values
 * ascend in the same order as the alphabetical names.
 */
package androidx.coordinatorlayout;

public abstract class a {
    /**
     * The fields are not final, so code may overwrite them at run time. Every name shared with
     * androidx.core.a has the same value there.
     */
    public static int alpha = 2130968624;
    public static int coordinatorLayoutStyle = 2130968947;
    public static int font = 2130969147;
    public static int fontProviderAuthority = 2130969149;
    public static int fontProviderCerts = 2130969150;
    public static int fontProviderFetchStrategy = 2130969151;
    public static int fontProviderFetchTimeout = 2130969152;
    public static int fontProviderPackage = 2130969153;
    public static int fontProviderQuery = 2130969154;
    public static int fontStyle = 2130969156;
    public static int fontVariationSettings = 2130969157;
    public static int fontWeight = 2130969158;
    public static int keylines = 2130969257;
    public static int layout_anchor = 2130969273;
    public static int layout_anchorGravity = 2130969274;
    public static int layout_behavior = 2130969275;
    public static int layout_dodgeInsetEdges = 2130969327;
    public static int layout_insetEdge = 2130969338;
    public static int layout_keyline = 2130969339;
    public static int statusBarBackground = 2130969731;
    public static int ttcIndex = 2130969931;
}
