/*
 * Each state exposes only its key, which ActionStateParser compares against trimmed wire text.
 */
package unnamed;

/** The state of an episode's action (none, recommended, awaiting, observed, ineffective, unknown), named by its wire key. */
public interface ActionState {
    String getKey();
}
