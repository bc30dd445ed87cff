/*
 * Pairs a unit with a whole amount in final fields. The class is open, so subclasses may extend
 * it.
 */
package unnamed;

/** An age as a whole amount of its largest fitting unit, e.g. 5 minutes. */
public class DataAge {
    public final AgeUnit unit;
    public final long amount;

    public DataAge(AgeUnit unit, long amount) {
        this.unit = unit;
        this.amount = amount;
    }
}
