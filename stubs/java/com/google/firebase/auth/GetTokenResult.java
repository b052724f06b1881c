// Stand-in for firebase-auth's GetTokenResult, which com.google.firebase.database.android.a passes on.
// Called members only.
package com.google.firebase.auth;

/**
 * Has no getToken or claims, unlike firebase-auth's class.
 */
public class GetTokenResult {
}
