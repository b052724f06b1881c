/*
 * OnSuccessListener that passes a Task result on to the object stored in target; the stored kind
 * would choose the behaviour, but every kind takes the single default branch.
 */
package androidx.core.app;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The app's own success listener, kept under the name its caller uses. Kind 23 hands the result
 * of a Task (LoginActivity: the Firebase Messaging device token) to the function it wraps. The
 * Cashfree checkout's kinds only carry their owner in target and are never called as listeners:
 * 4, 5 and 6 the bank sheet, the quick checkout sheet and the UPI apps sheet that their list
 * adapters reach back to, 2 the analytics executor of AnalyticsReporter.
 */
public final class h implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public h(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            // For any kind registered as a listener, target must be a Function1, or the cast fails
            // with ClassCastException; whatever the function returns is discarded.
            default:
                ((Function1<Object, ?>) this.target).invoke(result);
                return;
        }
    }
}
