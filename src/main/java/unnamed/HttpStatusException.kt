package unnamed

import java.io.IOException

/** A backend answer with a status other than 2xx. */
open class HttpStatusException(@JvmField val code: Int, message: String?) : IOException(message)
