package unnamed;

import java.util.Iterator;

/**
 * Iterator walking nodes from a start toward an end through next or prev links, and staying valid
 * when nodes are removed.
 */
public final class NodeIterator extends NodeRemovalObserver implements Iterator {
    public final int direction;
    public LinkedEntry end;
    public LinkedEntry cursor;

    public NodeIterator(LinkedEntry node, LinkedEntry stop, int step) {
        super();
        this.direction = step;
        this.end = stop;
        this.cursor = node;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry node) {
        // Removing the sole remaining node ends iteration.
        if (this.end == node && node == this.cursor) {
            this.cursor = null;
            this.end = null;
        }
        if (this.end == node) {
            // Moves the end one step back, against the walking direction, so it stays reachable.
            this.end = switch (this.direction) {
                case 0 -> node.prev;
                default -> node.next;
            };
        }
        if (this.cursor == node) {
            // Cursor skips past a removed node; if it was the end, iteration stops.
            this.cursor = (this.cursor == this.end || this.end == null) ? null : step(this.cursor);
        }
    }

    public final LinkedEntry step(LinkedEntry node) {
        return switch (this.direction) {
            // Direction 0 walks next links; any other value walks prev links.
            case 0 -> node.next;
            default -> node.prev;
        };
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        LinkedEntry node = this.cursor;
        // The end node is returned and then iteration stops; a null end also stops after one node.
        LinkedEntry cursor = (node == this.end || this.end == null) ? null : step(node);
        this.cursor = cursor;
        return node;
    }
}
