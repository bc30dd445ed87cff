/*
 * Marks RouteArgs as stable by exposing a single zero constant.
 */
package unnamed;

/** RouteArgs is stable: its changes are seen through equals. */
public abstract class RouteArgsStability {
    public static final int STABLE = 0;
}
