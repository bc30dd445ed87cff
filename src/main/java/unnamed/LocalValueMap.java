package unnamed;

/** The composition locals in scope (CompositionContext) under the type name some screens give them. */
public interface LocalValueMap {
}
