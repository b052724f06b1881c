package androidx.compose.ui.node;

/**
 * Adds kotlin.jvm.functions.Function1 to f; concrete subclasses must implement its members.
 */
public abstract class i extends f implements kotlin.jvm.functions.Function1 {
}
