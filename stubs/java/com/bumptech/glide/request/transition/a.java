/*
 * Stand-in for the Cashfree SDK's image fetcher (SDK not served), which the minified build filed
 * under com.bumptech.glide.request.transition.a; FetchResultHandler only casts to it.
 */
package com.bumptech.glide.request.transition;

public class a {
}
