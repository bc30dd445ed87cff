package unnamed;

import java.util.ArrayList;

/** The interactions that are under way on an element, in the order they began. */
public final class ItemSet extends ArrayList<Object> {
}
