/*
 * Holds a reference to the map, not a copy, so later changes show through.
 */
package unnamed;

/** A read view of an IndexedMap; its entry list (MapEntryList) reads the map's current contents. */
public final class IndexedMapView {
    public final IndexedMap data;

    public IndexedMapView(IndexedMap data) {
        this.data = data;
    }
}
