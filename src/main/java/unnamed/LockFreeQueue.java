/*
 * Each operation reads the current segment with a volatile read through Unsafe at curOffset and
 * delegates to that segment. When the segment reports that it is frozen or done, the operation
 * moves the shared _cur$volatile reference to next() and tries again. The queue starts with one
 * LockFreeQueueSegment(8, false). size looks only at the current segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

/**
 * Queue made of chained segments (LockFreeQueueSegment). The current segment is swapped by CAS whenever it cannot
 * take or give an element.
 */
public class LockFreeQueue {
    /**
     * The updater is touched only through getClass() before each read. All reads and
     * compare-and-swap calls go through Unsafe at curOffset.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    public static final long curOffset;
    private volatile Object _cur$volatile = new LockFreeQueueSegment(8, false);

    static {
        try {
            // The offset of _cur$volatile is computed once. Any reflection failure is rethrown
            // unchanged through rethrow, so the class fails to initialize.
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final boolean addLast(Runnable element) {
        while(true) {
            LockFreeQueue.updater.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = LockFreeQueue.curOffset;
            LockFreeQueueSegment current = (LockFreeQueueSegment) unsafe.getObjectVolatile(this, offset);
            // Result 0 means the element was added. Result 1 means advance to the next segment.
            // Result 2 makes addLast return false. Any other value rereads the current segment and
            // tries again.
            int result = current.addLast(element);
            if(result == 0) {
                return true;
            }
            if(result != 1) {
                if(result != 2) {
                    continue;
                }
                return false;
            }
            // The current segment is frozen: swap in the next one and retry.
            LockFreeQueueSegment next = current.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            }
            while(!casUnsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, current, next) && casUnsafe.getObjectVolatile(this, offset) == current);
        }
    }

    public final void close() {
        while(true) {
            LockFreeQueue.updater.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = LockFreeQueue.curOffset;
            LockFreeQueueSegment current = (LockFreeQueueSegment) unsafe.getObjectVolatile(this, offset);
            // close() returning true ends close. Otherwise advance to the next segment and check
            // again.
            if(current.close()) {
                return;
            }
            LockFreeQueueSegment next = current.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            }
            while(!casUnsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, current, next) && casUnsafe.getObjectVolatile(this, offset) == current);
        }
    }

    public final int size() {
        LockFreeQueue.updater.getClass();
        // Elements held in later chained segments are not counted here.
        LockFreeQueueSegment current = (LockFreeQueueSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, LockFreeQueue.curOffset);
        current.getClass();
        long state = LockFreeQueueSegment.STATE.get(current);
        // Tail index minus head index, both packed into the state word.
        return 0x3FFFFFFF & ((int)((state & 0xFFFFFFFC0000000L) >> 30)) - ((int)(0x3FFFFFFFL & state));
    }

    public final Object removeFirstOrNull() {
        while(true) {
            LockFreeQueue.updater.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = LockFreeQueue.curOffset;
            LockFreeQueueSegment current = (LockFreeQueueSegment) unsafe.getObjectVolatile(this, offset);
            Object element = current.removeFirstOrNull();
            // Anything other than the LockFreeQueueSegment.REMOVE_FROZEN sentinel, including null, is returned as is.
            if(element != LockFreeQueueSegment.REMOVE_FROZEN) {
                return element;
            }
            LockFreeQueueSegment next = current.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            }
            while(!casUnsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, current, next) && casUnsafe.getObjectVolatile(this, offset) == current);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, including a checked one, escape without being
     * declared. Its RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
