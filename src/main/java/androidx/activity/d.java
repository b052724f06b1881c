/*
 * Runnable that stores a host and a kind code and, when run, acts on that host; every kind takes
 * the single default branch, which paints the host dialog's video view white.
 */
package androidx.activity;

import android.graphics.Color;

import com.utility.bill.pay.Dialogs.VideoBottomSheetDialog;

/**
 * The app's runnable posted on a view, which the minifier placed in this package. Kind 29: the
 * tutorial video sheet shows a white video area while the clip loads; VideoPreparedListener makes
 * it transparent once playback starts.
 */
public final class d implements Runnable {
    public final Object host;
    public final int kind;

    public d(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // Every kind reaches this cast, so the host must be a VideoBottomSheetDialog or
                // run fails with ClassCastException.
                VideoBottomSheetDialog dialog = (VideoBottomSheetDialog) this.host;
                dialog.binding.videoView.setBackgroundColor(Color.WHITE);
                return;
        }
    }
}
