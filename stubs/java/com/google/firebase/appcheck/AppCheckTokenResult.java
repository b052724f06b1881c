// Stand-in for firebase-appcheck's AppCheckTokenResult, which com.google.firebase.database.android.a
// and b pass on. Called members only.
package com.google.firebase.appcheck;

/**
 * Has neither the library's getToken nor its getError.
 */
public abstract class AppCheckTokenResult {
}
