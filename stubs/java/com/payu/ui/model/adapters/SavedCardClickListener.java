/* Stand-in for the PayU checkout UI's SavedCardClickListener (SDK not served): fills a saved card's sheet. */
package com.payu.ui.model.adapters;

import android.view.View;

import com.payu.ui.model.widgets.CardItemWidget;

public interface SavedCardClickListener {
    void bindCardItem(View view, CardItemWidget cardItem);
}
