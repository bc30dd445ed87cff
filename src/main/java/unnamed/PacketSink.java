/*
 * Contract for a sink that checks, merges and sends items against a CoordinateHost, with a maximum
 * size and a full check.
 */
package unnamed;

public interface PacketSink {
    boolean canAccept(ModifierNode mouseEvent);

    default boolean matchesAll(ModifierNode mouseEvent) {
        return true;
    }

    boolean tryMerge(Callback callback, CoordinateHost coordinateRanges);

    void send(CoordinateHost coordinateRanges, long j, Callback callback, int i, boolean z);

    int getMaxSize();

    boolean isFull(CoordinateHost coordinateRanges);
}
