package unnamed;

/** The timings an entry can ease by. */
public final class Timing {
    /** The default: linear, progress equal to the elapsed fraction. */
    public static final EasingCurve DEFAULT = fraction -> fraction;
}
