/*
 * Caches the result of running block and reruns it only when the cached record stops being valid
 * for the current snapshot. getValue registers this state with the read observer, picks the record
 * for the current snapshot and passes it to g. g either returns that record, optionally
 * re-reporting its stored dependencies, or runs block while collecting what it reads and stores
 * the outcome under the y75.c lock. h does the same lookup without observation, and toString
 * prints only a value that is already valid.
 */
package unnamed;

/**
 * Derived state: a cached value of block, recomputed only when the record is no longer valid for
 * the snapshot. The policy may keep an earlier equal value.
 */
public final class DerivedSnapshotState extends ja5 implements aa5 {
    public final Callable2 block;
    public final e85 policy;
    /**
     * Head of the record chain; every lookup starts from it, and d replaces it.
     */
    public w51 first;

    public DerivedSnapshotState(Callable2 block, e85 policy) {
        this.block = block;
        this.policy = policy;
        // The first record is stamped with the current snapshot's g() and holds no computed value
        // yet.
        first = new w51(y75.j().g());
    }

    /**
     * a returns the head record and d swaps in a new one; the record chain is reached through
     * these two overrides.
     */
    @Override
    public final ka5 a() {
        return first;
    }

    @Override
    public final void d(ka5 record) {
        // getClass() throws for a null record before the cast, so a null head is never stored.
        record.getClass();
        first = (w51) record;
    }

