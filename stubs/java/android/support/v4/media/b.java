// Stand-in for the PayU custom browser's holder of its UPI wrapper, merged under the minified name
// android.support.v4.media.b (SDK not served): a_2 the app's custom browser callback, b_2 the wrapper,
// c_2 analytics, d_2 the activity, e_2 the custom browser config, f the post-data reader, g the method
// last called on the wrapper. b() builds the wrapper from the optional UPI module, which this app does
// not ship, so b_2 stays null. Called members only.
package android.support.v4.media;

import java.lang.reflect.Method;

public class b {
    public final int kind;
    public Object a_2;
    public Object b_2;
    public Object c_2;
    public Object d_2;
    public Object e_2;
    public Object f;
    public Method g;

    public b(int kind) {
        this.kind = kind;
    }

    public void b() {
        try {
            b_2 = Class.forName("com.payu.upisdk.Upi").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError absent) {
            com.payu.custombrowser.util.BrowserLogger.log("UPI module absent: " + absent);
        }
    }
}
