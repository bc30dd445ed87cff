/*
 * A Set over a SourceMap: kind 0 exposes its entries and any other kind exposes its keys. Both
 * kinds read size and the table from the map on each call, so they follow later changes to the
 * map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends BaseSet {
    public final int kind;
    public final SourceMap source;

    public MapViewSet(SourceMap sourceMap, int i) {
        this.kind = i;
        this.source = sourceMap;
    }

    @Override
    public final int size() {
        // Both branches return the map's size field; getClass() only forces a NullPointerException
        // when source is null.
        switch (this.kind) {
            case 0:
                SourceMap sourceMap = this.source;
                sourceMap.getClass();
                return sourceMap.size;
            default:
                SourceMap sourceMap2 = this.source;
                sourceMap2.getClass();
                return sourceMap2.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry counts only if its key maps to an equal value; a null value counts only
                // when the key is present, so (k, null) is rejected for a missing k.
                boolean isEntry = obj instanceof Map.Entry;
                SourceMap sourceMap = this.source;
                boolean found = false;
                if (!isEntry) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object obj2 = sourceMap.get(entry.getKey());
                if (obj2 != null) {
                    found = obj2.equals(entry.getValue());
                } else if (entry.getValue() == null && sourceMap.containsKey(entry.getKey())) {
                    found = true;
                }
                return found;
            default:
                return this.source.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                SourceMap sourceMap = this.source;
                TableRef table = sourceMap.table;
                // Each new iterator gets the map's current table and a fresh array of eight
                // BucketImpl helpers, built with argument 0 for entries or 1 for keys.
                Bucket[] buckets = new Bucket[8];
                for (int i = 0; i < 8; i++) {
                    buckets[i] = new BucketImpl(0);
                }
                return new MapIterator(table, buckets);
            default:
                SourceMap sourceMap2 = this.source;
                TableRef table2 = sourceMap2.table;
                Bucket[] buckets2 = new Bucket[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    buckets2[i2] = new BucketImpl(1);
                }
                return new MapIterator(table2, buckets2);
        }
    }
}
