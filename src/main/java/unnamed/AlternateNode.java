/*
 * Wraps one SourceNode to mark it as an alternate; the wrapper only holds it and adds no
 * behaviour.
 */
package unnamed;

/**
 * A source node wrapped as the alternate of itself (every second call of an AlternatingTransform).
 */
public final class AlternateNode implements SourceNode {
    public final SourceNode source;

    public AlternateNode(SourceNode source) {
        this.source = source;
    }
}
