/* Stand-in for the PayU checkout UI's MonitoringEditText (SDK not served): the card number field, which also tells
 * its listener of a pasted number. */
package com.payu.ui.model.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MonitoringEditText extends AppCompatEditText {
    private MonitorListener monitorListener;

    public MonitoringEditText(Context context) {
        super(context);
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMonitorListener(MonitorListener listener) {
        monitorListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean handled = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste && monitorListener != null) {
            monitorListener.onInputTextChanged(getId(), String.valueOf(getText()));
        }
        return handled;
    }
}
