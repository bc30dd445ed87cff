/*
 * Stateless Event singleton: any HomeLocation equals any other, the hash is a fixed constant, and
 * toString gives the class name.
 */
package unnamed;

public final class HomeLocation extends Event {
    public static final HomeLocation INSTANCE = new HomeLocation();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HomeLocation);
    }

    @Override
    public final int hashCode() {
        return 1676579127;
    }

    @Override
    public final String toString() {
        return "HomeLocation";
    }
}
