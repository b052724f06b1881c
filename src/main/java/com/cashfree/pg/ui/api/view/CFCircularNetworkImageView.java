/*
 * Displays a remote image in a circular view, using bytes fetched through ImageCache for a url.
 * Fetch results come back through the ImageFetchListener methods, which move the work onto the UI
 * thread. There, the bytes are decoded into a bitmap, or the placeholder resource is shown on
 * failure. The shouldLoad flag, cleared on detach and set by loadUrl, decides whether any of this
 * reaches the view. An optional listener hears of success or failure.
 */
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.cashfree.pg.base.logger.Logger;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.image_caching.ImageCache;
import com.cashfree.pg.image_caching.ImageFetchListener;

import java.io.ByteArrayInputStream;

public class CFCircularNetworkImageView extends CircularImageView implements ImageFetchListener {

    private String url;
    /**
     * Zero means no placeholder, and setPlaceHolder then leaves the image as it is.
     */
    private int placeHolderId;
    private boolean shouldLoad = true;
    private CFNetworkImageView.ImageLoadListener imageLoadListener;

    public CFCircularNetworkImageView(Context context,
                                      AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void loadUrl(String url, int placeHolderId) {
        this.url = url;
        this.placeHolderId = placeHolderId;
        // A view detached before, as a recycled row is, shows this load's result again.
        shouldLoad = true;

        // When com.bumptech.glide.c.n returns true for the url, failure is reported at once and no
        // fetch is started.
        if (com.bumptech.glide.c.n(url)) {
            onImageFetchFailure();
            return;
        }

        // This view is the fetch listener, so a second loadUrl before the first fetch returns lets
        // both results reach the view.
        ImageCache.instance.fetchImage(url, this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, until the next loadUrl, a fetched bitmap and the placeholder are both
        // dropped. The failure listener is still called.
        shouldLoad = false;
    }

    private void setPlaceHolder() {
        if (shouldLoad && placeHolderId != 0) {
            setImageResource(placeHolderId);
        }
    }

    @Override
    public void onImageFetchFailure() {
        // Posted to the UI thread, because the listener and setImageResource touch the view
        // whatever thread the cache calls from.
        ThreadUtil.runOnUIThread(() -> {
            if (imageLoadListener != null) {
                imageLoadListener.onLoadFailure();
            }

            setPlaceHolder();
        });
    }

    @Override
    public void onImageFetchSuccess(byte[] bytes) {
        ThreadUtil.runOnUIThread(() -> {
            // With shouldLoad false nothing runs, and the listener is not told.
            if (shouldLoad) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
                    // Bytes that are no image decode to null and count as a failed fetch.
                    if (bitmap == null) {
                        onImageFetchFailure();
                        return;
                    }
                    setImageBitmap(bitmap);

                    if (imageLoadListener != null) {
                        imageLoadListener.onLoadSuccess();
                    }

                } catch (Exception e) {
                    // A decode exception tells the listener and logs, but shows no placeholder,
                    // unlike the null-bitmap path.
                    if (imageLoadListener != null) {
                        imageLoadListener.onLoadFailure();
                    }

                    Logger.getInstance().log("CFNetworkImageView", "converting byte[] for url: " + url + " , message: " + e.getMessage());
                }
            }
        });

    }

    public CFNetworkImageView.ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }

    public void setImageLoadListener(CFNetworkImageView.ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }
}
