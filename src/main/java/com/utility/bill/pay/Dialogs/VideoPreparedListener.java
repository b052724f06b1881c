/*
 * Runs when the sheet's video is ready. It hides the progress bar, starts playback, clears the
 * video view's background and makes the player loop. It reads the sheet's binding at call time, so
 * that binding must still be set.
 */
package com.utility.bill.pay.Dialogs;

import android.media.MediaPlayer;

import com.utility.bill.pay.databinding.ActivityVideoBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoBottomSheetDialog dialog;

    public VideoPreparedListener(VideoBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        VideoBottomSheetDialog owner = this.dialog;
        ActivityVideoBinding progressBinding = owner.binding;
        // 8 is View.GONE, so the bar also stops taking up layout space.
        progressBinding.webViewProgressBar.setVisibility(8);
        ActivityVideoBinding startBinding = owner.binding;
        startBinding.videoView.start();
        ActivityVideoBinding backgroundBinding = owner.binding;
        // 0 is fully transparent; clearing the background lets the video surface show.
        backgroundBinding.videoView.setBackgroundColor(0);
        player.setLooping(true);
    }
}
