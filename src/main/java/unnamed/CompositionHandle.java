package unnamed;

/** A composition that a slot table belongs to. */
public interface CompositionHandle {
}
