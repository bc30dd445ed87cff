package unnamed;

/**
 * A node that a BaseTransform takes in: a source itself, or one wrapped as an AlternateNode.
 */
public interface SourceNode {
}
