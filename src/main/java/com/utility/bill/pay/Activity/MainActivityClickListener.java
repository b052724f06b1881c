/*
 * Forwards clicks to MainActivity's menu. Type 0 always calls toggleMenu, while any other type
 * calls it only when menuVisible is false, so such a click does nothing while the menu is visible.
 */
package com.utility.bill.pay.Activity;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0: {
                mainActivity.toggleMenu();
                return;
            }
            default:
                if (!mainActivity.menuVisible) {
                    mainActivity.toggleMenu();
                    return;
                }
                return;
        }
    }
}
