/*
 * An open-addressing hash map from long keys to int values. It keeps one control byte per slot,
 * packed eight to a long word and tested eight at a time with bit masks. A key's mixed hash gives
 * a 7-bit tag, kept in the control byte, and a start position. Lookups and puts probe group by
 * group and confirm tag hits against keys. Control bytes are a tag (full), empty, deleted, or a
 * sentinel after the last slot. A mirrored tail word lets a group read run past the end. When room
 * runs out, put either rehashes in place or grows.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class LongIntMap {
    /**
     * Holds eight control bytes per word. A byte below 128 is a full slot's tag.
     */
    public long[] controlBytes;
    public long[] keys;
    public int[] values;
    public int size;
    /**
     * The slot count, also used as the wrap mask. Positions wrap into 0..capacityMask, and the top
     * position is the sentinel's.
     */
    public int capacityMask;
    /**
     * Inserts into empty slots still allowed before put must rehash or grow. Reusing a deleted
     * slot does not use this up.
     */
    public int growthLeft;

    /**
     * A negative capacity is rejected. Otherwise ArrayHolder.sizeToCapacity turns the requested
     * size into a table capacity.
     */
    public LongIntMap(int i) {
        controlBytes = ArrayHolder.EMPTY;
        keys = ArrayHolder.EMPTY;
        values = EmptyArrays.EMPTY_INT_ARRAY;
        if (i < 0) {
            CoroutineErrors.fail("Capacity must be a positive value.");
            throw null;
        } else {
            allocate(ArrayHolder.sizeToCapacity(i));
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe path that starts at i. The test keeps
     * bytes whose high bit is set and whose lowest bit is clear. That is true of empty and deleted
     * bytes, but not of tags or the sentinel. The loop has no other exit.
     */
    public final int findEmptySlot(int i) {
        int maxIndex = capacityMask;
        int index = i & maxIndex;
        int groupIndex = 0;
        while (true) {
            long[] metadata = controlBytes;
            int highWord = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[highWord] >>> shift;
            // Joins the tail of this word with the head of the next to get eight bytes starting at
            // index. The mask from -(long) shift >> 63 is zero when shift is 0. Without it, Java
            // would treat a shift by 64 as no shift and OR in the whole next word.
            long bytes = metadata[highWord + 1] << 64 - shift & -(long) shift >> 63 | low;
            long emptySlots = bytes & ~bytes << 7 & 0x8080808080808080L;
            if (emptySlots != 0L) {
                return index + (Long.numberOfTrailingZeros(emptySlots) >> 3) & maxIndex;
            }
            // Each miss jumps one group further than the last, so probes land at offsets 8, 24, 48
            // and so on from the start.
            groupIndex += 8;
            index = index + groupIndex & maxIndex;
        }
    }

    /**
     * Returns the slot that holds key, or -1. The key's hashCode is multiplied by a constant and
     * XORed with itself shifted left by 16. The low 7 bits become the tag, and the higher bits
     * pick the start slot.
     */
    public final int findKeyIndex(long key) {
        int hash = Long.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int target = mixed & 127;
        int maxIndex = capacityMask;
        int index = mixed >>> 7 & maxIndex;
        int groupIndex = 0;
        while (true) {
            long[] metadata = controlBytes;
            int highWord = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[highWord] >>> shift;
            long bytes = metadata[highWord + 1] << 64 - shift & -(long) shift >> 63 | low;
            long xorMask = target * 72340172838076673L ^ bytes;
            // This expression flags bytes equal to the tag but may include false hits, so each
            // candidate is confirmed by comparing keys.
            for (long candidates = ~xorMask & xorMask - 72340172838076673L & 0x8080808080808080L; candidates != 0L;
                    candidates &= candidates - 1L) {
                int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & maxIndex;
                if (keys[slot] == key) {
                    return slot;
                }
            }
            // Stops at a group that holds an empty byte (high bit set, bit 1 clear). An insert
            // would have used that slot or an earlier one, so the key is absent. Deleted bytes and
            // the sentinel fail this test and do not end the search.
            if ((bytes & ~bytes << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            groupIndex += 8;
            index = index + groupIndex & maxIndex;
        }
    }

    public final int get(long j) {
        int i = findKeyIndex(j);
        if (i >= 0) {
            return values[i];
        }
        throw new NoSuchElementException("Cannot find value for key " + j);
    }

    /**
     * Sizes the control, key and value arrays for capacity i: 0 when i is not positive, otherwise
     * at least 7. It marks every control byte empty, then sets the sentinel. The control array
     * covers the slots, the sentinel and the mirrored tail; for capacity 7, (7 + 15 & ~7) >> 3
     * gives 2 words. growthLeft subtracts the current size, so growing accounts for the entries
     * about to be copied back.
     */
    public final void allocate(int i) {
        int i2;
        if (i > 0) {
            i2 = Math.max(7, ArrayHolder.roundCapacity(i));
        } else {
            i2 = 0;
        }
        capacityMask = i2;
        long[] controls;
        if (i2 == 0) {
            controls = ArrayHolder.EMPTY;
        } else {
            int length = (i2 + 15 & ~7) >> 3;
            controls = new long[length];
            Arrays.fill(controls, 0, length, -9187201950435737472L);
        }
        controlBytes = controls;
        // mark the sentinel byte right after the last slot
        int sentinelWord = i2 >> 3;
        long word = controls[sentinelWord];
        // The sentinel is byte i2 & 7 of word i2 >> 3. For capacity 7, that is the top byte of
        // word 0.
        long sentinelMask = 255L << ((i2 & 7) << 3);
        controls[sentinelWord] = word & ~sentinelMask | sentinelMask;
        growthLeft = ArrayHolder.maxLoad(capacityMask) - size;
        keys = new long[i2];
        values = new int[i2];
    }

    /**
     * Stores i under key j, overwriting an existing entry in place. A first probe pass looks for
     * the key. Only when a group with an empty byte proves the key absent does findEmptySlot
     * choose a slot, which may be a deleted slot earlier on the path.
     */
    public final void put(long j, int i) {
        int hash = Long.hashCode(j) * -862048943;
        int mixed = hash ^ hash << 16;
        int h1 = mixed >>> 7;
        int h2 = mixed & 127;
        int maxIndex = capacityMask;
        int index = h1 & maxIndex;
        int groupIndex = 0;
        int slot;
        Loop:
        while (true) {
            long[] metadata = controlBytes;
            int highWord = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[highWord] >>> shift;
            long bytes = metadata[highWord + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = h2;
            long xorMask = bytes ^ tag * 72340172838076673L;
            for (long candidates = ~xorMask & xorMask - 72340172838076673L & 0x8080808080808080L; candidates != 0L;
                    candidates &= candidates - 1L) {
                slot = index + (Long.numberOfTrailingZeros(candidates) >> 3) & maxIndex;
                if (keys[slot] == j) {
                    break Loop;
                }
            }
            if ((~bytes << 6 & bytes & 0x8080808080808080L) == 0L) {
                groupIndex += 8;
                index = index + groupIndex & maxIndex;
                continue;
            }
            int insertion = findEmptySlot(h1);
            // Room runs out only when growthLeft is 0 and the chosen slot is not a deleted one.
            if (growthLeft == 0 && (controlBytes[insertion >> 3] >> ((insertion & 7) << 3) & 0xffL) != 254L) {
                int growCheck = capacityMask;
                // Rehashes in place when the mask is above 8 and size is at most 25/32 of it;
                // otherwise the table grows. With mask 127, size 99 gives 3168 ≤ 3175 and rehashes
                // in place, while size 100 gives 3200 and grows.
                if (growCheck > 8 && Long.compareUnsigned(size * 32L, growCheck * 25L) <= 0) {
                    // enough deleted slots: rehash in place instead of growing
                    long[] controls = controlBytes;
                    int capacity = capacityMask;
                    long[] oldKeys = keys;
                    int[] oldValues = values;
                    int groupCount = capacity + 7 >> 3;
                    // full slots become deleted, deleted slots become empty
                    for (int i2 = 0; i2 < groupCount; i2++) {
                        long highBits = controls[i2] & 0x8080808080808080L;
                        // Per byte, ~h + (h >>> 7) keeps 0x80 where the high bit was set and gives
                        // all ones where it was clear. The mask then makes the deleted marker. No
                        // byte carries into the next.
                        controls[i2] = 0xfefefefefefefefeL & ~highBits + (highBits >>> 7);
                    }
                    int lastIndex = ArrayMath.lengthOf(controls);
                    int beforeLast = lastIndex - 1;
                    controls[beforeLast] = controls[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                    controls[lastIndex] = controls[0];
                    int w = 0;
                    while (w != capacity) {
                        int groupStart = w >> 3;
                        long group = controls[groupStart];
                        int byteIndex = (w & 7) << 3;
                        long controlByte = group >> byteIndex & 0xffL;
                        // Only deleted bytes are visited. After the conversion, these are exactly
                        // the entries that were full.
                        if (controlByte == 128L || controlByte != 254L) {
                            w++;
                            continue;
                        }
                        int currentHash = Long.hashCode(oldKeys[w]) * -862048943;
                        int currentMixed = currentHash ^ currentHash << 16;
                        int currentH1 = currentMixed >>> 7;
                        int newSlot = findEmptySlot(currentH1);
                        int probeStart = currentH1 & capacity;
                        // If the new slot falls in the same probe group as the current slot,
                        // counting from the key's start, the entry stays where it is and gets its
                        // tag back.
                        if ((newSlot - probeStart & capacity) / 8 == (w - probeStart & capacity) / 8) {
                            controls[groupStart] = (long) (currentMixed & 127) << byteIndex
                                    | controls[groupStart] & ~(255L << byteIndex);
                            controls[controls.length - 1] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            w++;
                            continue;
                        }
                        int targetHigh = newSlot >> 3;
                        long targetGroup = controls[targetHigh];
                        int targetShift = (newSlot & 7) << 3;
                        // An empty target takes the entry, and the old slot becomes empty.
                        // Otherwise the target is a deleted byte whose entry still awaits
                        // placement, so the two entries swap.
                        if ((targetGroup >> targetShift & 0xffL) == 128L) {
                            controls[targetHigh] = targetGroup & ~(255L << targetShift)
                                    | (long) (currentMixed & 127) << targetShift;
                            controls[groupStart] = controls[groupStart] & ~(255L << byteIndex) | 128L << byteIndex;
                            oldKeys[newSlot] = oldKeys[w];
                            oldKeys[w] = 0L;
                            oldValues[newSlot] = oldValues[w];
                            oldValues[w] = 0;
                        } else {
                            controls[targetHigh] = (long) (currentMixed & 127) << targetShift
                                    | targetGroup & ~(255L << targetShift);
                            long tempKey = oldKeys[newSlot];
                            oldKeys[newSlot] = oldKeys[w];
                            oldKeys[w] = tempKey;
                            int tempValue = oldValues[newSlot];
                            oldValues[newSlot] = oldValues[w];
                            oldValues[w] = tempValue;
                            // revisit this slot, it now holds the swapped entry
                            w--;
                        }
                        controls[controls.length - 1] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        w++;
                    }
                    growthLeft = ArrayHolder.maxLoad(capacityMask) - size;
                } else {
                    // Grows to ArrayHolder.nextCapacity and reinserts every full slot. No key
                    // check is needed because keys are already unique, and findEmptySlot now reads
                    // the new control array.
                    int newCapacity = ArrayHolder.nextCapacity(capacityMask);
                    long[] oldControls = controlBytes;
                    long[] oldKeysArr = keys;
                    int[] oldValuesArr = values;
                    int oldCapacity = capacityMask;
                    allocate(newCapacity);
                    long[] newControls = controlBytes;
                    long[] newKeysArr = keys;
                    int[] newValuesArr = values;
                    int newMask = capacityMask;
                    for (int i3 = 0; i3 < oldCapacity; i3++) {
                        if ((oldControls[i3 >> 3] >> ((i3 & 7) << 3) & 0xffL) < 128L) {
                            long storedKey = oldKeysArr[i3];
                            int storedHash = Long.hashCode(storedKey) * -862048943;
                            int storedMixed = storedHash ^ storedHash << 16;
                            int reinsert = findEmptySlot(storedMixed >>> 7);
                            int group = reinsert >> 3;
                            int byteIndex7 = (reinsert & 7) << 3;
                            newControls[(reinsert - 7 & newMask) + (newMask & 7) >> 3] = newControls[group] =
                                    newControls[group] & ~(255L << byteIndex7)
                                            | (long) (storedMixed & 127) << byteIndex7;
                            newKeysArr[reinsert] = storedKey;
                            newValuesArr[reinsert] = oldValuesArr[i3];
                        }
                    }
                }
                insertion = findEmptySlot(h1);
            }
            size += 1;
            long[] updated = controlBytes;
            int word = insertion >> 3;
            long previous = updated[word];
            int byteShift = (insertion & 7) << 3;
            // growthLeft falls only when an empty slot is filled, not when a deleted one is
            // reused.
            growthLeft -= (previous >> byteShift & 0xffL) != 128L ? 0 : 1;
            int mask = capacityMask;
            // write the tag and its mirrored copy
            updated[(insertion - 7 & mask) + (mask & 7) >> 3] = updated[word] =
                    previous & ~(255L << byteShift) | tag << byteShift;
            slot = insertion;
            break;
        }
        keys[slot] = j;
        values[slot] = i;
    }

    /**
     * Equal when the other map has the same size and every full slot here finds the same key with
     * the same value there. The slot layout does not matter.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongIntMap)) {
            return false;
        }
        LongIntMap longIntMap = (LongIntMap) obj;
        if (longIntMap.size != size) {
            return false;
        }
        long[] keys = this.keys;
        int[] values = this.values;
        long[] controls = this.controlBytes;
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controls[group];
                // Skips words in which no byte is full.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every word except lastGroup, which gets 7 because its top byte
                    // is the sentinel. With capacity 15, words 0 and 1 give 8 + 7 = 15 slots.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < slotsInGroup; k++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + k;
                            long key = keys[slot];
                            int value = values[slot];
                            int index = longIntMap.findKeyIndex(key);
                            if (index < 0 || value != longIntMap.values[index]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Sums the value hash XOR the key hash over all full slots. The result does not depend on slot
     * order, so it agrees with equals.
     */
    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        int[] values = this.values;
        long[] controls = this.controlBytes;
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = controls[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < slotsInGroup; k++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + k;
                            long key = keys[slot];
                            int value = values[slot];
                            int keyHash = Long.hashCode(key);
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    /**
     * Lists entries in slot order. The counter i leaves out the separator after the last of size
     * entries.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        long[] keys = this.keys;
        int[] values = this.values;
        long[] controls = this.controlBytes;
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int i = 0;
            while (true) {
                long word = controls[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < slotsInGroup; k++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + k;
                            long key = keys[slot];
                            int value = values[slot];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            i++;
                            if (i < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sb.append('}').toString();
    }
}
