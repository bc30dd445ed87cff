/*
 * Holds one immutable snapshot of an entity search: its items, query, selection, state flags and
 * error. copy$default derives the next snapshot, and equals, hashCode and toString cover all seven
 * fields. The no-argument constructor gives an empty, idle list with every flag false.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A commercial destination's building or room list as its search loads it: the items found, the
 * query they were searched with, the label of the item picked from them (a search may start from
 * it), whether it is loading, loaded and valid, and the failure's message (QueryStateHolder and
 * SwitchContinuation read these).
 */
public final class EntityList {
    public final List items;
    public final String query;
    public final String selection;
    public final boolean loading;
    public final boolean loaded;
    public final boolean valid;
    public final String error;

    /** Not loaded yet. */
    public EntityList() {
        // Starts with no items, an empty query, no selection and no error.
        this(Collections.emptyList(), "", null, false, false, false, null);
    }

    public EntityList(List items, String query, String selection, boolean loading, boolean loaded, boolean valid, String error) {
        this.items = items;
        this.query = query;
        this.selection = selection;
        this.loading = loading;
        this.loaded = loaded;
        this.valid = valid;
        this.error = error;
    }

    /**
     * Each set bit of mask keeps the list's value: 1 the items, 2 the query, 16 whether it is
     * loading, 32 its failure (a replaced one is cleared unless failed); the selection (4) and
     * the loaded and valid flags (8) are always kept.
     */
    public static EntityList copy$default(EntityList list, List items, String query, boolean loading, boolean failed, int mask) {
        // Example: mask 1 with query "b", loading true and failed false keeps the old items, takes
        // "b" and true, and clears the error. Mask 33 with the same arguments keeps both the items
        // and the error.
        return new EntityList((mask & 1) != 0 ? list.items : items, (mask & 2) != 0 ? list.query : query, list.selection,
                (mask & 16) != 0 ? list.loading : loading, list.loaded, list.valid, (mask & 32) != 0 || failed ? list.error : null);
    }

    @Override
    public boolean equals(Object other) {
        // selection and error may be null and compare through Objects.equals. items and query are
        // compared directly.
        return other instanceof EntityList o && items.equals(o.items) && query.equals(o.query) && Objects.equals(selection, o.selection)
                && loading == o.loading && loaded == o.loaded && valid == o.valid && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, query, selection, loading, loaded, valid, error);
    }

    @Override
    public String toString() {
        return "EntityList(items=" + items + ", query=" + query + ", selection=" + selection + ", loading=" + loading + ", loaded=" + loaded
                + ", valid=" + valid + ", error=" + error + ")";
    }
}
