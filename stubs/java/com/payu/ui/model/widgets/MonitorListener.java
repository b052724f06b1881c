/* Stand-in for the PayU checkout UI's MonitorListener (SDK not served): a field of the card form changed. */
package com.payu.ui.model.widgets;

public interface MonitorListener {
    void onInputTextChanged(int id, String text);
}
