/*
 * Holds cache records in a list and in a keyed store, along with a counter, listener slots and an
 * optional snapshot. getSortedItems sorts the list once, using a comparator built from the given
 * bounds. remove takes a record out of both the list and the store and reports its key to the
 * removal listener. evaluate passes a time range to the snapshot's analysis holder and returns
 * true while no snapshot is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class AnalysisParams {

    public static final WorkerRef ORDER = new WorkerRef(new DividerUpdate(13), new ToggleCallbackLambda(7));

    public final RecordStore store;
    public final AtomicLong counter;
    public ChangeListener listener;
    public ChangeListener removalListener;
    public ChangeListener pendingListener;
    public boolean sorted;
    public final ArrayList items = new ArrayList();
    public final DeferredResult storeHolder;
    public Snapshot snapshot;
    public Settings settings;
    public Resolver resolver;

    /**
     * Reads the lazy holder built from DEFAULT_STORE, not the store field.
     */
    public final RecordStore getStore() {
        return (RecordStore) this.storeHolder.getValue();
    }


    public AnalysisParams(long initialId) {
        RecordStore initial = RecordStoreHolder.DEFAULT_STORE;
        this.store = new RecordStore();
        this.counter = new AtomicLong(initialId);
        RecordStore defaultStore = RecordStoreHolder.DEFAULT_STORE;
        this.storeHolder = ImageComposable.lazy(defaultStore);
    }

    public final boolean evaluate(Bounds bounds, long time1, long time2, IntFactory factory, boolean something) {
        Snapshot capture = this.snapshot;
        if (capture == null) {
            return true;
        }
        AnalysisHolder mag = capture.analysis;
        time1 = mag.toOffset(bounds, time1);
        time2 = mag.toOffset(bounds, time2);
        mag.setEnabled(something);
        return mag.execute(time1, time2, false, factory);
    }

    public final ArrayList getSortedItems(Bounds bounds) {
        boolean sorted = this.sorted;
        ArrayList items = this.items;
        // Bounds count only on the first call; once the flag is set, later calls return the
        // earlier order unchanged.
        if (sorted == false) {
            SwitchLambda2 lambda2 = new SwitchLambda2(17, bounds);
            Sorting.sort(items, new ComparatorAdapter(1, lambda2));
            this.sorted = true;
        }
        return items;
    }


    public final void remove(CacheRecord record) {
        long key = record.key;
        RecordStore store = this.store;

        // Unknown keys cause no change and no notification.
        if (store.contains(key)) {
            ArrayList items = this.items;
            // ArrayList.remove keeps the remaining elements in order, so the sorted flag stays
            // valid.
            items.remove(record);
            store.remove(key);
            ChangeListener removalListener = this.removalListener;
            if (removalListener != null) {
                removalListener.onRemoved(key);
            }
        }
    }
}
