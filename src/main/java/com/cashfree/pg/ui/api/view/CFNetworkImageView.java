/*
 * Displays a remote image in a rectangular view, fetching bytes through ImageCache for a url and
 * decoding them on the UI thread. Either loadUrl overload shows its placeholder first, then starts
 * the fetch. A failed fetch or a bitmap that decodes to null falls back to the placeholder id. An
 * optional ImageLoadListener is told of each outcome.
 */
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cashfree.pg.base.logger.Logger;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.image_caching.ImageCache;
import com.cashfree.pg.image_caching.ImageFetchListener;

import java.io.ByteArrayInputStream;

public class CFNetworkImageView extends AppCompatImageView implements ImageFetchListener {

    private String url;
    /**
     * Nothing in this class sets this to false, so the checks on it always pass.
     */
    private boolean shouldLoad = true;
    /**
     * Minus one means no resource id was given, so setPlaceHolder does nothing on failure.
     */
    private int placeHolderId = -1;
    private ImageLoadListener imageLoadListener;

    public CFNetworkImageView(Context context,
                              AttributeSet attributeSet,
                              int defaultAttr) {
        super(context, attributeSet, defaultAttr);
    }

    public CFNetworkImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CFNetworkImageView(Context context) {
        super(context, null);
    }

    /**
     * A null drawable leaves the current image. This overload keeps placeHolderId, so a failure
     * shows the id from an earlier int load, if there was one.
     */
    public void loadUrl(String url, Drawable placeHolder) {
        if (placeHolder != null) {
            setImageDrawable(placeHolder);
        }

        // When c.n returns true, no fetch starts and no failure is reported. The url field keeps
        // its earlier value for the log message.
        if (com.bumptech.glide.c.n(url)) {
            return;
        }

        this.url = url;

        ImageCache.instance.fetchImage(url, this);
    }

    public void loadUrl(String url, int placeHolderId) {
        // The resource is shown at once, and also recorded so a failed fetch can show it again.
        setImageResource(placeHolderId);
        this.placeHolderId = placeHolderId;


        if (com.bumptech.glide.c.n(url)) {
            return;
        }

        this.url = url;

        ImageCache.instance.fetchImage(url, this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Changes no state, so results that arrive after detach are still applied.
        super.onDetachedFromWindow();
    }

    private void setPlaceHolder() {
        if (shouldLoad && placeHolderId != -1) {
            setImageResource(placeHolderId);
        }
    }

    @Override
    public void onImageFetchFailure() {
        // Posted to the UI thread so the listener and setImageResource run there.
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
                    // A decode exception tells the listener and logs with the url, but does not
                    // show the placeholder.
                    if (imageLoadListener != null) {
                        imageLoadListener.onLoadFailure();
                    }

                    Logger.getInstance().log("CFNetworkImageView", "converting byte[] for url: " + url + " , message: " + e.getMessage());
                }
            }
        });
    }

    public ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    /**
     * Callbacks run on the UI thread. onLoadSuccess follows a set bitmap, and onLoadFailure
     * follows a failed fetch, a null bitmap or a decode exception.
     */
    public interface ImageLoadListener {

        void onLoadSuccess();

        void onLoadFailure();
    }
}
