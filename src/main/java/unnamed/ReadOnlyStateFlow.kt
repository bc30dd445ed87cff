package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow: the values of [flow], with no way to set them. */
class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
