/*
 * Open-addressing hash set of primitive longs that keeps one control byte per slot next to a
 * parallel slots array. A control byte of 0x80 marks an empty slot, 0xFF marks the sentinel after
 * the last slot, and a byte below 128 marks a full slot holding 7 bits of the element's hash.
 * contains and findSlot read 8 control bytes at a time and probe group by group with a step that
 * grows by 8 on each miss. allocate sizes both arrays, and equals, hashCode and toString walk the
 * groups, visiting only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
   /**
    * Doubles as the slot count and the probe wrap mask, so it must be 2^k − 1 for the & m wrap to
    * cover every slot.
    */
   public int mask;
   public int size;
   /**
    * Number of insertions left before the maximum load for the current mask is reached.
    */
   public int growthLeft;
   /**
    * Control bytes packed 8 per long, with one extra word so that a group starting near the end
    * can still read 8 bytes.
    */
   public long[] control = ArrayHolder.EMPTY;
   public long[] slots = ArrayHolder.EMPTY;

   public final boolean contains(long value) {
      // After the hash is mixed, the low 7 bits (h2) are compared against control bytes and the
      // remaining bits choose the starting slot.
      int hash = Long.hashCode(value) * -862048943;
      hash ^= hash << 16;
      int h2 = hash & 127;
      int m = this.mask;
      int probe = hash >>> 7 & m;
      int step = 0;

      while (true) {
         long[] control = this.control;
         int wordIndex = probe >> 3;
         int shift = (probe & 7) << 3;
         // Reads the 8 control bytes of the probed group, which may span two words.
         long low = control[wordIndex] >>> shift;
         // When shift is 0, the term from the next word is masked to zero, because Java reduces a
         // shift by 64 to a shift by 0. For example, probe 10 gives wordIndex 1 and shift 16, so
         // the group covers bytes 10 to 17 across words 1 and 2.
         long group = control[wordIndex + 1] << 64 - shift & (-((long) shift) >> 63) | low;
         // Marks the bytes of the group that equal h2.
         long match = (long) h2 * 72340172838076673L ^ group;
         // Multiplying h2 by a constant with 1 in every byte copies it into all eight bytes, so
         // the XOR leaves a zero byte wherever the control byte equals h2. This expression then
         // sets the high bit of those bytes. False positives can occur, which is why each
         // candidate slot is compared with the value.
         long candidates = ~match & match - 72340172838076673L & -9187201950435737472L;

         while (true) {
            int index;
            if (candidates != 0L) {
               // The lowest set bit gives the matching byte within the group, and adding probe
               // wraps it to a slot index.
               index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & m;
               if (this.slots[index] != value) {
                  // Clears the lowest candidate bit so the next match is tried.
                  candidates &= candidates - 1L;
                  continue;
               }
            } else {
               // Probing goes on until a group holds an empty slot.
               if ((group & ~group << 6 & -9187201950435737472L) == 0L) {
                  step += 8;
                  probe = probe + step & m;
                  break;
               }
               // An empty slot in the group proves the value is absent, because an insert would
               // have placed it at or before this point.
               index = -1;
            }
            return index >= 0;
         }
      }
   }

   /**
    * Returns the first empty or deleted slot along the probe path of hash; the sentinel byte,
    * 0xFF, has bit 0 set and is never chosen. The loop ends only because some such slot exists.
    */
   public final int findSlot(int hash) {
      int m = this.mask;
      int probe = hash & m;
      int step = 0;

      while (true) {
         long[] control = this.control;
         int wordIndex = probe >> 3;
         int shift = (probe & 7) << 3;
         long low = control[wordIndex] >>> shift;
         long group = control[wordIndex + 1] << 64 - shift & (-((long) shift) >> 63) | low;
         // Empty or deleted slots of the group.
         long slot = group & ~group << 7 & -9187201950435737472L;
         if (slot != 0L) {
            return probe + (Long.numberOfTrailingZeros(slot) >> 3) & m;
         }

         step += 8;
         probe = probe + step & m;
      }
   }

   public final void allocate(int newCapacity) {
      int max;
      if (newCapacity > 0) {
         int power = ArrayHolder.roundCapacity(newCapacity);
         // Enforces a minimum of one full group, 7 slots plus the sentinel.
         max = Math.max(7, power);
      } else {
         max = 0;
      }

      this.mask = max;
      long[] control;
      if (max == 0) {
         control = ArrayHolder.EMPTY;
      } else {
         // Rounds max + 8 up to whole words. For example, max 7 gives 2 words and max 15 gives 3,
         // which leaves the tail word that group reads near the end depend on.
         int groups = (max + 15 & ~7) >> 3;
         control = new long[groups];
         Arrays.fill(control, 0, groups, -9187201950435737472L);
      }

      this.control = control;
      // Writes the sentinel byte after the last slot.
      int lastGroup = max >> 3;
      long word = control[lastGroup];
      long sentinel = 255L << ((max & 7) << 3);
      // For max 7, the sentinel goes to byte 7 of word 0, right after the last slot, 6.
      control[lastGroup] = word & ~sentinel | sentinel;
      this.growthLeft = ArrayHolder.maxLoad(this.mask) - this.size;
      this.slots = new long[max];
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof LongHashSet)) {
         return false;
      } else {
         LongHashSet other = (LongHashSet) o;
         // Equal sizes together with every element of this set being in other prove the two sets
         // equal.
         if (other.size != this.size) {
            return false;
         }
         long[] slots = this.slots;
         long[] control = this.control;
         int lastIndex = control.length - 2;
         if (lastIndex >= 0) {
            int group = 0;

            while (true) {
               long bitmask = control[group];
               // Groups made only of empty or deleted slots are skipped.
               if ((~bitmask << 7 & bitmask & -9187201950435737472L) != -9187201950435737472L) {
                  // The count is 7 for the last group (lastIndex), whose final byte is the
                  // sentinel, and 8 for every other group. For max 15, lastIndex is 1, so group 1
                  // checks slots 8 to 14.
                  int count = 8 - (~(group - lastIndex) >>> 31);

                  for (int j = 0; j < count; j++) {
                     // A byte below 128 marks a full slot.
                     if ((bitmask & 255L) < 128L && !other.contains(slots[(group << 3) + j])) {
                        return false;
                     }

                     bitmask >>= 8;
                  }

                  if (count != 8) {
                     return true;
                  }
               }

               if (group == lastIndex) {
                  return true;
               }

               group++;
            }
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long[] slots = this.slots;
      long[] control = this.control;
      int lastIndex = control.length - 2;
      if (lastIndex >= 0) {
         int group = 0;
         int hash = 0;

         while (true) {
            long bitmask = control[group];
            if ((~bitmask << 7 & bitmask & -9187201950435737472L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastIndex) >>> 31);

               for (int j = 0; j < count; j++) {
                  if ((bitmask & 255L) < 128L) {
                     // Sums element hashes, so the result does not depend on slot order and equal
                     // sets hash alike.
                     hash = Long.hashCode(slots[(group << 3) + j]) + hash;
                  }

                  bitmask >>= 8;
               }

               if (count != 8) {
                  return hash;
               }
            }

            if (group == lastIndex) {
               return hash;
            }

            group++;
         }
      } else {
         return 0;
      }
   }

   @Override
   public final String toString() {
      // Lists elements in slot order, which need not match insertion order.
      StringBuilder sb = new StringBuilder();
      sb.append("[");
      long[] slots = this.slots;
      long[] control = this.control;
      int lastIndex = control.length - 2;
      if (lastIndex >= 0) {
         int group = 0;
         int count = 0;

         while (true) {
            long bitmask = control[group];
            if ((~bitmask << 7 & bitmask & -9187201950435737472L) != -9187201950435737472L) {
               int bitCount = 8 - (~(group - lastIndex) >>> 31);

               for (int j = 0; j < bitCount; j++) {
                  if ((bitmask & 255L) < 128L) {
                     long element = slots[(group << 3) + j];
                     if (count == -1) {
                        sb.append("...");
                        return sb.toString();
                     }

                     if (count != 0) {
                        sb.append(", ");
                     }

                     sb.append(element);
                     count++;
                  }

                  bitmask >>= 8;
               }

               if (bitCount != 8) {
                  break;
               }
            }

            if (group == lastIndex) {
               break;
            }

            group++;
         }
      }

      sb.append("]");
      return sb.toString();
   }

   public LongHashSet(int initialCapacity) {
      // A negative capacity fails here; zero passes through to sizeToCapacity.
      if (initialCapacity < 0) {
         String message = "Capacity must be a positive value.";
         CoroutineErrors.fail(message);
         throw null;
      }

      int slots = ArrayHolder.sizeToCapacity(initialCapacity);
      this.allocate(slots);
   }
}
