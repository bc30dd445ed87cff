/*
 * A stateless marker, and its private constructor makes INSTANCE the only value, so a reference
 * comparison tells it apart.
 */
package unnamed;

/** The widget's data has no update time. */
public final class UpdatedNever {
    public static final UpdatedNever INSTANCE = new UpdatedNever();

    private UpdatedNever() {
    }
}
