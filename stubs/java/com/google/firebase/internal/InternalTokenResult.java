// Stand-in for firebase-auth-interop's InternalTokenResult, which com.google.firebase.database.android.b
// passes on. Called members only.
package com.google.firebase.internal;

/**
 * Empty, unlike the real one's getToken.
 */
public class InternalTokenResult {
}
