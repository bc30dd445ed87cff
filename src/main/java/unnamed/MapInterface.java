package unnamed;

import java.util.Map;

/** A map that is never changed in place (PersistentMap): adding gives a new map. */
public interface MapInterface extends Map {
}
