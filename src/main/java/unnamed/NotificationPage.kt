/*
 * Composables for the notification settings page. NotificationPageContent builds the page for one
 * account from a shared preference draft store and a permission controller, and collects rows into
 * push, rest and routine sections plus a permission section. NotificationCardContent draws a
 * toggle row, TimeWindowRow draws a time row that opens a picker dialog, and
 * EffectiveScheduleSection lists the effective rest policy's source and windows. Each composable
 * follows the same pattern: turn each parameter's change state into bits of a flags int, run the
 * body or skip it, then register a restart block that calls it again with the same arguments.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import java.time.LocalTime
import java.util.Arrays
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A remembered state object (the runtime's FloatState) under the name these screens use. */
typealias MutableStateRef = FloatState<Any?>

/** The notification settings page's names of the preference draft's store, its state, a capability and a row's content. */
internal typealias NotificationSettingsModel = PreferenceDraftStore
typealias NotificationScreenState = PreferenceDraftState
typealias NotificationFeature = PreferenceCapability
typealias ComposableContent = MemoizedLambda


/**
 * Read-only views over PreferenceDraftState fields; every access reads the field again, and
 * nothing is cached.
 */
val PreferenceDraftState.prefs get() = draft
val PreferenceDraftState.droppedFeatures get() = issues
/** A failed save may be sent again while the draft holds unsaved edits. */
val PreferenceDraftState.canRetry get() = loaded && dirty
/** Sends the draft again (the status row's retry). */
internal fun PreferenceDraftStore.retrySave() = saveCoalescer.save(stateView.value.draft)
/**
 * Null when the state has no summary, so the page adds the effective-policy row only when one
 * exists.
 */
val PreferenceDraftState.effectivePolicy get() = summary?.let { EffectiveRestPolicyPresentation(it) }
/**
 * The page's names for the prefs' alerts settings, the server's capability set and the summary
 * settings.
 */
val NotificationPolicyPrefs.push: AlertsSettings get() = alerts
val NotificationPolicyPrefs.features: Set<PreferenceCapability> get() = serverCarries
val NotificationPolicyPrefs.summary: SummaryPrefs get() = summaries
/** The quiet hours' start and end rows show while quiet hours are on. */
val AlertsSettings.advancedEnabled get() = quietHoursEnabled

/**
 * A toggle row: leading icon ei, title s, subtitle s2, an optional reason s3, and a switch that
 * shows z and is enabled by z2; u is handed to the switch. i carries the caller's change bits and
 * i1 the bits for omitted arguments.
 */
