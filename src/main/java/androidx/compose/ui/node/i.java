package androidx.compose.ui.node;

/**
 * Adds kotlin.jvm.functions.c to f; concrete subclasses must implement its members.
 */
public abstract class i extends f implements kotlin.jvm.functions.c {
}
