/*
 * Runs a stored change list as a single operation, reading the list and an optional offset from
 * the argument slots and wrapping the applier and error context before delegating to executeAll.
 */
package unnamed;

public final class CardRenderer extends BaseOperation {
    public static final CardRenderer DEFAULT = new CardRenderer(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        IntBox offset = (IntBox) args.getObject(1);
        // A missing offset box counts as 0. Only a positive offset wraps the applier in an
        // OffsetApplier; 0 or a negative value passes the applier through as given.
        int i = offset != null ? offset.value : 0;
        ((ChangeList) args.getObject(0)).executeAll(i > 0 ? new OffsetApplier(applier, i) : applier, slots, rememberTracker, errorContext != null ? new FirebaseMessagingHelper(errorContext, slots) : null);
    }

    public CardRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
