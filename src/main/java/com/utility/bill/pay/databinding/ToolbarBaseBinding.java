/*
 * Holds the root RelativeLayout that a subclass passes in, kept as a final field after
 * ViewDataBinding is built with no component and no observed fields.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The root.
     */
    public final RelativeLayout rootLayout;

    public ToolbarBaseBinding(View view, RelativeLayout rootLayout) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
    }
}
