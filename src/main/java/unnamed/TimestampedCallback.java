/*
 * Passes the SessionCredentials it receives, together with the current Instant, to the collector's
 * fetchSnapshot, then returns Unit. The kind given at construction selects a switch branch, and
 * each branch makes that same call, so every kind value behaves alike.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;

public final class TimestampedCallback implements ValueTransform {
    public final int kind;
    public final ForecastSource collector;

    public TimestampedCallback(ForecastSource collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public final Object transform(Object value) {
        Unit done = Unit.INSTANCE;
        ForecastSource collector = this.collector;
        // The value is cast before the switch, so a non-null value of another type fails with
        // ClassCastException before fetchSnapshot runs.
        SessionCredentials credentials = (SessionCredentials) value;

        switch (kind) {
            case 0: {
                Instant now = Instant.now();
                now.getClass();
                collector.fetchSnapshot(credentials, now);
                return done;
            }
            default: {
                Instant now = Instant.now();
                now.getClass();
                collector.fetchSnapshot(credentials, now);
                return done;
            }
        }
    }
}
