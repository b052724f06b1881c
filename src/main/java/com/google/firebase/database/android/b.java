/*
 * Adapter that lets one object act as a deferred-provider handler, an app-check token listener and
 * an id-token listener. Each event is forwarded, with the stored executor and token-change
 * listener, to static methods of the app-check or auth token provider.
 */
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.concurrent.ExecutorService;

public final class b implements Deferred.DeferredHandler, AppCheckTokenListener, IdTokenListener {
    /**
     * Mode number read only by handle; the two token-change callbacks ignore it.
     */
    public final int a;
    public final ExecutorService b;
    public final TokenProvider.TokenChangeListener c;

    public b(ExecutorService executor, TokenProvider.TokenChangeListener tokenChangeListener, int i) {
        this.a = i;
        this.b = executor;
        this.c = tokenChangeListener;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        int i = this.a;
        TokenProvider.TokenChangeListener tokenChangeListener = this.c;
        ExecutorService executor = this.b;
        switch (i) {
            // Mode 0 hands the newly available provider to the app-check side; any other mode
            // hands it to the auth side.
            case 0:
                AndroidAppCheckTokenProvider.b(executor, tokenChangeListener, provider);
                return;
            default:
                AndroidAuthTokenProvider.f(executor, tokenChangeListener, provider);
                return;
        }
    }

    @Override // com.google.firebase.appcheck.interop.AppCheckTokenListener
    public void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        // Always routes to the app-check provider, whatever the mode.
        AndroidAppCheckTokenProvider.a(this.b, this.c, appCheckTokenResult);
    }

    @Override // com.google.firebase.auth.internal.IdTokenListener
    public void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        // Always routes to the auth provider, whatever the mode.
        AndroidAuthTokenProvider.d(this.b, this.c, internalTokenResult);
    }
}
