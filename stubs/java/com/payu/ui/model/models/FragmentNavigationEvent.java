/* Stand-in for the PayU checkout UI's FragmentNavigationEvent (SDK not served): a screen the checkout should show next. */
package com.payu.ui.model.models;

import androidx.fragment.app.Fragment;

public class FragmentNavigationEvent {
    public Fragment fragment;
    public boolean addToBackStack = true;
    public String tag;
}
