/*
 * Wraps the given locals in a read-only copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The composition locals in force at a point of the composition, each local with its value. */
public final class CompositionContext implements LocalsSnapshot, LocalValueMap {
    final Map<Object, Object> values;

    public CompositionContext(Map<Object, Object> values) {
        // Copying before wrapping keeps later changes to the caller's map out of this context, and
        // writes through values throw.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
