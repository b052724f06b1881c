// Stand-in for a text field end-icon helper of the minified build (drop-down icon) that the
// first-commit Cashfree listeners name; nothing in the app creates one. Called members only.
package com.google.android.material.textfield;

public class j {
    public boolean l;
    public boolean m;

    public void q() {
    }

    public void t(boolean checked) {
    }

    public void u() {
    }
}
