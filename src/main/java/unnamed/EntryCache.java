/*
 * Maps EntryKey instances to ValueHolder2 values in a LinkedHashMap that keeps insertion order for
 * mode 1 and access order otherwise. Callers create entries lazily, remove one by key, or remove
 * all entries carrying a tag.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EntryCache {
    public final LinkedHashMap entries;

    public EntryCache(int mode) {
        switch (mode) {
            case 1:
                this.entries = new LinkedHashMap<>();
                return;
            default:
                // iteration follows access order
                this.entries = new LinkedHashMap<>(0, 0.75f, true);
                return;
        }
    }

    public ValueHolder2 getOrCreate(EntryKey instanceId) {
        // In access-order mode this get also moves a found entry to the end of the iteration
        // order.
        ValueHolder2 exists = (ValueHolder2) this.entries.get(instanceId);
        if (exists == null) {
            exists = new ValueHolder2(instanceId);
            this.entries.put(instanceId, exists);
        }
        return exists;
    }

    public List removeByTag(String tag) {
        tag.getClass();
        // Matches are gathered into a separate map first, because removing from entries while
        // iterating its entry set would throw ConcurrentModificationException.
        LinkedHashMap violatingEntries = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            if (!UiHelpers.safeEquals(((EntryKey) entry.getKey()).tag, tag)) continue;
            violatingEntries.put(entry.getKey(), entry.getValue());
        }
        for (EntryKey key : (Set<EntryKey>) violatingEntries.keySet()) {
            this.entries.remove(key);
        }
        // Returns the removed values in their former iteration order, or an empty list when no key
        // has the tag.
        return ListUtil.toList((Iterable) violatingEntries.values());
    }

    public ValueHolder2 removeEntry(EntryKey instanceId) {
        instanceId.getClass();
        return (ValueHolder2) this.entries.remove(instanceId);
    }

}
