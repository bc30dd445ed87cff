/*
 * A value type whose equality, hash and text all derive from recipientUserId alone, so two routes
 * to one user are interchangeable as keys.
 */
package unnamed;

/** A push payload that names only its recipient user. */
public final class RecipientRoute extends Route {
    public final String recipientUserId;

    public RecipientRoute(String recipientUserId) {
        // getClass throws NullPointerException on a null id, so the field is never null and equals
        // and hashCode call it without a check.
        recipientUserId.getClass();
        this.recipientUserId = recipientUserId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RecipientRoute && recipientUserId.equals(((RecipientRoute) other).recipientUserId);
    }

    @Override
    public final int hashCode() {
        return recipientUserId.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipientRoute(recipientUserId=" + recipientUserId + ")";
    }
}
