/*
 * Holds one shared TextStyle built from unspecified sizes and null fields.
 */
package unnamed;

/** The default text style: nothing specified. */
public abstract class EmptyValue {
    public static final TextStyle INSTANCE = new TextStyle(ConstantsSource.Unspecified, TextUnit.UNSPECIFIED, null, null, TextUnit.UNSPECIFIED, 0, TextUnit.UNSPECIFIED);
}
