/*
 * Holds one static, insertion-ordered set that every user of the class shares.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry {
    public static final LinkedHashSet listeners = new LinkedHashSet<>();
}
