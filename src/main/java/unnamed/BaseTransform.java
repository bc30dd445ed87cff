/*
 * Subclasses keep a TransformConfig from construction and turn each SourceNode into a
 * DependencyNode in transform.
 */
package unnamed;

/**
 * A transform of a source node into a dependency node, made with its configuration (AlternatingTransform).
 */
public abstract class BaseTransform {
    public final TransformConfig config;

    public BaseTransform(TransformConfig config) {
        this.config = config;
    }

    public abstract DependencyNode transform(SourceNode source);
}
