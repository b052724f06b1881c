/*
 * Hands image bytes or a list of UPI apps on to the next step, depending on which of two callbacks
 * fires. onDataReceived passes stored bytes straight to the listener, or, when there are none,
 * starts a network request for the url. onUPIAppsFetched may queue a background CheckoutTask on
 * the repository executor, then always posts a second CheckoutTask to the UI thread. Both methods
 * read the same five constructor fields, cast to different types.
 */
package com.cashfree.pg.image_caching;

import androidx.appcompat.view.h;
import androidx.compose.ui.node.g;
import androidx.core.content.res.d;

import com.cashfree.pg.base.ResponseCallback;
import com.cashfree.pg.base.persistence.PersistenceStore;
import com.cashfree.pg.cf_analytics.network.AnalyticsNetworkRequest;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.network.NetworkChecks;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.CheckoutTask;
import com.cashfree.pg.ui.hidden.dao.CheckoutRepository;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.cashfree.pg.ui.hidden.persistence.PaymentSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

// Shared holder for two callbacks; what each field holds depends on which callback it was built for.
public final class FetchResultHandler implements ResponseCallback, CFUPIUtil.UPIAppsCallback {

    /**
     * The fields are typed Object and are cast when a callback runs, so a handler built with
     * another callback's argument types throws ClassCastException at that point.
     */
    public final Object networkChecks;
    public final Object executor;
    public final Object url;
    public final Object context;
    public final Object callback;

    public FetchResultHandler(Object context, Object callback, Object executor, Object url, Object networkChecks) {
        this.context = context;
        this.callback = callback;
        this.executor = executor;
        this.url = url;
        this.networkChecks = networkChecks;
    }

    @Override
    public final void onDataReceived(Serializable serializable) {
        // All five casts run before the bytes are checked, so a field of the wrong type fails even
        // when the bytes are ready.
        com.bumptech.glide.request.transition.a fetcher = (com.bumptech.glide.request.transition.a) this.context;
        ImageFetchListener imageFetchListener = (ImageFetchListener) this.callback;
        d executorHolder = (d) this.executor;
        String imageUrl = (String) this.url;
        NetworkChecks networkChecks = (NetworkChecks) this.networkChecks;
        byte[] imageBytes = (byte[]) serializable;
        // Non-null bytes skip the network and go to the listener, and a null listener just drops
        // them.
        if (imageBytes != null) {
            fetcher.getClass();
            if (imageFetchListener != null) {
                imageFetchListener.onImageFetchSuccess(imageBytes);
            }
        } else {
            fetcher.getClass();
            // No stored bytes: download the image from the url
            h responseListener = new h(fetcher, executorHolder, imageUrl, imageFetchListener, 10, 0);
            // The request runs on the ExecutorService taken from the holder's c_2 field, and
            // responseListener gets the download result.
            NetworkRequest analyticsNetworkRequest = new AnalyticsNetworkRequest(imageUrl, (ExecutorService) executorHolder.c_2);
            analyticsNetworkRequest.setResponseListener(responseListener);
            analyticsNetworkRequest.setNetworkChecks(networkChecks);
            analyticsNetworkRequest.execute(imageUrl, null);
        }
    }

    @Override
    public final void onUPIAppsFetched(ArrayList arrayList) {
        Object activity = this.context;
        CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity = (CashfreeNativeCheckoutActivity) activity;
        List list = (List) this.callback;
        g configBundle = (g) this.executor;
        AppearanceConfig appearanceConfig = (AppearanceConfig) this.url;
        h uiHandler = (h) this.networkChecks;
        quickCheckout:
        {
            // The background task is queued only when quick checkout is enabled and the stored
            // quick_checkout_shown value does not parse as true; parseBoolean gives false for
            // null, so a missing value counts as not shown.
            if (cashfreeNativeCheckoutActivity.quickCheckoutEnabled) {
                String quickCheckoutShown = ((PersistenceStore) PaymentSession.instance.store).get("quick_checkout_shown");
                try {
                    if (Boolean.parseBoolean(quickCheckoutShown)) {
                        break quickCheckout;
                    }
                } catch (Exception unused) {
                }
                CheckoutRepository checkoutRepository = cashfreeNativeCheckoutActivity.daoProvider.checkoutRepository;
                // Runs on the repository's executor, off the UI thread, with the activity, the
                // list, the config bundle, the fetched apps and the appearance config.
                checkoutRepository.executor.execute(new CheckoutTask(checkoutRepository, (Object) cashfreeNativeCheckoutActivity, list, (Object) configBundle, (Object) arrayList, (Object) appearanceConfig));
            }
        }
        // Reached on every path, including the break out of quickCheckout, so this UI task always
        // runs.
        cashfreeNativeCheckoutActivity.runOnUiThread(new CheckoutTask(uiHandler, (Object) configBundle, activity, (Object) appearanceConfig, (Object) arrayList, list));
    }

}
