/*
 * Pairs a route with an intent number and gives the pair value equality: two values are equal only
 * when both the route and the number match. A repeated route under a new number therefore compares
 * unequal, and so counts as a change.
 */
package unnamed;

/**
 * A resolved route with the number of the intent that gave it, so that each new intent is a new
 * value even when its route is the same as before.
 */
public final class RouteValue {
    public final Route route;
    public final int requestId;

    public RouteValue(Route route, int requestId) {
        // Throws NullPointerException at once for a null route, so equals, hashCode and toString
        // can use route without checks.
        route.getClass();
        this.route = route;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RouteValue)) {
            return false;
        }
        RouteValue that = (RouteValue) other;
        return route.equals(that.route) && requestId == that.requestId;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal values share both the route hash and the number, so they land in
        // the same hash bucket.
        return route.hashCode() * 31 + requestId;
    }

    @Override
    public final String toString() {
        return "RouteValue(route=" + route + ", requestId=" + requestId + ")";
    }
}
