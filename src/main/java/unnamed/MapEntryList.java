/*
 * Read-only list view over an IndexedMapView's data that pairs the key and the value at each
 * position.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends ImmutableListBase {
    public final IndexedMapView owner;

    public MapEntryList(IndexedMapView mapView) {
        super(1);
        this.owner = mapView;
    }

    @Override
    public final Object get(int i) {
        IndexedMap data = this.owner.data;
        // Builds a new immutable entry on every call, so an entry already returned keeps the key
        // and value it was given.
        return new AbstractMap.SimpleImmutableEntry<>(data.keys.items.get(i), data.values.get(i));
    }

    @Override
    public final int size() {
        // Size comes from the values list, so keys must be at least as long for get to succeed.
        return this.owner.data.values.size();
    }
}