    /**
     * Returns a record whose value holds for snapshot. If record.c accepts it, the given record
     * comes back; otherwise a refreshed or new one does. forceReadObservation only matters on the
     * cache-hit path. Both callers pass the block field as block.
     */
    public final w51 g(w51 record, s75 snapshot, boolean forceReadObservation, Callable2 block) {
        w51 result = record;
        if (record.c(this, snapshot)) {
            // On a cache hit the stored dependencies are reported again to the snapshot's read
            // observer, so a reader still subscribes to what the value depends on.
            if (forceReadObservation) {
                // Each item from a92.i0() gets b() before the replay and a() in the finally block
                // after it, so the calls stay paired even if a report throws.
                ih3 observers = a92.i0();
                Object[] items = observers.f;
                int size = observers.h;
                for (int index = 0; index < size; index++) {
                    ((v72) items[index]).b();
                }
                try {
                    og3 dependencies = record.e;
                    k85 nestingLocal = f85.a;
                    // The nesting holder is read from f85.a and created and stored there on first
                    // use, so later calls see the same counter.
                    qm2 nesting = (qm2) nestingLocal.get();
                    if (nesting == null) {
                        nesting = new qm2();
                        nestingLocal.h(nesting);
                    }
                    int baseLevel = nesting.a;
                    Object[] keys = dependencies.b;
                    int[] levels = dependencies.c;
                    long[] metadata = dependencies.a;
                    // For example, a metadata array of length 3 gives lastGroup 1, so groups 0 and
                    // 1 are scanned; an array of length 1 gives -1, and nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the control bytes, eight slots per group, visiting only occupied slots
                        while (true) {
                            long slots = metadata[group];
                            // The constant equals 0x8080808080808080L. A group is skipped whole
                            // when every control byte has its high bit set and low bit clear, so
                            // none is occupied (below 128).
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This gives 8 for every group before lastGroup and 7 for
                                // lastGroup. For example, group = lastGroup gives ~0 >>> 31 = 1.
                                // The loop then stops after that group.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot, and the
                                    // shift after each slot brings the next byte down. For
                                    // example, a low byte of 0x05 is read and 0x80 is skipped.
                                    if ((slots & 0xffL) < 128L) {
                                        // The index is group times 8 plus slot, so group 2, slot 3
                                        // reads keys[19] and levels[19].
                                        int slotIndex = (group << 3) + slot;
                                        Object key = keys[slotIndex];
                                        int level = levels[slotIndex];
                                        ia5 dependency = (ia5) key;
                                        // Each dependency is re-reported at its stored level,
                                        // taken relative to the caller's nesting.
                                        nesting.a = baseLevel + level;
                                        // The observer is fetched from the snapshot passed in for
                                        // each dependency; when it is null, nothing is reported.
                                        ValueTransform readObserver = snapshot.e();
                                        if (readObserver != null) {
                                            readObserver.h(dependency);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Reached after a group that was skipped whole or fully scanned, so
                            // the scan also ends at lastGroup this way.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The level is restored so later reads on this thread are not counted as
                    // nested.
                    nesting.a = baseLevel;
                } finally {
                    Object[] doneItems = observers.f;
                    int doneSize = observers.h;
                    for (int index = 0; index < doneSize; index++) {
                        ((v72) doneItems[index]).a();
                    }
                }
            }
            // On a hit, the same record comes back untouched, and its f is what the caller reads.
            return record;
        }
        og3 newDependencies = new og3();
        k85 nestingLocal = f85.a;
        qm2 nesting = (qm2) nestingLocal.get();
        if (nesting == null) {
            nesting = new qm2();
            nestingLocal.h(nesting);
        }
        int baseLevel = nesting.a;
        ih3 observers = a92.i0();
        Object[] items = observers.f;
        int size = observers.h;
        for (int index = 0; index < size; index++) {
            ((v72) items[index]).b();
        }
        int nextLevel = baseLevel + 1;
        Object value;
        try {
            // Reads inside block are made one level deeper. v7 collects them into newDependencies
            // relative to baseLevel.
            nesting.a = nextLevel;
            value = fc2.A(new v7(this, nesting, newDependencies, baseLevel), block);
            nesting.a = baseLevel;
        } finally {
            Object[] doneItems = observers.f;
            int doneSize = observers.h;
            for (int index = 0; index < doneSize; index++) {
                ((v72) doneItems[index]).a();
            }
        }
        // The choice between reuse and a new record is made under y75.c, the same lock that the
        // stamping below takes.
        Object lock = y75.c;
        synchronized (lock) {
            s75 current = y75.j();
            // previous is compared by identity with w51.h; when they are the same object, the
            // policy is not consulted and a new record is made.
            Object previous = record.f;
            e85 policy;
            // Once a value exists (f is not w51.h), policy.c may accept the new value against it.
            // The record then keeps its old f and only dependencies and g are refreshed.
            if (previous != w51.h && (policy = this.policy) != null && policy.c(value, previous)) {
                record.e = newDependencies;
                record.g = record.d(this, current);
            } else {
                // y75.m is called with first and this. The returned record copies first through
                // a(first) and is stamped with current.g(), and then it takes the new
                // dependencies, g and the new value.
                w51 first = this.first;
                ka5 newRecord;
                // The same lock is already held, and Java monitors are reentrant, so this inner
                // block cannot deadlock.
                synchronized (lock) {
                    newRecord = y75.m(first, this);
                    newRecord.a(first);
                    newRecord.a = current.g();
                }
                result = (w51) newRecord;
                result.e = newDependencies;
                result.g = result.d(this, current);
                result.f = value;
            }
        }
        // The nesting holder is read again here. When it is absent or above level 0, the record is
        // returned without the extra stamping.
        qm2 outerNesting = (qm2) f85.a.get();
        // Only the outermost derived read (level 0) calls m() on the snapshot and stamps c and d
        // from it.
        if (outerNesting != null && outerNesting.a == 0) {
            // m() runs on the current snapshot before c and d are stamped, under the lock, from a
            // snapshot fetched again.
            y75.j().m();
            synchronized (lock) {
                s75 current = y75.j();
                result.c = current.g();
                result.d = current.h();
            }
            return result;
        }
        return result;
    }

    @Override
    public final Object getValue() {
        // The reader subscribes to this state itself before the value is computed or taken from
        // the cache.
        ValueTransform readObserver = y75.j().e();
        if (readObserver != null) {
            readObserver.transform(this);
        }
        s75 snapshot = y75.j();
        // The record for the current snapshot comes from y75.i(first, snapshot). g is told to
        // re-report dependencies, and its f is the returned value.
        return g((w51) y75.i(first, snapshot), snapshot, true, block).f;
    }

    /**
     * Returns the whole record rather than its value, so the caller can read f and the stored
     * dependencies.
     */
    public final w51 h() {
        s75 snapshot = y75.j();
        // Same lookup as getValue without re-reporting cached dependencies and without registering
        // this state as read.
        return g((w51) y75.i(first, snapshot), snapshot, false, block);
    }

    @Override
    public final String toString() {
        w51 record = (w51) y75.h(first);
        // The output looks like DerivedState(value=42)@12345, where the number is hashCode(),
        // which this class does not override.
        StringBuilder builder = new StringBuilder("DerivedState(value=");
        w51 current = (w51) y75.h(first);
        // toString never computes the value. A record not valid for the current snapshot prints
        // "<Not calculated>".
        return builder.append(current.c(this, y75.j()) ? String.valueOf(current.f) : "<Not calculated>").append(")@")
                .append(hashCode()).toString();
    }
}
