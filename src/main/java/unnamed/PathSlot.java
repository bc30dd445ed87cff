package unnamed;

/** One of the 32 path slots that BackgroundTintHelper's first constructor keeps in an array. */
public final class PathSlot {
}
