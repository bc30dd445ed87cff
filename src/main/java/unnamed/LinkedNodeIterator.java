/*
 * Walks a LinkedEntryMap from its head along next links and returns each LinkedEntry. atStart
 * means nothing has been returned yet, and current is the entry returned last. When that entry is
 * removed, onNodeRemoved steps current back to its prev, so the walk continues from prev's next
 * link.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over a LinkedEntryMap that stays valid when the node it stands on is removed.
 */
public final class LinkedNodeIterator extends NodeRemovalObserver implements Iterator {
    public boolean atStart;
    public LinkedEntry current;
    public final LinkedEntryMap head;

    public LinkedNodeIterator(final LinkedEntryMap head) {
        this.head = head;
        this.atStart = true;
    }

    @Override
    public void onNodeRemoved(final LinkedEntry node) {
        // If the removed entry had no prev, atStart is set again and the next call restarts from
        // the map's head.
        if (node == this.current) {
            this.current = this.current.prev;
            this.atStart = (this.current == null);
        }
    }

    @Override
    public boolean hasNext() {
        if (this.atStart) {
            if (this.head.head == null) {
                return false;
            }
        }
        else {
            final LinkedEntry current = this.current;
            if (current == null || current.next == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Past the end this returns null rather than throwing, so callers must check hasNext first.
     */
    @Override
    public Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.head.head;
        }
        else {
            final LinkedEntry current = this.current;
            LinkedEntry next;
            if (current != null) {
                next = current.next;
            }
            else {
                next = null;
            }
            this.current = next;
        }
        return this.current;
    }
}
