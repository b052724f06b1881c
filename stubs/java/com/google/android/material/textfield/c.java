// Stand-in for a text field end-icon helper of the minified build (clear-text icon) that the
// first-commit Cashfree listeners name; nothing in the app creates one. Called members only.
package com.google.android.material.textfield;

import android.widget.EditText;

public class c {
    public EditText i;

    public void q() {
    }

    public void t(boolean visible) {
    }

    public boolean u() {
        return i != null && i.hasFocus() && i.getText().length() > 0;
    }
}
