/*
 * Holds one int, fixed at construction.
 */
package unnamed;

/** An episode observation's id, written on the wire as a bare int. */
public final class EpisodeObservationId {
    public final int value;

    public EpisodeObservationId(int value) {
        this.value = value;
    }
}
