/*
 * Binds the home screen layout. mapBindings looks up 36 slots by id, and the private constructor
 * casts 26 of them into HomeBindingBase in that class's parameter order. The binding starts dirty,
 * so the first rebind runs executeBindings(). With no expressions in the layout, executeBindings()
 * only clears the flag, and hasPendingBindings() reports whether it has run since construction.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.utility.bill.pay.ViewIds;

/**
 * Fills HomeBindingBase from 36 slots. Only 26 of them, including slot 0 for the root, become
 * fields.
 */
public final class ActivityMainBindingImpl extends HomeBindingBase {

    /**
     * Maps view ids to slots. A slot number changed here must also change in the constructor's
     * casts, or a view lands in the wrong field or the cast fails.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Field initializers run after super returns, so while the base constructor runs this still
     * reads 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 3 and 4 and the image slots 22, 24, 26, 28, 30, 32 and 34 are found but not
        // passed to the base binding.
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.imgGold, 2);
        sViewsWithIds.put(ViewIds.linearLayout, 3);
        sViewsWithIds.put(ViewIds.txtMiningPoint1, 4);
        sViewsWithIds.put(ViewIds.txtUserName, 5);
        sViewsWithIds.put(ViewIds.btnSearch, 6);
        sViewsWithIds.put(ViewIds.btnNotification, 7);
        // Slot 8 is cast to ViewPager and passed as the last base argument.
        sViewsWithIds.put(ViewIds.viewPager, 8);
        // Slot 9 becomes the dotIndicator field, cast to WormDotsIndicator.
        sViewsWithIds.put(ViewIds.dot, 9);
        sViewsWithIds.put(ViewIds.txtWelcome, 10);
        sViewsWithIds.put(ViewIds.recyclerViewAvailableService, 11);
        sViewsWithIds.put(ViewIds.layServices, 12);
        sViewsWithIds.put(ViewIds.btnComingSoonServices, 13);
        sViewsWithIds.put(ViewIds.recyclerViewCommingService, 14);
        sViewsWithIds.put(ViewIds.layBillHistory, 15);
        sViewsWithIds.put(ViewIds.btnViewAllBillingHistory, 16);
        // Three RecyclerViews, in slots 11, 14 and 17, go to the base in that order, so swapping
        // these ids would still compile.
        sViewsWithIds.put(ViewIds.recyclerViewWithdrawHistory, 17);
        sViewsWithIds.put(ViewIds.layLayers, 18);
        sViewsWithIds.put(ViewIds.txtUserName1, 19);
        sViewsWithIds.put(ViewIds.txtUserEmail, 20);
        sViewsWithIds.put(ViewIds.btnDashBoard, 21);
        sViewsWithIds.put(ViewIds.image11, 22);
        // Registered as btnMangeProfile. Its slot, 23, is passed to the btnManageProfile field.
        sViewsWithIds.put(ViewIds.btnMangeProfile, 23);
        sViewsWithIds.put(ViewIds.image1, 24);
        sViewsWithIds.put(ViewIds.btnBillHistory, 25);
        sViewsWithIds.put(ViewIds.image111, 26);
        sViewsWithIds.put(ViewIds.btnMyWallet, 27);
        sViewsWithIds.put(ViewIds.image1111, 28);
        sViewsWithIds.put(ViewIds.btnReferral, 29);
        sViewsWithIds.put(ViewIds.image11111, 30);
        sViewsWithIds.put(ViewIds.btnSetting, 31);
        sViewsWithIds.put(ViewIds.image111111, 32);
        // btnLogOut, in slot 33, and the other drawer rows are cast to RelativeLayout, so each
        // must be one in the layout.
        sViewsWithIds.put(ViewIds.btnLogOut, 33);
        sViewsWithIds.put(ViewIds.image1111111, 34);
        sViewsWithIds.put(ViewIds.btnCloseDrawer, 35);
    }

    public ActivityMainBindingImpl(View root) {
        // 36 is one more than the highest slot, 35, so every slot from 0 to 35 exists.
        this(root, ViewDataBinding.mapBindings(null, root, 36, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base binding.
    private ActivityMainBindingImpl(View root, Object[] bindings) {
        // Arguments follow HomeBindingBase's parameter order, so the slot numbers are not
        // sequential. Slot 0 goes in as rootLayout, after slots 11, 14 and 17.
        super(root, (RelativeLayout) bindings[25], (LinearLayout) bindings[35], (TextView) bindings[13], (RelativeLayout) bindings[21], (RelativeLayout) bindings[33], (RelativeLayout) bindings[23], (RelativeLayout) bindings[27], (ImageView) bindings[7], (RelativeLayout) bindings[29], (ImageView) bindings[6], (RelativeLayout) bindings[31], (TextView) bindings[16], (WormDotsIndicator) bindings[9], (ImageView) bindings[2], (RelativeLayout) bindings[15], (LinearLayout) bindings[18], (RelativeLayout) bindings[12], (RecyclerView) bindings[11], (RecyclerView) bindings[14], (RecyclerView) bindings[17], (RelativeLayout) bindings[0], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[10], (ViewPager) bindings[8]);
        // Slot 0 is rootLayout. Its tag is cleared before setRootTag links this binding to the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the -1 from the initializer. Only bit 0 stays set until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        // Schedules executeBindings() to clear the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all that happens.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }
}
