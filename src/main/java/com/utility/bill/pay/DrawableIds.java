/*
 * Holds two named int identifiers, read statically as DrawableIds.loader and DrawableIds.splash.
 */
package com.utility.bill.pay;

public abstract class DrawableIds {

    public static int loader = 2131886082;
    public static int splash = 2131886084;
}
