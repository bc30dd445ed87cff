package unnamed;

/** What an iteration over a CountedSource reports to. */
public interface IterationOwner {
}
