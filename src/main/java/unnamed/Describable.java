package unnamed;

/** A key that an element of a context is looked up by. */
public interface Describable {
}
