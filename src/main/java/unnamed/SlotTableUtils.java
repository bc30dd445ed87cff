/*
 * Static helpers for a flat int table of five-int records and for a list of anchors that must be
 * sorted by effective location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {

    /**
     * Turns searchAnchor's result into an index: a hit is returned unchanged, and a miss,
     * -(low+1), becomes low, the position that keeps the list sorted.
     */
    public static final int binarySearchInsertion(ArrayList arrayList, int i, int i2) {
        int insertionIndex = searchAnchor(arrayList, i, i2);
        return insertionIndex >= 0 ? insertionIndex : -(insertionIndex + 1);
    }

    public static final int getSlotCount(int[] tableArray, int slotIndex) {
        int offset = slotIndex * 5;
        return Integer.bitCount(tableArray[offset + 1] >> 28) + tableArray[offset + 4];
    }

    /**
     * Keeps the top six bits of field 1 and puts newAnchorIndex in the lower 26 bits; the index
     * must fit in those 26 bits or it mixes with the kept bits.
     */
    public static final void setDataAnchor(int slotIndex, int newAnchorIndex, int[] tableArray) {
        int offset = slotIndex * 5;
        int anchor = tableArray[offset + 1];
        int dataBits = anchor & 0xfc000000;
        tableArray[offset + 1] = newAnchorIndex | dataBits;
    }

    /**
     * A non-null candidate is returned unchanged. For null, the method reports the message and
     * calls Errors.fail(), and it returns null only if that call comes back.
     */
    public static final CompositionHandle checkComposition(CompositionHandle candidate) {
        CompositionHandle composition = candidate instanceof CompositionHandle ? candidate : null;
        if(composition != null) {
            return composition;
        }
        Diagnostics.report("Inconsistent composition");
        Errors.fail();
        return null;
    }

    /**
     * Binary search in which a negative location counts back from size: with size 10, -3 means 7.
     * For effective locations [2, 5, 9] and index 6, the search ends with low at 2 and returns -3.
     */
    public static final int searchAnchor(ArrayList list, int index, int size) {
        int low = 0;
        int high = list.size() - 1;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            int anchor = ((Anchor) list.get(mid)).location;
            int actualIndex = anchor < 0 ? anchor + size : anchor;
            int comparison = UiHelpers.compareInts(actualIndex, index);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
