/*
 * Gathers unrelated top-level helpers: turning pairing errors into on-screen failure states, a
 * one-slot text layout cache, hashing and printing serial descriptors, unsigned decimal parsing,
 * canonical CBOR decoding, moving the WorkManager database, Compose slot-table and pointer
 * helpers, semantics-node filtering, Google ID credential unpacking, reflective construction and
 * text drawing. Most functions stand alone. The shared state is LayoutCacheEntry.last, which
 * resolveCachedLayout reads and replaces, and the three nullable icon fields. decodeCborValue
 * calls itself for nested arrays and maps, and passes every length or value it reads to
 * validateCborAdditionalInfo, which rejects encodings longer than needed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

var cachedIconOne: ImageVectorRef? = null

var cachedIconTwo: ImageVectorRef? = null

var cachedIconThree: ImageVectorRef? = null

/**
 * Picks the failure screen for a pairing error. Each PairingDisplay is built from a title, a
 * primary action, a primary label, an optional secondary action and an optional secondary label.
 * The checks run in order, so a wrapped Bluetooth permission or disabled failure gets the same
 * screen as the unwrapped permission errors. Any error not matched earlier falls through to the
 * claim-failure screens at the end. z only changes the Wi-Fi and claim cases: when true, the Wi-Fi
 * screen adds RetryClaim and the claim screen adds ReenterWifi as the secondary action; when
 * false, each offers a single action.
 */
fun pairingFailureState(error: PairingError, z: Boolean): PairingDisplay {
    val titleTryAgain: Int? = R.string.pairing_status_try_again
    val titleRepair: Int? = R.string.pairing_repair_pairing
    return if (error == PermissionMissingError.instance || error == BluetoothUnavailableError.instance) {
        PairingDisplay(
            R.string.pairing_failure_title_permission,
            ValueCategoryEnum.GrantPermissions,
            R.string.pairing_allow_bluetooth_title,
            ValueCategoryEnum.Rescan,
            titleTryAgain
        )
    } else if (error is WrappedPairingError) {
        // Only the cause is inspected. Causes other than the three BLE failure types get the
        // passkey screen, with RepairPairing as the secondary action.
        when (error.cause) {
            is BlePermissionFailure, is BleDisabledFailure ->
                PairingDisplay(
                    R.string.pairing_failure_title_permission,
                    ValueCategoryEnum.GrantPermissions,
                    R.string.pairing_allow_bluetooth_title,
                    ValueCategoryEnum.Rescan,
                    titleTryAgain
                )

            is BleScanFailure ->
                PairingDisplay(
                    R.string.pairing_failure_title_scan,
                    ValueCategoryEnum.Rescan,
                    R.string.pairing_status_try_again,
                    null,
                    null
                )

            else ->
                PairingDisplay(
                    R.string.pairing_failure_title_passkey,
                    ValueCategoryEnum.Rescan,
                    R.string.pairing_status_try_again,
                    ValueCategoryEnum.RepairPairing,
                    titleRepair
                )
        }
    } else if (error == DeviceNotFoundError.instance) {
        PairingDisplay(
            R.string.pairing_failure_title_not_found,
            ValueCategoryEnum.Rescan,
            R.string.pairing_status_try_again,
            null,
            null
        )
    } else if (error == PasskeyMismatchError.instance || error == PairingRejectedError.instance || error == BondLostError.instance || error is ConnectionFailedError || error == PairingTimeoutError.instance) {
        PairingDisplay(
            R.string.pairing_failure_title_passkey,
            ValueCategoryEnum.Rescan,
            R.string.pairing_status_try_again,
            ValueCategoryEnum.RepairPairing,
            titleRepair
        )
    } else if (error is WifiJoinFailedError || error == WifiTimeoutError.instance || error == WifiWrongPasswordError.instance || error == WifiNotFoundError.instance) {
        if (z) {
            PairingDisplay(
                R.string.pairing_failure_title_wifi,
                ValueCategoryEnum.ReenterWifi,
                R.string.pairing_action_reenter_wifi_title,
                ValueCategoryEnum.RetryClaim,
                R.string.pairing_action_retry_claim_title
            )
        } else {
            PairingDisplay(
                R.string.pairing_failure_title_wifi,
                ValueCategoryEnum.ReenterWifi,
                R.string.pairing_back_to_wifi,
                null,
                null
            )
        }
    } else if (z) {
        PairingDisplay(
            R.string.pairing_failure_title_claim,
            ValueCategoryEnum.RetryClaim,
            R.string.pairing_status_try_again,
            ValueCategoryEnum.ReenterWifi,
            R.string.pairing_action_reenter_wifi_title
        )
    } else {
        PairingDisplay(
            R.string.pairing_failure_title_claim,
            ValueCategoryEnum.Rescan,
            R.string.pairing_status_try_again,
            null,
            null
        )
    }
}

