package unnamed;

/** A type that marks its implementers and adds no members. */
public interface MarkerInterface {
}
