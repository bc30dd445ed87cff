/*
 * Buffers changes to stateSet as put and remove operations and applies them together in flush
 * under the lock, while mapping caches one ValueTransform per key. The constructor registers an
 * ApplyObserver on the Store's shared observer list and keeps its handle in scheduler. clearAll
 * disposes that handle before it empties the queue, the cache and the set.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingChangeTracker extends ChangeTrackerBase {
    public final ObserverHandle scheduler;
    public final SlotGroup mapping;
    public final SlotGroup stateSet;
    public final ArrayList<PendingOp> pendingOps;
    public final NodeList keyedCache;

    public PendingChangeTracker() {
        super(2);
        this.stateSet = SetOperations.create();
        this.pendingOps = new ArrayList<>();
        NodeList emptyList = Placeholders.EMPTY;
        this.keyedCache = new NodeList();
        this.mapping = new SlotGroup();
        // The observer list is replaced under Store.lock, so each registration's read-and-replace
        // of the shared list runs as one step.
        ApplyObserver observer = new ApplyObserver(0, this);
        Store.advance(Store.current);
        synchronized (Store.lock) {
            Store.observers = CollectionsContains.plus(Store.observers, observer);
        }
        this.scheduler = new ObserverHandle(13, observer);
    }

    @Override
    public final void clearAll() {
        this.scheduler.dispose();
        this.pendingOps.clear();
        this.mapping.clear();
        synchronized (lock) {
            this.stateSet.clear();
        }
    }

    @Override
    public final void dispatch(TrackedEntry entry) {
        // The entry's cached transform is dropped first, then a removal is queued and applied at
        // once.
        this.mapping.remove(entry);
        enqueueAdd(entry);
        flush();
    }

    @Override
    public final void enqueueAdd(TrackedKey key) {
        // Queues a RemoveOp for the key; stateSet does not change until flush runs.
        this.pendingOps.add(new RemoveOp(key));
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            ArrayList<PendingOp> arrayList = this.pendingOps;
            int size = arrayList.size();
            // Operations apply in queue order, so a put followed by a removal of the same key
            // leaves the key removed. Any other op type throws NoBranchException.
            for (int i = 0; i < size; i++) {
                PendingOp op = arrayList.get(i);
                if (op instanceof PutOp) {
                    SetOperations.put(this.stateSet, ((PutOp) op).key, ((PutOp) op).value);
                } else if (op instanceof RemoveOp) {
                    SetOperations.remove(this.stateSet, ((RemoveOp) op).key);
                } else {
                    throw new NoBranchException();
                }
            }
        }
        this.pendingOps.clear();
    }

    @Override
    public final ValueTransform getOrCreate(TrackedKey key) {
        SlotGroup slotGroup = this.mapping;
        ValueTransform valueTransform = (ValueTransform) slotGroup.get(key);
        if (valueTransform == null) {
            valueTransform = new TrackerCallback(1, this, key);
            int index = slotGroup.findIndex(key);
            // A negative index encodes the free slot to insert into
            if (index < 0) {
                // The complement turns the encoded value back into a slot index; for example, -4
                // becomes 3.
                index ^= -1;
            }
            Object[] values = slotGroup.values;
            Object previous = values[index];
            slotGroup.keys[index] = key;
            values[index] = valueTransform;
        }
        return valueTransform;
    }
}