/**
 * Returns an existing LayoutCacheEntry when it still matches the inputs, otherwise builds and
 * remembers a new one. A candidate matches only if its layoutDirection and fontResolver are the
 * same instances as ju and d, its textStyle equals the style resolved from tk for ju, and its
 * density equals j.density(). r10 is tried first, then the single shared LayoutCacheEntry.last. A
 * miss replaces LayoutCacheEntry.last with the new entry.
 */
fun resolveCachedLayout(r10: LayoutCacheEntry?, ju: LayoutDirection?, tk: TextStyle?, j: LayoutDirectionRef, d: FontFamilyResolver?): LayoutCacheEntry {
    if (r10 != null && ju === r10.layoutDirection && CoreUtils.resolveStyle(tk, ju) == r10.textStyle && j.density() == r10.density.value && d === r10.fontResolver) {
        return r10
    }
    val h = LayoutCacheEntry.last
    if (h != null && ju === h.layoutDirection && CoreUtils.resolveStyle(tk, ju) == h.textStyle && j.density() == h.density.value && d === h.fontResolver) {
        return h
    }
    // The style is resolved again here after a failed match, because the match checks do not keep
    // their results.
    val tk1 = CoreUtils.resolveStyle(tk, ju)
    val b = j.density()
    val o = j.fontScale()
    val m = Density2(b, o)
    val created = LayoutCacheEntry(ju, tk1, m, d)
    LayoutCacheEntry.last = created
    return created
}

/**
 * Unwraps a value that may be the EffectHelpers.noSegment sentinel. Any other value, including
 * null, is cast to SegmentValue?. For the sentinel, AlignmentHelper.illegalState is called, and
 * null comes back only if that call returns.
 */
fun castToSegment(obj: Any?): SegmentValue? {
    if (obj !== EffectHelpers.noSegment) {
        return obj as SegmentValue?
    }
    AlignmentHelper.illegalState("Does not contain segment")
    return null
}

/**
 * Builds a hash from the descriptor's name, the type parameters, the names of all elements and the
 * kinds of all elements, folding each in with the multiply-by-31 step; a null name or kind counts
 * as 0. Both loops count d down from elementCount to 1 and read index elementCount - d, so with
 * three elements they visit indices 0, 1 and 2 in order. The result is (nameAndParams * 31 +
 * namesHash) * 31 + kindsHash.
 */
fun computeDescriptorHash(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
    val i = descriptor.name().hashCode() * 31 + Arrays.hashCode(typeParameters)
    var i1 = 1
    var d = descriptor.elementCount()
    while (d > 0) {
        val d1 = descriptor.elementCount()
        val i3 = d - 1
        val element = descriptor.elementAt(d1 - d)
        val i4 = i1 * 31
        val s = element.name()
        val i2 = s?.hashCode() ?: 0
        i1 = i4 + i2
        d = i3
    }
    var d1 = descriptor.elementCount()
    var i2 = 1
    while (d1 > 0) {
        val d2 = descriptor.elementCount()
        val i3 = d1 - 1
        val na = descriptor.elementAt(d2 - d1).kind()
        i2 = i2 * 31 + (na?.hashCode() ?: 0)
        d1 = i3
    }
    return (i * 31 + i1) * 31 + i2
}

/**
 * True only for the exact sentinel instance, compared by reference.
 */
