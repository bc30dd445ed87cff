package unnamed;

/** The argument type that AccessibilityActionCompat names for setting a text (id 2097152). */
public final class TextContentArgs {
}
