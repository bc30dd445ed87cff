package unnamed;

/** Where a composition's saveable values are kept across recreation. */
public interface SaveableRegistry {
}
