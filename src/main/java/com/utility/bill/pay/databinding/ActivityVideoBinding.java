/*
 * An abstract view holder for the video screen that keeps a container layout, a progress bar, a
 * cancel text and a VideoView as final fields. Subclasses set them once through the constructor.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityVideoBinding extends androidx.databinding.ViewDataBinding {

	public final ConstraintLayout containerLayout;

	public final ProgressBar webViewProgressBar;

	public final TextView cancelText;

	public final VideoView videoView;

	/**
	 * The parameter order, with the progress bar first and the container second, differs from the
	 * field order, so callers must follow the parameters.
	 */
	public ActivityVideoBinding(View view,
			ProgressBar webViewProgressBar,
			ConstraintLayout containerLayout,
			TextView cancelText,
			VideoView videoView) {
		super(null, view, 0);
		this.webViewProgressBar = webViewProgressBar;
		this.containerLayout = containerLayout;
		this.cancelText = cancelText;
		this.videoView = videoView;
    }

    /**
     * A fixed value of 0, meaning no bits are set.
     */
    public static final int noFlags = 0;
}
