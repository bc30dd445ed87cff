/*
 * Holds one constant, STABLE, whose value 0 sets no bits.
 */
package unnamed;

/** The stability bits of the today screen's models: stable, compared through equals. */
public abstract class StableMarker {
    public static final int STABLE = 0;
}
