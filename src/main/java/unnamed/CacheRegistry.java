/*
 * Provides one shared CacheRegistry, created once when the class initializes.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheRegistry {
    public static final CacheRegistry INSTANCE;

    static {
        CacheRegistry cacheRegistry = new CacheRegistry();
        new LinkedHashMap();
        INSTANCE = cacheRegistry;
    }
}
