package unnamed;

/** The context that an iteration over a CountedSource runs in. */
public interface IterationContext {
}