fun isSentinel(obj: Any?): Boolean = obj === EffectHelpers.noSegment

/**
 * A node counts as a measured root when it has lookahead and either it has no parent, its parent
 * has no lookahead, or its layout is marked forcedRoot. A node without lookahead is never one.
 */
fun isMeasuredRoot(av: CoordinateHost): Boolean {
    if (av.lookahead != null) {
        val av1 = av.parentHost()
        if ((av1?.lookahead) == null || av.layout.forcedRoot) return true
    }
    return false
}

/**
 * The new holder is passed as both of the first two arguments to CoreUtils.startBlock, and the
 * returned continuation is stored on it before the holder is returned.
 */
fun createStateHolder(y1: ComposableFunction?): CoroutineScopeHolder {
    val bx = CoroutineScopeHolder()
    bx.continuation = CoreUtils.startBlock(bx, bx, y1)
    return bx
}

/**
 * Moves the WorkManager database and its extra files into the no-backup directory.
 */
fun migrateWorkDatabase(context: Context) {
    // The whole migration is skipped unless the database exists at its old path, so once it has
    // been moved, a later call does nothing.
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    if (databasePath.exists()) {
        LogUtil.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
        val originalDatabase = context.getDatabasePath("androidx.work.workdb")
        // Objects.requireNonNull throws if noBackupFilesDir is null.
        val newDatabase = File(Objects.requireNonNull(context.noBackupFilesDir), "androidx.work.workdb")
        // Each suffix in WorkDatabasePaths.extraFiles is appended to both the old and the new
        // database path, pairing each companion file with its destination.
        val extras = WorkDatabasePaths.extraFiles
        val capacity = ArrayMath.mapCapacity(extras.size)
        // Sized from ArrayMath.mapCapacity, but never below 16 entries.
        val tempMap: MutableMap<File, File> = LinkedHashMap(if (capacity < 16) 16 else capacity)
        for (extra in extras) {
            tempMap[File(originalDatabase.path + extra)] = File(newDatabase.path + extra)
        }
        val migration: Map<File, File>
        if (tempMap.isEmpty()) {
            migration = Collections.singletonMap(originalDatabase, newDatabase)
        } else {
            val map2 = LinkedHashMap(tempMap)
            migration = map2
            map2[originalDatabase] = newDatabase
        }
        for (entry in migration.entries) {
            val key = entry.key
            val value = entry.value
            // Missing source files are skipped. An existing destination is only logged before
            // renameTo, and a failed rename is logged rather than thrown.
            if (key.exists()) {
                if (value.exists()) {
                    LogUtil.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of $value")
                }
                val message = if (key.renameTo(value))
                    "Migrated " + key + "to " + value
                else
                    "Renaming $key to $value failed"
                LogUtil.get().debug(WorkDatabasePaths.TAG, message)
            }
        }
    }
}

/**
 * Closes groups in the slot editor until position i lies strictly inside the current parent group,
 * or until both i and the parent are at 0. Each pass skips to the end of the current group and
 * closes it. When the parent being left is a node group, the applier also moves up, which keeps
 * the applier's current node level with the editor's group nesting.
 */
fun processPositionsUpTo(
    m: SlotEditor,
    er1: NodeApplier,
    i: Int
) {
    while (true) {
        val v = m.parentIndex
        if (i > v && i < m.parentEnd || v == 0 && i == 0) {
            return
        }
        m.skipToGroupEnd()
        if (m.isNodeGroup(m.parentIndex)) {
            er1.moveUp()
        }
        m.endGroup()
    }
}

/**
 * Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
 */
fun roundToIntRect(ke: FloatRect): IntRect {
    return IntRect(Math.round(ke.left), Math.round(ke.top), Math.round(ke.right), Math.round(ke.bottom))
}

/**
 * l holds x in its high 32 bits and y in its low 32 bits. l1 holds width and height the same way,
 * and they are added to x and y to give right and bottom. For l = (10 shl 32) or 20 and l1 = (30
 * shl 32) or 40, the result is IntRect(10, 20, 40, 60). The low halves are masked and then
 * converted with toInt, so a negative y or height keeps its sign.
 */
