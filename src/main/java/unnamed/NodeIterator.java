package unnamed;

import java.util.Iterator;

/**
 * Iterator walking nodes from a start toward an end through left or right links, and staying valid
 * when nodes are removed.
 */
public final class NodeIterator extends NodeCursor implements Iterator {
    public final int direction;
    public Node end;
    public Node cursor;

    public NodeIterator(Node node, Node stop, int step) {
        super();
        this.direction = step;
        this.end = stop;
        this.cursor = node;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        // Removing the sole remaining node ends iteration.
        if (this.end == node && node == this.cursor) {
            this.cursor = null;
            this.end = null;
        }
        if (this.end == node) {
            // Moves the end one step back, against the walking direction, so it stays reachable.
            this.end = switch (this.direction) {
                case 0 -> node.right;
                default -> node.left;
            };
        }
        if (this.cursor == node) {
            // Cursor skips past a removed node; if it was the end, iteration stops.
            this.cursor = (this.cursor == this.end || this.end == null) ? null : step(this.cursor);
        }
    }

    public final Node step(Node node) {
        return switch (this.direction) {
            // Direction 0 walks left; any other value walks right.
            case 0 -> node.left;
            default -> node.right;
        };
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Node node = this.cursor;
        // The end node is returned and then iteration stops; a null end also stops after one node.
        Node cursor = (node == this.end || this.end == null) ? null : step(node);
        this.cursor = cursor;
        return node;
    }
}
