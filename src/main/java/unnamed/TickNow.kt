/*
 * Refreshes a Compose state with the clock's current instant, at most once per second, until the
 * calling coroutine is cancelled, the only way this Nothing-returning loop ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay

suspend fun tickNow(clock: TimeSource, interval: Duration, now: MutableState<Instant>): Nothing {
    while (true) {
        now.value = clock.now()
        var millis = interval.toMillis()
        // Intervals under one second are raised to one second. For example, 250 ms becomes 1000
        // ms, and zero or negative intervals cannot spin the loop.
        if (millis < 1000L) {
            millis = 1000L
        }
        delay(millis)
    }
}
