/*
 * Routes a click on the saved-cards screen to one of three behaviours, picked by the action code
 * set at construction. Code 0 dismisses the card widget, code 1 switches between the expanded and
 * collapsed card list, and any other value asks the activity to navigate to AddCardFragment. Each
 * branch first passes event data to a helper in a one-letter class, but only while the fragment's
 * activity exists and is not finishing. It then updates the fragment's view model or navigation
 * state.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.R;

public final class CardActionClickListener implements View.OnClickListener {
    public final SavedCardsFragment fragment;
    public final int action;

    /**
     * The one-argument constructor fixes action at 0, the dismiss branch.
     */
    public CardActionClickListener(SavedCardsFragment fragment) { this.fragment = fragment; this.action = 0; }
    public CardActionClickListener(SavedCardsFragment fragment, int action) { this.fragment = fragment; this.action = action; }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    androidx.cardview.widget.a.r(fragment.getActivity().getApplicationContext(), "No", "Delete Card");
                }
                if (fragment.cardWidget != null) fragment.cardWidget.dismiss();
                break;
            case 1:
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    // The reported label comes from the button's current text. If it still equals
                    // the view-more string, the click is an expand and "View More" is sent; any
                    // other text, including "null" from a missing text view, sends "View less".
                    String btnLabel = String.valueOf(fragment.viewMoreCardsText != null ? fragment.viewMoreCardsText.getText() : null).equals(fragment.getActivity().getApplicationContext().getString(R.string.payu_view_more_cards)) ? "View More" : "View less";
                    androidx.cardview.widget.a.u(fragment.getActivity().getApplicationContext(), btnLabel, fragment.shouldShowManageCards);
                }
                if (fragment.savedCardsViewModel != null) {
                    String currentText = String.valueOf(fragment.viewMoreCardsText != null ? fragment.viewMoreCardsText.getText() : null);
                    int viewMoreResId = R.string.payu_view_more_cards;
                    // The comparison is case-sensitive because ignoreCase is false. Expanding sets
                    // the label to view-less, marks expanded true and publishes the whole
                    // cardsList as cardsVisible. Collapsing only resets expanded and the label and
                    // leaves cardsVisible as it is.
                    if (kotlin.text.StringsKt.equals(currentText, fragment.savedCardsViewModel.context.getString(viewMoreResId), false)) {
                        fragment.savedCardsViewModel.viewMoreLabel.setValue(fragment.savedCardsViewModel.context.getString(R.string.payu_view_less_cards));
                        fragment.savedCardsViewModel.expanded.setValue(Boolean.TRUE);
                        fragment.savedCardsViewModel.cardsVisible.setValue(fragment.savedCardsViewModel.cardsList);
                    } else {
                        fragment.savedCardsViewModel.expanded.setValue(Boolean.FALSE);
                        fragment.savedCardsViewModel.viewMoreLabel.setValue(fragment.savedCardsViewModel.context.getString(R.string.payu_view_more_cards));
                    }
                }
                break;
            default:
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    androidx.cardview.widget.a.u(fragment.getActivity().getApplicationContext(), "Add Card", false);
                }
                // The event is always built, but it is delivered only when the activity view model
                // and its navigationEvent both exist.
                com.payu.ui.model.models.FragmentNavigationEvent navEvent = new com.payu.ui.model.models.FragmentNavigationEvent();
                navEvent.fragment = new com.payu.ui.view.fragments.AddCardFragment();
                if (fragment.activityViewModel != null && fragment.activityViewModel.navigationEvent != null) {
                    fragment.activityViewModel.navigationEvent.setValue(navEvent);
                }
                break;
        }
    }
}
