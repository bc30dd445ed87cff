/*
 * Builds a space-separated "name/version" summary from a fixed set at construction. On describe,
 * it appends the entries currently held in an EntryRegistry, reading that registry's set under the
 * set's own lock.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class EntrySummary {
    public final String summary;
    public final EntryRegistry store;

    public EntrySummary(Set set, EntryRegistry store) {
        this.summary = EntrySummary.joinEntries(set);
        this.store = store;
    }

    /**
     * A separator is added only between items, e.g. {a/1, b/2} yields "a/1 b/2" in the set's
     * iteration order; an empty set yields an empty string.
     */
    public static String joinEntries(Set set) {
        Iterator iterator = set.iterator();
        StringBuilder sbuilder = new StringBuilder();
        while (iterator.hasNext()) {
            NameVersion entry = (NameVersion) iterator.next();
            sbuilder.append(entry.name);
            sbuilder.append('/');
            sbuilder.append(entry.version);
            if (!iterator.hasNext())
                continue;
            sbuilder.append(' ');
        }
        return sbuilder.toString();
    }

    public final String describe() {
        EntryRegistry store = this.store;
        Set set;
        synchronized (store.entries) {
            set = Collections.unmodifiableSet(store.entries);
        }
        // With no registry entries the fixed summary is returned unchanged, with no trailing
        // space.
        if (set.isEmpty()) {
            return this.summary;
        }
        StringBuilder sbuilder = new StringBuilder().append(this.summary).append(' ');
        // The set is copied again under the lock before being joined.
        synchronized (store.entries) {
            set = new HashSet(store.entries);
        }
        return sbuilder.append(EntrySummary.joinEntries(set)).toString();
    }
}
