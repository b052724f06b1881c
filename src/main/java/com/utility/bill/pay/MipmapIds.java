/*
 * Holds four launcher-named int identifiers in public static non-final fields, with consecutive
 * values 2131755008 through 2131755011.
 */
package com.utility.bill.pay;

public abstract class MipmapIds {

    public static int ic_launcher = 2131755008;
    public static int ic_launcher_background = 2131755009;
    public static int ic_launcher_foreground = 2131755010;
    public static int ic_launcher_round = 2131755011;
}
