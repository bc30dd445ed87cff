package unnamed;

/** The state of a load: not loaded, loading, loaded, empty, or failed (FailedResult2). */
public interface LoadResult {
}
