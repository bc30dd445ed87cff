/*
 * An immutable wrapper that carries one SourceNode in a public final field.
 */
package unnamed;

/**
 * Holds the node a transform gave (the source, or its AlternateNode).
 */
public final class NodeHolder {
    public final SourceNode node;

    public NodeHolder(SourceNode node) {
        this.node = node;
    }
}
