/*
 * Writes the description straight into the receiver's field, replacing any earlier value.
 */
package unnamed;

/** Setters of semantics properties. */
public abstract class SemanticsHelpers {
    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        receiver.contentDescription = description;
    }
}
