/*
 * Wraps a list of values. Equality and hash follow that list, with a null list hashing to 0, and
 * toString prints it inside Exception(...).
 */
package com.payu.crashlogger.request;

import java.util.ArrayList;
import java.util.List;

import com.cashfree.pg.network.NetworkUtils;

public final class ExceptionList {
    public final List values;

    public ExceptionList(ArrayList values) {
        // Keeps the caller's list itself, so later changes to that list show here.
        this.values = values;
    }

    public boolean equals(java.lang.Object obj) {
        return this == obj || ((obj instanceof ExceptionList) && NetworkUtils.g(this.values, ((ExceptionList) obj).values));
    }

    public int hashCode() {
        List list = this.values;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "Exception(values=" + this.values + ")";
    }
}