fun NotificationCardContent(
    ei: ImageVectorRef?,
    s: String?,
    s2: String?,
    z: Boolean,
    z2: Boolean,
    s3: String?,
    u: ValueTransform?,
    w: Composer,
    i: Int,
    i1: Int
) {
    var z2 = z2
    w.startRestartGroup(-89046124)
    // Each parameter gets a three-bit slot, starting at bit 1. A changed value sets the slot's
    // upper bit (4 for ei, 32 for s, 256 for s2, 2048 for z) and an unchanged one sets its lowest
    // bit (2, 16, 128, 1024).
    val i2 = i or (if (w.changed(ei)) 4 else 2) or (if (w.changed(s)) 32 else 16) or (if (w.changed(s2)) 256 else 128) or
        (if (w.changed(z)) 2048 else 1024)
    // Bit 0x10 of i1 means z2 was omitted and defaults to true; bit 0x20 means s3 was omitted and
    // defaults to null.
    val i3 = i1 and 0x10
    // An omitted z2 sets both of its slot bits (0x6000) without asking the composer.
    val i4 = if (i3 != 0) i2 or 0x6000 else i2 or (if (w.changed(z2)) 16384 else 8192)
    val i5 = i1 and 0x20
    val i6: Int
    var s4: String?
    if (i5 != 0) {
        i6 = i4 or 0x30000
        s4 = s3
    } else {
        s4 = s3
        i6 = i4 or (if (w.changed(s3)) 131072 else 65536)
    }
    val i7 = i6 or (if (w.changedInstance(u)) 1048576 else 524288)
    // 0x92493 selects bit 0 plus the lowest bit of all seven slots. 599186 is 0x92492, the value
    // when every slot reports unchanged and bit 0 is clear. Only then is the second argument
    // false.
    if (w.shouldExecute(i7 and 1, (0x92493 and i7) != 599186)) {
        // Defaults are applied only here, after the change bits were taken from the values
        // actually passed.
        if (i3 != 0) {
            z2 = true
        }
        if (i5 != 0) {
            s4 = null
        }
        // A full-width row at least 48 tall, padded through paddingWithDefaults.
        val bd = ModifierChain.paddingWithDefaults(0.0f, 3.0f, 1, SizeModifier.minHeight(48.0f, 2, SizeModifier.fillMaxWidth(unnamed.Modifier.INSTANCE, 1.0f)))
        // i8 keeps z2's slot, bits 13 to 15; the value 16384 means z2 was reported as changed.
        val i8 = 0xe000 and i7
        // The toggle semantics are rebuilt when z2 or the reason text changes.
        val i9 = (if (i8 == 16384) 1 else 0) or (if ((0x70000 and i7) == 131072) 1 else 0)
        // EMPTY means nothing is remembered yet, so the first composition always builds the
        // semantics.
        var o = w.rememberedValue()
        if (i9 != 0 || o === ComposerEmptyMarker.EMPTY) {
            o = ToggleSemantics(z2, s4)
            w.updateRememberedValue(o)
        }
        val bd1 = SemanticsModifiers.semantics(bd, false, o as ValueTransform)
        val tn = RowPolicies.rowPolicy(SpacedArrangement(10.0f, true, AlignmentHelper(2)), Alignments.centerVertically, w, 54)
        val hashCode = w.compoundKeyHash.hashCode()
        val i11 = w.currentCompositionLocalMap()
        val bd2 = ComposedModifiers.materialize(w, bd1)
        val b = ComposerSlots.APPLIER
        // The usual node emission: create the node on insert or reuse it, then write measure
        // policy, composition locals, key hash and modifier, each only when it changed, with the
        // key-hash check run on every pass.
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        val f = ComposerSlots.SET_MEASURE_POLICY
        NodeUpdater.updateIfChanged(f, w, tn)
        val e = ComposerSlots.SET_LOCALS
        NodeUpdater.updateIfChanged(e, w, i11)
        val integer: Int = hashCode
        val g = ComposerSlots.SET_KEY_HASH
        NodeUpdater.updateIfChanged(g, w, integer)
        val h = NodeSetters.applyHash
        NodeUpdater.applyHash(w, h)
        val d = ComposerSlots.SET_MODIFIER
        NodeUpdater.updateIfChanged(d, w, bd2)
        // A shift by 9 moves z's slot to bits 1 to 3 and z2's slot to bits 4 to 6. leadingIcon
        // therefore gets ei's bits for its first argument and z2's bits for its second.
        val i12 = i7 shr 9
        IconBadges.leadingIcon(ei, z2, null, w, (i7 and 0xe) or (i12 and 0x70))
        val pv = WeightModifier(1.0f, true)
        val df = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.start, w, 0)
        val hashCode1 = w.compoundKeyHash.hashCode()
        val i13 = w.currentCompositionLocalMap()
        val bd4 = ComposedModifiers.materialize(w, pv)
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        NodeUpdater.updateIfChanged(f, w, df)
        NodeUpdater.updateIfChanged(e, w, i13)
        // The inner column's key-hash write and check go together through
        // ComposeHelpers.updateHash, with the same slot g and check h.
        ComposeHelpers.updateHash(hashCode1, w, g, w, h)
        NodeUpdater.updateIfChanged(d, w, bd4)
        // The title color switches to textDisabled when z2 is false. Shifting by 3 brings s's slot
        // into the text's first-argument position.
        TextRenderer.text(
            s, null, if (z2) ColorTokens.textPrimary else ColorTokens.textDisabled, null, NodeUpdater.spInt(14), FontWeight.medium, null,
            0L, null, 0L, 0, false, 0, 0, null, w, ((i7 shr 3) and 0xe) or 0x186000, 0, 262058
        )
        TextRenderer.text(
            s2, null, ColorTokens.textSecondary, null, NodeUpdater.spInt(12), null, null, 0L, null, NodeUpdater.spInt(17), 0, false, 0, 0,
            null, w, ((i7 shr 6) and 0xe) or 0x6000, 48, 260074
        )
        // The reason text is shown only when the row is disabled and a reason is present.
        if (!z2 && s4 != null) {
            w.startReplaceableGroup(-756541929)
            TextRenderer.text(
                s4, null, ColorTokens.textDisabled, null, NodeUpdater.spInt(11), null, null, 0L, null, NodeUpdater.spInt(15), 0, false, 0, 0,
                null, w, ((i7 shr 15) and 0xe) or 0x6000, 48, 260074
            )
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-756433336)
            w.endGroup(false)
        }
        // Closes the text column; the switch is then emitted in the outer row, after the column.
        w.endGroup(true)
        // The switch shows z as its checked state and follows z2 for enabled.
        ToggleSwitch.render(z, u, null, z2, null, w, (i12 and 0xe) or ((i7 shr 15) and 0x70) or i8, 108)
        // Closes the outer row node.
        w.endGroup(true)
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        // The restart block gets z2 and s4 after the defaults were applied, together with the
        // original i and i1, so a re-run applies the same default bits.
        sd.block = ToggleRowRestart(ei, s, s2, z, z2, s4, u, i, i1)
    }
}

/**
 * Draws the effective rest policy: a header row with the title and the policy's source label, then
 * one line for each time window, or one "no window" line.
 */
