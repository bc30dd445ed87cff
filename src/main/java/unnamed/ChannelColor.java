/*
 * A single colour constant copied from LevelColors.FALLBACK, in a class that cannot be
 * instantiated.
 */
package unnamed;

/** A metric row's colour without a live level: LevelColors' neutral grey. */
public final class ChannelColor {
    public static final long DEFAULT = LevelColors.FALLBACK;

    private ChannelColor() {
    }
}
