/* Stand-in for the PayU checkout UI's SavedOptionsAdapter (SDK not served): the payer's saved options of a list
 * screen; this checkout keeps none, so its rows lead nowhere. */
package com.payu.ui.model.adapters;

import android.app.Activity;

import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.view.fragments.SavedCard;

import java.util.ArrayList;

public class SavedOptionsAdapter extends BaseBankListAdapter {
    public SavedOptionsAdapter(Activity activity, NetBankingFragment fragment, ArrayList<SavedCard> items) {
        super(fragment, items);
    }
}
