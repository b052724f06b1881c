/* Stand-in for PayU's BaseConfig (SDK not served): the merchant's checkout settings; this app sets no notes. */
package com.payu.base.models;

import java.util.ArrayList;

public class BaseConfig {
    private ArrayList<CustomNote> customNoteDetails;

    public ArrayList<CustomNote> getCustomNoteDetails() {
        return customNoteDetails;
    }

    public void setCustomNoteDetails(ArrayList<CustomNote> customNoteDetails) {
        this.customNoteDetails = customNoteDetails;
    }
}
