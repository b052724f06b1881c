// Stand-in for firebase-appcheck-interop's AppCheckTokenListener, which
// com.google.firebase.database.android.b implements. Called members only.
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult tokenResult);
}
