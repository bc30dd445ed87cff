/*
 * Value object that holds an active episode, a map from string key to a set of dismissed episode
 * ids, and a denied flag. updateDismissed builds a new map with one key's set changed. It copies
 * the map instead of writing to it, then returns a new state made through copy. equals, hashCode
 * and toString all cover the same three fields.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class EpisodeTrackingState {
    public final ActiveEpisode active;
    public final Map<String, Set<EpisodeId>> dismissed;
    public final boolean denied;

    public EpisodeTrackingState(ActiveEpisode active, Map<String, Set<EpisodeId>> dismissed, boolean denied) {
        this.active = active;
        this.dismissed = dismissed;
        this.denied = denied;
    }

    // Copies the state; each set bit in mask keeps the corresponding current value
    public static EpisodeTrackingState copy(EpisodeTrackingState state, ActiveEpisode active, Map dismissed, boolean denied, int mask) {
        if ((mask & 1) != 0) {
            active = state.active;
        }
        if ((mask & 2) != 0) {
            dismissed = state.dismissed;
        }
        boolean newDenied = (mask & 4) != 0 ? state.denied : denied;
        return new EpisodeTrackingState(active, dismissed, newDenied);
    }

    public final EpisodeTrackingState updateDismissed(String key, boolean add, int id) {
        Map dismissed = this.dismissed;
        Set current = (Set) dismissed.get(key);
        // A key with no entry counts as an empty set, so adding an id to it gives a one-element
        // set.
        if (current == null) {
            current = kotlin.collections.EmptySet.INSTANCE;
        }
        LinkedHashSet updated;
        if (add) {
            EpisodeId entry = new EpisodeId(id);
            // Sized for the current ids plus one; LinkedHashSet keeps the existing ids in order
            // with the new id last.
            updated = new LinkedHashSet<>(MapUtils.mapCapacity(current.size() + 1));
            updated.addAll((Collection) current);
            updated.add(entry);
        } else {
            updated = SetUtils.minus(current, new EpisodeId(id));
        }
        Map map;
        // A set that becomes empty removes its key instead of being stored, so this method never
        // leaves a key mapped to an empty set.
        if (updated.isEmpty()) {
            LinkedHashMap mutable = new LinkedHashMap<>(dismissed);
            mutable.remove(key);
            map = MapUtils.toReadOnlyMap(mutable);
        } else if (dismissed.isEmpty()) {
            map = Collections.singletonMap(key, updated);
        } else {
            AbstractMap mutable = new LinkedHashMap<>(dismissed);
            mutable.put(key, updated);
            map = mutable;
        }
        // Mask 5 sets bits 1 and 4, so active and denied are kept from this state and only the new
        // map is used; the null and false arguments are discarded.
        return copy(this, null, map, false, 5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeTrackingState)) {
            return false;
        }
        EpisodeTrackingState episodeTrackingState = (EpisodeTrackingState) obj;
        return UiHelpers.safeEquals(this.active, episodeTrackingState.active) && UiHelpers.safeEquals(this.dismissed, episodeTrackingState.dismissed) && this.denied == episodeTrackingState.denied;
    }

    @Override
    public final int hashCode() {
        ActiveEpisode active = this.active;
        // Combines active (0 when null), dismissed and denied with the multiplier 31, using the
        // same fields as equals.
        return Boolean.hashCode(this.denied) + ((this.dismissed.hashCode() + ((active == null ? 0 : active.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return HashCombine.finish(new StringBuilder("EpisodeTrackingState(active=").append(this.active).append(", dismissed=").append(this.dismissed)
                .append(", denied="), this.denied, ")");
    }
}
