// Stand-in for Guava's ImmutableMap (minified name com.google.common.collect.x) that
// com.google.common.collect.z holds; Guava is not on the app's class path. Called members only.
package com.google.common.collect;

/**
 * Unlike Guava's ImmutableMap, this implements no Map.
 */
public abstract class x {
}