fun EffectiveScheduleSection(mh: EffectiveRestPolicyPresentation, w: Composer, i: Int) {
    w.startRestartGroup(1652848684)
    // Only mh has a slot. Example: an unchanged mh gives i1 bits 2, so (i1 and 3) is 2 unless bit
    // 0 is set, and the body is skipped.
    val i1 = i or (if (w.changed(mh)) 4 else 2)
    if (w.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
        val a = unnamed.Modifier.INSTANCE
        val bd = ModifierChain.paddingWithDefaults(0.0f, 3.0f, 1, SizeModifier.fillMaxWidth(a, 1.0f))
        // A full-width column with 6 spacing holds the header row and the window lines.
        val df = ColumnPolicies.columnPolicy(SpacedArrangement(6.0f, true, AlignmentHelper(2)), Alignments.start, w, 6)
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
        val f = ComposerSlots.SET_MEASURE_POLICY
        NodeUpdater.updateIfChanged(f, w, df)
        val e = ComposerSlots.SET_LOCALS
        NodeUpdater.updateIfChanged(e, w, i2)
        val integer: Int = hashCode
        val g = ComposerSlots.SET_KEY_HASH
        NodeUpdater.updateIfChanged(g, w, integer)
        val h = NodeSetters.applyHash
        NodeUpdater.applyHash(w, h)
        val d = ComposerSlots.SET_MODIFIER
        NodeUpdater.updateIfChanged(d, w, bd1)
        val bd2 = SizeModifier.fillMaxWidth(a, 1.0f)
        // The header row places the title and the source label side by side, aligned to the top.
        val tn = RowPolicies.rowPolicy(Arrangements.rowDefault, Alignments.top, w, 6)
        val hashCode1 = w.compoundKeyHash.hashCode()
        val i3 = w.currentCompositionLocalMap()
        val bd4 = ComposedModifiers.materialize(w, bd2)
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        NodeUpdater.updateIfChanged(f, w, tn)
        NodeUpdater.updateIfChanged(e, w, i3)
        ComposeHelpers.updateHash(hashCode1, w, g, w, h)
        NodeUpdater.updateIfChanged(d, w, bd4)
        TextRenderer.text(
            StringResolver.stringResource(R.string.notif_effective_title, w), null, ColorUtil.withAlpha(0.68f, ColorTokens.textPrimary), null,
            NodeUpdater.spInt(11), FontWeight.semiBold, null, 0L, null, NodeUpdater.spInt(14), 0, false, 0, 0, null, w, 1597440, 48, 260010
        )
        val a1 = mh.policy
        val b1 = a1.sourceKey
        // Finds the first source whose key equals sourceKey, never matching UNKNOWN itself. When
        // nothing matches, UNKNOWN is used.
        val iterator = PolicySource.ALL.iterator()
        var di: PolicySource
        var o: Any?
        while (true) {
            val hasNext = iterator.hasNext()
            // di is set to UNKNOWN on every pass, so after the loop it holds UNKNOWN whether or
            // not a match was found.
            di = PolicySource.UNKNOWN
            if (!hasNext) {
                // o is set to null when the sources run out, so the fallback to UNKNOWN below
                // takes over.
                o = null
                break
            }
            o = iterator.next()
            val di1 = o as PolicySource
            // The identity check skips UNKNOWN even if its key equals sourceKey.
            if (di1 !== di && di1.key == b1) {
                break
            }
        }
        val di3 = o as PolicySource?
        val ordinal = (di3 ?: di).ordinal
        val i4: Int
        // Ordinals 0 to 3 map to the member, home, system and unknown source labels.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.noWhenBranch()
                        return
                    }
                    i4 = R.string.notif_effective_source_unknown
                } else {
                    i4 = R.string.notif_effective_source_system
                }
            } else {
                i4 = R.string.notif_effective_source_home
            }
        } else {
            i4 = R.string.notif_effective_source_member
        }
        TextRenderer.text(
            StringResolver.stringResource(i4, w), null, ColorUtil.withAlpha(0.54f, ColorTokens.textPrimary), null, NodeUpdater.spDouble(10.5),
            FontWeight.medium, null, 0L, null, NodeUpdater.spInt(14), 0, false, 0, 0, null, w, 1597440, 48, 260010
        )
        w.endGroup(true)
        val d1 = a1.windows
        // sizeOrDefault chooses the list's initial capacity, with 10 as its fallback argument.
        val list = ArrayList<String>(CollectionHelpers.sizeOrDefault(d1, 10))
        for (fi in d1 as Iterable<TimeWindow>) {
            val formatter = TimeFormatUtils.formatter
            // Minutes are wrapped into 0..1439, negatives included. Example: -30 becomes 1410
            // (23:30), and 1500 becomes 60 (01:00).
            val i5 = (fi.startMinutes % 1440 + 1440) % 1440
            // Hour and minute come from division and remainder by 60: 545 gives 9 and 5.
            val s = TimeFormatUtils.format(i5 / 60, i5 % 60)
            val i6 = (fi.endMinutes % 1440 + 1440) % 1440
            // Start and end are joined with an en dash. An end earlier than the start, such as
            // 22:00–06:00, is printed as given.
            list.add(s + "\u2013" + TimeFormatUtils.format(i6 / 60, i6 % 60))
        }
        // With no windows, a single "no window" line replaces the list.
        if (list.isEmpty()) {
            w.startReplaceableGroup(-377619394)
            TextRenderer.text(
                StringResolver.stringResource(R.string.notif_effective_no_window, w), null, ColorUtil.withAlpha(0.48f, ColorTokens.textPrimary), null,
                NodeUpdater.spDouble(10.5), FontWeight.medium, null, 0L, null, NodeUpdater.spInt(14), 0, false, 0, 0, null, w, 1597440, 48, 260010
            )
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-377314788)
            // Each window line is the "every day" label, two spaces, then the window text.
            val s = StringResolver.stringResource(R.string.notif_effective_every_day, w)
            val size = list.size
            var i5 = 0
            while (i5 < size) {
                val s2 = list[i5]
                i5++
                val os = arrayOf<Any?>(s2)
                // The accessibility text is built from the window string alone, without the "every
                // day" label.
                val s3 = StringResolver.format(R.string.notif_effective_window_a11y, os, w)
                val s4 = ComposeHelpers.concat(s, "  ", s2)
                val b2 = ColorUtil.withAlpha(0.58f, ColorTokens.textPrimary)
                val l = NodeUpdater.spDouble(10.5)
                val j = FontWeight.medium
                val l1 = NodeUpdater.spInt(14)
                val f1 = w.changed(s3)
                // Remembered slots are taken in loop order, so each window's label sits in the
                // slot for its position in the list.
                var o2 = w.rememberedValue()
                // Each row's accessibility label is remembered and rebuilt only when the formatted
                // text changes.
                if (f1 || o2 === ComposerEmptyMarker.EMPTY) {
                    o2 = SemanticsLabelLambda(25, s3)
                    w.updateRememberedValue(o2)
                }
                TextRenderer.text(
                    s4, SemanticsModifiers.semantics(a, false, o2 as ValueTransform), b2, null, l, j, TextFeatures.tabular, 0L, null, l1,
                    0, false, 0, 0, null, w, 1597440, 48, 259880
                )
            }
            w.endGroup(false)
        }
        // Closes the section's outer column.
        w.endGroup(true)
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        // The restart block receives the original flags i and the same mh.
        sd.block = PolicyRestartLambda(i, 1, mh)
    }
}

