/*
 * Doubly linked list of key/value entries with head and tail pointers and a size count. Lookup is
 * a linear scan that compares keys with equals. Each iterator from iterator() is registered in a
 * weak map, so remove can notify the iterators still alive before it unlinks a node. Iterators
 * that have been garbage-collected drop out of that map without any extra step. equals compares
 * entries in list order, and hashCode sums the entry hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable<Map.Entry> {
    public LinkedEntry head;
    public LinkedEntry tail;
    public int size;
    /**
     * Used as a weak set: the keys are iterators and every value is Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();

    public LinkedEntryMap() {
        this.size = 0;
    }

    public LinkedEntry findNode(Object key) {
        LinkedEntry node = head;
        while (node != null) {
            // Each stored key must be non-null, or this call throws; lookup costs O(n) in the list
            // length.
            if (node.key.equals(key)) {
                return node;
            }
            node = node.next;
        }
        return null;
    }

    public Object remove(Object key) {
        LinkedEntry node = findNode(key);

        // A missing key returns null, the same result as a key stored with a null value.
        if (node == null) {
            return null;
        }

        --this.size;

        // Observers are told about the removal before the node is unlinked, while its next and
        // prev links are still intact.
        if (!this.iterators.isEmpty()) {
            for (NodeRemovalObserver i : (Set<NodeRemovalObserver>) this.iterators.keySet()) {
                i.onNodeRemoved(node);
            }
        }

        LinkedEntry nextNode = node.next;
        LinkedEntry prevNode = node.prev;

        if (prevNode != null) {
            prevNode.next = nextNode;
        } else {
            this.head = nextNode;
        }

        // node.next still holds the original successor here, because only prevNode was changed
        // above.
        if (node.next != null) {
            node.next.prev = prevNode;
        } else {
            this.tail = prevNode;
        }

        node.next = null;
        node.prev = null;

        return node.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof LinkedEntryMap)) {
            return false;
        }

        LinkedEntryMap otherMap = (LinkedEntryMap) other;

        if (this.size != otherMap.size) {
            return false;
        }

        Iterator<Map.Entry> thisIt = this.iterator();
        Iterator<Map.Entry> otherIt = otherMap.iterator();

        while (thisIt.hasNext() && otherIt.hasNext()) {
            Map.Entry thisEntry = thisIt.next();
            Object otherEntry = otherIt.next();

            boolean thisNull = thisEntry == null;
            boolean otherNull = otherEntry == null;

            // Two entries match when both are null, or when this entry equals the other one.
            if (!(thisNull && otherNull || !thisNull && thisEntry.equals(otherEntry))) {
                return false;
            }
        }

        // Both iterators must be used up, so a list that is only a prefix of the other doesn't
        // count as equal.
        return !thisIt.hasNext() && !otherIt.hasNext();
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Summing makes the hash independent of order, and equal lists still get equal hashes.
        for (Map.Entry n : this) {
            hash += n.hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        // Every call registers a new iterator, including the calls made by equals, hashCode and
        // toString.
        NodeIterator it = new NodeIterator(head, tail, 0);
        this.iterators.put(it, Boolean.FALSE);
        return it;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();

        result.append("[");
        Iterator<Map.Entry> it = this.iterator();

        while (it.hasNext()) {
            result.append(it.next().toString());
            if (it.hasNext()) {
                result.append(", ");
            }
        }
        result.append("]");

        return result.toString();
    }
}
