package unnamed;

/** The argument type that AccessibilityActionCompat names for moving by a text granularity (ids 256, 512). */
public final class MoveGranularityArgs {
}
