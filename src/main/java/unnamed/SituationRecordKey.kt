package unnamed

/** A situation record's content, trimmed: records with the same key share one card. */
data class RecordKey(
    @JvmField val itemId: String?,
    @JvmField val note: String?,
    @JvmField val title: String?,
    @JvmField val body: String?,
    @JvmField val severity: String?,
    @JvmField val actions: List<Any?>,
)

/** A record action with its texts trimmed. */
data class NormalizedAction(@JvmField val id: String?, @JvmField val label: String?, @JvmField val detail: String?)
