/*
 * Read-only snapshot nested inside a parent snapshot. Building one enters the parent, and dispose
 * leaves it exactly once, guarded by the disposed flag. Entering or leaving this snapshot directly
 * and writing any record through it throw. withReadObserver builds a new sibling over the same id,
 * invalid set and parent, so that sibling enters the parent too and needs its own dispose.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final ValueTransform readObserver;
    public final Snapshot parent;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, ValueTransform readObserver,
                            Snapshot parent) {
        super(id, invalid);

        this.readObserver = readObserver;
        this.parent = parent;
        // Pairs with parent.leave in dispose; a snapshot that is never disposed keeps the parent
        // entered.
        parent.enter();
    }

    @Override
    public final void enter() {
        RouteUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void leave() {
        RouteUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        Snapshot parent = this.parent;
        if (!this.disposed) {
            // When this snapshot's id differs from the parent's, releaseAbandoned runs before the
            // parent is left.
            if (id != parent.getId()) releaseAbandoned();
            parent.leave();
            this.disposed = true;
            // notifyDisposed runs while holding the global SnapshotKt.lock.
            synchronized (SnapshotKt.lock) {
                notifyDisposed();
            }
        }
    }

    @Override
    public final ValueTransform getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final ValueTransform getWriteObserver() {
        return null;
    }

    @Override
    public final void writeRecord(StateRecord record) {
        CaseDispatcher observer = SnapshotKt.globalWriteObserver;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot withReadObserver(ValueTransform readObserver) {
        // The new observer is merged with the current one through SnapshotKt.readObserverSnapshot,
        // and the id and invalid set are reused unchanged.
        return new ReadOnlySnapshot(
            id, invalid,
            SnapshotKt.readObserverSnapshot(readObserver, this.readObserver, true),
            parent);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void markDirty() {
    }
}
