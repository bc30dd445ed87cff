/*
 * Exposes Kotlin's shared empty list under a static field; the class has no instances.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** The empty list, under the name the forecast panel reads it. */
public final class EmptyListHolder {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
