/*
 * Models the broker form: typed values stay strings, a check yields either a failure holding a set
 * of errors or a success holding the writes, and a sink takes the accepted pair.
 */
package unnamed

// What SocketConnector checks and hands on: the sensor's MQTT broker settings as typed in a form.

/** The broker settings as typed: host, port, user, password and how the link trusts the broker. */
data class ConnectionParams(
    @JvmField val host: String = "",
    @JvmField val port: String = "",
    @JvmField val username: String = "",
    @JvmField val password: String = "",
    @JvmField val tls: EnumByName = EnumByName.PublicCa,
)

/** What is wrong with typed settings. */
enum class ValidationError { HostMissing, HostInvalid, PortInvalid }

/** Settings that failed their check, with each error found. */
class ValidationFailure(@JvmField val errors: Set<ValidationError>)

/** Settings that passed their check, as the writes that send them to the sensor. */
class ValidationSuccess(@JvmField val request: SubscriptionProvider)

/** Takes checked settings and the writes that send them. */
fun interface ConnectionSink {
    /**
     * Because this is a fun interface, a Kotlin lambda taking the params and the request can stand
     * in for it.
     */
    fun submit(params: ConnectionParams, request: SubscriptionProvider)
}

/**
 * Port 0 lies outside the range.
 */
object ConnectionValidation {
    /** The TCP ports a broker may listen on. */
    @JvmField val PORT_RANGE = IntSpan(1, 65535, 1)
}
