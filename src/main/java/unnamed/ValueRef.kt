package unnamed

/** A value that a collector keeps between emissions (the last one forwarded, or a failure). */
class ValueRef(@JvmField var value: Any? = null)
