/*
 * A single Observer reacts to the saved-cards live data, and the action code chosen at
 * construction decides how the emitted value is cast and which part of SavedCardsFragment it
 * changes. Most codes set a view's text or visibility. Others refresh the adapter, show or hide a
 * progress dialog kept in a static field, or post a navigation to AddCardFragment. The default
 * code runs the screen set-up: it stores the selected index in fragment.pendingIndex, sets the
 * header and note text, then calls loadSavedCards. Code 4 later reloads with that same
 * pendingIndex. Each cast assumes the observed live data carries the matching type.
 */
package com.payu.ui.view.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CustomNote;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentType;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.FragmentNavigationEvent;

import java.util.ArrayList;

public final class CardStateObserver implements Observer {
    public final SavedCardsFragment fragment;
    public final int action;

    public CardStateObserver(SavedCardsFragment fragment, int action) { this.fragment = fragment; this.action = action; }

    @Override
    public void onChanged(Object o) {
        switch (action) {
            case 0:
                ErrorResponse errorResponse = (ErrorResponse) o;
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    // The error message goes to two helpers in one-letter classes. The first call
                    // is skipped when the activity is gone or finishing, but the second always
                    // runs and is handed getActivity() as it is.
                    androidx.cardview.widget.a.q(fragment.getActivity().getApplicationContext(), errorResponse.getErrorMessage());
                }
                com.cashfree.pg.network.g.e(errorResponse.getErrorMessage(), R.drawable.payu_cards, fragment.getActivity());
                break;
            case 1:
                // A true value registers a new global layout listener on the transparent overlay's
                // tree observer; false does nothing.
                if ((boolean) o) {
                    if (fragment.transparentOverlay != null) {
                        ViewTreeObserver viewTreeObserver = fragment.transparentOverlay.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.addOnGlobalLayoutListener(new androidx.appcompat.view.menu.e(fragment, 4));
                        }
                    }
                }
                break;
            case 2:
                String text = (String) o;
                if (fragment.savedCardsText != null) fragment.savedCardsText.setText(text);
                break;
            case 3:
                if ((boolean) o) {
                    if (fragment.viewMoreCardsLayout != null) fragment.viewMoreCardsLayout.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.viewMoreCardsLayout != null) fragment.viewMoreCardsLayout.setVisibility(View.GONE);
                }
                break;
            case 4:
                // Only a false value reloads, using the pendingIndex stored by the default case.
                // That index is null if the view model was missing at the time.
                if (!(boolean) o && fragment.savedCardsViewModel != null) {
                    fragment.savedCardsViewModel.loadSavedCards(fragment.pendingIndex);
                }
                break;
            case 5:
                String text2 = (String) o;
                if (fragment.viewMoreCardsText != null) fragment.viewMoreCardsText.setText(text2);
                break;
            case 6:
                Boolean locked = (Boolean) o;
                // The header is driven only when add card is not hidden or manage cards is off;
                // with both flags set it keeps its visibility. The sense is inverted: true hides
                // the header.
                if (!fragment.shouldHideAddCard || !fragment.shouldShowManageCards) {
                    if (locked) {
                        if (fragment.addNewCardHeader != null) fragment.addNewCardHeader.setVisibility(View.GONE);
                    } else {
                        if (fragment.addNewCardHeader != null) fragment.addNewCardHeader.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 7:
                if ((boolean) o) {
                    if (fragment.manageOptionsLayout != null) fragment.manageOptionsLayout.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.manageOptionsLayout != null) fragment.manageOptionsLayout.setVisibility(View.GONE);
                }
                break;
            case 8:
                // Inverted as well: true hides the saved-cards header and false shows it.
                if ((boolean) o) {
                    if (fragment.savedCardsHeader != null) fragment.savedCardsHeader.setVisibility(View.GONE);
                } else {
                    if (fragment.savedCardsHeader != null) fragment.savedCardsHeader.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                if ((boolean) o) {
                    // The managing flag is set before refresh so that the rows are redrawn in the
                    // new mode.
                    if (fragment.savedCardsAdapter != null) fragment.savedCardsAdapter.managing = true;
                    if (fragment.savedCardsAdapter != null) fragment.savedCardsAdapter.refresh();
                } else {
                    if (fragment.savedCardsAdapter != null) fragment.savedCardsAdapter.managing = false;
                    if (fragment.savedCardsAdapter != null) fragment.savedCardsAdapter.refresh();
                }
                break;
            case 10:
                ArrayList cards = (ArrayList) o;
                // The new list is applied only while the activity view model exists and the
                // fragment has a context; otherwise this emission is dropped.
                if (fragment.activityViewModel != null && fragment.getContext() != null) {
                    if (fragment.savedCardsAdapter != null) fragment.savedCardsAdapter.cards = cards;
                    if (fragment.savedCardsAdapter != null) fragment.savedCardsAdapter.refresh();
                }
                break;
            case 11:
                Boolean locked2 = (Boolean) o;
                // With add card hidden, savedOptionsUnlocked is set to true whatever value
                // arrived. Otherwise only a true value sets it and posts an AddCardFragment event
                // with addToBackStack false and tag ReplacedFragment.
                if (fragment.shouldHideAddCard) {
                    if (fragment.activityViewModel != null && fragment.activityViewModel.savedOptionsUnlocked != null) {
                        fragment.activityViewModel.savedOptionsUnlocked.setValue(Boolean.TRUE);
                    }
                    if (fragment.activityViewModel != null && fragment.activityViewModel.savedOptionsUnlocked != null) {
                        fragment.activityViewModel.savedOptionsUnlocked.setValue(Boolean.TRUE);
                    }
                } else {
                    if (locked2) {
                        if (fragment.activityViewModel != null && fragment.activityViewModel.savedOptionsUnlocked != null) {
                            fragment.activityViewModel.savedOptionsUnlocked.setValue(Boolean.TRUE);
                        }
                        if (fragment.activityViewModel != null && fragment.activityViewModel.navigationEvent != null) {
                            FragmentNavigationEvent navEvent = new FragmentNavigationEvent();
                            navEvent.fragment = new AddCardFragment();
                            navEvent.addToBackStack = false;
                            navEvent.tag = "ReplacedFragment";
                            fragment.activityViewModel.navigationEvent.setValue(navEvent);
                        }
                    }
                }
                break;
            case 12:
                String summaryText = (String) o;
                // The summary appears only for non-empty text while manage cards is off. Null or
                // empty text leaves the layout as it was rather than hiding it.
                if (summaryText != null && summaryText.length() > 0 && !fragment.shouldShowManageCards) {
                    if (fragment.summaryTitleLayout != null) {
                        fragment.summaryTitleLayout.setVisibility(View.VISIBLE);
                    }
                    if (fragment.summaryTitle != null) {
                        fragment.summaryTitle.setText(summaryText);
                    }
                }
                break;
            case 13:
                if ((boolean) o && fragment.cardWidget != null) fragment.cardWidget.dismiss();
                break;
            case 14:
                if ((boolean) o) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // One dialog is kept in a static field so that repeated true values reuse
                        // it; it is created non-cancelable with the please-wait message. A false
                        // value dismisses the dialog and clears the field only if it is showing,
                        // so a dialog that is not showing is kept.
                        if (com.cashfree.pg.network.g.g == null) {
                            com.cashfree.pg.network.g.g = new ProgressDialog(context);
                            ((ProgressDialog) com.cashfree.pg.network.g.g).setMessage(context.getString(R.string.payu_please_wait));
                            com.cashfree.pg.network.g.g.setCancelable(false);
                            com.cashfree.pg.network.g.g.show();
                        } else {
                            com.cashfree.pg.network.g.g.show();
                        }
                    }
                } else {
                    if (com.cashfree.pg.network.g.g != null && com.cashfree.pg.network.g.g.isShowing()) {
                        com.cashfree.pg.network.g.g.dismiss();
                        com.cashfree.pg.network.g.g = null;
                    }
                }
                break;
            default:
                // Only a true value runs the set-up; false does nothing.
                if ((boolean) o) {
                    Integer selectedIndex = fragment.savedCardsViewModel != null ? fragment.savedCardsViewModel.selectedIndex : null;
                    fragment.pendingIndex = selectedIndex;
                    // The selected index goes into one of two static fields: the first when both
                    // add card and manage cards are off, the second otherwise.
                    if (!fragment.shouldHideAddCard && !fragment.shouldShowManageCards) {
                        com.cashfree.pg.network.g.d_2 = selectedIndex;
                    } else {
                        com.cashfree.pg.network.g.c_2 = selectedIndex;
                    }
                    if (fragment.transparentOverlay != null) {
                        ViewTreeObserver viewTreeObserver2 = fragment.transparentOverlay.getViewTreeObserver();
                        if (viewTreeObserver2 != null) {
                            viewTreeObserver2.removeOnGlobalLayoutListener(fragment.menuHelper);
                        }
                    }
                    if (fragment.savedCardsViewModel != null) {
                        com.payu.ui.viewmodel.SavedCardsViewModel vm = fragment.savedCardsViewModel;
                        // The header reads saved option when add card is hidden and saved card
                        // otherwise.
                        if (fragment.shouldHideAddCard) {
                            vm.headerText.setValue(vm.context.getString(R.string.payu_saved_option));
                        } else {
                            vm.headerText.setValue(vm.context.getString(R.string.payu_saved_card));
                        }
                        // Last note whose categories include cards wins; an empty note list gives null
                        PaymentType type = PaymentType.CARD;
                        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                        BaseConfig config = apiLayer != null ? apiLayer.getConfig() : null;
                        ArrayList<CustomNote> customNoteDetails = config != null ? config.getCustomNoteDetails() : null;
                        String noteText = null;
                        // A null note list, whether from a missing API layer, config or list,
                        // gives an empty string, not null. For example, the notes [UPI-only,
                        // NETBANKING-only] also give an empty string, because neither note lists
                        // cards.
                        if (customNoteDetails == null || !customNoteDetails.isEmpty()) {
                            noteText = "";
                            if (customNoteDetails != null) {
                                for (CustomNote note : customNoteDetails) {
                                    if (note.getCustom_note_category() != null) {
                                        ArrayList<PaymentType> category = note.getCustom_note_category();
                                        if (category != null && category.contains(type)) {
                                            noteText = note.getCustom_note();
                                        }
                                    }
                                }
                            }
                        }
                        vm.noteText.setValue(noteText);
                    }
                    if (fragment.savedCardsViewModel != null) {
                        // Loads the cards with the pendingIndex just copied from selectedIndex.
                        fragment.savedCardsViewModel.loadSavedCards(fragment.pendingIndex);
                    }
                }
                break;
        }
    }
}
