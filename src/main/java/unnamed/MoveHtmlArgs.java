package unnamed;

/** The argument type that AccessibilityActionCompat names for moving to an HTML element (ids 1024, 2048). */
public final class MoveHtmlArgs {
}
