/*
 * Backed by a LinkedHashMap, so a repeated key replaces its value but keeps its first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the string extras of a push tap intent in insertion order. */
public final class ExtrasBuilder {
    private final LinkedHashMap map = new LinkedHashMap();

    public void put(String key, String value) {
        map.put(key, value);
    }

    public Map build() {
        // Returns the live map rather than a copy, so puts made later also show in it.
        return map;
    }
}
