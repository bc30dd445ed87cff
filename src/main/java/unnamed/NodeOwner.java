package unnamed;

/** The view that owns a composition's node tree. */
public interface NodeOwner {
}
