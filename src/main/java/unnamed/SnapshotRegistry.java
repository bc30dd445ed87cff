/*
 * Keeps two process-wide registries behind one lock: the write observers that notifyWrite calls
 * with each written state, and the composers that advanceGlobal recomposes. Both readers take what
 * they need under the lock and call out only after releasing it. Observers and recompositions
 * therefore never run while lock is held.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The registry of state snapshots: the global write observers, told of each state write, and the
 * compositions that applying the global snapshot (advanceGlobal) recomposes.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    /** ValueTransforms given each written state; replaced whole under lock. */
    public static List writeObservers = Collections.emptyList();
    /**
     * Weak keys let a composer that nothing else references drop out without being removed; the
     * Boolean value only marks presence.
     */
    private static final Map<Composer, Boolean> compositions = new WeakHashMap<>();

    /** Tells each write observer that state was written. */
    static void notifyWrite(Object state) {
        List observers;
        synchronized (lock) {
            observers = writeObservers;
        }
        for (Object observer : observers) {
            ((ValueTransform) observer).transform(state);
        }
    }

    /** Adds a composition that applying the global snapshot recomposes. */
    static void register(Composer composer) {
        synchronized (lock) {
            compositions.put(composer, Boolean.TRUE);
        }
    }

    /** Applies the global snapshot: each registered composition recomposes the scopes its writes invalidated. */
    public static void advanceGlobal() {
        Composer[] pending;
        synchronized (lock) {
            // Copying the keys into an array lets register run during a recompose without
            // disturbing the loop below.
            pending = compositions.keySet().toArray(new Composer[0]);
        }
        for (Composer composer : pending) {
            composer.recompose();
        }
    }
}
