/*
 * One static StateCache, created at class load, whose local default is null.
 */
package unnamed;

/** The cache that the app's compositions share. */
public abstract class StateCaches {
    public static final StateCache shared = new StateCache();
}
