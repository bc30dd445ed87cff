package unnamed;

/** The state holder of a lazy layout whose nested states a NestedPrefetchController prefetches. */
public interface PrefetchOwner {
}
