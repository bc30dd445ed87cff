/*
 * Extends EnvState with a single string accessor.
 */
package unnamed;

/**
 * A leak check's status, named by a stable key (such as Detected).
 */
public interface LeakStatus extends EnvState {
    String getKey();
}
