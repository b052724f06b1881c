/*
 * Binds a layout whose RelativeLayout root holds a confetti view, a CardView, an image, two texts
 * and an ok button. mapBindings fills a seven-slot array from the static id table, and the
 * constructor casts each slot to its view type. One dirty flag is set to 1 when the object is
 * built, before a rebind is requested, and executeBindings() resets it to 0.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.utility.bill.pay.ViewIds;

import nl.dionsegijn.konfetti.KonfettiView;

public final class KonfettiSuccessBinding extends DataBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // viewKonfetti takes slot 1 here, which pushes layContainer to 2, whereas
        // EmailSuccessBinding has layContainer at 1. The constructor's indexes follow this table,
        // not the other class's.
        sViewsWithIds.put(ViewIds.viewKonfetti, 1);
        sViewsWithIds.put(ViewIds.layContainer, 2);
        sViewsWithIds.put(ViewIds.imgEmail, 3);
        sViewsWithIds.put(ViewIds.textview_welcome, 4);
        sViewsWithIds.put(ViewIds.textview_description, 5);
        sViewsWithIds.put(ViewIds.btnok, 6);

    }

    public KonfettiSuccessBinding(View view) {
        // Seven slots: the root at 0 plus six mapped ids.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private KonfettiSuccessBinding(View view, Object[] bindings) {
        super(0, view, null);
        final TextView btnok = (TextView) bindings[6];
        final ImageView imgEmail = (ImageView) bindings[3];
        final CardView layContainer = (CardView) bindings[2];
        final TextView textviewDescription = (TextView) bindings[5];
        final TextView textviewWelcome = (TextView) bindings[4];
        // The layout must use the konfetti library's KonfettiView under this id, or the cast
        // throws ClassCastException.
        final KonfettiView viewKonfetti = (KonfettiView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Written under the lock that executeBindings() and hasPendingBindings() also take.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag to 0, and no view properties are written here.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whether -1 or 1, counts as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
