/*
 * Stores a type mask and a duration in one Impl made by the constructor; callers read the length
 * back through impl.getDuration(), which returns durationMillis unchanged.
 */
package unnamed;

/** An inset animation: the types it moves and its duration, kept by its impl. */
public final class InsetsAnimation {
    /** What the animation runs on: its type mask and its length in milliseconds. */
    public static final class Impl {
        public final int typeMask;
        public final long durationMillis;

        public Impl(int typeMask, long durationMillis) {
            this.typeMask = typeMask;
            this.durationMillis = durationMillis;
        }

        public long getDuration() {
            return this.durationMillis;
        }
    }

    public final Impl impl;

    /**
     * Neither argument is checked, so a zero or negative duration is kept exactly as given.
     */
    public InsetsAnimation(int typeMask, long durationMillis) {
        this.impl = new Impl(typeMask, durationMillis);
    }
}
