/*
 * Slot-table change that removes the last count data slots of the writer's current parent group.
 * It first releases any remembered callbacks or recompose scopes stored in those slots, then moves
 * the writer's current slot back by the number removed.
 */
package unnamed;

public final class IndexedListRemoveOp extends ChangeOperation {
    public static final IndexedListRemoveOp INSTANCE = new IndexedListRemoveOp(1, 0, 2);

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, ErrorContext errorContext) {
        int count = args.getInt(0);
        int parent = writer.parent;
        int slotsStart = writer.slotIndex(writer.groups, writer.groupIndexToAddress(parent));
        int slotsEnd = writer.dataIndex(writer.groups, writer.groupIndexToAddress(parent + 1));
        // Release the values held in the trailing slots before they are removed
        for (int slot = Math.max(slotsStart, slotsEnd - count); slot < slotsEnd; slot++) {
            Object[] slots = writer.slots;
            Object value = slots[writer.dataIndexToDataAddress(slot)];
            if (value instanceof NodeLifecycleCallback) {
                rememberTracker.releasing((NodeLifecycleCallback) value);
            } else if (value instanceof RecomposeScopeRecord) {
                ((RecomposeScopeRecord) value).release();
            }
        }
        if (!(count > 0)) {
            RuntimeChecks.fail("Check failed");
        }
        int currentParent = writer.parent;
        int groupSlotStart = writer.slotIndex(writer.groups, writer.groupIndexToAddress(currentParent));
        int removeStart = writer.dataIndex(writer.groups, writer.groupIndexToAddress(currentParent + 1)) - count;
        if (removeStart < groupSlotStart) {
            RuntimeChecks.fail("Check failed");
        }
        writer.removeSlots(removeStart, count, currentParent);
        // Example: a group whose slots run from 10 to 14 with count 3 removes slots 12 to 14, and
        // a current slot of 14 becomes 11; a current slot before the group is left alone.
        int currentSlot = writer.currentSlot;
        if (currentSlot >= groupSlotStart) {
            writer.currentSlot = currentSlot - count;
        }
    }

    public IndexedListRemoveOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
