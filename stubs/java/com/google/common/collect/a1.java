// Stand-in for Guava's UnmodifiableIterator (minified name com.google.common.collect.a1) that
// com.google.common.collect.y0 returns; Guava is not on the app's class path. Called members only.
package com.google.common.collect;

/**
 * Unlike Guava's UnmodifiableIterator, this implements no Iterator.
 */
public abstract class a1 {
}
