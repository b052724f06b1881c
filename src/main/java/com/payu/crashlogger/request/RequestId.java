/*
 * Identifier backed by a random UUID made at construction. Equality needs the same class and an
 * equal UUID, and toString gives the UUID text with its hyphens removed.
 */
package com.payu.crashlogger.request;

import java.util.UUID;

import com.cashfree.pg.network.NetworkUtils;

public final class RequestId {
    public final UUID value;

    static {
        new UUID(0L, 0L);
    }

    public RequestId() {
        UUID randomUUID = UUID.randomUUID();
        this.value = randomUUID;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !NetworkUtils.g(RequestId.class, obj.getClass())) {
            return false;
        }
        return this.value.compareTo(((RequestId) obj).value) == 0;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        String uuid = this.value.toString();
        // The 36-character UUID text has four hyphens, so the result is 32 hex digits.
        return kotlin.text.StringsKt.replace(uuid, "-", "", false);
    }
}
