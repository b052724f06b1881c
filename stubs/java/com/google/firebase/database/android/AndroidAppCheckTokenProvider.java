// Stand-in for firebase-database's AndroidAppCheckTokenProvider: the lambda bodies (private in
// firebase-database, minified names a, b, e, f) that com.google.firebase.database.android.a and b
// call. Nothing in the app fetches a token. Called members only.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public class AndroidAppCheckTokenProvider {
    /**
     * Every body here is empty, so no listener hears of a token or error.
     */
    public static void a(ExecutorService executor, TokenProvider.TokenChangeListener listener, AppCheckTokenResult result) {
    }

    public static void b(ExecutorService executor, TokenProvider.TokenChangeListener listener, Provider provider) {
    }

    public static void e(TokenProvider.GetTokenCompletionListener listener, AppCheckTokenResult result) {
    }

    public static void f(TokenProvider.GetTokenCompletionListener listener, Exception error) {
    }
}
