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
 * Maps a pairing error to the failure screen: a title, a primary action and its label, and an
 * optional secondary action whose label is null with it. With z set, Wi-Fi failures add RetryClaim
 * as a second action, and unmatched errors lead with RetryClaim and offer ReenterWifi. Without z,
 * each of these offers a single action.
 */
fun pairingFailureState(ix: PairingError, z: Boolean): PairingDisplay {
    val titleTryAgain: Int? = R.string.pairing_status_try_again
    val titleRepair: Int? = R.string.pairing_repair_pairing
    // Missing permission and unavailable Bluetooth share the permission screen, as do the wrapped
    // BLE permission and disabled causes below.
    return if (ix == PermissionMissingError.instance || ix == BluetoothUnavailableError.instance) {
        PairingDisplay(
            R.string.pairing_failure_title_permission,
            ValueCategoryEnum.GrantPermissions,
            R.string.pairing_allow_bluetooth_title,
            ValueCategoryEnum.Rescan,
            titleTryAgain
        )
    } else if (ix is WrappedPairingError) {
        // Wrapped errors are classified by cause. Any cause other than permission, disabled or
        // scan is shown like a passkey failure and offers repairing.
        when (ix.cause) {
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
    } else if (ix == DeviceNotFoundError.instance) {
        PairingDisplay(
            R.string.pairing_failure_title_not_found,
            ValueCategoryEnum.Rescan,
            R.string.pairing_status_try_again,
            null,
            null
        )
    } else if (ix == PasskeyMismatchError.instance || ix == PairingRejectedError.instance || ix == BondLostError.instance || ix is ConnectionFailedError || ix == PairingTimeoutError.instance) {
        PairingDisplay(
            R.string.pairing_failure_title_passkey,
            ValueCategoryEnum.Rescan,
            R.string.pairing_status_try_again,
            ValueCategoryEnum.RepairPairing,
            titleRepair
        )
    } else if (ix is WifiJoinFailedError || ix == WifiTimeoutError.instance || ix == WifiWrongPasswordError.instance || ix == WifiNotFoundError.instance) {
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
 * Returns an entry matching the direction, the resolved style, the density and the font resolver.
 * r10 is tried first, then the single shared entry, and only then is a new one created. Direction
 * and resolver are compared by identity, the style by equality.
 */
fun resolveCachedLayout(r10: LayoutCacheEntry?, ju: LayoutDirection?, tk: TextStyle?, j: LayoutDirectionRef, d: FontFamilyResolver?): LayoutCacheEntry {
    if (r10 != null && ju === r10.layoutDirection && CoreUtils.resolveStyle(tk, ju) == r10.textStyle && j.density() == r10.density.value && d === r10.fontResolver) {
        return r10
    }
    val h = LayoutCacheEntry.last
    if (h != null && ju === h.layoutDirection && CoreUtils.resolveStyle(tk, ju) == h.textStyle && j.density() == h.density.value && d === h.fontResolver) {
        return h
    }
    val tk1 = CoreUtils.resolveStyle(tk, ju)
    val b = j.density()
    val o = j.fontScale()
    val m = Density2(b, o)
    val created = LayoutCacheEntry(ju, tk1, m, d)
    // Only one entry is shared, and each newly created entry replaces it.
    LayoutCacheEntry.last = created
    return created
}

 * The sentinel marks an absent segment and is reported through AlignmentHelper.illegalState. Null
 * is returned only if that call returns.
 */
fun castToSegment(obj: Any?): SegmentValue? {
    if (obj !== EffectHelpers.noSegment) {
        return obj as SegmentValue?
    }
    AlignmentHelper.illegalState("Does not contain segment")
    return null
}

/**
 * Combines the name, the type-parameter descriptors, the element names in index order and the
 * element kinds in index order. Each sequence uses the 31-multiplier list scheme starting at 1,
 * and a null name or kind counts as 0. Descriptors that agree on all four parts hash equal.
 */
fun computeDescriptorHash(gx: SerialDescriptor, gxs: Array<SerialDescriptor>): Int {
    val i = gx.name().hashCode() * 31 + Arrays.hashCode(gxs)
    var i1 = 1
    var d = gx.elementCount()
    while (d > 0) {
        val d1 = gx.elementCount()
        val i3 = d - 1
        // d counts down from elementCount, so elementCount - d walks the indices upward from 0.
        val gx1 = gx.elementAt(d1 - d)
        val i4 = i1 * 31
        val s = gx1.name()
        val i2 = s?.hashCode() ?: 0
        i1 = i4 + i2
        d = i3
    }
    var d1 = gx.elementCount()
    var i2 = 1
    while (d1 > 0) {
        val d2 = gx.elementCount()
        val i3 = d1 - 1
        val na = gx.elementAt(d2 - d1).kind()
        i2 = i2 * 31 + (na?.hashCode() ?: 0)
        d1 = i3
    }
    return (i * 31 + i1) * 31 + i2
}

fun isSentinel(obj: Any?): Boolean = obj === EffectHelpers.noSegment

/**
 * True for a host with lookahead whose parent has none, or whose layout is forced to be a root.
 */
fun isMeasuredRoot(av: CoordinateHost): Boolean {
    if (av.lookahead != null) {
        val av1 = av.parentHost()
        if ((av1?.lookahead) == null || av.layout.forcedRoot) return true
    }
    return false
}

/**
 * The holder is passed both as receiver and as completion, and its continuation is set before it
 * is returned.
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
    // Nothing happens unless a database still exists at the old location, so calls after a
    // successful move do nothing.
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    if (databasePath.exists()) {
        LogUtil.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
        val originalDatabase = context.getDatabasePath("androidx.work.workdb")
        val newDatabase = File(Objects.requireNonNull(context.noBackupFilesDir), "androidx.work.workdb")
        val extras = WorkDatabasePaths.extraFiles
        val capacity = ArrayMath.mapCapacity(extras.size)
        val tempMap: MutableMap<File, File> = LinkedHashMap(if (capacity < 16) 16 else capacity)
        for (extra in extras) {
            // Each extra name is appended to the full database path, once for the source and once
            // for the target.
            tempMap[File(originalDatabase.path + extra)] = File(newDatabase.path + extra)
        }
        val migration: Map<File, File>
        if (tempMap.isEmpty()) {
            migration = Collections.singletonMap(originalDatabase, newDatabase)
        } else {
            // The main database is inserted after the extras, so it is renamed last.
            val map2 = LinkedHashMap(tempMap)
            migration = map2
            map2[originalDatabase] = newDatabase
        }
        for (entry in migration.entries) {
            val key = entry.key
            val value = entry.value
            // Missing source files are skipped. A failed rename is only logged, and the remaining
            // files are still attempted.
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
 * Closes groups until i lies strictly inside the current parent, or both are the root at 0. Each
 * closed node group also moves the applier up one level, so its depth stays in step with the
 * editor.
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
 * Math.round rounds halves up, so 0.5 becomes 1 and -0.5 becomes 0.
 */
fun roundToIntRect(ke: FloatRect): IntRect {
    return IntRect(Math.round(ke.left), Math.round(ke.top), Math.round(ke.right), Math.round(ke.bottom))
}

/**
 * l packs x in its high 32 bits and y in its low 32; l1 packs width and height the same way.
 * Example: l = (10 << 32) | 20 and l1 = (30 << 32) | 40 give IntRect(10, 20, 40, 60).
 */
fun unpackIntRect(l: Long, l1: Long): IntRect {
    val x = (l shr 32).toInt()
    val y = (l and 0xFFFFFFFFL).toInt()
    val right = (l1 shr 32).toInt() + x
    val bottom = (l1 and 0xFFFFFFFFL).toInt() + y
    return IntRect(x, y, right, bottom)
}

/**
 * Produces name( … ) with one entry per element index, from 0 to elementCount - 1, separated by ",
 * ".
 */
fun descriptorToString(gx: SerialDescriptor): String =
    UiHelpers.joinToString(
        RouteUtils.rangeUntil(0, gx.elementCount()),
        ", ",
        gx.name() + "(",
        ")",
        LambdaAdapter(1, gx),
        24
    )

/**
 * Parses a decimal string into a UInt. It returns null instead of throwing on an empty string, a
 * lone "+", a "-" sign, any non-digit character, or a value above 4294967295.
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

        // Past the first limit the value may still fit, so the limit is raised once to the
        // unsigned maximum divided by 10 (429496729). Exceeding that too means the next multiply
        // by 10 would wrap.
        if (Integer.compareUnsigned(number, limitNumber) > 0) {
            if (limitNumber != 119304647) return null
            limitNumber = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(number, limitNumber) > 0) return null
        }

        val newNumber = number * 10
        number = digit + newNumber
        // Adding the digit can still wrap past the maximum, and a wrapped sum is smaller than the
        // product. Example: "4294967296" gives 4294967290 + 6, which wraps to 0 and is rejected.
        if (Integer.compareUnsigned(number, newNumber) < 0) return null
        i++
    }

    return number.toUInt()
}

/**
 * Same rules as parseUnsignedInt over the 64-bit range, up to 18446744073709551615.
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

        // The second limit is the unsigned maximum divided by 10, 1844674407370955161; beyond it,
        // multiplying by 10 would wrap.
        if (java.lang.Long.compareUnsigned(number, limitNumber) > 0) {
            if (limitNumber != 512409557603043100L) return null
            limitNumber = java.lang.Long.divideUnsigned(-1L, 10L)
            if (java.lang.Long.compareUnsigned(number, limitNumber) > 0) return null
        }

        val newNumber = number * 10L
        number = (digit.toLong() and 0xffffffffL) + newNumber
        // A wrapped sum is smaller than the product it was added to, so the result is rejected
        // rather than returned modulo 2^64.
        if (java.lang.Long.compareUnsigned(number, newNumber) < 0) return null
        i++
    }

    return number.toULong()
}

/**
 * Decodes one CBOR data item, recursing into arrays and maps. Only canonical input is accepted:
 * shortest-form arguments, and map keys in strictly ascending order. Any IOException or
 * RuntimeException raised while decoding is rethrown as a CborDecodingException.
 */
fun decodeCborValue(dd: CborDecoder): CborValue {
    val cd: CborHeader? =
        try {
            // Peeking first lets an empty input (null header) be told apart from a malformed one.
            dd.peekHeader()
        } catch (e: IOException) {
            throw CborDecodingException(e)
        }
    if (cd == null) {
        throw CborDecodingException("Parser being asked to parse an empty input stream")
    }
    try {
        val b = cd.additionalInfo
        // the major type is kept in the top three bits
        val a = cd.majorType.toInt()
        var i = 0
        // The major type sits in the top three bits, so as a signed byte types 0 to 7 read 0, 32,
        // 64, 96, -128, -96, -64 and -32. Arrays (-128) are handled after this block, and maps
        // (-96) at its end.
        if (a != -128) {
            if (a != -96) {
                if (a == -64) {
                    throw CborDecodingException("Tags are currently unsupported")
                }
                // -32 is major type 7, from which only booleans are read here.
                if (a != -32) {
                    // 0 and 32 are the unsigned and negative integer types, both read as one
                    // signed long.
                    if (a != 0 && a != 32) {
                        if (a != 64) {
                            if (a != 96) {
                                throw CborDecodingException("Unidentifiable major type: " + ((a shr 5) and 7))
                            }
                            dd.expectMajorType(96.toByte())
                            val value = String(dd.readBytes(), StandardCharsets.UTF_8)
                            validateCborAdditionalInfo(b, value.length.toLong())
                            return TextValue(value)
                        }
                        dd.expectMajorType(64.toByte())
                        val bytes = dd.readBytes()
                        val length = bytes.size
                        validateCborAdditionalInfo(b, length.toLong())
                        return ByteStringValue(ByteBlock.copyOf(length, bytes))
                    }
                    val number = dd.readLong()
                    // A negative integer n is encoded with argument -1 - n, and inv() recovers
                    // that argument. Example: -25 carries 24, which must use the 0x18 one-byte
                    // form.
                    validateCborAdditionalInfo(b, if (number > 0L) number else number.inv())
                    return SignedLongValue(number)
                }
                val value = dd.readBoolean()
                return BoolValue(value)
            }
            val numPairs = dd.readMapLength()
            // The 1000-entry cap is checked before allocating, so a large declared length cannot
            // force a large allocation. The same cap applies to arrays.
            if (numPairs > 1000L) {
                throw CborDecodingException("Parser being asked to read a large CBOR map")
            }
            validateCborAdditionalInfo(b, numPairs)
            val size = numPairs.toInt()
            val entries = arrayOfNulls<MapEntry>(size)
            var lastKey: CborValue? = null
            var i2 = 0
            while (i2 < numPairs) {
                val key = decodeCborValue(dd)
                // Keys must be strictly ascending, so an equal key fails here as well as an
                // out-of-order one.
                if (lastKey != null && key.compareTo(lastKey) <= 0) {
                    throw CborException(
                        "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " +
                            lastKey.toString() + "\nCurrent key: " + key.toString()
                    )
                }
                // The value is decoded only after its key has passed the order check.
                entries[i2] = MapEntry(17, key, decodeCborValue(dd))
                i2++
                lastKey = key
            }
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
        val numElements = dd.readArrayLength()
        if (numElements > 1000L) {
            throw CborDecodingException("Parser being asked to read a large CBOR array")
        }
        validateCborAdditionalInfo(b, numElements)
        val items = arrayOfNulls<CborValue>(numElements.toInt())
        while (i < numElements) {
            items[i] = decodeCborValue(dd)
            i++
        }
        return ArrayValue(ImmutableLists.copyOf(items))
    } catch (e: IOException) {
        throw CborDecodingException(e)
    } catch (e: RuntimeException) {
        throw CborDecodingException(e)
    }
}

fun ChannelOffRow(s: String?, s2: String?, j: ClickAction?, w: Composer, i: Int) {
    w.startRestartGroup(-897702082)
    // Each parameter takes a slot in the change mask: 4, 32 and 256 mark s, s2 and j as changed,
    // while 2, 16 and 128 mark them unchanged. (i1 and 0x93) equals 146 only when all three read
    // unchanged and bit 0 is clear, and only then is false passed to shouldExecute.
    val i1 = i or (if (w.changed(s)) 4 else 2) or (if (w.changed(s2)) 32 else 16) or (if (w.changedInstance(j)) 256 else 128)
    if (w.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
        SettingsRows.divider(0, w)
        // The icon path is built once and kept in NodeUpdater.notificationsOffIcon for every later
        // row.
        var c = NodeUpdater.notificationsOffIcon
        if (c == null) {
            val di = ImageVectorBuilder("Filled.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val a = VectorDefaults.defaultFillType
            val q = SolidColorBrush(ColorUtil.black)
            val ec1 = PathBuilder(1)
            ec1.moveTo(20.0f, 18.69f)
            ec1.lineTo(7.84f, 6.14f)
            ec1.lineTo(5.27f, 3.49f)
            ec1.lineTo(4.0f, 4.76f)
            ec1.lineToRelative(2.8f, 2.8f)
            ec1.verticalLineToRelative(0.01f)
            ec1.curveToRelative(-0.52f, 0.99f, -0.8f, 2.16f, -0.8f, 3.42f)
            ec1.verticalLineToRelative(5.0f)
            ec1.lineToRelative(-2.0f, 2.0f)
            ec1.verticalLineToRelative(1.0f)
            ec1.horizontalLineToRelative(13.73f)
            ec1.lineToRelative(2.0f, 2.0f)
            ec1.lineTo(21.0f, 19.72f)
            ec1.lineToRelative(-1.0f, -1.03f)
            ec1.close()
            ec1.moveTo(12.0f, 22.0f)
            ec1.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
            ec1.horizontalLineToRelative(-4.0f)
            ec1.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
            ec1.close()
            ec1.moveTo(18.0f, 14.68f)
            ec1.lineTo(18.0f, 11.0f)
            ec1.curveToRelative(0.0f, -3.08f, -1.64f, -5.64f, -4.5f, -6.32f)
            ec1.lineTo(13.5f, 4.0f)
            ec1.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            ec1.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            ec1.verticalLineToRelative(0.68f)
            ec1.curveToRelative(-0.15f, 0.03f, -0.29f, 0.08f, -0.42f, 0.12f)
            ec1.curveToRelative(-0.1f, 0.03f, -0.2f, 0.07f, -0.3f, 0.11f)
            ec1.horizontalLineToRelative(-0.01f)
            ec1.curveToRelative(-0.01f, 0.0f, -0.01f, 0.0f, -0.02f, 0.01f)
            ec1.curveToRelative(-0.23f, 0.09f, -0.46f, 0.2f, -0.68f, 0.31f)
            ec1.curveToRelative(0.0f, 0.0f, -0.01f, 0.0f, -0.01f, 0.01f)
            ec1.lineTo(18.0f, 14.68f)
            ec1.close()
            ImageVectorBuilder.addPath(di, ec1.nodes, q)
            c = di.build()
            NodeUpdater.notificationsOffIcon = c
        }
        // Shifting by 3 moves the change bits of s and s2 into the slots of infoRow's second and
        // third parameters, where they are passed.
        SettingsRows.infoRow(c, s, s2, StringResolver.stringResource(R.string.notif_channel_off, w), w, (i1 shl 3) and 0x3f0)
        val bd = ModifierChain.padding(unnamed.Modifier.INSTANCE, 13.0f, 10.0f)
        val df = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.start, w, 0)
        val hashCode = w.compoundKeyHash.hashCode()
        val i2 = w.currentCompositionLocalMap()
        val bd1 = ComposedModifiers.materialize(w, bd)
        val b = ComposerSlots.APPLIER
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, df)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i2)
        val integer: Int = hashCode
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
        NodeUpdater.applyHash(w, NodeSetters.applyHash)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd1)
        // Shifting by 6 moves j's change bits into the fifth-parameter slot, matching j's position
        // in actionRow.
        ActionButtons.actionRow(
            StringResolver.stringResource(R.string.notif_open_channel_settings, w),
            StringResolver.stringResource(R.string.notif_open_channel_settings_subtitle, w), ColorTokens.link, false, j, w,
            (i1 shl 6) and 0xe000, 8
        )
        w.endGroup(true)
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        // The restart block recomposes this row alone with the same arguments.
        sd.block = GroupLambda(s, s2, j, i, 17)
    }
}

/**
 * Rejects a length or integer argument that uses more bytes than it needs. Additional info 0x18,
 * 0x19, 0x1a and 0x1b mean 1, 2, 4 and 8 following bytes, and values below 24 belong in the
 * initial byte itself. Example: 200 sent with 0x19 (two bytes) fails because it fits in one. Other
 * additional-info values are not checked.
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

fun ChannelPermissionSection(
    ef: ColumnScopeHolder?,
    rk: NotificationPermissionSnapshot,
    hb: RegistrationState?,
    j: ClickAction?,
    j1: ClickAction?,
    u: ValueTransform?,
    w: Composer,
    i: Int
) {
    val s = Alignments.start
    w.startRestartGroup(1302522618)
    var i1: Int
    if ((i and 0x30) == 0) {
        i1 = (if (if ((i and 0x40) == 0) w.changed(rk) else w.changedInstance(rk)) 32 else 16) or i
    } else {
        i1 = i
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (if ((i and 0x200) == 0) w.changed(hb) else w.changedInstance(hb)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (w.changedInstance(j)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i1 = i1 or (if (w.changedInstance(j1)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i1 = i1 or (if (w.changedInstance(u)) 131072 else 65536)
    }
    if (w.shouldExecute(i1 and 1, (0x12491 and i1) != 74896)) {
        val tk = rk.status()
        val c = rk.shouldRequest
        val ordinal = tk.ordinal
        val i2: Int
        // Ordinals 0 to 3 map to the allowed, not-asked, off and channels-off labels.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.noWhenBranch()
                        return
                    }
                    i2 = R.string.notif_permission_channels_off
                } else {
                    i2 = R.string.notif_permission_off
                }
            } else {
                i2 = R.string.notif_permission_not_asked
            }
        } else {
            i2 = R.string.notif_permission_allowed
        }
        var ei = Clickables.appSettingsIcon
        if (ei == null) {
            val di = ImageVectorBuilder("Filled.AppSettingsAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val a = VectorDefaults.defaultFillType
            val q = SolidColorBrush(ColorUtil.black)
            val ec1 = PathBuilder(1)
            ec1.moveTo(21.81f, 12.74f)
            ec1.lineToRelative(-0.82f, -0.63f)
            ec1.verticalLineToRelative(-0.22f)
            ec1.lineToRelative(0.8f, -0.63f)
            ec1.curveToRelative(0.16f, -0.12f, 0.2f, -0.34f, 0.1f, -0.51f)
            ec1.lineToRelative(-0.85f, -1.48f)
            ec1.curveToRelative(-0.07f, -0.13f, -0.21f, -0.2f, -0.35f, -0.2f)
            ec1.curveToRelative(-0.05f, 0.0f, -0.1f, 0.01f, -0.15f, 0.03f)
            ec1.lineToRelative(-0.95f, 0.38f)
            ec1.curveToRelative(-0.08f, -0.05f, -0.11f, -0.07f, -0.19f, -0.11f)
            ec1.lineToRelative(-0.15f, -1.01f)
            ec1.curveToRelative(-0.03f, -0.21f, -0.2f, -0.36f, -0.4f, -0.36f)
            ec1.horizontalLineToRelative(-1.71f)
            ec1.curveToRelative(-0.2f, 0.0f, -0.37f, 0.15f, -0.4f, 0.34f)
            ec1.lineToRelative(-0.14f, 1.01f)
            ec1.curveToRelative(-0.03f, 0.02f, -0.07f, 0.03f, -0.1f, 0.05f)
            ec1.lineToRelative(-0.09f, 0.06f)
            ec1.lineToRelative(-0.95f, -0.38f)
            ec1.curveToRelative(-0.05f, -0.02f, -0.1f, -0.03f, -0.15f, -0.03f)
            ec1.curveToRelative(-0.14f, 0.0f, -0.27f, 0.07f, -0.35f, 0.2f)
            ec1.lineToRelative(-0.85f, 1.48f)
            ec1.curveToRelative(-0.1f, 0.17f, -0.06f, 0.39f, 0.1f, 0.51f)
            ec1.lineToRelative(0.8f, 0.63f)
            ec1.verticalLineToRelative(0.23f)
            ec1.lineToRelative(-0.8f, 0.63f)
            ec1.curveToRelative(-0.16f, 0.12f, -0.2f, 0.34f, -0.1f, 0.51f)
            ec1.lineToRelative(0.85f, 1.48f)
            ec1.curveToRelative(0.07f, 0.13f, 0.21f, 0.2f, 0.35f, 0.2f)
            ec1.curveToRelative(0.05f, 0.0f, 0.1f, -0.01f, 0.15f, -0.03f)
            ec1.lineToRelative(0.95f, -0.37f)
            ec1.curveToRelative(0.08f, 0.05f, 0.12f, 0.07f, 0.2f, 0.11f)
            ec1.lineToRelative(0.15f, 1.01f)
            ec1.curveToRelative(0.03f, 0.2f, 0.2f, 0.34f, 0.4f, 0.34f)
            ec1.horizontalLineToRelative(1.71f)
            ec1.curveToRelative(0.2f, 0.0f, 0.37f, -0.15f, 0.4f, -0.34f)
            ec1.lineToRelative(0.15f, -1.01f)
            ec1.curveToRelative(0.03f, -0.02f, 0.07f, -0.03f, 0.1f, -0.05f)
            ec1.lineToRelative(0.09f, -0.06f)
            ec1.lineToRelative(0.95f, 0.38f)
            ec1.curveToRelative(0.05f, 0.02f, 0.1f, 0.03f, 0.15f, 0.03f)
            ec1.curveToRelative(0.14f, 0.0f, 0.27f, -0.07f, 0.35f, -0.2f)
            ec1.lineToRelative(0.85f, -1.48f)
            ec1.curveToRelative(0.1f, -0.17f, 0.06f, -0.39f, -0.1f, -0.51f)
            ec1.close()
            ec1.moveTo(18.0f, 13.5f)
            ec1.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            ec1.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
            ec1.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            ec1.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
            ec1.close()
            ec1.moveTo(17.0f, 17.0f)
            ec1.horizontalLineToRelative(2.0f)
            ec1.verticalLineToRelative(4.0f)
            ec1.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            ec1.horizontalLineTo(7.0f)
            ec1.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            ec1.verticalLineTo(3.0f)
            ec1.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            ec1.horizontalLineToRelative(10.0f)
            ec1.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            ec1.verticalLineToRelative(4.0f)
            ec1.horizontalLineToRelative(-2.0f)
            ec1.verticalLineTo(6.0f)
            ec1.horizontalLineTo(7.0f)
            ec1.verticalLineToRelative(12.0f)
            ec1.horizontalLineToRelative(10.0f)
            ec1.verticalLineToRelative(-1.0f)
            ec1.close()
            ImageVectorBuilder.addPath(di, ec1.nodes, q)
            ei = di.build()
            Clickables.appSettingsIcon = ei
        }
        SettingsRows.infoRow(
            ei,
            StringResolver.stringResource(R.string.notif_permission_title, w),
            StringResolver.stringResource(R.string.notif_permission_subtitle, w),
            StringResolver.stringResource(i2, w), w, 0
        )
        val a = unnamed.Modifier.INSTANCE
        // When the permission can be requested, an allow action is shown; when it is denied and
        // cannot be requested, a link to system settings is shown instead.
        if (c) {
            w.startReplaceableGroup(-1577204724)
            SettingsRows.divider(0, w)
            val bd = ModifierChain.padding(a, 13.0f, 10.0f)
            val df = ColumnPolicies.columnPolicy(SpacedArrangement(8.0f, true, AlignmentHelper(2)), s, w, 6)
            val hashCode = w.compoundKeyHash.hashCode()
            val i3 = w.currentCompositionLocalMap()
            val bd1 = ComposedModifiers.materialize(w, bd)
            val b = ComposerSlots.APPLIER
            w.startReusableNode()
            if (w.inserting) {
                w.createNode(b)
            } else {
                w.useNode()
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, df)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i3)
            val integer: Int = hashCode
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
            NodeUpdater.applyHash(w, NodeSetters.applyHash)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd1)
            TextRenderer.text(
                StringResolver.stringResource(R.string.notif_allow_context, w), null, ColorTokens.textSecondary, null, NodeUpdater.spInt(12), null,
                null, 0L, null, NodeUpdater.spInt(17), 0, false, 0, 0, null, w, 24576, 48, 260074
            )
            ActionButtons.actionRow(
                StringResolver.stringResource(R.string.notif_allow_title, w), StringResolver.stringResource(R.string.notif_allow_subtitle, w),
                ColorTokens.accent, false, j, w, (i1 shl 3) and 0xe000, 8
            )
            w.endGroup(true)
            w.endGroup(false)
        } else if (!rk.isGranted() && !c) {
            w.startReplaceableGroup(-1576725185)
            SettingsRows.divider(0, w)
            val bd = ModifierChain.padding(a, 13.0f, 10.0f)
            val df = ColumnPolicies.columnPolicy(Arrangements.columnDefault, s, w, 0)
            val hashCode = w.compoundKeyHash.hashCode()
            val i3 = w.currentCompositionLocalMap()
            val bd1 = ComposedModifiers.materialize(w, bd)
            val b = ComposerSlots.APPLIER
            w.startReusableNode()
            if (w.inserting) {
                w.createNode(b)
            } else {
                w.useNode()
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, df)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i3)
            val integer: Int = hashCode
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
            NodeUpdater.applyHash(w, NodeSetters.applyHash)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd1)
            ActionButtons.actionRow(
                StringResolver.stringResource(R.string.notif_open_settings, w), StringResolver.stringResource(R.string.notif_open_settings_subtitle, w),
                ColorTokens.link, false, j1, w, i1 and 0xe000, 8
            )
            w.endGroup(true)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-1576378264)
            w.endGroup(false)
        }
        val d = rk.alertsChannel
        val a1 = ComposerEmptyMarker.EMPTY
        val ea = ChannelState.Disabled
        if (d == ea) {
            w.startReplaceableGroup(-1576309847)
            val s2 = StringResolver.stringResource(R.string.notif_channel_alerts_title, w)
            val s3 = StringResolver.stringResource(R.string.notif_channel_alerts_subtitle, w)
            // True when u's slot reports a change, which rebuilds the remembered callback.
            val i3 = if ((i1 and 0x70000) == 131072) 1 else 0
            var o = w.rememberedValue()
            if (i3 != 0 || o === a1) {
                o = CallbackLambda(u, 6)
                w.updateRememberedValue(o)
            }
            ChannelOffRow(s2, s3, o as ClickAction, w, 0)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-1576034040)
            w.endGroup(false)
        }
        if (rk.securityChannel == ea) {
            w.startReplaceableGroup(-1575963453)
            val s2 = StringResolver.stringResource(R.string.notif_channel_security_title, w)
            val s3 = StringResolver.stringResource(R.string.notif_channel_security_subtitle, w)
            val i3 = if ((i1 and 0x70000) == 131072) 1 else 0
            var o = w.rememberedValue()
            if (i3 != 0 || o === a1) {
                o = CallbackLambda(u, 7)
                w.updateRememberedValue(o)
            }
            ChannelOffRow(s2, s3, o as ClickAction, w, 0)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-1575681880)
            w.endGroup(false)
        }
        val jt: PairValue
        if (CoreHelpers.areEqual(hb, RegistrationInactive.instance)) {
            jt = PairValue(R.string.notif_registration_inactive, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationPending.instance)) {
            jt = PairValue(R.string.notif_registration_pending, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationRegistering.instance)) {
            jt = PairValue(R.string.notif_registration_registering, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationRegistered.instance)) {
            jt = PairValue(R.string.notif_registration_registered, null)
        } else if (hb is RetryState) {
            val integer: Int? = R.string.notif_registration_retry
            // The retry label is formatted with the attempt number and 3 as its two arguments.
            val jt1 = PairValue(hb.attempt, 3)
            jt = PairValue(integer, jt1)
        } else if (CoreHelpers.areEqual(hb, RegistrationTokenUnavailable.instance)) {
            jt = PairValue(R.string.notif_registration_token_unavailable, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationFailed.instance)) {
            jt = PairValue(R.string.notif_registration_failed, null)
        } else {
            // Any registration state not listed above ends the composition through noWhenBranch.
            if (!CoreHelpers.areEqual(hb, RegistrationDenied.instance)) {
                Unreachable.noWhenBranch()
                return
            }
            jt = PairValue(R.string.notif_registration_denied, null)
        }
        val intValue = (jt.first as Number).toInt()
        val g = jt.second as PairValue?
        SettingsRows.divider(0, w)
        val ei1 = CoreUtils.registrationIcon()
        val s2 = StringResolver.stringResource(R.string.notif_registration_title, w)
        val s3 = StringResolver.stringResource(R.string.notif_registration_subtitle, w)
        val s4: String?
        if (g == null) {
            s4 = ComposeHelpers.groupString(w, 1888874969, intValue, w, false)
        } else {
            w.startReplaceableGroup(1888876188)
            s4 = StringResolver.format(intValue, arrayOf<Any?>(g.first, g.second), w)
            w.endGroup(false)
        }
        SettingsRows.infoRow(ei1, s2, s3, s4, w, 0)
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        sd.block = PermissionRestartLambda(ef, rk, hb, j, j1, u, i, 2)
    }
}

fun SaveStatusSection(cl: NotificationScreenState, j: ClickAction?, w: Composer, i: Int) {
    w.startRestartGroup(754084924)
    val i1 = i or (if (w.changed(cl)) 4 else 2) or (if (w.changedInstance(j)) 32 else 16)
    if (w.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        val d = cl.saveStatus
        val f = cl.droppedFeatures
        val s: String?
        if (CoreHelpers.areEqual(d, SaveIdle.instance)) {
            w.startReplaceableGroup(-2029754975)
            w.endGroup(false)
            s = null
        } else if (CoreHelpers.areEqual(d, Saving.instance)) {
            s = ComposeHelpers.groupString(w, -1173852607, R.string.notif_saving, w, false)
        } else if (CoreHelpers.areEqual(d, Saved.instance)) {
            s = ComposeHelpers.groupString(w, -1173849600, R.string.notif_saved, w, false)
        } else {
            if (d !is SaveFailed) {
                throw StringHelpers.invalidBranch(w, -1173856418, false)
            }
            w.startReplaceableGroup(-2029321935)
            // If resolving the reason falls back to the generic failure string, only that string
            // is shown; any other result is inserted into the detail format.
            val pv = ErrorTexts.resolve(R.string.notif_save_failed, d.reason)
            if (pv is ResourceErrorText) {
                w.startReplaceableGroup(-1173836466)
                if (pv.resId == R.string.notif_save_failed) {
                    s = ComposeHelpers.groupString(w, -1173835130, R.string.notif_save_failed, w, false)
                } else {
                    w.startReplaceableGroup(-1173832932)
                    s = StringResolver.format(R.string.notif_save_failed_detail, arrayOf<Any?>(ErrorTexts.text(pv, w)), w)
                    w.endGroup(false)
                }
                w.endGroup(false)
            } else {
                if (pv !is RawErrorText) {
                    throw StringHelpers.invalidBranch(w, -1173840655, false)
                }
                w.startReplaceableGroup(-1173829478)
                s = StringResolver.format(R.string.notif_save_failed_detail, arrayOf<Any?>(pv.text), w)
                w.endGroup(false)
            }
            w.endGroup(false)
        }
        if (s == null) {
            w.startReplaceableGroup(-2028862826)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-2028862825)
            // The error color is used only for a failed save; other states use secondary text.
            val l = if (d is SaveFailed) ColorTokens.error else ColorTokens.textSecondary
            val l1 = NodeUpdater.spInt(12)
            val l2 = NodeUpdater.spInt(17)
            val f1 = w.changed(s)
            var o = w.rememberedValue()
            if (f1 || o === ComposerEmptyMarker.EMPTY) {
                o = SemanticsLabelLambda(24, s)
                w.updateRememberedValue(o)
            }
            val u = o as ValueTransform
            TextRenderer.text(
                s, SemanticsModifiers.semantics(unnamed.Modifier.INSTANCE, false, u), l, null, l1, null, null, 0L, null, l2, 0, false, 0, 0,
                null, w, 24576, 48, 260072
            )
            w.endGroup(false)
        }
        // Retry is offered only after a failed save that canRetry allows.
        if (d is SaveFailed && cl.canRetry) {
            w.startReplaceableGroup(-2028479882)
            ActionButtons.actionRow(
                StringResolver.stringResource(R.string.notif_retry, w), StringResolver.stringResource(R.string.notif_retry_subtitle, w), ColorTokens.link,
                false, j, w, (i1 shl 9) and 0xe000, 8
            )
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-2028341498)
            w.endGroup(false)
        }
        if (!f.isEmpty()) {
            w.startReplaceableGroup(-2028287682)
            w.startReplaceableGroup(-1173806143)
            val list = ArrayList<String>(CollectionHelpers.sizeOrDefault(f, 10))
            for (gu in f as Iterable<NotificationFeature>) {
                // Ordinals 0 to 2 map to the override, intensity and summary titles.
                val ordinal = gu.ordinal
                val i2: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.noWhenBranch()
                            return
                        }
                        i2 = R.string.notif_summary_title
                    } else {
                        i2 = R.string.notif_intensity_title
                    }
                } else {
                    i2 = R.string.notif_override_title
                }
                list.add(StringResolver.stringResource(i2, w))
            }
            w.endGroup(false)
            TextRenderer.text(
                StringResolver.format(R.string.notif_dropped_by_server, arrayOf<Any?>(UiHelpers.joinToString(list, ", ", null, null, null, 62)), w),
                null, ColorTokens.warning, null, NodeUpdater.spInt(12), null, null, 0L, null, NodeUpdater.spInt(17), 0, false, 0, 0, null, w,
                24576, 48, 260074
            )
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-2028003226)
            w.endGroup(false)
        }
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        sd.block = SaveStatusRestart(i, 2, cl, j)
    }
}

/**
 * Feeds pointer event p into the velocity tracker, shifting each position by offset l. A down
 * event clears both sample buffers first. An up event adds no sample of its own.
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
        var m = p.historical
        if (m == null) {
            m = EmptyList.instance
        }
        val size = m.size
        // Historical samples are added before the current one so that sample times stay ascending.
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
    // Updated on every event, so the 40 ms check on release compares against the time of the last
    // event before it.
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
 * Suspends until the producer's channel is closed or the coroutine is cancelled. It must be called
 * from the producer's own job.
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
        // Runs in both the close and the cancellation cases, but not when the context check above
        // fails.
        i.run()
    }
}

/**
 * Collects descendant nodes that pass every registered filter, with separator markers collapsed:
 * none at the start or end, and never two in a row. Example: [sep, A, sep, sep, B, sep], with A
 * and B accepted, gives [A, sep, B].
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
    var lh: Any? = null
    val b1 = NodeMarkers.separator
    while (i < b) {
        val lh2 = a1[i]
        // While i1 is still 1, no node has been accepted or rejected yet, so leading separators
        // are dropped here.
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
                        // A node must pass every filter; the first one that returns false rejects
                        // it.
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
            if (!accepted) {
                i1 = 0
            }
        }
        i++
    }
    val last = if (!sg.isEmpty()) sg.content[sg.size - 1] else null
    // A separator can only be accepted after a node, so at most one trails and is removed here.
    if (last === b1) {
        sg.removeAt(sg.size - 1)
    }
    // The list view is created once and cached on the list, then reused.
    var c = sg.asListCache
    if (c == null) {
        c = ListView(0, sg)
        sg.asListCache = c
    }
    return FilteredNodes(c)
}

/**
 * The ID and the ID token are required; a missing one throws inside the try and surfaces as a
 * GoogleCredentialException. The name, picture and phone fields may be null.
 */
fun parseCredentialBundle(bundle: Bundle): GoogleIdCredential {
    try {
        val string = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
        val string1 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
        val string2 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
        val string3 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
        val string4 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
        val uri: Uri? =
            if (Build.VERSION.SDK_INT >= 33) {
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
    val declaredConstructor =
        try {
            c.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            ValueErrors.cannotCreate("Cannot create an instance of ", c, e)
            return null
        }
    // A non-public constructor throws directly, while a missing constructor is reported through
    // cannotCreate and yields null.
    if (!Modifier.isPublic(declaredConstructor.modifiers)) throw RuntimeException("Cannot create an instance of $c")
    return try {
        // Exceptions thrown by the constructor itself are not caught here and propagate.
        declaredConstructor.newInstance() as ReflectedModel
    } catch (e: InstantiationException) {
        ValueErrors.cannotCreate("Cannot create an instance of ", c, e)
        null
    } catch (e: IllegalAccessException) {
        ValueErrors.cannotCreate("Cannot create an instance of ", c, e)
        null
    }
}

suspend fun launchAndAwait(
    t: PointerScopeRef?,
    gi: CancelSignalListener?
) {
    // coroutineScope returns only after the gesture block and all of its children complete.
    CoreHelpers.coroutineScope(GestureBlock(t, gi, null, 9))
}

fun drawTextBlock(zf: DrawScopeRef, ek: ChartData, l: Long) {
    val g = ColorUtil.unspecified
    val a = ek.input.style.spanStyle
    val n = a.shadow
    val m = a.decoration
    val p = a.drawStyle
    val e = zf.drawContext()
    val q = e.size()
    // The canvas is saved before the try and restored on both the normal and the throwing path, so
    // a failed draw leaves the translation and clip undone.
    e.canvas().save()
    try {
        val f = e.transform as TransformHandle
        // l packs the x and y offsets as float bits in its high and low 32 bits.
        f.translate(
            java.lang.Float.intBitsToFloat((l shr 32).toInt()),
            java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
        )
        val e1 = ek.hasVisualOverflow()
        val b = ek.paragraphs
        val a1 = ek.input
        if (e1 && a1.overflow != 3) {
            val c = ek.size
            // The clip uses the layout's integer width and height, packed in the high and low
            // halves of size.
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
