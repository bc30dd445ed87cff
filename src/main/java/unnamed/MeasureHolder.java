/*
 * Wraps Metrics in a public, replaceable field. Each Measure computes its int when value is
 * called, so readers see the current start and end, not a stored number.
 */
package unnamed;

/**
 * Holds the metrics of a measured range: its start and its end, each an int measure read when asked
 * (FloatSupplier reads them as floats, kind 0 the start and any other kind the end).
 */
public final class MeasureHolder {
    /**
     * Mutable: replacing it changes the range that readers see.
     */
    public Metrics metrics;

    public MeasureHolder(Metrics metrics) {
        this.metrics = metrics;
    }

    /** A range's start and end measures. */
    public static final class Metrics {
        public final Measure startValue;
        public final Measure endValue;

        public Metrics(Measure startValue, Measure endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }
    }

    /** One int measure, read when asked. */
    public interface Measure {
        int value();
    }
}