fun unpackIntRect(l: Long, l1: Long): IntRect {
    val x = (l shr 32).toInt()
    val y = (l and 0xFFFFFFFFL).toInt()
    val right = (l1 shr 32).toInt() + x
    val bottom = (l1 and 0xFFFFFFFFL).toInt() + y
    return IntRect(x, y, right, bottom)
}

/**
 * Formats as name(...) over element indices 0 until elementCount, joined with ", ", with each
 * index turned into text by LambdaAdapter(1, descriptor).
 */
fun descriptorToString(descriptor: SerialDescriptor): String =
    UiHelpers.joinToString(
        RouteUtils.rangeUntil(0, descriptor.elementCount()),
        ", ",
        descriptor.name() + "(",
        ")",
        LambdaAdapter(1, descriptor),
        24
    )

/**
 * Parses a base-10 unsigned Int. Returns null for empty input, a lone "+", any leading character
 * below '0' other than '+', any non-digit, or a value above 4294967295. Character.digit also
 * accepts non-ASCII decimal digits.
 */
fun parseUnsignedInt(s: String): UInt? {
    RuntimeHelpers.checkRadix(10)
    val length = s.length
    if (length == 0) return null

    var number = 0
    val firstChar = s[0]
    var i: Int
    if (firstChar < '0') {
        // only a leading '+' is accepted as sign
        i = 1
        if (length == 1 || firstChar != '+') return null
    } else {
        i = 0
    }

    // first-pass overflow limit is the unsigned maximum divided by 36
    var limitNumber = 119304647
    while (i < length) {
        val digit = Character.digit(s[i].code, 10)
        if (digit < 0) return null

        // A number above the first limit switches the limit to the exact unsigned maximum divided
        // by 10 and is checked again; exceeding that means multiplying by 10 would overflow. The
        // limit can only be raised once, so a second excess returns null immediately.
        if (Integer.compareUnsigned(number, limitNumber) > 0) {
            if (limitNumber != 119304647) return null
            limitNumber = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(number, limitNumber) > 0) return null
        }

        // Adding the digit can still wrap past the maximum, which shows up as the sum being
        // unsigned-smaller than number * 10. For "4294967296", the last step gives 4294967290 + 6,
        // which wraps to 0 and returns null, while "4294967295" passes.
        val newNumber = number * 10
        number = digit + newNumber
        if (Integer.compareUnsigned(number, newNumber) < 0) return null
        i++
    }

    return number.toUInt()
}

/**
 * Uses the same algorithm as parseUnsignedInt with 64-bit arithmetic, so the largest accepted
 * value is 18446744073709551615. Here i starts at 0, and only the sign branch moves it to 1.
 */
fun parseUnsignedLong(s: String): ULong? {
    RuntimeHelpers.checkRadix(10)
    val length = s.length
    if (length == 0) return null

    var i = 0
    val firstChar = s[0]
    if (firstChar < '0') {
        // only a leading '+' is accepted as sign
        i = 1
        if (length == 1 || firstChar != '+') return null
    }

    var number = 0L
    // first-pass overflow limit is the unsigned maximum divided by 36
    var limitNumber = 512409557603043100L
    while (i < length) {
        val digit = Character.digit(s[i].code, 10)
        if (digit < 0) return null

        if (java.lang.Long.compareUnsigned(number, limitNumber) > 0) {
            if (limitNumber != 512409557603043100L) return null
            limitNumber = java.lang.Long.divideUnsigned(-1L, 10L)
            if (java.lang.Long.compareUnsigned(number, limitNumber) > 0) return null
        }

        val newNumber = number * 10L
        // The digit is masked to its unsigned 32-bit value before it is added; since digits are 0
        // to 9, the mask does not change them.
        number = (digit.toLong() and 0xffffffffL) + newNumber
        if (java.lang.Long.compareUnsigned(number, newNumber) < 0) return null
        i++
    }

    return number.toULong()
}

