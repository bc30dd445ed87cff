/*
 * Both setters overwrite what the receiver held. d goes through SemanticsHelpers, while j writes
 * the state description field directly.
 */
package unnamed;

/**
 * Setters of a node's semantics under the screens' short names: d its content description, j its
 * state description.
 */
public abstract class SemanticsSetters {
    public static void d(SemanticsReceiver receiver, String description) {
        SemanticsHelpers.setContentDescription(receiver, description);
    }

    public static void j(SemanticsReceiver receiver, String stateDescription) {
        receiver.stateDescription = stateDescription;
    }
}
