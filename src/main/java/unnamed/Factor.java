package unnamed;

import java.time.Instant;
import java.util.ArrayList;

/** A factor of the air window forecast and the periods in which it applies. */
public final class Factor {
    public final String key;
    public final ArrayList periods;

    public Factor(String key, ArrayList periods) {
        this.key = key;
        this.periods = periods;
    }

    /** The period that holds the present moment, or null while none does. */
    public FactorPeriod activePeriod() {
        Instant now = Instant.now();
        for (Object period : periods) {
            if (((FactorPeriod) period).contains(now)) {
                return (FactorPeriod) period;
            }
        }
        return null;
    }
}
