/*
 * A Collection that can also return its contents as a Set through entries().
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface EntryCollection extends Collection {
   Set entries();
}
