package unnamed;

/** The argument type that AccessibilityActionCompat names for moving a window to a position. */
public final class WindowMoveArgs {
}
