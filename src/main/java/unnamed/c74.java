package unnamed;

import java.time.Instant;

/** The composition's clock under the short name some screens use (see TimeLocals): a, the provided time source, and a(...), its time now. */
public abstract class c74 extends TimeLocals {
    public static final CompositionLocalKey a = LOCAL_TIME_SOURCE;

    public static Instant a(TimeSource source, Object unused, Composer composer, int changed) {
        return currentInstant(source, unused, composer, changed);
    }
}
