/*
 * Abstract type whose one method, a, yields an androidx.compose.runtime.collection.a.
 */
package androidx.compose.ui.node;

public abstract class d {
    public abstract androidx.compose.runtime.collection.a a();
}