/**
 * A clickable row with icon ei, title s, subtitle s2 and the time s3 in localized form. A click
 * opens a time picker dialog, and u is handed to that dialog together with the picker state.
 */
fun TimeWindowRow(
    ei: ImageVectorRef?,
    s: String?,
    s2: String?,
    s3: String?,
    u: ValueTransform?,
    w: Composer,
    i: Int
) {
    // A boxed 0 that serves as both hour and minute when s3 cannot be parsed.
    val integer: Int? = 0
    w.startRestartGroup(-1913769741)
    val i1 = i or (if (w.changed(ei)) 4 else 2) or (if (w.changed(s)) 32 else 16) or (if (w.changed(s2)) 256 else 128)
    val s4 = s3
    val i2 = i1 or (if (w.changed(s3)) 2048 else 1024) or (if (w.changedInstance(u)) 16384 else 8192)
    // 0x2493 selects bit 0 and the lowest bit of all five slots (ei, s, s2, s3, u). 9362 is
    // 0x2492, the value when all five are unchanged and bit 0 is clear.
    if (w.shouldExecute(i2 and 1, (i2 and 0x2493) != 9362)) {
        val context = w.consume(LocalContext) as Context
        // The dialog's open flag starts false and is remembered, so it survives recomposition.
        var o = w.rememberedValue()
        val a = ComposerEmptyMarker.EMPTY
        if (o === a) {
            o = StateFactories.mutableState(java.lang.Boolean.FALSE)
            w.updateRememberedValue(o)
        }
        val gh = o as MutableStateRef
        // 2048 in s3's slot (bits 10 to 12) means s3 changed, so the display text is computed
        // again.
        val i3 = if ((i2 and 0x1c00) == 2048) 1 else 0
        var o1 = w.rememberedValue()
        if (i3 != 0 || o1 === a) {
            // When s3 cannot be parsed, or LocalTime.of rejects its hour or minute, the raw s3 is
            // shown instead of a localized time.
            val jt = TimeFormatUtils.parse(s3)
            if (jt == null) {
                o1 = s4
            } else {
                // parse gives a pair whose first number is the hour and whose second is the
                // minute.
                val intValue = (jt.first as Number).toInt()
                val intValue1 = (jt.second as Number).toInt()
                val o2: Any? =
                    try {
                        // Example: 14 and 5 are formatted in the device locale's short style,
                        // giving something like 2:05 PM or 14:05.
                        LocalTime.of(intValue, intValue1).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    } catch (th: Throwable) {
                        Failure(th)
                    }
                o1 = (if (o2 is Failure) s4 else o2) as String?
            }
            // The result is remembered, so formatting runs only when s3 changes or on the first
            // pass.
            w.updateRememberedValue(o1)
        }
        val s5 = o1 as String?
        val os = arrayOf<Any?>(s, s5)
        // The accessibility label combines the title s and the displayed time s5.
        val s6 = StringResolver.format(R.string.notif_time_row_a11y, os, w)
        val bd = SizeModifier.minHeight(48.0f, 2, SizeModifier.fillMaxWidth(unnamed.Modifier.INSTANCE, 1.0f))
        var o2 = w.rememberedValue()
        if (o2 === a) {
            // The click action wraps the remembered open flag and is created only once, because gh
            // never changes.
            o2 = StateToggleLambda(gh, 26)
            w.updateRememberedValue(o2)
        }
        val bd1 = Clickables.clickable(bd, false, s, null, o2 as ClickAction, 13)
        val f = w.changed(s6)
        var o3 = w.rememberedValue()
        if (f || o3 === a) {
            // The label semantics are rebuilt only when s6 changes.
            o3 = SemanticsLabelLambda(26, s6)
            w.updateRememberedValue(o3)
        }
        val bd2 = ModifierChain.paddingWithDefaults(0.0f, 3.0f, 1, SemanticsModifiers.semantics(bd1, false, o3 as ValueTransform))
        val tn = RowPolicies.rowPolicy(SpacedArrangement(10.0f, true, AlignmentHelper(2)), Alignments.centerVertically, w, 54)
        val hashCode = w.compoundKeyHash.hashCode()
        val i4 = w.currentCompositionLocalMap()
        val bd4 = ComposedModifiers.materialize(w, bd2)
        val b = ComposerSlots.APPLIER
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        val f1 = ComposerSlots.SET_MEASURE_POLICY
        NodeUpdater.updateIfChanged(f1, w, tn)
        val e = ComposerSlots.SET_LOCALS
        NodeUpdater.updateIfChanged(e, w, i4)
        val integer1: Int = hashCode
        val g = ComposerSlots.SET_KEY_HASH
        NodeUpdater.updateIfChanged(g, w, integer1)
        val h = NodeSetters.applyHash
        NodeUpdater.applyHash(w, h)
        val d = ComposerSlots.SET_MODIFIER
        NodeUpdater.updateIfChanged(d, w, bd4)
        // The icon is always drawn enabled (true), unlike the toggle row's icon, which follows z2.
        IconBadges.leadingIcon(ei, true, null, w, (i2 and 0xe) or 0x30)
        val pv = WeightModifier(1.0f, true)
        val df = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.start, w, 0)
        val hashCode1 = w.compoundKeyHash.hashCode()
        val i5 = w.currentCompositionLocalMap()
        val bd5 = ComposedModifiers.materialize(w, pv)
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        NodeUpdater.updateIfChanged(f1, w, df)
        NodeUpdater.updateIfChanged(e, w, i5)
        ComposeHelpers.updateHash(hashCode1, w, g, w, h)
        NodeUpdater.updateIfChanged(d, w, bd5)
        TextRenderer.text(
            s, null, ColorTokens.textPrimary, null, NodeUpdater.spInt(14), FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, w,
            ((i2 shr 3) and 0xe) or 0x186000, 0, 262058
        )
        TextRenderer.text(
            s2, null, ColorTokens.textSecondary, null, NodeUpdater.spInt(12), null, null, 0L, null, NodeUpdater.spInt(17), 0, false, 0, 0,
            null, w, (0xe and (i2 shr 6)) or 0x6000, 48, 260074
        )
        w.endGroup(true)
        // The displayed time sits outside the text column, after it in the row, in the link color.
        TextRenderer.text(
            s5, null, ColorTokens.link, null, NodeUpdater.spInt(12), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, w,
            1597440, 0, 262058
        )
        w.endGroup(true)
        // The dialog is composed only while the open flag is true. Distinct group keys keep the
        // open and closed cases apart.
        if (gh.value as Boolean) {
            w.startReplaceableGroup(-1717317390)
            // s3 is parsed again rather than reusing the display text, because the picker needs
            // numbers.
            var jt = TimeFormatUtils.parse(s3)
            if (jt == null) {
                // An unparsable time opens the picker at 00:00.
                jt = PairValue(integer, integer)
            }
            // The picker starts at s3's hour and minute and uses 24-hour mode when the device is
            // set to it.
            val km = TimePickers.rememberState(
                (jt.first as Number).toInt(), (jt.second as Number).toInt(), w,
                DateFormat.is24HourFormat(context)
            )
            var o4 = w.rememberedValue()
            val gh1: MutableStateRef
            // The action is remembered on first use; both branches set gh1 to the same flag gh.
            if (o4 === a) {
                gh1 = gh
                o4 = StateToggleLambda(gh1, 27)
                w.updateRememberedValue(o4)
            } else {
                gh1 = gh
            }
            // Four content lambdas are wrapped with fixed keys: one receives u, the picker state
            // and the flag; one receives the flag; one receives the title s; and one receives the
            // picker state.
            DialogHelpers.timeDialog(
                o4 as ClickAction, RuntimeHelpers.composableLambda(-171315456, GroupLambda(u, km, gh1), w), null,
                RuntimeHelpers.composableLambda(-2094565886, DismissLambda(gh1, 5), w),
                RuntimeHelpers.composableLambda(277150980, TitleLambda(23, s), w),
                RuntimeHelpers.composableLambda(-684474235, TimePickerContent(km, 1), w), null, 0L, 0L, 0L, 0L,
                null, w, 1772598, 16276
            )
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-1716489969)
            w.endGroup(false)
        }
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        // The restart block calls the row again with the original arguments and flags i.
        sd.block = TimeRowRestart(ei, s, s2, s3, u, i, 5)
    }
}

