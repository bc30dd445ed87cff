/*
 * Resolves a serial element name to its index in a descriptor, falling back to a lazily built
 * table of alternative names when the format enables them. findElementIndex is the core lookup,
 * and getElementIndexOrThrow turns its -3 not-found result into an exception. The alternative-name
 * table is cached per descriptor in the format's shared concurrent store under NAMES_KEY.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class JsonNamesMap {
    /**
     * Key under which the names table is stored inside each descriptor's cache map.
     */
    public static final NamesKey NAMES_KEY = new NamesKey(0);

    public static final int findElementIndex(Descriptor descriptor, StringFormat stringFormat, String name) {
        descriptor.getClass();
        stringFormat.getClass();
        name.getClass();
        validateDescriptor(stringFormat, descriptor);
        int elementIndex = descriptor.getElementIndex(name);
        // A direct hit, or any miss when alternative names are off, is returned as is; only a -3
        // miss with the option on reaches the cache.
        if (elementIndex != -3 || !stringFormat.configuration.useAlternativeNames) {
            return elementIndex;
        }
        SchemaCache store = stringFormat.store;
        TaskRunnable compute = new TaskRunnable(0, descriptor, stringFormat);
        ConcurrentHashMap cacheMap = (ConcurrentHashMap) store.map;
        Map descriptorMap = (Map) cacheMap.get(descriptor);
        Object entry = null;
        Object cached;
        if (descriptorMap != null) {
            cached = descriptorMap.get(NAMES_KEY);
        } else {
            cached = null;
        }
        if (cached != null) {
            entry = cached;
        }
        // On a cache miss the table is computed, a map of capacity 2 is created for the descriptor
        // if none exists, and the table is stored for later lookups.
        if (entry == null) {
            entry = compute.compute();
            Object anyMap = cacheMap.get(descriptor);
            if (anyMap == null) {
                anyMap = new ConcurrentHashMap(2);
                cacheMap.put(descriptor, anyMap);
            }
            ((Map) anyMap).put(NAMES_KEY, entry);
        }
        Integer number = (Integer) ((Map) entry).get(name);
        // Names absent from the table still give -3.
        return number != null ? number.intValue() : -3;
    }

    public static final int getElementIndexOrThrow(Descriptor descriptor, StringFormat stringFormat, String name,
            String suffix) {
        descriptor.getClass();
        stringFormat.getClass();
        name.getClass();
        int elementIndex = findElementIndex(descriptor, stringFormat, name);
        // suffix is appended verbatim after the quoted name, so callers supply their own leading
        // space or punctuation.
        if (elementIndex == -3) {
            throw new SerializationException(
                    descriptor.getSerialName() + " does not contain element with name '" + name + '\'' + suffix);
        }
        return elementIndex;
    }

    public static final boolean usesAlternativeNames(StringFormat stringFormat, Descriptor descriptor) {
        descriptor.getClass();
        stringFormat.getClass();
        // With the format-wide flag set, annotations are not checked; otherwise an empty
        // annotation list gives false and a Retained annotation gives true.
        if (stringFormat.configuration.useAlternativeNames) {
            return true;
        }
        List annotations = descriptor.getAnnotations();
        if (annotations != null && annotations.isEmpty()) {
            return false;
        }
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            if (it.next() instanceof Retained) {
                return true;
            }
        }
        return false;
    }

    public static final void validateDescriptor(StringFormat stringFormat, Descriptor descriptor) {
        descriptor.getClass();
        stringFormat.getClass();
        UiHelpers.safeEquals(descriptor.getKind(), SerialKindConstants.OBJECT);
    }
}
