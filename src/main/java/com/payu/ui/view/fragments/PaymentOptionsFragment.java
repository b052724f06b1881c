/*
 * Payment-options screen of the checkout. onCreateView inflates the layout and gives the two
 * option lists horizontal and vertical layout managers. It then gets the view model shared through
 * the hosting activity and observes its quick-options, other-options and summary LiveData, passing
 * PaymentOptionsObserver the codes 0, 1 and 2. The "View All" link, with this fragment as its
 * click listener, builds a SavedCardsFragment from the current quick options and hands it to the
 * view model. onClick depends on onCreateView having set viewModel; before that the list is null
 * and no fragment is handed on.
 */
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

public final class PaymentOptionsFragment extends Fragment implements View.OnClickListener {

    /**
     * Obtained from the activity's ViewModelProvider, so it is scoped to the activity and shared
     * with other fragments there; null until onCreateView runs.
     */
    public com.payu.ui.viewmodel.PaymentOptionsViewModel viewModel;
    /**
     * Views looked up in the inflated layout; findViewById returns null for an id missing from the
     * layout, which is why most of them are null-checked before use.
     */
    public LinearLayout quickOptionsLayout;
    public LinearLayout otherOptionsLayout;
    public RelativeLayout unlockSavedOptionsLayout;
    public RecyclerView rvQuickOptions;
    public RecyclerView rvOtherOptions;
    public RelativeLayout checkoutOptionsLayout;
    public TextView viewAllText;
    public TextView siSummaryTitle;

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
            com.payu.ui.viewmodel.PaymentOptionsViewModel viewModel = this.viewModel;
            if (viewModel != null && viewModel.quickOptions != null) {
                // getValue returns the latest value set on the LiveData, or null if none has been
                // set yet.
                com.payu.ui.model.models.PaymentOptionsModel savedCardsResponse = viewModel.quickOptions.getValue();
                if (savedCardsResponse != null) {
                    savedCards = savedCardsResponse.options;
                }
            }
            Fragment fragment = new SavedCardsFragment();
            Bundle bundle = new Bundle();
            // Bundle accepts a null list, so a missing value is stored as null under this key.
            bundle.putParcelableArrayList("PayUSavedCards", savedCards);
            bundle.putBoolean("should_hide_add_card", true);
            fragment.setArguments(bundle);
            com.payu.ui.viewmodel.PaymentOptionsViewModel viewModel2 = this.viewModel;
            // The fragment is handed on only when a view model exists; otherwise it is built and
            // dropped.
            if (viewModel2 != null) {
                viewModel2.loadFragment(fragment, null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.checkout_payment_options, container, false);
        NestedScrollView checkoutScrollView = view.findViewById(R.id.svCheckoutOptions);
        quickOptionsLayout = view.findViewById(R.id.ll_quick_options);
        otherOptionsLayout = view.findViewById(R.id.ll_other_options);
        unlockSavedOptionsLayout = view.findViewById(R.id.rlUnlockSavedOptions);
        rvQuickOptions = view.findViewById(R.id.rv_quick_options);
        if (rvQuickOptions != null) {
            // Quick options scroll sideways in normal order (reverseLayout false).
            rvQuickOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        rvOtherOptions = view.findViewById(R.id.rv_other_options);
        if (rvOtherOptions != null) {
            // Other options are stacked vertically.
            rvOtherOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        checkoutOptionsLayout = view.findViewById(R.id.rlCheckoutOptions);
        viewAllText = view.findViewById(R.id.tvViewAll);
        if (viewAllText != null) {
            // Clicks land in onClick above, which acts only on this view's id.
            viewAllText.setOnClickListener(this);
        }
        if (checkoutOptionsLayout != null) {
            // This block starts hidden and takes no layout space.
            checkoutOptionsLayout.setVisibility(View.GONE);
        }
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title);
        FragmentActivity activity = getActivity();
        // Without an attached activity the view model cannot be obtained, so view creation aborts.
        if (activity == null) {
            // The helper always throws; this throw statement only tells the compiler that the
            // method does not continue.
            throw rethrowUnchecked(new Exception("Invalid Activity"));
        }
        // get creates the view model on the first call for this activity and returns the same
        // instance afterwards.
        viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(com.payu.ui.viewmodel.PaymentOptionsViewModel.class);
        LiveData savedCardsLiveData = viewModel.quickOptions;
        // Each data source is optional, and a missing one is skipped without error.
        if (savedCardsLiveData != null) {
            // getViewLifecycleOwner ties each observer to the view, so it is removed when the view
            // is destroyed and a recreated view does not end up with two observers.
            savedCardsLiveData.observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 0));
        }
        com.payu.ui.viewmodel.PaymentOptionsViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null && viewModel2.otherOptions != null) {
            viewModel2.otherOptions.observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 1));
        }
        com.payu.ui.viewmodel.PaymentOptionsViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            LiveData summaryLiveData = viewModel3.siSummary;
            if (summaryLiveData != null) {
                summaryLiveData.observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 2));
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
