package unnamed;

import java.util.HashMap;

/** Selections keyed by their selectable's long id. */
public final class LongKeyMap extends HashMap<Long, Selection> {
}
