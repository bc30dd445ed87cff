package unnamed;

/** The subcompositions of a subcompose layout, once the layout is attached. */
public final class SubcompositionState {
}
