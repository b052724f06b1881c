/*
 * Stand-in for the Cashfree SDK's ImageCache (SDK not served): fetches logo images by url. This
 * stand-in downloads nothing and reports every fetch as failed, so views keep their placeholder.
 */
package com.cashfree.pg.image_caching;

public final class ImageCache {
    public static final ImageCache instance = new ImageCache();

    private ImageCache() {
    }

    public void fetchImage(String url, ImageFetchListener listener) {
        listener.onImageFetchFailure();
    }
}
