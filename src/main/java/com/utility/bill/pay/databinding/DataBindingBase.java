package com.utility.bill.pay.databinding;

import android.view.View;

public abstract class DataBindingBase extends androidx.databinding.e {

    /**
     * Passes all three arguments unchanged to the superclass constructor.
     */
    public DataBindingBase(int bindingIndex, View rootView, Object innerBinding) {
        super(bindingIndex, rootView, innerBinding);
    }

}
