/*
 * Holds final references to the back image and five row layouts of a settings screen. The
 * constructor takes them from a subclass and stores each once. It tells the base class to observe
 * no fields.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

  public final RelativeLayout aboutAsButton;

  public final ImageView backButton;

  public final RelativeLayout deleteAccountButton;

  public final RelativeLayout privacyPolicyButton;

  public final RelativeLayout rateAppButton;

  public final RelativeLayout shareAppButton;

  public SettingsBinding(View view, RelativeLayout aboutAsButton, ImageView backButton,
      RelativeLayout deleteAccountButton, RelativeLayout privacyPolicyButton,
      RelativeLayout rateAppButton, RelativeLayout shareAppButton) {
    // Zero observed fields: the base registers no observable listeners for this binding.
    super(null, view, 0);
    // A RelativeLayout, not a button, so callers attach their click handling to the whole row.
    this.aboutAsButton = aboutAsButton;
    this.backButton = backButton;
    this.deleteAccountButton = deleteAccountButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rateAppButton = rateAppButton;
    this.shareAppButton = shareAppButton;
  }
}
