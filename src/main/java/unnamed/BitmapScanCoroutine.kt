/*
 * Lazily walks a hash table whose metadata packs eight one-byte slot tags into each Long, and
 * hands one element to a YieldScope per step. invoke builds a fresh instance through create, which
 * stores the scope in collector, and then runs invokeSuspend. Each step finds the next occupied
 * slot and saves the cursor (word index, byte position, shifted word, byte bound) into fields. It
 * then sets label to 1 and suspends after yieldItem. On resumption the cursor is reloaded, the
 * yielded byte is shifted out and the scan continues; the walk ends by returning Unit. scanMode
 * only picks which arrays are read, and every branch repeats the same walk.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the occupied slots of an open-addressing table and yields one element per resume.
 * [scanMode] 0 yields entries, 1 keys, 2 set elements and 3 values.
 */
class BitmapScanCoroutine(
    val holder: Any,
    completion: Continuation<Any?>?,
    val scanMode: Int,
) : CoroutineLambdaBase(2, completion), Function2<YieldScope, Continuation<Any?>, Any?> {
    /**
     * Metadata words of the table being walked, saved so a resumed step keeps reading the same
     * array.
     */
    var metadata: LongArray? = null
    /**
     * Index of the final metadata word scanned, which is ctrl.size - 2, so the array's last Long
     * is never read.
     */
    var lastIndex = 0
    /**
     * Metadata word the cursor is in; the yielded slot number is index * 8 + slot.
     */
    var index = 0
    /**
     * Number of bytes to check in the current word: 8, or 7 in the word at lastIndex.
     */
    var slotCount = 0
    /**
     * Byte position 0..7, inside the current word, of the slot yielded last.
     */
    var slot = 0
    /**
     * Current metadata word, shifted right so that its low byte is the tag of the slot yielded
     * last.
     */
    var word = 0L
    /**
     * 0 before the first step and 1 once an element has been yielded; any other value makes
     * invokeSuspend throw.
     */
    var label = 0
    /**
     * The YieldScope, set by create and saved again before each suspension.
     */
    var collector: Any? = null
    /**
     * In mode 0 this is the EntryHolder; in the other modes it is the key, element or value array
     * being read.
     */
    var source: Any? = null

    /**
     * Each call starts a new walk from slot 0, because create returns a new instance whose label
     * is 0.
     */
    override fun invoke(p1: YieldScope, p2: Continuation<Any?>): Any? =
        (create(p2, p1) as BitmapScanCoroutine).invokeSuspend(Unit)

    /**
     * Copies holder and scanMode but none of the cursor fields, so the copy always begins at its
     * first step.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Unit> {
        val coroutine = BitmapScanCoroutine(holder, completion, scanMode)
        coroutine.collector = value
        return coroutine
    }

    /**
     * Returns COROUTINE_SUSPENDED after handing one element to the scope, or Unit when the table
     * is empty or exhausted.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (scanMode) {
            0 -> {
                var j = 0
                var jEnd = 0
                var w = 0L
                var i: Int
                val last: Int
                val ctrl: LongArray
                val entries: EntryHolder
                val scope: YieldScope
                var found = false
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = collector as YieldScope
                        entries = holder as EntryHolder
                        ctrl = entries.map.metadata
                        // For a metadata array of 5 Longs, last is 3 and words 0..3 are walked;
                        // with fewer than 2 Longs the walk ends at once.
                        last = ctrl.size - 2
                        if (last < 0) return Unit
                        i = 0
                    }
                    1 -> {
                        // Restore the cursor saved just before the previous yield.
                        j = slot
                        jEnd = slotCount
                        w = word
                        i = index
                        last = lastIndex
                        // metadata is non-null here because label only becomes 1 after metadata
                        // has been saved.
                        ctrl = metadata!!
                        entries = source as EntryHolder
                        scope = collector as YieldScope
                        ResultSupport.throwOnFailure(result)
                        // Step past the slot yielded before the last suspension.
                        while (true) {
                            w = w shr 8
                            // Once the bytes of a full word are used up, the cursor moves to the
                            // next word through the main scan; running out in the 7-byte last word
                            // ends the walk.
                            if (++j >= jEnd) {
                                if (jEnd == 8 && i != last) {
                                    i++
                                    break
                                }
                                return Unit
                            }
                            // The next byte in the same word is occupied, so it is yielded without
                            // reloading the word.
                            if ((w and 0xffL) < 128L) {
                                found = true
                                break
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs from word 0 on the first step, or from the following word after a resumed
                // word ran out.
                if (!found) {
                    scan@ while (true) {
                        // A word that passes the mask test below but holds no occupied byte falls
                        // through the byte loop to the next word.
                        w = ctrl[i]
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            j = 0
                            // jEnd is 8 for every word before last and 7 at last: for i = last, (i
                            // - last).inv() is -1 and its sign bit gives 1; for i = last - 2 it is
                            // 1, giving 0.
                            jEnd = 8 - ((i - last).inv() ushr 31)
                            while (j < jEnd) {
                                if ((w and 0xffL) < 128L) break@scan
                                w = w shr 8
                                j++
                            }
                            // Only the last word has jEnd 7, so finding no occupied byte there
                            // ends the walk.
                            if (jEnd != 8) return Unit
                        }
                        if (i == last) return Unit
                        i++
                    }
                }
                // Slot number from word and byte, e.g. word 2 and byte 3 give slot 19; keys and
                // values share that index.
                val idx = (i shl 3) + j
                val map = entries.map
                // Mode 0 keeps the EntryHolder in source and reads map.keys and map.values through
                // it on every step.
                val item = KeyValueItem(1, map.keys[idx], map.values[idx])
                // Every cursor field and label must be written before yieldItem, since resuming
                // this continuation reloads them in the label 1 branch.
                collector = scope
                source = entries
                metadata = ctrl
                lastIndex = last
                index = i
                word = w
                slotCount = jEnd
                slot = j
                label = 1
                scope.yieldItem(this, item)
                // Suspends until the scope resumes this continuation for the next element.
                return COROUTINE_SUSPENDED
            }
            // Walks the same metadata layout as mode 0 but yields only keys, keeping the keys
            // array captured on the first step in source.
            1 -> {
                var j = 0
                var jEnd = 0
                var w = 0L
                var i: Int
                val last: Int
                val ctrl: LongArray
                val items: Array<Any?>
                val scope: YieldScope
                var found = false
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = collector as YieldScope
                        val map = (holder as EntryHolder).map
                        items = map.keys
                        ctrl = map.metadata
                        last = ctrl.size - 2
                        if (last < 0) return Unit
                        i = 0
                    }
                    1 -> {
                        j = slot
                        jEnd = slotCount
                        w = word
                        i = index
                        last = lastIndex
                        ctrl = metadata!!
                        items = source as Array<Any?>
                        scope = collector as YieldScope
                        ResultSupport.throwOnFailure(result)
                        // Step past the slot yielded before the last suspension.
                        while (true) {
                            w = w shr 8
                            if (++j >= jEnd) {
                                if (jEnd == 8 && i != last) {
                                    i++
                                    break
                                }
                                return Unit
                            }
                            if ((w and 0xffL) < 128L) {
                                found = true
                                break
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!found) {
                    scan@ while (true) {
                        w = ctrl[i]
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            j = 0
                            jEnd = 8 - ((i - last).inv() ushr 31)
                            while (j < jEnd) {
                                if ((w and 0xffL) < 128L) break@scan
                                w = w shr 8
                                j++
                            }
                            if (jEnd != 8) return Unit
                        }
                        if (i == last) return Unit
                        i++
                    }
                }
                // The keys array is indexed with the same word * 8 + byte slot number.
                val item = items[(i shl 3) + j]
                collector = scope
                source = items
                metadata = ctrl
                lastIndex = last
                index = i
                word = w
                slotCount = jEnd
                slot = j
                label = 1
                scope.yieldItem(this, item)
                return COROUTINE_SUSPENDED
            }
            // Walks a set reached through a FieldHolder, reading its own metadata and its elements
            // array.
            2 -> {
                var j = 0
                var jEnd = 0
                var w = 0L
                var i: Int
                val last: Int
                val ctrl: LongArray
                val items: Array<Any?>
                val scope: YieldScope
                var found = false
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = collector as YieldScope
                        val set = (holder as FieldHolder).set
                        items = set.elements
                        ctrl = set.metadata
                        last = ctrl.size - 2
                        if (last < 0) return Unit
                        i = 0
                    }
                    1 -> {
                        j = slot
                        jEnd = slotCount
                        w = word
                        i = index
                        last = lastIndex
                        ctrl = metadata!!
                        items = source as Array<Any?>
                        scope = collector as YieldScope
                        ResultSupport.throwOnFailure(result)
                        // Step past the slot yielded before the last suspension.
                        while (true) {
                            w = w shr 8
                            if (++j >= jEnd) {
                                if (jEnd == 8 && i != last) {
                                    i++
                                    break
                                }
                                return Unit
                            }
                            if ((w and 0xffL) < 128L) {
                                found = true
                                break
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!found) {
                    scan@ while (true) {
                        w = ctrl[i]
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            j = 0
                            jEnd = 8 - ((i - last).inv() ushr 31)
                            while (j < jEnd) {
                                if ((w and 0xffL) < 128L) break@scan
                                w = w shr 8
                                j++
                            }
                            if (jEnd != 8) return Unit
                        }
                        if (i == last) return Unit
                        i++
                    }
                }
                val item = items[(i shl 3) + j]
                collector = scope
                source = items
                metadata = ctrl
                lastIndex = last
                index = i
                word = w
                slotCount = jEnd
                slot = j
                label = 1
                scope.yieldItem(this, item)
                return COROUTINE_SUSPENDED
            }
            else -> {
                // Any scanMode other than 0, 1 or 2 lands here and yields the values of the map
                // reached through ValueHolder, cast to SlotMap.
                var j = 0
                var jEnd = 0
                var w = 0L
                var i: Int
                val last: Int
                val ctrl: LongArray
                val items: Array<Any?>
                val scope: YieldScope
                var found = false
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = collector as YieldScope
                        val map = (holder as ValueHolder).map as SlotMap
                        items = map.values
                        ctrl = map.metadata
                        last = ctrl.size - 2
                        if (last < 0) return Unit
                        i = 0
                    }
                    1 -> {
                        j = slot
                        jEnd = slotCount
                        w = word
                        i = index
                        last = lastIndex
                        ctrl = metadata!!
                        items = source as Array<Any?>
                        scope = collector as YieldScope
                        ResultSupport.throwOnFailure(result)
                        // Step past the slot yielded before the last suspension.
                        while (true) {
                            w = w shr 8
                            if (++j >= jEnd) {
                                if (jEnd == 8 && i != last) {
                                    i++
                                    break
                                }
                                return Unit
                            }
                            if ((w and 0xffL) < 128L) {
                                found = true
                                break
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!found) {
                    scan@ while (true) {
                        w = ctrl[i]
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // jEnd is set before j here, and that order does not change the
                            // result.
                            jEnd = 8 - ((i - last).inv() ushr 31)
                            j = 0
                            while (j < jEnd) {
                                if ((w and 0xffL) < 128L) break@scan
                                w = w shr 8
                                j++
                            }
                            if (jEnd != 8) return Unit
                        }
                        if (i == last) return Unit
                        i++
                    }
                }
                // The values array is read at the same slot number.
                val item = items[(i shl 3) + j]
                collector = scope
                source = items
                metadata = ctrl
                lastIndex = last
                index = i
                word = w
                slotCount = jEnd
                slot = j
                label = 1
                scope.yieldItem(this, item)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
