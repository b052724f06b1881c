/*
 * Stand-in for the PayU checkout UI's CardInputWatcher (SDK not served): keeps a card form field in its shape and
 * tells the form of each change. With a delimiter it groups the digits: the card number in fours (AMEX, 34 or 37:
 * 4-6-5), at most 16 digits (AMEX 15); the expiry as MM/YY. Without one it passes the text on as typed.
 */
package com.payu.ui.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.payu.ui.model.widgets.MonitorListener;

public class CardInputWatcher implements TextWatcher {
    private final EditText editText;
    private final int groupSize;
    private final char delimiter;
    private final MonitorListener listener;
    private boolean formatting;

    public CardInputWatcher(EditText editText, int groupSize, char delimiter, MonitorListener listener) {
        this.editText = editText;
        this.groupSize = groupSize;
        this.delimiter = delimiter;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || editText == null) {
            return;
        }
        String text = s.toString();
        if (delimiter != 0) {
            String formatted = format(text.replaceAll("[^0-9]", ""));
            if (!formatted.equals(text)) {
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
            }
            text = formatted;
        }
        listener.onInputTextChanged(editText.getId(), text);
    }

    private String format(String digits) {
        int[] groups;
        if (delimiter == '/') {
            groups = new int[]{2, 2};
        } else if (digits.startsWith("34") || digits.startsWith("37")) {
            groups = new int[]{4, 6, 5};
        } else {
            int size = groupSize - 1;
            groups = new int[]{size, size, size, size};
        }
        StringBuilder out = new StringBuilder();
        int at = 0;
        for (int i = 0; i < groups.length && at < digits.length(); i++) {
            if (i > 0) {
                out.append(delimiter);
            }
            int end = Math.min(digits.length(), at + groups[i]);
            out.append(digits, at, end);
            at = end;
        }
        return out.toString();
    }
}
