/*
 * Holds a prefetch owner, its list of states and one pending-list slot per state. The two counters
 * start at zero and the enable flag starts false.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {

    public int activeCount;
    public int pendingCount;
    public boolean prefetchEnabled;
    public final PrefetchOwner stateHolder;
    public final List states;
    public final List[] pendingLists;

    public NestedPrefetchController(PrefetchOwner stateHolder, List resolvedStates) {
        this.stateHolder = stateHolder;
        this.states = resolvedStates;
        // The array is sized to the state list. An empty list gives a zero-length array and a
        // warning, but construction still completes.
        this.pendingLists = new List[resolvedStates.size()];
        if (resolvedStates.isEmpty()) {
            String warning = "NestedPrefetchController shouldn't be created with no states";
            Checks.warn(warning);
        }
        return;
    }
}
