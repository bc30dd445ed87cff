/*
 * Two compile-time dp constants, in a class that cannot be instantiated.
 */
package unnamed;

/** A card's placeholder line, in dp: f its height, g the space above and below it. */
public final class CardDimensions {
    public static final float f = 14.0f;
    public static final float g = 4.0f;

    private CardDimensions() {
    }
}
