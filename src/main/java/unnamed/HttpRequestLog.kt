/*
 * Forwards a message at the caller's priority to the map library's Logger under the fixed tag
 * Mbgl-HttpRequest.
 */
package unnamed

import org.maplibre.android.log.Logger

/** The map's HTTP request log line. */
object HttpRequestLog {
    @JvmStatic
    fun logHttpRequest(priority: Int, message: String) {
        Logger.log(priority, "Mbgl-HttpRequest", message)
    }
}
