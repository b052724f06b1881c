package com.payu.ui.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.R;

import java.util.ArrayList;

public final class w extends Fragment implements View.OnClickListener {

    public com.payu.ui.viewmodel.k a_2;
    public LinearLayout b;
    public LinearLayout c;
    public RelativeLayout d;
    public RecyclerView e_2;
    public RecyclerView f_2;
    public RelativeLayout g;
    public TextView h;
    public TextView i;

    @Override
    public final void onClick(View v) {
        // Only the "View All" view is handled; clicks from any other view do nothing.
        if (v != null && v.getId() == R.id.tvViewAll) {
            // The call is skipped when there is no activity or it is destroyed or finishing, so
            // the application context is read only while the activity is alive.
            if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                androidx.cardview.widget.a.s(getActivity().getApplicationContext(), "View All", "Quick Options", 8);
            }
            // Stays null when the view model, its data holder or its current value is missing, and
            // the bundle then carries a null list.
            ArrayList savedCards = null;
            com.payu.ui.viewmodel.k viewModel = this.a_2;
            if (viewModel != null && viewModel.h_2 != null) {
                com.payu.ui.model.models.PaymentOptionsModel savedCardsResponse = (com.payu.ui.model.models.PaymentOptionsModel) viewModel.h_2.getValue();
                if (savedCardsResponse != null) {
                    savedCards = savedCardsResponse.options;
                }
            }
            Fragment fragment = new SavedCardsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("PayUSavedCards", savedCards);
            bundle.putBoolean("should_hide_add_card", true);
            fragment.setArguments(bundle);
            com.payu.ui.viewmodel.k viewModel2 = this.a_2;
            // The fragment is handed on only when a view model exists; otherwise it is built and
            // dropped.
            if (viewModel2 != null) {
                viewModel2.e(fragment, null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_payment_options, container, false);
        NestedScrollView checkoutScrollView = view.findViewById(R.id.svCheckoutOptions);
        b = view.findViewById(R.id.ll_quick_options);
        c = view.findViewById(R.id.ll_other_options);
        d = view.findViewById(R.id.rlUnlockSavedOptions);
        e_2 = view.findViewById(R.id.rv_quick_options);
        if (e_2 != null) {
            getContext();
            e_2.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        }
        f_2 = view.findViewById(R.id.rv_other_options);
        if (f_2 != null) {
            getContext();
            f_2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        }
        g = view.findViewById(R.id.rlCheckoutOptions);
        h = view.findViewById(R.id.tvViewAll);
        if (h != null) {
            h.setOnClickListener(this);
        }
        if (g != null) {
            // 8 is View.GONE, so this block starts hidden and takes no layout space.
            g.setVisibility(8);
        }
        i = view.findViewById(R.id.tv_si_summary_title);
        FragmentActivity activity = getActivity();
        // Without an attached activity the view model cannot be obtained, so view creation aborts.
        if (activity == null) {
            // The helper always throws; this throw statement only tells the compiler that the
            // method does not continue.
            throw rethrowUnchecked(new Exception("Invalid Activity"));
        }
        a_2 = (com.payu.ui.viewmodel.k) new androidx.lifecycle.ViewModelProvider(activity).get(com.payu.ui.viewmodel.k.class);
        LiveData savedCardsLiveData = a_2.h_2;
        // Each data source is optional, and a missing one is skipped without error.
        if (savedCardsLiveData != null) {
            savedCardsLiveData.observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 0));
        }
        com.payu.ui.viewmodel.k viewModel2 = this.a_2;
        if (viewModel2 != null && viewModel2.i_2 != null) {
            viewModel2.i_2.observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 1));
        }
        com.payu.ui.viewmodel.k viewModel3 = this.a_2;
        if (viewModel3 != null) {
            LiveData sessionLiveData = viewModel3.W;
            if (sessionLiveData != null) {
                sessionLiveData.observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 2));
            }
        }
        return view;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
