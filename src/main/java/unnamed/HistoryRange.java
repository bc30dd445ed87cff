/*
 * Lists the three history spans, each carrying the query key sent for it, such as 7d for Last7d.
 * ENTRIES keeps them in declaration order, from 24 hours to 30 days.
 */
package unnamed;

/** The spans of reading history that the backend serves, with the key sent as the range query. */
public enum HistoryRange {
    Last24h("24h"),
    Last7d("7d"),
    Last30d("30d");

    public final String key;

    /** The ranges in declaration order (Kotlin's entries). */
    public static final java.util.List<HistoryRange> ENTRIES = java.util.List.of(values());
    /** Kotlin's companion object; its callers only check it. */
    public static final Object Companion = new Object();

    HistoryRange(String key) {
        this.key = key;
    }
}
