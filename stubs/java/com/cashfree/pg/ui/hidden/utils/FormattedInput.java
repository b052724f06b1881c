/*
 * Stand-in for the Cashfree SDK's FormattedInput (SDK not served): a reformatted text field value
 * and its cursor.
 */
package com.cashfree.pg.ui.hidden.utils;

public final class FormattedInput {
    public final int selection;
    public final String formatted;
    public final String raw;
    public final boolean changed;

    public FormattedInput(int selection, String formatted, String raw, boolean changed) {
        this.selection = selection;
        this.formatted = formatted;
        this.raw = raw;
        this.changed = changed;
    }
}
