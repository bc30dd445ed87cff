/*
 * A value type keyed by resource id and argument list; equals and hashCode combine both, so equal
 * pairs behave as one map key.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A string resource and its format arguments; an argument that is itself a TextPart is resolved first. */
public class ResourceText implements TextPart {
    public final List args;
    public final int resId;

    public ResourceText(List args, int resId) {
        this.args = args;
        this.resId = resId;
    }

    public ResourceText(int resId) {
        this(Collections.emptyList(), resId);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check lets subclasses such as ResText compare equal, and List.equals
        // makes argument order matter.
        return obj instanceof ResourceText && resId == ((ResourceText) obj).resId && args.equals(((ResourceText) obj).args);
    }

    @Override
    public int hashCode() {
        // Example: resId 2 with an empty list hashes to 2 * 31 + 1 = 63, because an empty List
        // hashes to 1.
        return resId * 31 + args.hashCode();
    }
}
