// Stand-in for Guava's AbstractMultimap (minified name com.google.common.collect.c) that
// com.google.common.collect.z extends; Guava is not on the app's class path. Called members only.
package com.google.common.collect;

/**
 * Unlike Guava's AbstractMultimap, this implements no Multimap.
 */
public abstract class c {
}
