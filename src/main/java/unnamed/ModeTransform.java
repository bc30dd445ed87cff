/*
 * Mode 0 wraps its input in a ReadSnapshot with a fresh id; any other mode converts a nanosecond
 * count to milliseconds for the delegate.
 */
package unnamed;

public final class ModeTransform implements ValueTransform {

    public final int mode;
    public final ValueTransform delegate;

    public ModeTransform(ValueTransform delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public Object transform(Object p1) {
        switch (mode) {
            case 0: {
                InvalidSet invalid = (InvalidSet) p1;
                long id;
                // The lock makes the read and the increment one atomic step, so concurrent calls
                // get distinct ids.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                return new ReadSnapshot(id, invalid, delegate);
            }
            default: {
                long nanos = ((Number) p1).longValue();
                // Integer division truncates: 2,999,999 ns gives 2 ms.
                return delegate.transform(nanos / 1000000L);
            }
        }
    }

}
