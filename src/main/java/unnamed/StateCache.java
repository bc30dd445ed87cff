package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Values that compositions share across screens, made once per key. */
public final class StateCache {
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public Object get(Object key, Callable2 make) {
        return values.computeIfAbsent(key, unused -> make.call());
    }
}
