package unnamed;

/** A counter object that a composition local hands out when none is provided. */
public final class Counter {
}
