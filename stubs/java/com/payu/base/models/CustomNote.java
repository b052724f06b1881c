/* Stand-in for PayU's CustomNote (SDK not served): a merchant's note shown above the options of some kinds. */
package com.payu.base.models;

import java.util.ArrayList;

public class CustomNote {
    private final String custom_note;
    private final ArrayList<PaymentType> custom_note_category;

    public CustomNote(String customNote, ArrayList<PaymentType> categories) {
        this.custom_note = customNote;
        this.custom_note_category = categories;
    }

    public String getCustom_note() {
        return custom_note;
    }

    public ArrayList<PaymentType> getCustom_note_category() {
        return custom_note_category;
    }
}
