package unnamed;

/** Predicates on modifier elements. */
public abstract class ModifierPredicates {
    /** Holds for an element that needs no composition to be made. */
    public static final ValueTransform notComposed = element -> !(element instanceof ComposedModifier);
}
