/*
 * A DataAge in one unit, made from a unit and an amount.
 */
package unnamed;

/** An age as a whole amount of its largest fitting unit, e.g. 5 minutes (a DataAge). */
public final class ParticleAge extends DataAge {
    public ParticleAge(AgeUnit unit, long amount) {
        super(unit, amount);
    }
}
