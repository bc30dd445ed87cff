/*
 * Stores header fields as a flat array of alternating names and values, where pair i is the name
 * at 2i and the value at 2i+1. Lookup, iteration and printing all read that array in place.
 * Equality and hashing compare the whole array, so order and letter case both count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Headers implements Iterable, KMappedMarker {
   public final String[] namesAndValues;

   public Headers(String[] namesAndValues) {
      this.namesAndValues = namesAndValues;
   }

   /**
    * Walks the pairs backward from the last name, comparing without regard to case, so the last
    * match wins; for ["A","1","a","2"], get("A") starts at index 2, matches "a" and returns "2".
    */
   public final String get(String name) {
      name.getClass();
      String[] entries = this.namesAndValues;
      int index = entries.length - 2;
      int last = MaskUtil.progressionLast(index, 0, -2);
      // If last is above the starting index there is nothing to visit and null is returned without
      // reading the array.
      if(last <= index) {
         while(!name.equalsIgnoreCase(entries[index])) {
            if(index == last) {
               return null;
            }

            index += -2;
         }

         String value = entries[index + 1];
         return value;
      } else {
         return null;
      }
   }

   public final String nameAt(int index) {
      return this.namesAndValues[index * 2];
   }

   public final PathBuilder newBuilder() {
      PathBuilder builder = new PathBuilder(0);
      // The builder receives every name and value in their current order.
      ArrayUtils.addAll(builder.items, this.namesAndValues);
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(other instanceof Headers) {
         String[] otherValues = ((Headers)other).namesAndValues;
         String[] values = this.namesAndValues;
         // Arrays.equals compares element by element, so the same fields in a different order, or
         // in a different case, are unequal.
         equal = Arrays.equals(values, otherValues);
         if(equal) {
            return true;
         }
      }

      equal = false;
      return equal;
   }

   public final String valueAt(int index) {
      return this.namesAndValues[index * 2 + 1];
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.namesAndValues);
   }

   @Override
   public final Iterator iterator() {
      // With an odd array length the trailing name is dropped, since size is length / 2.
      int size = this.size();
      Pair[] pairs = new Pair[size];

      for(int index = 0; index < size; ++index) {
         String name = this.nameAt(index);
         String value = this.valueAt(index);
         pairs[index] = new Pair(name, value);
      }

      return new ArrayIterator(pairs);
   }

   public final int size() {
      return this.namesAndValues.length / 2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int size = this.size();

      for(int index = 0; index < size; ++index) {
         String name = this.nameAt(index);
         String value = this.valueAt(index);
         builder.append(name);
         builder.append(": ");
         // For names that isSensitive flags, the value is printed as two block characters instead
         // of its text.
         if(Util.isSensitive(name)) {
            value = "\u2588\u2588";
         }

         builder.append(value);
         builder.append("\n");
      }

      return builder.toString();
   }
}
