/*
 * An abstract binding base that reorders its arguments into ViewDataBinding's order of component,
 * root and field count.
 */
package com.utility.bill.pay.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    public DataBindingBase(int bindingIndex, View rootView, Object innerBinding) {
        super(innerBinding, rootView, bindingIndex);
    }

}
