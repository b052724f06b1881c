// Stand-in for a PayU checkout click listener merged under the minified name androidx.appcompat.widget.c
// (SDK not served; its body is not in the app): "Yes" of the saved card's delete sheet deletes the
// selected card and closes the sheet. Called members only.
package androidx.appcompat.widget;

import android.view.View;

import com.payu.ui.model.widgets.CardItemWidget;
import com.payu.ui.view.fragments.SavedCardsFragment;

public class c implements View.OnClickListener {
    public final SavedCardsFragment fragment;
    public final CardItemWidget sheet;

    public c(SavedCardsFragment fragment, CardItemWidget sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            androidx.cardview.widget.a.r(fragment.getActivity().getApplicationContext(), "Yes", "Delete Card");
        }
        if (fragment.savedCardsViewModel != null) {
            fragment.savedCardsViewModel.deleteSelectedCard();
        }
        sheet.dismiss();
    }
}
