/*
 * Change operation that inserts each element of a list through the applier, at consecutive indices
 * starting from the value held in an IntRef.
 */
package unnamed;

import java.util.List;

public final class IndexedListWriteOp extends ChangeOperation {
    public static final IndexedListWriteOp INSTANCE = new IndexedListWriteOp(0, 2, 1);

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, ErrorContext errorContext) {
        int start = ((IntRef) args.getObject(0)).element;
        List list = (List) args.getObject(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            int index = start + i;
            // Each element is passed to insertBottomUp and then to insertTopDown at the same
            // index; an empty list does nothing.
            applier.insertBottomUp(index, obj);
            applier.insertTopDown(index, obj);
        }
    }

    public IndexedListWriteOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
