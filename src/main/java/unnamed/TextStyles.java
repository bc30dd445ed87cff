/*
 * Inherits TextStyleFactory's constants and adds the weight aliases medium and LABEL, plus a
 * reference to ContextCache.Companion.
 */
package unnamed;

/** Text styles under the class name some screens call them by (see TextStyleFactory). */
public abstract class TextStyles extends TextStyleFactory {
    public static final FontWeight medium = FontWeight.Medium;
    public static final FontWeight LABEL = FontWeight.SemiBold;
    /** The Bluetooth pairings store's factory (DispatchLambda 16): the one store a process. */
    public static final ContextCache.Companion factory = ContextCache.Companion;
}
