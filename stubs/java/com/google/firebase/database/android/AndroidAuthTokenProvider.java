// Stand-in for firebase-database's AndroidAuthTokenProvider: the lambda bodies (private in
// firebase-database, minified names b, d, e, f) that com.google.firebase.database.android.a and b
// call. Nothing in the app fetches a token. Called members only.
package com.google.firebase.database.android;

import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.concurrent.ExecutorService;

public class AndroidAuthTokenProvider {
    /**
     * Every body here is empty, so no listener hears of a token or error.
     */
    public static void b(TokenProvider.GetTokenCompletionListener listener, GetTokenResult result) {
    }

    public static void d(ExecutorService executor, TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
    }

    public static void e(TokenProvider.GetTokenCompletionListener listener, Exception error) {
    }

    public static void f(ExecutorService executor, TokenProvider.TokenChangeListener listener, Provider provider) {
    }
}
