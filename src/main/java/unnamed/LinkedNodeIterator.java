package unnamed;

import java.util.Iterator;

/**
 * Iterator over a LinkedNodeMap that stays valid when the node it stands on is removed.
 */
public final class LinkedNodeIterator extends NodeRemovalObserver implements Iterator {
    public boolean atStart;
    public LinkedNode current;
    public final LinkedNodeMap head;

    public LinkedNodeIterator(final LinkedNodeMap head) {
        this.head = head;
        this.atStart = true;
    }

    @Override
    public void onNodeRemoved(final LinkedNode node) {
        // Stepping back to the previous node lets the next call continue from its successor; with
        // no previous node the iterator restarts from the head.
        if (node == this.current) {
            this.current = this.current.previous;
            this.atStart = (this.current == null);
        }
    }

    @Override
    public boolean hasNext() {
        if (this.atStart) {
            if (this.head.first == null) {
                return false;
            }
        }
        else {
            final LinkedNode current = this.current;
            // A null current after the start means iteration is finished.
            if (current == null || current.next == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.head.first;
        }
        else {
            final LinkedNode current = this.current;
            LinkedNode next;
            if (current != null) {
                next = current.next;
            }
            else {
                next = null;
            }
            this.current = next;
        }
        // Returns null when stepped past the end, not NoSuchElementException.
        return this.current;
    }
}