/**
 * Decodes one canonical CBOR data item from decoder, recursing into arrays and maps. The header is
 * only peeked, so each branch reads the item itself through the matching decoder call. Major types
 * are compared as signed bytes: 0 and 32 are unsigned and negative integers, 64 byte strings, 96
 * text, -128 arrays and -96 maps. -64 is tags, which are rejected, and -32 is simple values, which
 * are read as booleans here. I/O and runtime errors, including those from nested items, are
 * wrapped in CborDecodingException.
 */
fun decodeCborValue(decoder: CborDecoder): CborValue {
    val header: CborHeader? =
        try {
            decoder.peekHeader()
        } catch (e: IOException) {
            throw CborDecodingException(e)
        }
    if (header == null) {
        throw CborDecodingException("Parser being asked to parse an empty input stream")
    }
    try {
        val b = header.additionalInfo
        // the major type is kept in the top three bits
        val a = header.majorType.toInt()
        var i = 0
        if (a != -128) {
            if (a != -96) {
                if (a == -64) {
                    throw CborDecodingException("Tags are currently unsupported")
                }
                if (a != -32) {
                    if (a != 0 && a != 32) {
                        if (a != 64) {
                            if (a != 96) {
                                throw CborDecodingException("Unidentifiable major type: " + ((a shr 5) and 7))
                            }
                            decoder.expectMajorType(96.toByte())
                            val textBytes = decoder.readBytes()
                            val value = String(textBytes, StandardCharsets.UTF_8)
                            validateCborAdditionalInfo(b, textBytes.size.toLong())
                            return TextValue(value)
                        }
                        decoder.expectMajorType(64.toByte())
                        val bytes = decoder.readBytes()
                        val length = bytes.size
                        validateCborAdditionalInfo(b, length.toLong())
                        return ByteStringValue(ByteBlock.copyOf(length, bytes))
                    }
                    val number = decoder.readLong()
                    // For negative integers, the encoded argument is the bitwise inverse of the
                    // value. So -25 is checked as 24 and must therefore use the one-extra-byte
                    // form.
                    validateCborAdditionalInfo(b, if (number > 0L) number else number.inv())
                    return SignedLongValue(number)
                }
                val value = decoder.readBoolean()
                return BoolValue(value)
            }
            val numPairs = decoder.readMapLength()
            // Maps and arrays with more than 1000 entries are refused before anything is
            // allocated.
            if (numPairs > 1000L) {
                throw CborDecodingException("Parser being asked to read a large CBOR map")
            }
            validateCborAdditionalInfo(b, numPairs)
            val size = numPairs.toInt()
            val entries = arrayOfNulls<MapEntry>(size)
            var lastKey: CborValue? = null
            var i2 = 0
            while (i2 < numPairs) {
                val key = decodeCborValue(decoder)
                // Keys must arrive in strictly ascending order by CborValue.compareTo, so an
                // out-of-order or repeated key is rejected here.
                if (lastKey != null && key.compareTo(lastKey) <= 0) {
                    throw CborException(
                        "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " +
                            lastKey.toString() + "\nCurrent key: " + key.toString()
                    )
                }
                entries[i2] = MapEntry(17, key, decodeCborValue(decoder))
                i2++
                lastKey = key
            }
            // Entries go into a TreeMap, which orders them by the same compareTo, and the result
            // is copied into a sorted map for MapValue.
            val canonicalMap = TreeMap<CborValue, CborValue>()
            while (i < size) {
                val entry = entries[i]!!
                if (canonicalMap.containsKey(entry.key as CborValue)) {
                    throw CborException("Attempted to add duplicate key to canonical CBOR Map.")
                }
                canonicalMap[entry.key as CborValue] = entry.value as CborValue
                i++
            }
            return MapValue(SortedMapCopier.copyOf(canonicalMap))
        }
        val numElements = decoder.readArrayLength()
        if (numElements > 1000L) {
            throw CborDecodingException("Parser being asked to read a large CBOR array")
        }
        validateCborAdditionalInfo(b, numElements)
        val items = arrayOfNulls<CborValue>(numElements.toInt())
        while (i < numElements) {
            items[i] = decodeCborValue(decoder)
            i++
        }
        return ArrayValue(ImmutableLists.copyOf(items))
    } catch (e: IOException) {
        throw CborDecodingException(e)
    } catch (e: RuntimeException) {
        throw CborDecodingException(e)
    }
}

