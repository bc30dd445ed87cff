/*
 * Slot-table operation that moves a SlotTableWriter's group and slot cursors back to the start and
 * clears nodeCount; DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ResetOp extends SlotOperation {
    public static final ResetOp DEFAULT;

    @Override
    public final void execute(final OperationArguments arguments, final NodeApplier applier, final SlotTableWriter courseSettings, final RememberTracker rememberTracker, final OperationContext context) {
        // A nonzero insertDepth means an insert is open, and a reset at that point is reported
        // through RuntimeErrors.raise.
        if (courseSettings.insertDepth != 0) {
            RuntimeErrors.raise("Cannot reset when inserting");
        }
        courseSettings.recalculate();
        courseSettings.groupStart = 0;
        // For example, capacity 32 with gapLength 8 gives groupEnd 24.
        courseSettings.groupEnd = courseSettings.capacity() - courseSettings.gapLength;
        courseSettings.slotStart = 0;
        courseSettings.slotEnd = 0;
        courseSettings.nodeCount = 0;
    }

    static {
        DEFAULT = new ResetOp(0, 0, 3);
    }

    public ResetOp(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
