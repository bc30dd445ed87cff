/*
 * Packs four side values into one Long. packInsets checks each side's range first, while pack only
 * shifts and ORs the values without checks.
 */
package unnamed

import unnamed.ArgumentChecks as ArgChecks

// Four sides, each 0..32767, packed into one Long, 16 bits each from start (highest) to bottom
// (lowest).
object PackedInsets {
    /**
     * There is no masking, so each side must already fit in 16 bits. Example: pack(1, 2, 3, 4)
     * gives 0x0001000200030004.
     */
    @JvmStatic
    fun pack(start: Int, top: Int, end: Int, bottom: Int): Long =
        (start.toLong() shl 48) or (top.toLong() shl 32) or (end.toLong() shl 16) or bottom.toLong()

    /**
     * Each side must lie in 0..32767. ArgChecks.fail reports any value outside that range
     * before packing.
     */
    @JvmStatic
    fun packInsets(start: Int, top: Int, end: Int, bottom: Int): Long {
        // The upper bound 32768 is excluded, so each field uses at most 15 of its 16 bits; the
        // sides are checked in the order start, top, end, bottom.
        if (start < 0 || start >= 32768) {
            ArgChecks.fail("Start must be in the range of 0 .. 32767")
        }
        if (top < 0 || top >= 32768) {
            ArgChecks.fail("Top must be in the range of 0 .. 32767")
        }
        if (end < 0 || end >= 32768) {
            ArgChecks.fail("End must be in the range of 0 .. 32767")
        }
        if (bottom < 0 || bottom >= 32768) {
            ArgChecks.fail("Bottom must be in the range of 0 .. 32767")
        }
        return PackedInsets.pack(start, top, end, bottom)
    }
}
