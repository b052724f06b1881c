package androidx.compose.runtime.snapshots;

import com.utility.bill.pay.Activity.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's own one-argument function, kept under the name its caller uses. Kind 7 takes the
 * device token for LoginActivity: a non-empty token replaces deviceToken, otherwise the "null"
 * default stays and is sent with the login.
 */
public final class a implements Function1<Object, Unit> {
    public final int kind;
    public final Object host;

    public a(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            default:
                LoginActivity loginActivity = (LoginActivity) this.host;
                if (value instanceof String && ((String) value).length() > 0) {
                    loginActivity.deviceToken = (String) value;
                }
                return Unit.INSTANCE;
        }
    }
}
