package unnamed;

/** The argument type that AccessibilityActionCompat names for setting a selection (id 131072). */
public final class SelectionRangeArgs {
}
