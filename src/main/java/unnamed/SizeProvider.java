/*
 * Fills in default bounds chosen by a bit mask, then packs them through SizeConstraints.of.
 */
package unnamed;

/** Builds packed constraints where some arguments take their defaults. */
public abstract class SizeProvider {
    /**
     * The constraints minWidth..maxWidth by minHeight..maxHeight (SizeConstraints.of); each set bit of
     * mask (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) takes that argument's default instead:
     * 0 for a minimum, unbounded for a maximum.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // For example, create(10, 200, 7, 9, 12) has bits 4 and 8 set, so it packs 10, 200, 0 and
        // Integer.MAX_VALUE, and the last becomes the unbounded marker.
        return SizeConstraints.of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
