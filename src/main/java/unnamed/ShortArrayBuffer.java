/*
 * Growable short array whose logical length is size, with data as the backing storage.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends PrimitiveBuffer {
    public short[] data;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        short[] current = this.data;
        if (current.length < capacity) {
            int doubled = current.length * 2;
            // Grows to at least double the current length: with length 4, a request for 5 gives 8
            // and a request for 20 gives 20.
            if (capacity < doubled) {
                capacity = doubled;
            }
            this.data = Arrays.copyOf(this.data, capacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