/**
 * Enforces shortest-form arguments. Additional info 24, 25, 26 and 27 mean the argument follows in
 * 1, 2, 4 or 8 bytes, and each is allowed only when the value would not fit the next smaller form.
 * For example, a length of 20 sent with info 24 is reported through ValueErrors.failNonCanonical,
 * because values below 24 fit in the initial byte. Other additional-info values pass without a
 * check.
 */
fun validateCborAdditionalInfo(
    b: Byte,
    numberOfElements: Long
) {
    when (b.toInt()) {
        0x18 ->
            if (numberOfElements < 0x18) {
                ValueErrors.failNonCanonical(numberOfElements, " after add info could have been represented in 0 additional bytes, but used 1")
            }
        0x19 ->
            if (numberOfElements < 0x100) {
                ValueErrors.failNonCanonical(numberOfElements, " after add info could have been represented in 0-1 additional bytes, but used 2")
            }
        0x1a ->
            if (numberOfElements < 0x10000L) {
                ValueErrors.failNonCanonical(numberOfElements, " after add info could have been represented in 0-2 additional bytes, but used 4")
            }
        0x1b ->
            if (numberOfElements < 0x100000000L) {
                ValueErrors.failNonCanonical(numberOfElements, " after add info could have been represented in 0-4 additional bytes, but used 8")
            }
        else -> {}
    }
}

/**
 * Feeds one pointer event into the velocity tracker held by c, with every position shifted by
 * offset l. A press clears both sample buffers and lastTime before anything else. Any event other
 * than a release adds its historical samples, then the current position. A release adds nothing,
 * and if more than 40 ms have passed since the previous sample, the buffers are cleared. lastTime
 * is set to this event's uptime in every case.
 */
fun updateVelocityTracker(
    c: TransformHandle,
    p: PointerEvent,
    l: Long
) {
    val g = c.tracker as TokenRecord
    val c2 = g.secondaryBuffer as SampleBuffer
    val b = g.primaryBuffer as SampleBuffer
    val p1 = PaddingCheck.changedToDown(p)
    val b1 = p.uptime
    if (p1) {
        ArrayFill.fillWithNull(b.samples, null)
        b.index = 0
        ArrayFill.fillWithNull(c2.samples, null)
        c2.index = 0
        g.lastTime = 0L
    }
    if (!PaddingCheck.changedToUp(p)) {
        // Null history is treated as empty.
        var m = p.historical
        if (m == null) {
            m = EmptyList.instance
        }
        val size = m.size
        for (i in 0 until size) {
            val rc = m[i] as HistoricalSample
            g.addSample(rc.uptime, OffsetMath.offsetBy(rc.position, l))
        }
        g.addSample(b1, OffsetMath.offsetBy(p.position, l))
    }
    if (PaddingCheck.changedToUp(p) && b1 - g.lastTime > 40L) {
        // no movement for more than 40 ms before release: start over
        ArrayFill.fillWithNull(b.samples, null)
        b.index = 0
        ArrayFill.fillWithNull(c2.samples, null)
        c2.index = 0
        g.lastTime = 0L
    }
    g.lastTime = b1
}

/**
 * For each anchor, the first slot of its group is read when the group has any, and if it holds a
 * RecomposeScope, that scope's owner is set to lt.
 */
fun applyLookaheadRoots(m: SlotEditor, list: List<*>, lt: LookaheadTarget?) {
    if (list.isNotEmpty()) {
        val size = list.size
        for (i in 0 until size) {
            val c = m.anchorIndex(list[i] as GroupAnchor)
            val r1 = m.groupIndexToAddress(c)
            val i1 = m.slotStart(m.groups, r1)
            // Group c's slots run from its slot start up to the slot start of group c + 1. An
            // empty range yields ComposerEmptyMarker.EMPTY, which fails the RecomposeScope check,
            // so nothing is set.
            val o =
                if (i1 < m.slotEnd(m.groups, m.groupIndexToAddress(c + 1))) {
                    val h = m.dataIndexToAddress(i1)
                    m.slots[h]
                } else {
                    ComposerEmptyMarker.EMPTY
                }
            val sd = o as? RecomposeScope
            if (sd != null) {
                sd.owner = lt
            }
        }
    }
}

