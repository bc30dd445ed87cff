package unnamed;

/** The scope of a box's content: placing a child in the box by an alignment. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new AlignmentElement((BiasAlignment2D) alignment));
    }
}
