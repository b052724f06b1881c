// Stand-in for PayU CheckoutPro's CheckoutActivity, whose collapsing-header views
// android.support.v4.os.d action 8 reads: b_2 toolbar layout, c_2 icon, d_2 title, e_2 title text,
// f_2 logo, h_2 extra view, i_2 icon base size, C list. Called members only.
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class CheckoutActivity extends AppCompatActivity {
    public CollapsingToolbarLayout b_2;
    public View c_2;
    public TextView d_2;
    public String e_2;
    public View f_2;
    public View h_2;
    public float i_2;
    public List C;
}
