/*
 * Hands out a new LinePath on every create() call; nothing is cached or shared between calls.
 */
package unnamed;

/** Makes the paths that charts draw. */
public abstract class PathFactory {
    public static LinePath create() {
        return new LinePath();
    }
}
