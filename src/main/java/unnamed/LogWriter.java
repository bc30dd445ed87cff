/*
 * Three static setters that write into a SemanticsReceiver: the content description through
 * SemanticsHelpers, the state description as a direct field, and a Disabled entry.
 */
package unnamed;

import kotlin.Unit;

/**
 * Setters of a node's semantics under the names DocumentUpdater calls them by: the first text is what the
 * node is (its content description), the second its state (its state description), and finishing the
 * entry marks the node disabled.
 */
public final class LogWriter {
    /** The semantics key of a disabled node. */
    public static final String DISABLED = "Disabled";

    private LogWriter() {
    }

    public static void setFirst(SemanticsReceiver receiver, String text) {
        SemanticsHelpers.setContentDescription(receiver, text);
    }

    public static void setSecond(SemanticsReceiver receiver, String text) {
        receiver.stateDescription = text;
    }

    public static void finish(SemanticsReceiver receiver) {
        // Unit is stored as the value, so the presence of the Disabled key alone is what marks the
        // node.
        receiver.record(DISABLED, Unit.INSTANCE);
    }
}
