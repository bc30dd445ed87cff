/*
 * Declares one check that reports whether two ArrayLists count as equal.
 */
package unnamed;

import java.util.ArrayList;

public interface ListComparator {
    boolean areListsEqual(ArrayList param1, ArrayList param2);
}
