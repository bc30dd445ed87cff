/*
 * Provides read-only queries over an int-keyed table. ctrl packs one metadata byte per slot into
 * longs, and keys and values hold each entry at the same slot index. A lookup scrambles the key,
 * uses the bits from 7 up as the starting slot and the low 7 bits as a tag, then compares eight
 * ctrl bytes at once. equals, hashCode and toString do not probe; they scan ctrl for full slots.
 * Subclasses must keep size, capacityMask and the three arrays consistent with each other.
 */
package unnamed;

// Hash map from int keys to object values using open addressing; control bytes are probed eight at a time.
public abstract class IntKeyHashMap {

    /**
     * Number of live entries. equals compares it first, and toString uses it to place separators.
     */
    public int size;

    /**
     * Every slot index is ANDed with this mask, so probing wraps around the table.
     */
    public int capacityMask;

    /**
     * Holds one byte per slot, eight per long, with the low byte first. A byte below 128 marks a
     * full slot, and its low 7 bits are that entry's tag.
     */
    public long[] ctrl;

    public int[] keys;

    public Object[] values;

    /**
     * Returns the value for key, or null when the key is absent. A key stored with a null value
     * also returns null, so containsKey is needed to tell the two cases apart.
     */
    public final Object get(int key) {
        int h = scramble(Integer.hashCode(key));
        int tag = h & 0x7F;
        int mask = capacityMask;
        // The start slot comes from the bits above the tag, so the tag and the position use
        // different hash bits.
        int group = (h >>> 7) & mask;
        int probe = 0;

        for (;;) {
            // Reads eight ctrl bytes that start at any slot. The word is shifted right by the byte
            // offset b, and the top bytes are filled from the next word. When b is 0, the shift by
            // 64 - b acts as a shift by 0, and the mask from -(long)b >> 63 becomes 0 to cancel
            // it. For example, at group 13 the read shifts word 1 right by 40 bits and word 2 left
            // by 24 bits.
            long word = ctrl[group >> 3] >>> ((group & 7) << 3), window = word
                    | (ctrl[(group >> 3) + 1] << (64 - ((group & 7) << 3))
                            & (-(long) ((group & 7) << 3) >> 63));

            // XOR with the tag copied into every byte turns each matching byte into zero.
            long match = window ^ (tag * 0x0101010101010101L);
            // This zero-byte test sets the high bit of each byte that became zero. A flagged byte
            // may not really match, which is harmless because keys[slot] is checked before
            // returning.
            long candidates = (match - 0x0101010101010101L) & ~match & 0x8080808080808080L;
            while (candidates != 0L) {
                // Trailing zeros divided by 8 give the byte lane. For example, 23 trailing zeros
                // give lane 2, so the slot is (group + 2) & mask.
                int slot = (group + (Long.numberOfTrailingZeros(candidates) >> 3)) & mask;
                if (keys[slot] == key) {
                    return values[slot];
                }
                // Clears the lowest flagged bit so the next candidate lane is tried.
                candidates &= candidates - 1L;
            }
            // Stop probing once this group contains an empty slot.
            if ((window & (~window << 6) & 0x8080808080808080L) != 0) {
                return null;
            }
            // The step grows by 8 each round. With mask 63 and start 5, the groups visited are 13,
            // then 29, then 53.
            group = (group + (probe += 8)) & mask;
        }
    }

    /**
     * Uses the same probe as get but reports only presence, so a key stored with a null value is
     * still found.
     */
    public final boolean containsKey(int key) {
        int h = scramble(Integer.hashCode(key));
        int tag = h & 0x7F;
        int mask = capacityMask;
        int group = (h >>> 7) & mask;
        int probe = 0;

        for (;;) {
            long word = ctrl[group >> 3] >>> ((group & 7) << 3), window = word
                    | (ctrl[(group >> 3) + 1] << (64 - ((group & 7) << 3))
                            & (-(long) ((group & 7) << 3) >> 63));

            long match = window ^ (tag * 0x0101010101010101L);
            long candidates = (match - 0x0101010101010101L) & ~match & 0x8080808080808080L;
            while (candidates != 0L) {
                int slot = (group + (Long.numberOfTrailingZeros(candidates) >> 3)) & mask;
                if (keys[slot] == key) {
                    return true;
                }
                candidates &= candidates - 1L;
            }
            // Stop probing once this group contains an empty slot.
            if ((window & (~window << 6) & 0x8080808080808080L) != 0) {
                return false;
            }
            group = (group + (probe += 8)) & mask;
        }
    }

    // Spreads the key's bits before the hash is split into a group index and a 7-bit tag.
    private static int scramble(int h) {
        // Both steps can be undone on 32 bits, since the multiplier is odd and XOR with a left
        // shift is reversible. Distinct keys therefore always get distinct hashes.
        int z = h * 0xCC9E2D51;
        return z ^ (z << 16);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof IntKeyHashMap))
            return false;
        IntKeyHashMap that = (IntKeyHashMap) o;
        if (that.size != size)
            return false;
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.ctrl;
        // Only words 0 through length - 2 are scanned, and the final long of ctrl is never read
        // here.
        int lastWord = ctrl.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            while (true) {
                long word = ctrl[wordIndex];
                // Skip words whose slots are all empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The last word scanned holds only seven slots.
                    int slotCount = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int lane = 0; lane < slotCount; lane++) {
                        // A low byte under 128 means this lane holds an entry. The word moves down
                        // one byte per lane.
                        if ((0xFFL & word) < 128L) {
                            int slot = (wordIndex << 3) + lane;
                            int key = keys[slot];
                            Object value = values[slot];
                            if (value == null) {
                                // For a null value, the other map must return null from get and
                                // also contain the key.
                                if (that.get(key) != null || !that.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(that.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    // Only the final seven-slot word leaves slotCount below 8, so returning here
                    // ends the scan.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (wordIndex == lastWord) {
                    return true;
                }
                wordIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.ctrl;
        int lastWord = ctrl.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            int sum = 0;
            while (true) {
                long word = ctrl[wordIndex];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int lane = 0; lane < slotCount; lane++) {
                        if ((0xFFL & word) < 128L) {
                            int slot = (wordIndex << 3) + lane;
                            int key = keys[slot];
                            Object value = values[slot];
                            int keyHash = Integer.hashCode(key);
                            sum += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return sum;
                    }
                }
                if (wordIndex == lastWord) {
                    return sum;
                }
                wordIndex++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.ctrl;
        int lastWord = ctrl.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            int count = 0;
            while (true) {
                long word = ctrl[wordIndex];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int lane = 0; lane < slotCount; lane++) {
                        if ((0xFFL & word) < 128L) {
                            int slot = (wordIndex << 3) + lane;
                            int key = keys[slot];
                            Object value = values[slot];
                            sb.append(key);
                            sb.append("=");
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            count++;
                            // No separator is written after the size-th entry.
                            if (count < size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (wordIndex == lastWord) {
                    break;
                }
                wordIndex++;
            }
        }
        return sb.append('}').toString();
    }
}
