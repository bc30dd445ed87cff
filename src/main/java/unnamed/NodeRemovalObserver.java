/*
 * An abstract callback with a single hook that receives each LinkedEntry as it is removed.
 */
package unnamed;

/** Told by a LinkedEntryMap of each entry it removes, before the entry is unlinked. */
public abstract class NodeRemovalObserver {
    public abstract void onNodeRemoved(LinkedEntry node);
}