/**
 * Must run inside the producer's own coroutine: the current Job has to be h itself. Otherwise
 * AlignmentHelper.illegalState is called and the function returns without running i. When the Job
 * matches, it suspends on a cancellable continuation, with a CloseHandler wrapping that
 * continuation registered through h.channel.invokeOnClose. The finally block runs i.run() whether
 * the wait ends through the channel closing, cancellation or an exception.
 */
suspend fun awaitProducerClose(h: ProducerScopeRef, i: ClickAction) {
    if (coroutineContext[JobKeys.job] !== h) {
        AlignmentHelper.illegalState("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val v = CancellableCont(1, CoreUtils.intercepted(cont))
            v.initCancellability()
            val f = CloseHandler(v, 0)
            h.channel.invokeOnClose(f)
            v.getResult()
        }
    } finally {
        i.run()
    }
}

/**
 * Visits the descendants of o under TraversalKey with a FilterCollector to gather nodes and
 * filters. It then keeps each collected node that passes every filter, keeping
 * NodeMarkers.separator entries only between kept nodes. i1 stays 1 until the first node is seen,
 * so leading separators are dropped. lh remembers the last kept entry, and a trailing separator is
 * removed after the loop. For [separator, A, separator, separator, B rejected, separator], the
 * result is [A]. The list view over the result is cached on the GrowableList and wrapped in
 * FilteredNodes.
 */
fun collectFilteredNodes(o: SemanticsOwner?): FilteredNodes {
    val kh1 = FilterCollector()
    val r1 =
        BoundFunctionRef(
            1,
            kh1,
            FilterCollector::class.java,
            "addFilter",
            "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V",
            0,
            0,
            23
        )
    val ey = LambdaAdapter(21, kh1)
    val ey1 = LambdaAdapter(ey, r1)
    ComposeCalls.visitDescendants(o, TraversalKey.instance, ey1)
    val sg = GrowableList()
    val a = kh1.nodes
    val a1 = a.content
    val b = a.size
    var i = 0
    var i1 = 1
    var lh: Any? = NodeMarkers.separator
    val b1 = NodeMarkers.separator
    while (i < b) {
        val lh2 = a1[i]
        if (i1 == 0 || lh2 !== b1) {
            var accepted = false
            // a separator is kept only between accepted nodes, never twice in a row
            if (lh2 !== b1 || lh !== b1) {
                accepted = true
                if (lh2 !== b1) {
                    val b2 = kh1.filters
                    val a3 = b2.content
                    val b3 = b2.size
                    for (i2 in 0 until b3) {
                        if (!((a3[i2] as ValueTransform).apply(lh2) as Boolean)) {
                            accepted = false
                            break
                        }
                    }
                }
                if (accepted) {
                    sg.add(lh2)
                    i1 = 0
                    lh = lh2
                }
            }
            // A rejected node still ends the leading-separator phase.
            if (!accepted) {
                i1 = 0
            }
        }
        i++
    }
    val last = if (!sg.isEmpty()) sg.content[sg.size - 1] else null
    if (last === b1) {
        sg.removeAt(sg.size - 1)
    }
    var c = sg.asListCache
    if (c == null) {
        c = ListView(0, sg)
        sg.asListCache = c
    }
    return FilteredNodes(c)
}

/**
 * Builds a GoogleIdCredential from a credential Bundle. The id and ID token are required: if
 * either is missing, requireNonNull throws. That exception, like any other thrown here (including
 * a profile picture entry that is not a Uri), is rethrown as GoogleCredentialException. The
 * display, family and given names, the picture URI and the phone number may be null.
 */
