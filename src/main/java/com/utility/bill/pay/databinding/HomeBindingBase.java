/*
 * Holds final references to the twenty-six views of a screen with a drawer menu, service lists, a
 * paged banner with a worm-style dot indicator, and user name and email text, so callers reach
 * each view as a field instead of looking it up. The class is abstract and finds no views itself:
 * a subclass finds them and passes them up through the single constructor, which stores each one
 * unchanged. All fields are final and assigned only there, so they never change after
 * construction.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class HomeBindingBase extends ViewDataBinding {

    public final RelativeLayout btnBillHistory;
    public final LinearLayout btnCloseDrawer;
    public final TextView btnComingSoonServices;
    public final RelativeLayout btnDashBoard;
    public final RelativeLayout btnLogOut;
    public final RelativeLayout btnManageProfile;
    public final RelativeLayout btnMyWallet;
    public final ImageView btnNotification;
    public final RelativeLayout btnReferral;
    public final ImageView btnSearch;
    public final RelativeLayout btnSetting;
    public final TextView btnViewAllBillingHistory;
    /**
     * This class does not link dotIndicator to viewPager; it stores both only as separate
     * references.
     */
    public final WormDotsIndicator dotIndicator;
    public final ImageView imgGold;
    public final RelativeLayout layBillHistory;
    public final LinearLayout layLayers;
    public final RelativeLayout layServices;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerViewAvailableService;
    public final RecyclerView recyclerViewCommingService;
    public final RecyclerView recyclerViewWithdrawHistory;
    public final TextView txtUserEmail;
    public final TextView txtUserName;
    /**
     * Kept apart from txtUserName; each field gets whichever view the subclass passes in that
     * position.
     */
    public final TextView txtUserName1;
    public final TextView txtWelcome;
    public final ViewPager viewPager;

    /**
     * Arguments are positional and many share a type, so swapping two RelativeLayout or TextView
     * arguments still compiles but wires a field to the wrong view. Note that rootLayout comes
     * after recyclerViewWithdrawHistory here, not in field order.
     */
    public HomeBindingBase(View root, RelativeLayout btnBillHistory, LinearLayout btnCloseDrawer, TextView btnComingSoonServices, RelativeLayout btnDashBoard, RelativeLayout btnLogOut, RelativeLayout btnManageProfile, RelativeLayout btnMyWallet, ImageView btnNotification, RelativeLayout btnReferral, ImageView btnSearch, RelativeLayout btnSetting, TextView btnViewAllBillingHistory, WormDotsIndicator dotIndicator, ImageView imgGold, RelativeLayout layBillHistory, LinearLayout layLayers, RelativeLayout layServices, RecyclerView recyclerViewAvailableService, RecyclerView recyclerViewCommingService, RecyclerView recyclerViewWithdrawHistory, RelativeLayout rootLayout, TextView txtUserEmail, TextView txtUserName, TextView txtUserName1, TextView txtWelcome, ViewPager viewPager) {
        // Passes a null binding component, the root view and zero observable local fields to
        // ViewDataBinding, so this binding watches no observable variables.
        super(null, root, 0);
        this.btnBillHistory = btnBillHistory;
        this.btnCloseDrawer = btnCloseDrawer;
        this.btnComingSoonServices = btnComingSoonServices;
        this.btnDashBoard = btnDashBoard;
        this.btnLogOut = btnLogOut;
        this.btnManageProfile = btnManageProfile;
        this.btnMyWallet = btnMyWallet;
        this.btnNotification = btnNotification;
        this.btnReferral = btnReferral;
        this.btnSearch = btnSearch;
        this.btnSetting = btnSetting;
        this.btnViewAllBillingHistory = btnViewAllBillingHistory;
        this.dotIndicator = dotIndicator;
        this.imgGold = imgGold;
        this.layBillHistory = layBillHistory;
        this.layLayers = layLayers;
        this.layServices = layServices;
        this.recyclerViewAvailableService = recyclerViewAvailableService;
        this.recyclerViewCommingService = recyclerViewCommingService;
        this.recyclerViewWithdrawHistory = recyclerViewWithdrawHistory;
        this.rootLayout = rootLayout;
        this.txtUserEmail = txtUserEmail;
        this.txtUserName = txtUserName;
        this.txtUserName1 = txtUserName1;
        this.txtWelcome = txtWelcome;
        this.viewPager = viewPager;
    }
}
