/*
 * Stand-in for in.aabhasjindal.otptextview.OtpTextView (Aabhas Jindal's OtpView, not served by the
 * registries): a six-digit OTP input, here one number-only EditText inside a LinearLayout, with the
 * members the app calls (getOtp, setOTP).
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class OtpTextView extends LinearLayout {
    private static final int OTP_LENGTH = 6;

    private final EditText otpInput;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        otpInput = new EditText(context);
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length is fixed at six here, while the library takes it from the view's XML length
        // attribute, which this stub never reads.
        otpInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(OTP_LENGTH)});
        otpInput.setEms(OTP_LENGTH);
        addView(otpInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The digits typed so far (at most six). */
    public String getOtp() {
        return otpInput.getText().toString();
    }

    /** Replaces the typed digits; "" clears the input. */
    public void setOTP(String otp) {
        otpInput.setText(otp == null ? "" : otp);
    }
}
