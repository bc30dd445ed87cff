/*
 * Constant holder: MAX is fifteen minutes, and the private constructor prevents instances.
 */
package unnamed;

import java.time.Duration;

/** The longest a reading counts as current (the boot's window may shorten it). */
public final class StaleWindow {
    public static final Duration MAX = Duration.ofMinutes(15);

    private StaleWindow() {
    }
}
