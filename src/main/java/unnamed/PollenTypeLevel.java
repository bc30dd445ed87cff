/*
 * Pairs a PollenType with its PollenLevel; both fields are final and set only by the constructor.
 */
package unnamed;

/** The level of one pollen type. */
public final class PollenTypeLevel {
    public final PollenType type;
    public final PollenLevel level;

    public PollenTypeLevel(PollenType type, PollenLevel level) {
        this.type = type;
        this.level = level;
    }
}
