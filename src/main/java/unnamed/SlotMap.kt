/*
 * Declares the shapes a slot scan works with: holders that expose a SlotMap or a SegmentTable, the
 * key-value item a map scan yields, and the scope whose yieldItem suspends the scan. A SlotMap
 * keeps control bytes, keys and values as parallel arrays that share one slot index.
 */
package unnamed

import kotlin.coroutines.Continuation

/** An open-addressing map: one control byte a slot in metadata (below 0x80: occupied), its keys and values by slot. */
interface SlotMap {
    /**
     * Control bytes are packed into longs at one byte per slot, so each long covers eight slots.
     */
    val metadata: LongArray
    val keys: Array<Any?>
    val values: Array<Any?>
}

/** Holds the map whose entries BitmapScanCoroutine yields. */
interface EntryHolder {
    val map: SlotMap
}

/** Holds the set whose elements BitmapScanCoroutine yields. */
interface FieldHolder {
    val set: SegmentTable
}

/** One entry of a map as a scan yields it. */
class KeyValueItem(val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>

/** Where a scan yields its items: each yield suspends the scan until the next item is asked for. */
interface YieldScope {
    fun yieldItem(continuation: Continuation<Any?>, item: Any?): Any?
}
