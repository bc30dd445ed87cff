/*
 * An immutable pair of a reading's number and its sample count; the count is boxed so it can be
 * null.
 */
package unnamed;

/** A reading's value and how many samples it is made of (null where unknown). */
public final class SignalReading {
    public final Number value;
    public final Integer sampleCount;

    public SignalReading(Number value, Integer sampleCount) {
        this.value = value;
        this.sampleCount = sampleCount;
    }
}
