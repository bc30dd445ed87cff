/*
 * Int buffer with a logical size, grown by ensureCapacity and copied out, trimmed to size, by
 * toArray.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableIntArray extends GrowableArray {
   public int[] data;
   public int size;

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.data, this.size);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      int[] data = this.data;
      if (data.length < capacity) {
         // Grows to the larger of twice the current length and the request: length 8 asked for 10
         // becomes 16, and asked for 20 becomes 20.
         int doubled = data.length * 2;
         this.data = Arrays.copyOf(data, capacity < doubled ? doubled : capacity);
      }
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
