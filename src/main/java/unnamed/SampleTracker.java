/*
 * A fixed ring buffer of 20 slots. Method a writes at the slot after index and wraps at 20, and
 * count grows to 20 and then stays, so count tells how many slots hold real samples.
 */
package unnamed;

/**
 * The samples of one axis of a pointer's movement (TokenRecord.addSample feeds x and y to one
 * each): the newest 20 values with their times, oldest overwritten first.
 */
public final class SampleTracker {
    public final float[] values = new float[20];
    public final long[] times = new long[20];
    /** The slot of the newest sample; -1 before the first. */
    public int index = -1;
    public int count;

    /** Records value at time. */
    public void a(float value, long time) {
        // Example: after 21 samples, index is 0 and holds the 21st sample over the first one,
        // while count stays 20.
        index = (index + 1) % values.length;
        values[index] = value;
        times[index] = time;
        if (count < values.length) {
            count++;
        }
    }
}
