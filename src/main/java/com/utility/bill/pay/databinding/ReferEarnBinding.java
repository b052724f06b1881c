/*
 * Binds a refer screen layout that has a toolbar, an image, a points text, share and copy controls
 * and a referral-code text. mapBindings fills a ten-slot array, five of the views go to
 * ReferBaseBinding's fields, and the rest are cast in the constructor. A single dirty flag is set
 * to 1 at construction before a rebind is requested, and executeBindings() clears it to 0.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class ReferEarnBinding extends ReferBaseBinding {

    /**
     * Nine ids map to slots 1 to 9, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.btnBack, 2);
        sViewsWithIds.put(ViewIds.txtWelcome, 3);
        sViewsWithIds.put(ViewIds.imgRefer, 4);
        sViewsWithIds.put(ViewIds.txt1, 5);
        sViewsWithIds.put(ViewIds.textReferPoint, 6);
        sViewsWithIds.put(ViewIds.btnShare, 7);
        sViewsWithIds.put(ViewIds.btnCopy, 8);
        sViewsWithIds.put(ViewIds.txtYourReferralCode, 9);

    }

    public ReferEarnBinding(View view) {
        // Ten slots: the root at 0 plus nine mapped ids.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ReferEarnBinding(View view, Object[] bindings) {
        // Slot 2 (btnBack) becomes backButton, 8 (btnCopy, a RelativeLayout) becomes copyButton, 7
        // (btnShare) becomes shareButton, 6 (textReferPoint) becomes referPointText, and 9
        // (txtYourReferralCode) becomes referralCodeText.
        super(view, (ImageView) bindings[2], (RelativeLayout) bindings[8], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[9]);
        final ImageView imgRefer = (ImageView) bindings[4];
        final RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        final TextView txt1 = (TextView) bindings[5];
        final TextView txtWelcome = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Set under the lock used by executeBindings() and hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only stores 0, and no view properties are written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, -1 or 1, counts as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