fun parseCredentialBundle(bundle: Bundle): GoogleIdCredential {
    try {
        val string = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
        val string1 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
        val string2 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
        val string3 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
        val string4 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
        val uri: Uri? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableCompat.profilePictureUri(bundle) as Uri?
            } else {
                bundle.getParcelable<Parcelable>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI") as Uri?
            }
        val string5 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
        return GoogleIdCredential(
            Objects.requireNonNull(string),
            Objects.requireNonNull(string1),
            string2,
            string3,
            string4,
            uri,
            string5
        )
    } catch (e: Exception) {
        throw GoogleCredentialException(e)
    }
}

/**
 * Instantiates [c] through its public no-argument constructor.
 */
fun createInstance(c: Class<*>): ReflectedModel? {
    // A missing no-argument constructor is reported through ValueErrors.cannotCreate and gives
    // null, while a non-public one throws RuntimeException instead.
    val declaredConstructor =
        try {
            c.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            ValueErrors.cannotCreate("Cannot create an instance of ", c, e)
            return null
        }
    if (!Modifier.isPublic(declaredConstructor.modifiers)) throw RuntimeException("Cannot create an instance of $c")
    return try {
        // Instantiation and access failures are also reported through ValueErrors.cannotCreate and
        // give null.
        declaredConstructor.newInstance() as ReflectedModel
    } catch (e: InstantiationException) {
        ValueErrors.cannotCreate("Cannot create an instance of ", c, e)
        null
    } catch (e: IllegalAccessException) {
        ValueErrors.cannotCreate("Cannot create an instance of ", c, e)
        null
    }
}

/**
 * Runs GestureBlock(t, gi, ...) through CoreHelpers.coroutineScope and returns when that call
 * returns.
 */
suspend fun launchAndAwait(
    t: PointerScopeRef?,
    gi: CancelSignalListener?
) {
    CoreHelpers.coroutineScope(GestureBlock(t, gi, null, 9))
}

/**
 * Draws the laid-out text of ek at offset l, which packs the x and y translation as float bits in
 * its high and low 32 bits. The canvas is saved first. ComposeHelpers.restoreDraw is called with
 * the saved size on both the normal path and the throwing path, and on the throwing path the
 * Throwable is rethrown afterwards.
 */
fun drawTextBlock(zf: DrawScopeRef, ek: ChartData, l: Long) {
    val g = ColorUtil.unspecified
    val a = ek.input.style.spanStyle
    val n = a.shadow
    val m = a.decoration
    val p = a.drawStyle
    val e = zf.drawContext()
    val q = e.size()
    e.canvas().save()
    try {
        val f = e.transform as TransformHandle
        f.translate(
            java.lang.Float.intBitsToFloat((l shr 32).toInt()),
            java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
        )
        val e1 = ek.hasVisualOverflow()
        val b = ek.paragraphs
        val a1 = ek.input
        // Clipping to ek.size happens only when the text overflows its bounds and the overflow
        // mode is not 3.
        if (e1 && a1.overflow != 3) {
            val c = ek.size
            f.clipRect(
                0f,
                0f,
                (c shr 32).toInt(),
                (c and 0xFFFFFFFFL).toInt(),
                1
            )
        }
        val b1 = a1.style
        val s = b1.spanStyle.foreground.brush()
        val f1 = Float.NaN
        // The brush path runs only when the foreground has a brush and g equals 16L. Because
        // Float.isNaN(Float.NaN) is always true, the brush path's alpha is always the foreground's
        // own alpha. Otherwise the paragraph is painted with a solid color: g, unless g equals
        // 16L, in which case the style's color is used.
        if (s != null && g == 16L) {
            b.paintWithBrush(
                zf.drawContext().canvas(),
                s,
                if (java.lang.Float.isNaN(Float.NaN)) b1.spanStyle.foreground.alpha() else f1,
                n,
                m,
                p
            )
        } else {
            b.paintWithColor(
                zf.drawContext().canvas(),
                UiKind.colorWithAlpha(
                    Float.NaN,
                    if (g != 16L) g else b1.color()
                ),
                n,
                m,
                p
            )
        }
    } catch (th: Throwable) {
        ComposeHelpers.restoreDraw(e, q)
        throw th
    }
    ComposeHelpers.restoreDraw(e, q)
}
