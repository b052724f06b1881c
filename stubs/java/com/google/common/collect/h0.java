// Stand-in for Guava's singleton iterator (minified name com.google.common.collect.h0) that
// com.google.common.collect.y0 creates; Guava is not on the app's class path. Called members only.
package com.google.common.collect;

public final class h0 extends a1 {
    /**
     * Ignores the element, unlike Guava, which yields it once.
     */
    public h0(Object element) {
    }
}
