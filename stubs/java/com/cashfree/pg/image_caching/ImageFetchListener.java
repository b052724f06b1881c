/*
 * Stand-in for the Cashfree SDK's ImageFetchListener (SDK not served): the result of an image
 * fetch.
 */
package com.cashfree.pg.image_caching;

public interface ImageFetchListener {
    void onImageFetchSuccess(byte[] bytes);

    void onImageFetchFailure();
}
