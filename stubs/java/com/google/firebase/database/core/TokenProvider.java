// Stand-in for firebase-database's TokenProvider, whose two listener types
// com.google.firebase.database.android.a and b hold. Called members only.
package com.google.firebase.database.core;

public interface TokenProvider {
    /**
     * Empty here; Firebase's declares onSuccess and onError.
     */
    interface GetTokenCompletionListener {
    }

    interface TokenChangeListener {
    }
}
