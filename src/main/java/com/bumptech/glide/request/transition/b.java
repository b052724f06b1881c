/*
 * Holds one shared NoAnimationFactory instance in a static field.
 */
package com.bumptech.glide.request.transition;

public final class b {
    public static final NoTransition.NoAnimationFactory a = new NoTransition.NoAnimationFactory();
}
