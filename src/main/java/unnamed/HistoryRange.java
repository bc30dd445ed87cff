package unnamed;

/** The spans of reading history that the backend serves, with the key sent as the range query. */
public enum HistoryRange {
    Last24h("24h"),
    Last7d("7d"),
    Last30d("30d");

    public final String key;

    HistoryRange(String key) {
        this.key = key;
    }
}
