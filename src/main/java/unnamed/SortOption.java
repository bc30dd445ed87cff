package unnamed;

/** A sort option named by a stable key. */
public interface SortOption {
    String key();
}
