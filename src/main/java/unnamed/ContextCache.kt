package unnamed

import android.content.Context

/**
 * One per process, made from the application context (moved out of WindowBoundsProvider.getSingleton).
 * The first commit types it as the ForecastSource that the pairing code reads (TimestampedCallback);
 * that code (DispatchLambda) is not in the build yet, so it keeps only the context.
 */
class ContextCache(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Volatile
        var cachedInstance: ContextCache? = null
        /**
         * This is double-checked locking on the volatile cachedInstance. The second read inside the
         * lock stops two threads from each creating an instance.
         */
        @JvmStatic
        fun getSingleton(context: Context): ContextCache {
            val cached = cachedInstance
            if (cached != null) {
                return cached
            }
            synchronized(this) {
                val current = cachedInstance
                if (current != null) {
                    return current
                }
                // The application context is stored so the cached instance does not hold on to the
                // caller's context.
                val created = ContextCache(context.applicationContext)
                cachedInstance = created
                return created
            }
        }
    }
}
