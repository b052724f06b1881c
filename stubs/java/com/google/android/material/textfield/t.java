// Stand-in for a text field end-icon helper of the minified build (password toggle) that the
// first-commit Cashfree listener names; nothing in the app creates one. Called members only.
package com.google.android.material.textfield;

import android.widget.EditText;

public class t {
    public EditText f;

    public void q() {
    }
}
