/*
 * Holds one string constant in a class that cannot be instantiated.
 */
package unnamed;

/** The semantics key of a text selection handle's place. */
public final class Tags {
    public static final String value = "SelectionHandleInfo";

    private Tags() {
    }
}
