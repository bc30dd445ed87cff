/*
 * Serializes lists through CollectionSerializer with an ArrayList as the builder. The element
 * serializer goes to the superclass and its descriptor is wrapped as a list descriptor, and the
 * builder hooks size, iterate, insert into and return that ArrayList.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ListSerializer extends CollectionSerializer {
    public final ArrayListDescriptor descriptor;

    public ListSerializer(KSerializer kSerializer) {
        super(kSerializer);
        // requireNonNull throws NullPointerException at construction if the element serializer
        // reports no descriptor.
        this.descriptor = new ArrayListDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object emptyBuilder() {
        return new ArrayList();
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        return arrayList.size();
    }

    @Override
    public final Iterator builderIterator(Object obj) {
        Collection collection = (Collection) obj;
        return collection.iterator();
    }

    @Override
    public final int valueSize(Object obj) {
        Collection collection = (Collection) obj;
        return collection.size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override
    public final Object toResult(Object obj) {
        // The builder itself is the result, so the decoded list is the same ArrayList the inserts
        // filled.
        ArrayList arrayList = (ArrayList) obj;
        return arrayList;
    }

    @Override
    public final void insertAt(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        // add(i, ...) shifts later elements right, so inserting x at 1 into [a, b] gives [a, x,
        // b]; an i outside 0..size throws IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }
}