/**
 * Builds the whole notification settings page for one account.
 */
fun NotificationPageContent(repository: AccountRepository, composer: Composer, i: Int) {
    composer.startRestartGroup(-596786379)
    val i1: Int
    // When the caller left repository's slot bits 1 and 2 clear, they are computed here, and bit 3
    // picks changedInstance over changed. Example: a changed repository adds 4, an unchanged one
    // adds 2.
    if ((i and 6) == 0) {
        i1 = (if (if ((i and 8) == 0) composer.changed(repository) else composer.changedInstance(repository)) 4 else 2) or i
    } else {
        i1 = i
    }
    if (composer.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
        val i2 = i1 and 0xe
        // The remembered model is looked up again only when the account changes.
        val i3 = if (i2 != 4 && ((i1 and 8) == 0 || !composer.changed(repository))) 0 else 1
        var o = composer.rememberedValue()
        if (i3 != 0 || o === ComposerEmptyMarker.EMPTY) {
            // one settings model per account, shared across compositions
            val models = NotificationSettingsModel.instances
            // Lookup and insert happen under the map's lock, so concurrent compositions for one
            // account end up with the same store.
            synchronized(models) {
                var o1 = models.get(repository)
                if (o1 == null) {
                    val pc = RouteUtils.newSupervisorJob()
                    val a = DispatcherProvider.defaultDispatcher
                    // The store's coroutine scope runs its work on Main.immediate.
                    val scope = CoreHelpers.scopeOf(ModifierChain.plusContext(pc, kotlinx.coroutines.Dispatchers.Main.immediate))
                    val created = NotificationSettingsModel(repository, scope)
                    o1 = created
                    models.put(repository, created)
                    // The new store loads the account's preferences (GET /v1/mobile/preferences); after a failed load the store leaves the shared set, so the next visit loads again.
                    scope.launch {
                        // runCatching catches every Throwable from refresh, so any failed or
                        // cancelled load takes the removal path.
                        runCatching { repository.refresh(repository.preferenceRuntime.currentAccount()) }.onFailure {
                            // The identity check removes only the store created here, never one
                            // that replaced it later.
                            synchronized(models) { if (models.get(repository) === created) models.remove(repository) }
                        }
                    }
                }
                o = o1 as NotificationSettingsModel
            }
            // The store is remembered, so later passes skip the shared map until the account
            // changes.
            composer.updateRememberedValue(o)
        }
        val model = o as NotificationSettingsModel
        val screenState = StateCollectors.collectAsState(model.stateView, composer)
        val context = composer.consume(LocalContext) as Context
        // The same account test as for the store, so a new account also gets a new permission
        // controller.
        val i4 = if (i2 != 4 && ((i1 and 8) == 0 || !composer.changed(repository))) 0 else 1
        var o1 = composer.rememberedValue()
        if (i4 != 0 || o1 === ComposerEmptyMarker.EMPTY) {
            val q = NotificationPermissionController.instances
            val applicationContext = context.applicationContext
            // The permission controller receives the application context rather than the
            // composition's context.
            o1 = PermissionControllers.createPermissionController(repository, applicationContext)
            composer.updateRememberedValue(o1)
        }
        val permissionController = o1 as NotificationPermissionController
        var c1: Any? = permissionController.statusProvider
        val a = ComposerEmptyMarker.EMPTY
        val f = composer.changed(c1)
        val o2 = composer.rememberedValue()
        // The remembered provider is kept unless statusProvider reports a change.
        if (!f && o2 !== a) {
            c1 = o2
        } else {
            composer.updateRememberedValue(c1)
        }
        val sk = c1 as NotificationStatusProvider
        // The disposable lambda is rebuilt for a new provider instance, so lifecycle observation
        // always follows the current provider.
        val h = composer.changedInstance(sk)
        var o3 = composer.rememberedValue()
        if (h || o3 === a) {
            o3 = DisposableLambda(24, sk)
            composer.updateRememberedValue(o3)
        }
        // The provider is tied to the lifecycle through the remembered disposable lambda.
        RouteUtils.observeLifecycle(sk, null, o3 as ValueTransform, composer, 0)
        val permissionState = StateCollectors.collectAsState(permissionController.stateFlow, composer)
        // One snapshot is read per pass and feeds the notices, the push toggle and the permission
        // section alike.
        val permission = (permissionState.value as UiState).snapshot
        // z is true when permission is not granted; it goes to the push toggle row and to the
        // first rest row.
        val z = !permission.isGranted()
        var o4 = composer.rememberedValue()
        if (o4 === a) {
            // gh1 starts false and gh2 starts null. Both are shared by the permission-result
            // effect and the request action, and gh2 also decides whether the status row shows.
            o4 = StateFactories.mutableState(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(o4)
        }
        val gh1 = o4 as MutableStateRef
        var o5 = composer.rememberedValue()
        if (o5 === a) {
            o5 = StateFactories.mutableState(null)
            composer.updateRememberedValue(o5)
        }
        val gh2 = o5 as MutableStateRef
        val s = StringResolver.stringResource(R.string.notif_permission_granted, composer)
        val s2 = StringResolver.stringResource(R.string.notif_permission_not_granted, composer)
        val s3 = StringResolver.stringResource(R.string.notif_permission_already, composer)
        val s4 = StringResolver.stringResource(R.string.notif_denied_notice, composer)
        val s5 = StringResolver.stringResource(R.string.notif_channels_notice, composer)
        val b = (permissionState.value as UiState).requestGranted
        val d = (permissionState.value as UiState).requestShown
        // The effect body is rebuilt when the permission state or either the granted or the
        // not-granted text changes.
        val z2 = composer.changed(permissionState) or composer.changed(s) or composer.changed(s2)
        var o6 = composer.rememberedValue()
        if (z2 || o6 === a) {
            o6 = PermissionResultEffect(s, s2, gh1, permissionState, gh2, null, 1)
            composer.updateRememberedValue(o6)
        }
        // The permission-result effect restarts whenever requestGranted or requestShown changes.
        EffectHelpers.launchedEffect(b, d, o6 as ComposableFunction, composer)
        // The request action is rebuilt for a new controller or when its two message texts change.
        val z3 = composer.changedInstance(permissionController) or composer.changed(s3) or composer.changed(s4)
        var o7 = composer.rememberedValue()
        if (z3 || o7 === a) {
            o7 = RequestPermissionAction(permissionController, s3, s4, gh1, gh2)
            composer.updateRememberedValue(o7)
        }
        val j = o7 as ClickAction
        val s6 = StringResolver.stringResource(R.string.notif_loading, composer)
        var o8 = composer.rememberedValue()
        if (o8 === a) {
            // gh4 holds the loading message and starts null; together with gh2 it decides whether
            // the status row appears.
            o8 = StateFactories.mutableState(null)
            composer.updateRememberedValue(o8)
        }
        val gh4 = o8 as MutableStateRef
        val z4 = composer.changed(screenState) or composer.changed(s6)
        var o9 = composer.rememberedValue()
        if (z4 || o9 === a) {
            // u is built from the loading text, the screen state and gh4, and it is the handler
            // passed to nearly every row below.
            o9 = LoadingMessageLambda(s6, screenState, gh4, 21)
            composer.updateRememberedValue(o9)
        }
        val u = o9 as ValueTransform
        // prefs and push are read from the current state on every pass, so the rows reflect the
        // latest draft.
        val prefs = (screenState.value as NotificationScreenState).prefs
        val push = prefs.push
        SettingsRows.pageHeader(
            StringResolver.stringResource(R.string.notif_page_title, composer),
            StringResolver.stringResource(R.string.notif_page_subtitle, composer), composer, 0
        )
        // Each section gathers its rows in a list inside its own group, then passes them to
        // settingsSection as an array.
        composer.startReplaceableGroup(2014008399)
        val c3 = ListBuilders.newBuilder()
        // The denied notice appears when permission is missing and can no longer be requested.
        // Silenced channels get their own notice, and otherwise neither is shown.
        if (!permission.isGranted() && !permission.shouldRequest) {
            composer.startReplaceableGroup(1956499073)
            c3.add(RuntimeHelpers.composableLambda(1462843483, DeniedNoticeContent(7, s4, context), composer))
            composer.endGroup(false)
        } else if (permission.status() == NotificationStatus.ChannelsSilenced) {
            composer.startReplaceableGroup(1957357060)
            c3.add(RuntimeHelpers.composableLambda(-613179196, ChannelsNoticeContent(5, s5), composer))
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1957514664)
            composer.endGroup(false)
        }
        // Three push rows always appear: the push toggle and the NotificationContentLambda rows
        // with variants 0 and 1.
        c3.add(RuntimeHelpers.composableLambda(-2017610432, PushToggleContent(push, permission, u, z, j, model), composer))
        c3.add(RuntimeHelpers.composableLambda(1889231671, NotificationContentLambda(push, u, model, 0), composer))
        c3.add(RuntimeHelpers.composableLambda(848939832, NotificationContentLambda(push, u, model, 1), composer))
        // The two extra push options appear only when advanced settings are enabled.
        if (push.advancedEnabled) {
            composer.startReplaceableGroup(1958960070)
            c3.add(RuntimeHelpers.composableLambda(825920402, NotificationContentLambda(push, u, model, 2), composer))
            c3.add(RuntimeHelpers.composableLambda(1650982665, NotificationContentLambda(push, u, model, 3), composer))
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1959638536)
            composer.endGroup(false)
        }
        // The status row is omitted only when saving is idle, no features were dropped, and
        // neither the loading message nor the permission message is set.
        if (CoreHelpers.areEqual((screenState.value as NotificationScreenState).saveStatus, SaveIdle.instance) &&
            (screenState.value as NotificationScreenState).droppedFeatures.isEmpty() &&
            gh4.value as String? == null && gh2.value as String? == null
        ) {
            composer.startReplaceableGroup(1960307144)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1959936198)
            c3.add(RuntimeHelpers.composableLambda(-214371437, SaveStatusContent(model, screenState, gh4, gh2), composer))
            composer.endGroup(false)
        }
        val c4 = ListBuilders.build(c3)
        composer.endGroup(false)
        val s7 = StringResolver.stringResource(R.string.notif_section_push, composer)
        val zs = c4.toArray(arrayOfNulls<ComposableContent>(0))
        CoreHelpers.settingsSection(s7, Arrays.copyOf(zs, zs.size), composer, 0)
        // The rest section holds ScreenContentLambda3 variant 0, OverrideNotificationAction
        // variant 0, and the effective policy when one exists.
        composer.startReplaceableGroup(2014136211)
        val c5 = ListBuilders.newBuilder()
        c5.add(RuntimeHelpers.composableLambda(1236845050, ScreenContentLambda3(push, z, u, model, 0), composer))
        c5.add(RuntimeHelpers.composableLambda(848719857, OverrideNotificationAction(prefs, u, model, 0), composer))
        val c6 = (screenState.value as NotificationScreenState).effectivePolicy
        // Null and non-null policies use different group keys, and both branches close through the
        // endGroup below.
        if (c6 == null) {
            composer.startReplaceableGroup(849050708)
        } else {
            composer.startReplaceableGroup(849050709)
            c5.add(RuntimeHelpers.composableLambda(-1522349252, EffectivePolicyContent(9, c6), composer))
        }
        composer.endGroup(false)
        val c7 = ListBuilders.build(c5)
        composer.endGroup(false)
        val s8 = StringResolver.stringResource(R.string.notif_section_rest, composer)
        val zs1 = c7.toArray(arrayOfNulls<ComposableContent>(0))
        CoreHelpers.settingsSection(s8, Arrays.copyOf(zs1, zs1.size), composer, 0)
        // Whether the server carries the SUMMARIES capability decides part of the routine section.
        val gu = NotificationFeature.SUMMARIES
        val contains = prefs.features.contains(gu)
        composer.startReplaceableGroup(2014181665)
        val c8 = ListBuilders.newBuilder()
        c8.add(RuntimeHelpers.composableLambda(-726261380, OverrideNotificationAction(prefs, u, model, 1), composer))
        // contains is passed to the second routine row, and it also gates the third row below.
        c8.add(RuntimeHelpers.composableLambda(-1311925211, ScreenContentLambda3(prefs, contains, u, model, 1), composer))
        // The third routine row needs both the summaries feature and an enabled summary.
        if (contains && prefs.summary.enabled) {
            composer.startReplaceableGroup(-1173255534)
            c8.add(RuntimeHelpers.composableLambda(670827649, OverrideNotificationAction(prefs, u, model, 2), composer))
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-1172903808)
            composer.endGroup(false)
        }
        val c9 = ListBuilders.build(c8)
        composer.endGroup(false)
        val s9 = StringResolver.stringResource(R.string.notif_section_routine, composer)
        val zs2 = c9.toArray(arrayOfNulls<ComposableContent>(0))
        CoreHelpers.settingsSection(s9, Arrays.copyOf(zs2, zs2.size), composer, 0)
        // The permission section always appears. It is built from the snapshot, the request
        // action, the context and the collected permission state.
        SettingsRows.section(
            StringResolver.stringResource(R.string.notif_section_permission, composer),
            RuntimeHelpers.composableLambda(-1112859396, PermissionSectionContent(permission, j, context, permissionState, 6), composer), composer, 48
        )
    } else {
        composer.skipToGroupEnd()
    }
    val sd = composer.endRestartGroup()
    if (sd != null) {
        // The restart block calls the page again for the same repository with the original flags
        // i.
        sd.block = NotificationPageRestart(repository, i, 2)
    }
}
