/*
 * getKey forwards to key, so implementers supply key alone.
 */
package unnamed;

/** A sort option named by a stable key. */
public interface SortOption extends ActionState {
    String key();

    @Override
    default String getKey() {
        return key();
    }
}
