package unnamed

/** A priority given as text that is not a known level. */
data class CustomPriority(val text: String) : PriorityLevel
