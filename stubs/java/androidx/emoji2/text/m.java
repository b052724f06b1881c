/*
 * Stand-in for a Cashfree SDK analytics task (SDK not served) that the minified build filed under
 * androidx.emoji2.text.m: kind 1 would store a crash record in USER_EXCEPTION, then run then.
 * Analytics is not kept here, so it stores nothing and runs then at once.
 */
package androidx.emoji2.text;

import com.cashfree.pg.cf_analytics.crash.UserExceptionRecord;

public final class m implements Runnable {
    public final Object database;
    public final UserExceptionRecord record;
    public final Runnable then;
    public final int kind;

    public m(Object database, UserExceptionRecord record, Runnable then, int kind) {
        this.database = database;
        this.record = record;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (then != null) {
            then.run();
        }
    }
}
