/*
 * Extends CompositionLocalKey with a concurrent per-key store; the no-argument constructor
 * supplies a default factory that returns null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A composition local whose default its factory gives (the settings header's back action, a text
 * style ...); also values that compositions share across screens, made once per key.
 */
public final class StateCache extends CompositionLocalKey {
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public StateCache(Callable2 defaultFactory) {
        super(defaultFactory);
    }

    /** A local with no default value (null). */
    public StateCache() {
        this(() -> null);
    }

    public Object get(Object key, Callable2 make) {
        // computeIfAbsent runs make at most once per absent key, even under concurrent gets. If
        // make returns null, nothing is stored and the next get calls make again.
        return values.computeIfAbsent(key, unused -> make.call());
    }
}
