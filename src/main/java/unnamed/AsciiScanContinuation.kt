package unnamed

class AsciiScanContinuation(val source: SegmentSource, val cursor: ScanCursor) {
    // Yields every occupied slot of the source table, storing the slot index in the cursor before each yield
    suspend fun SequenceScope<Any?>.scan() {
        val table = source
        val metadata = table.backing.metadata
        val lastGroup = metadata.size - 2
        // Metadata with fewer than two words holds no groups, so nothing is yielded.
        if (lastGroup < 0) {
            return
        }
        val position = cursor
        var group = 0
        while (true) {
            var word = metadata[group]
            // true when the group holds at least one occupied slot
            if ((-9187201950435737472L and (word.inv() shl 7) and word) != -9187201950435737472L) {
                var slot = 0
                // The last group may be partial: slotCount is 8 for every group before lastGroup
                // and 7 for lastGroup itself, since the sign bit of the inverted difference is set
                // only while group is below lastGroup.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                while (slot < slotCount) {
                    // A metadata byte below 0x80 marks an occupied slot; shifting the word right
                    // by 8 moves the next slot's byte into place.
                    if ((word and 0xffL) < 128L) {
                        val index = (group shl 3) + slot
                        position.current = index
                        yield(table.backing.elements[index])
                    }
                    word = word shr 8
                    slot++
                }
                // A partial group can only be the last one, so the scan ends here.
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            }
            group++
        }
    }
}
