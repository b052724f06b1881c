// Stand-in for Guava's RegularImmutableMap (minified name com.google.common.collect.u0) that
// com.google.common.collect.z takes; Guava is not on the app's class path. Called members only.
package com.google.common.collect;

public abstract class u0 extends x {
}
