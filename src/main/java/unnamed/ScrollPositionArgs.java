package unnamed;

/** The argument type that AccessibilityActionCompat names for scrolling to a row and column. */
public final class ScrollPositionArgs {
}
