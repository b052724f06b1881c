/*
 * Stand-in for the PayU checkout UI's ObserverBinder (SDK not served): ties a screen's LiveData to the screen's
 * observer of that index (the wallet, card, card extras and bank details screens).
 */
package com.payu.ui.view.activities;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.payu.ui.view.fragments.AddCardFragment;
import com.payu.ui.view.fragments.BottomSheetObserver;
import com.payu.ui.view.fragments.CredentialFieldObserver;
import com.payu.ui.view.fragments.NetBankingDetailsFragment;
import com.payu.ui.view.fragments.NetBankingObserver;
import com.payu.ui.view.fragments.PaymentStateObserver;
import com.payu.ui.view.fragments.WalletFragment;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ObserverBinder {
    private ObserverBinder() {
    }

    public static void bind(Fragment fragment, int index, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new CredentialFieldObserver((WalletFragment) fragment, index));
    }

    public static void bindObserver(Fragment fragment, int index, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new PaymentStateObserver((AddCardFragment) fragment, index));
    }

    public static void bindLifecycleObserver(Fragment fragment, int index, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new NetBankingObserver((AddCardFragment) fragment, index));
    }

    public static void observe(Fragment fragment, int index, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new BottomSheetObserver((NetBankingDetailsFragment) fragment, index));
    }
}
