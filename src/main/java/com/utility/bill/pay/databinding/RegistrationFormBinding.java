/*
 * Holds final references to nineteen views of one form layout: text-input layouts, their edit
 * fields, labels, a check box, a button, a Lottie animation view and the root. A subclass looks up
 * the views and passes them to the constructor, which stores each in a same-named final field. The
 * constructor registers zero observed fields with the base class. The fields are plain references,
 * so all reading and validating of the inputs happens in the callers.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Only a layout is kept for the first field; no matching TextInputEditText is stored.
   */
  public final TextInputLayout firstInputLayout;

  /**
   * The check box's state can be read by callers, for example before they enable submitButton.
   */
  public final CheckBox termsCheckBox;

  public final AppCompatButton submitButton;

  public final TextInputLayout secondInputLayout;

  public final TextInputEditText secondInput;

  public final TextInputLayout thirdInputLayout;

  public final TextInputEditText thirdInput;

  /**
   * A LottieAnimationView from the Lottie library, kept so callers can show or hide it.
   */
  public final LottieAnimationView loaderAnimation;

  public final TextInputEditText fourthInput;

  public final TextInputLayout fourthInputLayout;

  public final TextInputEditText fifthInput;

  public final TextInputLayout fifthInputLayout;

  /**
   * Kept without a matching TextInputLayout, unlike the second through fifth and the seventh
   * inputs.
   */
  public final TextInputEditText sixthInput;

  public final RelativeLayout rootLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextInputEditText seventhInput;

  public final TextInputLayout seventhInputLayout;

  /**
   * Parameters interleave layouts, inputs and labels, and many share a type. Swapping two
   * TextInputEditText arguments compiles but binds the wrong views, so callers must follow this
   * exact order.
   */
  public RegistrationFormBinding(View view,
      TextInputLayout firstInputLayout, CheckBox termsCheckBox, AppCompatButton submitButton,
      TextInputLayout secondInputLayout, TextInputEditText secondInput,
      TextInputLayout thirdInputLayout, TextInputEditText thirdInput,
      LottieAnimationView loaderAnimation, TextInputEditText fourthInput,
      TextInputLayout fourthInputLayout, TextInputEditText fifthInput,
      TextInputLayout fifthInputLayout, TextInputEditText sixthInput, RelativeLayout rootLayout,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextInputEditText seventhInput, TextInputLayout seventhInputLayout) {
    // With a field count of 0 the base tracks no observable values, so no observed change triggers
    // a rebind.
    super(null, view, 0);
    this.firstInputLayout = firstInputLayout;
    this.termsCheckBox = termsCheckBox;
    this.submitButton = submitButton;
    this.secondInputLayout = secondInputLayout;
    this.secondInput = secondInput;
    this.thirdInputLayout = thirdInputLayout;
    this.thirdInput = thirdInput;
    this.loaderAnimation = loaderAnimation;
    this.fourthInput = fourthInput;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInput = fifthInput;
    this.fifthInputLayout = fifthInputLayout;
    this.sixthInput = sixthInput;
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.seventhInput = seventhInput;
    this.seventhInputLayout = seventhInputLayout;
  }
}
