/*
 * Stateless value: every instance equals every other, so hashCode returns one fixed constant to
 * match.
 */
package unnamed;

public final class ApiEndpoint {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ApiEndpoint);
    }

    public final int hashCode() {
        return 1693518884;
    }

    public final String toString() {
        return "Api(baseUrl=https://api.backend.example)";
    }
}
