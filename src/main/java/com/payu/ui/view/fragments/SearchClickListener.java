/*
 * Handles two search actions of NetBankingFragment chosen by mode: 0 clears the search and any
 * other value starts one. Both report an event label through onBankChosen, then push new values
 * into the net-banking view model's live data to switch the list state.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.NetBankingViewModel;

public final class SearchClickListener implements View.OnClickListener {
    public final NetBankingFragment fragment;
    public final int mode;

    public SearchClickListener(NetBankingFragment fragment, int mode) { this.fragment = fragment; this.mode = mode; }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            // onBankChosen runs before the view-model check, so it happens even when
            // netBankingViewModel is null.
            NetBankingFragment.onBankChosen(fragment, "Search Cleared");
            NetBankingViewModel vm = fragment.netBankingViewModel;
            // Clearing empties the query, sets searchCleared true and sets searchVisible false.
            if (vm != null) { vm.searchQuery.setValue(""); vm.searchCleared.setValue(Boolean.TRUE); vm.searchVisible.setValue(Boolean.FALSE); }
        } else {
            NetBankingFragment.onBankChosen(fragment, "Search");
            NetBankingViewModel vm = fragment.netBankingViewModel;
            // Starting a search turns off showDefaultBanks and searchVisible, sets isSearching,
            // resets selectedIndex to -1 so no bank stays selected, and turns on showSearchList.
            if (vm != null) { vm.showDefaultBanks.setValue(Boolean.FALSE); vm.searchVisible.setValue(Boolean.FALSE); vm.isSearching.setValue(Boolean.TRUE); vm.selectedIndex.setValue(-1); vm.showSearchList.setValue(Boolean.TRUE); }
        }
    }
}
