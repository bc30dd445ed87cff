/*
 * A singleton marker with no fields, kept in INSTANCE.
 */
package unnamed;

/** The value of a default kind that has none. */
public final class NoneValue {
    public static final NoneValue INSTANCE = new NoneValue();
}
