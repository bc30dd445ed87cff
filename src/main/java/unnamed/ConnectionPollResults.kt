package unnamed

/** Polling the connection gave nothing new. */
object UnchangedResult

/** The connection now goes through the cloud. */
data class CloudResult(val result: ConnectionResult)

/** A newer trusted or scan cache connection. */
data class UpdatedResult(val result: ConnectionResult)

/** A connection result of an origin that polling has no case for. */
class ResultException(@JvmField val result: ConnectionResult) : IllegalStateException("Unexpected connection result: " + result.origin)
