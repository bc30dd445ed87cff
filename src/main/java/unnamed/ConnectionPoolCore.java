/*
 * Serves two uses with the same fields, chosen by constructor. From a ConfigHolder it is a pool:
 * connections is a ConcurrentLinkedQueue of PooledConnection and keepAliveNanos a keep-alive,
 * which acquireConnection and pruneLeakedReferences use. From a Descriptor it records per-element
 * bits instead, the first 64 in keepAliveNanos and the rest in a long[] in connections, so the
 * pool methods need the ConfigHolder constructor.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPoolCore {
    /**
     * Shared empty array for descriptors with at most 64 elements.
     */
    public static final long[] EMPTY_LONGS = new long[0];
    public final Object cleanupTask;
    public final Serializable connections;
    public final Object taskRunner;
    public long keepAliveNanos;

    // Element bit marks for a descriptor, kept in the same fields as the pool
    public ConnectionPoolCore(Descriptor taskRunner, Owner connectionPool) {
        this.taskRunner = taskRunner;
        this.cleanupTask = connectionPool;
        int elementsCount = taskRunner.elementsCount();
        if (elementsCount <= 64) {
            // Java masks long shift counts to six bits, so -1L << 64 would stay -1L; 64 elements
            // get 0 explicitly. For 3 elements, -1L << 3 clears bits 0 to 2, one per element, and
            // sets the rest.
            this.keepAliveNanos = elementsCount != 64 ? -1L << elementsCount : 0L;
            this.connections = EMPTY_LONGS;
        } else {
            this.keepAliveNanos = 0L;
            // Words for elements past the first 64: 130 elements give 129 >>> 6 = 2 words,
            // covering elements 64 to 191.
            long[] marks = new long[(elementsCount - 1) >>> 6];
            if ((elementsCount & 63) != 0) {
                int length = marks.length - 1;
                // The shift uses the count modulo 64, so 130 gives -1L << 2, clearing bits for
                // elements 128 and 129; a multiple of 64 leaves the last word all clear.
                marks[length] = -1L << elementsCount;
            }
            this.connections = marks;
        }
    }

    /**
     * Checks each connection under its own lock, skipping ones without an activeCall when
     * requireActiveCall is set; the first whose tryAcquire accepts is passed to call.onAcquired
     * while still locked and true is returned.
     */
    public boolean acquireConnection(ConnectionAddress address, Listener call, ArrayList routes, boolean requireActiveCall) {
        Iterator it = ((ConcurrentLinkedQueue) this.connections).iterator();
        while (it.hasNext()) {
            PooledConnection realConnection = (PooledConnection) it.next();
            synchronized (realConnection) {
                if (requireActiveCall) {
                    if (realConnection.activeCall == null) {
                        continue;
                    }
                }
                if (realConnection.tryAcquire(address, routes)) {
                    call.onAcquired(realConnection);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the live reference count. Each cleared reference is logged as a leak with its stack,
     * removed without advancing i so the next one shifts into place, and bars new exchanges; if
     * the list empties, idleAtNanos is backdated by keepAliveNanos so the connection reads as idle
     * for the whole keep-alive, and 0 is returned.
     */
    public int pruneLeakedReferences(PooledConnection connection, long now) {
        String string;
        byte[] emptyBytes = HttpUtil.emptyBytes;
        ArrayList references = connection.references;
        int i = 0;
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                ConnectionReference connectionReference = (ConnectionReference) reference;
                StringBuilder sb = new StringBuilder("A connection to ");
                sb.append(connection.route.address.host);
                sb.append(" was leaked. Did you forget to close a response body?");
                string = sb.toString();
                PlatformLogger platform = PlatformLogger.INSTANCE;
                PlatformLogger.INSTANCE.logWarning(string, connectionReference.callStackTrace);
                references.remove(i);
                connection.noNewExchanges = true;
                if (references.isEmpty()) {
                    connection.idleAtNanos = now - this.keepAliveNanos;
                    return 0;
                }
            }
        }
        return references.size();
    }

    public ConnectionPoolCore(ConfigHolder configHolder) {
        TimeUnit.MINUTES.getClass();
        // 300,000,000,000 ns is 300 s, five minutes.
        this.keepAliveNanos = 300000000000L;
        this.taskRunner = configHolder.taskRunner();
        this.cleanupTask = new CleanupRunnable(this, StringBuilders.appendPrefixed(new StringBuilder(), HttpUtil.threadNamePrefix, " ConnectionPool"));
        this.connections = new ConcurrentLinkedQueue();
    }
}
