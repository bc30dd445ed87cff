/*
 * One shared instance, EMPTY, stands for having no destination, and toDeepLink writes no link for
 * it.
 */
package unnamed;

/** No route: the app opens on its start screen. */
public final class RouteEmpty extends Route {
    public static final RouteEmpty EMPTY = new RouteEmpty();

    private RouteEmpty() {
    }

    @Override
    public final String toString() {
        return "RouteEmpty";
    }
}
