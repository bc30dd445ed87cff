/*
 * Maps the six protocol names OkHttp uses to its Protocol constants by exact string comparison,
 * checked one after another.
 */
package unnamed

import okhttp3.Protocol as HttpProtocol

/** An HTTP protocol from its name. */
object HttpProtocols {
    /**
     * Matching is exact and case-sensitive. Null is returned only if Logger2.illegalArgument
     * returns.
     */
    @JvmStatic
    fun parseProtocol(protocol: String): HttpProtocol? {
        if (protocol == "http/1.0") {
            return HttpProtocol.HTTP_1_0
        }
        if (protocol == "http/1.1") {
            return HttpProtocol.HTTP_1_1
        }
        if (protocol == "h2_prior_knowledge") {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE
        }
        if (protocol == "h2") {
            return HttpProtocol.HTTP_2
        }
        if (protocol == "spdy/3.1") {
            return HttpProtocol.SPDY_3
        }
        if (protocol == "quic") {
            return HttpProtocol.QUIC
        }
        // Any other name, including a different case such as "H2", goes to Logger2.illegalArgument
        // with the name in the message.
        Logger2.illegalArgument("Unexpected protocol: " + protocol)
        return null
    }
}
