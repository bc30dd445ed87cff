package unnamed

/** A store's data as read: the [value] that its collectors receive. */
class SuccessValue(@JvmField val value: Any?)
