// Stand-in for Guava's ImmutableSet (minified name com.google.common.collect.b0) that
// com.google.common.collect.y0 extends; Guava is not on the app's class path. Called members only.
package com.google.common.collect;

/**
 * Unlike Guava's ImmutableSet, this implements no Set.
 */
public abstract class b0 {
}
