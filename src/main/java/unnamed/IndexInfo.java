/*
 * Wraps a possibly null number; displayText rounds half up with Math.round, so 2.5 shows 3 and
 * -2.5 shows -2.
 */
package unnamed;

/** An air index value, null where there is none. */
public final class IndexInfo {
    public final Number value;

    public IndexInfo(Number value) {
        this.value = value;
    }

    /** The value as a whole number, or "--" without one. */
    public String displayText() {
        return value == null ? "--" : String.valueOf(Math.round(value.doubleValue()));
    }

    public Number numericValue() {
        return value;
    }
}
