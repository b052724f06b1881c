/*
 * Holds option values keyed by m in a CachedHashCodeArrayMap. b feeds every entry into a digest
 * through each option's own updater, and c looks a value up or falls back to the option's default.
 * equals and hashCode follow the map's contents.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public final class n implements k {
    public final com.bumptech.glide.util.CachedHashCodeArrayMap b = new com.bumptech.glide.util.CachedHashCodeArrayMap();

    @Override
    public final void b(MessageDigest messageDigest) {
        androidx.collection.SimpleArrayMap values = this.b;
        for (int i = 0; i < values.size(); i++) {
            m option = (m) values.keyAt(i);
            Object value = this.b.valueAt(i);
            l updater = option.b;
            // If two threads race here, each computes the same bytes from the same key, so either
            // write is fine.
            if (option.d == null) {
                option.d = option.c.getBytes(k.a_2);
            }
            byte[] keyBytes = option.d;
            updater.d(keyBytes, value, messageDigest);
        }
    }

    public final Object c(m option) {
        androidx.collection.SimpleArrayMap values = this.b;
        // containsKey separates an absent option from one stored as null. A stored null returns
        // null, not the default a_2.
        return values.containsKey(option) ? values.getOrDefault(option, null) : option.a_2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another n can be equal, and only when both maps hold equal entries.
        if (obj instanceof n) {
            return this.b.equals(((n) obj).b);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Options{values=");
        stringBuilder.append(this.b);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
