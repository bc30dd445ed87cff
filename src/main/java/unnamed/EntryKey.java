/*
 * Keys an entry by id, range and tag. equals and hashCode both use those three fields.
 */
package unnamed;

/** The key of an EntryCache entry: an id, a history range and a tag; keys with equal fields are equal. */
public final class EntryKey implements HeldValue {
    public final long id;
    public final HistoryRange range;
    public final String tag;

    public EntryKey(long id, HistoryRange range, String tag) {
        this.id = id;
        this.range = range;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        // range compares by reference, while tag goes through UiHelpers.safeEquals.
        return other instanceof EntryKey && id == ((EntryKey) other).id && range == ((EntryKey) other).range
                && UiHelpers.safeEquals(tag, ((EntryKey) other).tag);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals reads, so equal keys hash alike.
        return java.util.Objects.hash(id, range, tag);
    }
}
