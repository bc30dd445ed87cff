/*
 * Builds, once when the class loads, a Fetcher holding exact-class adapters for seven types plus
 * AdapterDefaults.FALLBACK.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final Fetcher typeAdapters;

    static {
        HashMap adapterMap = new HashMap();
        HashMap typeHierarchyFactoriesMapForSerialization = new HashMap();
        FallbackAdapter fallback = AdapterDefaults.FALLBACK;
        // Each put is paired with a remove of the same class from the hierarchy map, so no class
        // is registered in both. Since that map only ever sees removals, it is passed on empty.
        adapterMap.put(TypeAdapterRegistry.class, RegistryAdapter.INSTANCE);
        typeHierarchyFactoriesMapForSerialization.remove(TypeAdapterRegistry.class);
        adapterMap.put(RecordEntry.class, RecordEntryAdapter.INSTANCE);
        typeHierarchyFactoriesMapForSerialization.remove(RecordEntry.class);
        adapterMap.put(RecordBatch.class, RecordBatchAdapter.INSTANCE);
        typeHierarchyFactoriesMapForSerialization.remove(RecordBatch.class);
        adapterMap.put(RecordHeader.class, RecordHeaderAdapter.INSTANCE);
        typeHierarchyFactoriesMapForSerialization.remove(RecordHeader.class);
        adapterMap.put(RecordDetails.class, RecordDetailsAdapter.INSTANCE);
        typeHierarchyFactoriesMapForSerialization.remove(RecordDetails.class);
        adapterMap.put(RecordContext.class, RecordContextAdapter.INSTANCE);
        typeHierarchyFactoriesMapForSerialization.remove(RecordContext.class);
        adapterMap.put(LongPair.class, LongPairAdapter.INSTANCE);
        typeHierarchyFactoriesMapForSerialization.remove(LongPair.class);
        // The Fetcher receives fresh HashMap copies, so later changes to the local maps cannot
        // reach it.
        typeAdapters = new Fetcher(new HashMap(adapterMap), new HashMap(typeHierarchyFactoriesMapForSerialization), fallback);
    }

}
