/* Stand-in for the PayU checkout UI's AdapterCallback (SDK not served): a list's row was chosen. */
package com.payu.ui.model.adapters;

public interface AdapterCallback {
    default void onItemSelected(int position) {
    }
}
