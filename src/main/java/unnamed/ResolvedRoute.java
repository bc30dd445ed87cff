/*
 * Pairs a route spec with the header map that goes with it.
 */
package unnamed;

import java.util.Map;

public final class ResolvedRoute {
    public final RouteSpec routeSpec;
    public final Map headers;

    public ResolvedRoute(RouteSpec routeSpec, Map headers) {
        this.routeSpec = routeSpec;
        this.headers = headers;
    }
}
