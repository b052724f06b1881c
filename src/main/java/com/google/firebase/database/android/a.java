/*
 * A single callback object for a token task's success and failure. Its mode number picks where the
 * outcome and the stored completion listener go: the app-check token provider's static handlers or
 * the auth token provider's. The mode is set at construction and never changes.
 */
package com.google.firebase.database.android;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;

public final class a implements OnSuccessListener, OnFailureListener {
    public final int a;
    public final TokenProvider.GetTokenCompletionListener b;

    public a(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, int i) {
        this.a = i;
        this.b = getTokenCompletionListener;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        int i = this.a;
        TokenProvider.GetTokenCompletionListener getTokenCompletionListener = this.b;
        // Mode 1 sends the failure to the app-check provider; any other mode sends it to the auth
        // provider.
        switch (i) {
            case 1:
                AndroidAppCheckTokenProvider.f(getTokenCompletionListener, exc);
                return;
            default:
                AndroidAuthTokenProvider.e(getTokenCompletionListener, exc);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        int i = this.a;
        TokenProvider.GetTokenCompletionListener getTokenCompletionListener = this.b;
        // Mode 0 casts the result to an app-check token result and any other mode to an auth token
        // result, so a result of the other type throws ClassCastException.
        switch (i) {
            case 0:
                AndroidAppCheckTokenProvider.e(getTokenCompletionListener, (AppCheckTokenResult) obj);
                return;
            default:
                AndroidAuthTokenProvider.b(getTokenCompletionListener, (GetTokenResult) obj);
                return;
        }
    }
}
