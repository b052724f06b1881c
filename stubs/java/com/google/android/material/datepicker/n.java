// Stand-in for a date picker of the minified build that the first-commit Cashfree listener
// names; nothing in the app creates one. Called members only.
package com.google.android.material.datepicker;

public class n {
    public static int y;

    public void g() {
    }
}
