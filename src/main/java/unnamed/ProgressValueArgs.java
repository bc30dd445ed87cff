package unnamed;

/** The argument type that AccessibilityActionCompat names for setting a progress value. */
public final class ProgressValueArgs {
}
