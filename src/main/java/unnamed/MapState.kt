package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/** Stored preferences as a map; its flag is set once they may no longer be edited. */
class MapState(private val entries: MutableMap<Any?, Any?>, frozen: Boolean) {
    val flagHolder: Lazy<AtomicBoolean> = lazyOf(AtomicBoolean(frozen))

    fun asMap(): Map<Any?, Any?> = Collections.unmodifiableMap(entries)
}
