/*
 * A stateless marker whose private constructor leaves INSTANCE as the only object of this type.
 */
package unnamed;

/** The widget's data was updated less than a minute ago. */
public final class UpdatedJustNow {
    public static final UpdatedJustNow INSTANCE = new UpdatedJustNow();

    private UpdatedJustNow() {
    }
}
