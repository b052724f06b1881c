/*
 * Named option pairing a non-empty key string with a default value and an updater l. Identity
 * comes from the key alone, and d lazily caches the key's UTF-8 bytes, filled in by n when
 * digesting.
 */
package com.bumptech.glide.load;

import android.text.TextUtils;

public final class m {
    public static final androidx.cardview.widget.a e = new androidx.cardview.widget.a(0, 0);
    public final Object a_2;
    /**
     * Null until first digested. It is volatile so other threads see the filled array.
     */
    public volatile byte[] d;
    public final String c;
    public final l b;

    /**
     * Every option built here shares the updater e.
     */
    public static m a(Object defaultValue, String key) {
        return new m(key, defaultValue, e);
    }

    public m(String key, Object defaultValue, l updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.c = key;
        this.a_2 = defaultValue;
        this.b = updater;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the default and the updater. Two options with the same key are
        // interchangeable as map keys.
        return (obj instanceof m) && this.c.equals(((m) obj).c);
    }

    @Override
    public final int hashCode() {
        return this.c.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Option{key='");
        return stringBuilder.append(this.c).append("'}").toString();
    }
}
