/*
 * The read-only parts a slot scan needs: the table's metadata words and its elements. A mutable
 * cursor records the last slot yielded.
 */
package unnamed

/** A set whose slots AsciiScanContinuation walks group by group. */
interface SegmentSource {
    val backing: SegmentTable
}

/** The slots of a set: one control byte a slot, eight to a metadata word (below 0x80: occupied). */
interface SegmentTable {
    val metadata: LongArray
    val elements: Array<Any?>
}

/** Where a scan stands: the index of the slot it yielded last. */
interface ScanCursor {
    var current: Int
}
