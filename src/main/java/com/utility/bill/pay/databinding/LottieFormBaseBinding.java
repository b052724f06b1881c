/*
 * Abstract base that exposes six views of a form layout as public final fields: an image, a
 * button, a text label, a text input, a Lottie animation and a RelativeLayout. A subclass finds
 * the views and passes them in. The constructor gives the root view to ViewDataBinding with no
 * binding component and zero local observable fields, then stores each reference.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFormBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final AppCompatButton button;

  public final TextView textView;

  public final EditText editText;

  public final LottieAnimationView animationView;

  public final RelativeLayout rootLayout;

  public LottieFormBaseBinding(final View view, final ImageView imageView,
      final AppCompatButton button, final TextView textView, final EditText editText,
      final LottieAnimationView animationView, final RelativeLayout rootLayout) {
    super(null, view, 0);
    this.imageView = imageView;
    this.button = button;
    this.textView = textView;
    this.editText = editText;
    this.animationView = animationView;
    this.rootLayout = rootLayout;
  }
}
