// Stand-in for firebase-auth-interop's IdTokenListener, which com.google.firebase.database.android.b
// implements. Called members only.
package com.google.firebase.auth.internal;

import com.google.firebase.internal.InternalTokenResult;

public interface IdTokenListener {
    void onIdTokenChanged(InternalTokenResult tokenResult);
}
