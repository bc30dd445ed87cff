/*
 * Holds the boot's active and held counts, each 0 unless its bit in seen is set.
 */
package unnamed;


/** The SituationsBootCounts payload, as its serializer reads and writes it. */
public final class SituationsBootCounts {
    public final int active;
    public final int held;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public SituationsBootCounts(int seen, int active, int held) {
        this.active = (seen & 1) == 0 ? 0 : active;
        this.held = (seen & 2) == 0 ? 0 : held;
    }
}
