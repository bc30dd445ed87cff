/*
 * Wraps an array as a list in declaration order without copying it.
 */
package unnamed;

import java.util.AbstractList;

/** An enum's entries in declaration order, as a read-only list (Kotlin's enum entries). */
public final class EnumEntryList extends AbstractList {
    private final Object[] values;

    public EnumEntryList(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
