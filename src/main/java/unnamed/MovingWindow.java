/*
 * Pairs a nine-slot RingBuffer with a count that starts at 0 and a last index that starts at -1.
 */
package unnamed;

public final class MovingWindow {
    public final RingBuffer window = new RingBuffer(9);
    public long count = 0;
    public long lastIndex = -1;
}
