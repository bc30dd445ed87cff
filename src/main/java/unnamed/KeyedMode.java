/*
 * getKey defaults to key(), so implementers need to supply only key().
 */
package unnamed;

/** A mode named by a stable key. */
public interface KeyedMode extends EnvState, ActionState {
    String key();

    @Override
    default String getKey() {
        return key();
    }
}
