/*
 * Draws the Today screen body and a small reference link row. TodayStatusContent turns the
 * snapshot into a TodayModel, which is remembered until its inputs change. It lays out a padded
 * column: a dismissible banner, the headline card, the link row for reference headlines, insight
 * cards with an optional room action prompt, the action block, recommendations and alerts. After
 * the column it shows the insight sheet while gh holds a CardInsight, and the reference dialog
 * while the saveable gh1 is true; the card clicks, the link row click and the close actions are
 * lambdas built around those two states. Both functions track parameter changes in bit flags, skip
 * their body when nothing changed, and register a restart lambda that reruns them with the same
 * arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import java.time.Instant
import java.util.Locale

/**
 * Full-width row holding a 12-size info icon followed by the reference link text, both drawn in
 * textPrimary at 0.46 alpha.
 */
fun TodayIndexLinkRow(
    i: Int,
    j: ClickAction?,
    w: Composer,
    bd: unnamed.Modifier
) {
    w.startRestartGroup(1840750725)
    // i1 adds 4 when j changed and 2 when it did not. With i = 48, as passed from
    // TodayStatusContent, i1 is 52 or 50. 52 and 0x13 is 16, while 50 and 0x13 is 18, so the
    // second shouldExecute argument is true only when j changed.
    val i1 = i or (if (w.changedInstance(j)) 4 else 2)
    if (w.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        val s = StringResolver.stringResource(R.string.today_index_reference_link_hint, w)
        // The whole row is clickable, and the hint string is used as its click label.
        val bd1 =
            ModifierChain.paddingWithDefaults(
                2.0f, 0.0f, 2,
                Clickables.clickable(
                    SizeModifier.heightIn(0.0f, 48.0f, 1, SizeModifier.fillMaxWidth(bd, 1.0f)), false,
                    s, SemanticRole(0), j, 9
                )
            )
        val q = Alignments.centerVertically
        val tn = RowPolicies.rowPolicy(SpacedArrangement(5.0f, true, AlignmentHelper(2)), q, w, 54)
        val hashCode = w.compoundKeyHash.hashCode()
        val i2 = w.currentCompositionLocalMap()
        val bd2 = ComposedModifiers.materialize(w, bd1)
        val b = ComposerSlots.APPLIER
        // On first composition a new node is created; otherwise the existing one is reused. The
        // calls below then push the measure policy, composition locals, key hash and materialized
        // modifier onto it, and endGroup(true) closes it.
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, tn)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i2)
        val integer: Int = hashCode
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
        NodeUpdater.applyHash(w, NodeSetters.applyHash)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd2)
        // The outlined info icon is built once and kept in SaveableHelpers.infoIcon.
        var a = SaveableHelpers.infoIcon
        if (a == null) {
            val di = ImageVectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val a1 = VectorDefaults.defaultFillType
            val q1 = SolidColorBrush(ColorUtil.black)
            val ec1 = VectorPathBuilder(1)
            // The first subpath is the dot, a 2-by-2 square from (11,7) to (13,9); the second is
            // the bar, 2 wide and 6 tall, from (11,11) to (13,17).
            ec1.moveTo(11.0f, 7.0f)
            ec1.horizontalLineToRelative(2.0f)
            ec1.verticalLineToRelative(2.0f)
            ec1.horizontalLineToRelative(-2.0f)
            ec1.close()
            ec1.moveTo(11.0f, 11.0f)
            ec1.horizontalLineToRelative(2.0f)
            ec1.verticalLineToRelative(6.0f)
            ec1.horizontalLineToRelative(-2.0f)
            ec1.close()
            // Outer circle of radius 10 around (12,12): it starts at the top (12,2) and curves to
            // (2,12), and the reflective curves carry it through (12,22) and (22,12) back to the
            // top.
            ec1.moveTo(12.0f, 2.0f)
            ec1.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            ec1.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            ec1.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            ec1.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            ec1.close()
            // Inner circle of radius 8 from the bottom (12,20) through (4,12), (12,4) and (20,12).
            // It runs the other way round from the outer one, so the fill leaves a ring between
            // radius 8 and 10.
            ec1.moveTo(12.0f, 20.0f)
            ec1.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
            ec1.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
            ec1.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
            ec1.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
            ec1.close()
            ImageVectorBuilder.addPath(di, ec1.nodes, q1)
            a = di.build()
            SaveableHelpers.infoIcon = a
        }
        val d = ColorTokens.textPrimary
        // The icon and the text each take their own 0.46-alpha copy of the same textPrimary, so
        // their colours always match.
        val b1 = ColorUtil.withAlpha(0.46f, d)
        IconImage.render(a, null, SizeModifier.size(unnamed.Modifier.INSTANCE, 12.0f), b1, w, 432, 0)
        val s2 = StringResolver.stringResource(R.string.today_index_reference_link, w)
        val b2 = ColorUtil.withAlpha(0.46f, d)
        val m = LocalTypography.styleMask
        // Link text at 10.5 sp and medium weight.
        TextRenderer.text(
            s2, null, b2, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            LocalTypography.style(NodeUpdater.spDouble(10.5), FontWeight.medium, 1.26f, 0L, 24), w, 0, 0, 131066
        )
        w.endGroup(true)
    } else {
        w.skipToGroupEnd()
    }
    // When a restart scope is returned, it gets a LinkRestartLambda carrying j, bd and the
    // original i, so a later restart reruns the row with the same arguments.
    val sd = w.endRestartGroup()
    if (sd != null) {
        sd.block = LinkRestartLambda(j, bd, i, 2)
    }
}

/**
 * Today screen body: a status model derived from the snapshot, an optional banner, the headline
 * card, insight cards with an optional room prompt, actions for alerting or elevated states,
 * recommendations and alerts, plus the insight sheet and reference dialog.
 */
fun TodayStatusContent(
    bd: unnamed.Modifier?,
    ga: HomeSnapshot?,
    h: TodayHealth?,
    map: Map<*, *>?,
    instant: Instant?,
    z: Boolean,
    s: String?,
    j: ClickAction?,
    u: ValueTransform?,
    u1: ValueTransform?,
    u2: ValueTransform?,
    gq1: AccountRepository?,
    w: Composer,
    i: Int,
    i1: Int
) {
    w.startRestartGroup(1530802497)
    // i2 holds one bit slot per parameter. When the caller left a slot at zero, it is filled from
    // the composer: for ga, 32 if it changed and 16 if not, with bit 0x40 choosing changedInstance
    // over changed. A slot the caller already set is kept as passed.
    var i2 = i or 6
    if ((i and 0x30) == 0) {
        i2 = i2 or (if (if ((i and 0x40) == 0) w.changed(ga) else w.changedInstance(ga)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i2 = i2 or (if (if ((i and 0x200) == 0) w.changed(h) else w.changedInstance(h)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i2 = i2 or (if (if ((i and 0x1000) == 0) w.changed(map) else w.changedInstance(map)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i2 = i2 or (if (w.changedInstance(instant)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i2 = i2 or (if (w.changed(z)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        i2 = i2 or (if (if ((i and 0x200000) == 0) w.changed(null) else w.changedInstance(null)) 1048576 else 524288)
    }
    if ((i and 0xc00000) == 0) {
        i2 = i2 or (if (w.changed(s)) 8388608 else 4194304)
    }
    if ((i and 0x6000000) == 0) {
        i2 = i2 or (if (w.changedInstance(j)) 67108864 else 33554432)
    }
    if ((i and 0x30000000) == 0) {
        i2 = i2 or (if (w.changedInstance(u)) 536870912 else 268435456)
    }
    // i3 repeats this for the second flags int, with u2 in slot 0x30 and gq1 in slot 0x180; i4 is
    // the finished result.
    var i3 = i1 or 6
    if ((i1 and 0x30) == 0) {
        i3 = i3 or (if (w.changedInstance(u2)) 32 else 16)
    }
    val i4 = if ((i1 and 0x180) == 0) i3 or (if (if ((i1 and 0x200) == 0) w.changed(gq1) else w.changedInstance(gq1)) 256 else 128) else i3
    val bd1: unnamed.Modifier?
    val u3: ValueTransform?
    if (w.shouldExecute(i2 and 1, (i2 and 0x12492493) != 306783378 || (i4 and 0x93) != 146)) {
        w.startDefaults()
        val a = unnamed.Modifier.INSTANCE
        val a1 = ComposerEmptyMarker.EMPTY
        // When called with defaults already applied and still valid, the caller's bd and u1 are
        // kept. Otherwise bd becomes the empty modifier and u1 a remembered no-op.
        if ((i and 1) != 0 && !w.getDefaultsInvalid()) {
            w.skipToGroupEnd()
            bd1 = bd
            u3 = u1
        } else {
            var o = w.rememberedValue()
            if (o === a1) {
                o = NoOpCallback(6)
                w.updateRememberedValue(o)
            }
            u3 = o as ValueTransform
            bd1 = a
        }
        w.endDefaults()
        // z2 reads the changed values of the slots for ga (32) and h (256), and falls back to a
        // direct check when a slot asks for instance comparison. z3 adds map (2048), the null slot
        // and z (131072), and always checks instant directly.
        val z2 = ((i2 and 0x70) == 32 || (i2 and 0x40) != 0 && w.changed(ga)) or
            ((i2 and 0x380) == 256 || (i2 and 0x200) != 0 && w.changed(h))
        val z3 = ((i2 and 0x1c00) == 2048 || (i2 and 0x1000) != 0 && w.changed(map)) or z2 or
            ((0x380000 and i2) == 1048576 || (i2 and 0x200000) != 0 && w.changed(null)) or ((0x70000 and i2) == 131072) or
            w.changed(instant)
        var o = w.rememberedValue()
        // The model is rebuilt when the snapshot, health, map, flag z or instant changes.
        if (z3 || o === a1) {
            if (ga != null) {
                val a3 = TodayStates.knownKinds
                o = TodayStates.fromSnapshot(ga, h, map, instant, z)
            } else {
                o = null
            }
            // A null snapshot, or one that yields no model, shows the loading placeholder instead
            // of an empty screen.
            if (o == null) {
                val a3 = TodayStates.knownKinds
                val rt = TextRes(R.string.today_status_waiting)
                val rt1 = TextRes(R.string.today_headline_loading)
                val rt2 = TextRes(R.string.today_copy_loading)
                o = TodayStates.placeholder(TodayLoading.instance, rt, rt1, rt2, false, null, 112)
            }
            w.updateRememberedValue(o)
        }
        // Never null here: a freshly built value falls back to the placeholder, and a kept value
        // was stored by that same path.
        val yn = o as TodayModel
        // This content is not supported in inspection mode and stops there.
        if (w.consume(InspectionLocals.inspectionMode) != null) {
            AlignmentHelper.throwUnsupported()
            return
        }
        val a3 = yn.kind
        val f = yn.alerts
        val c = yn.cards
        val a4 = yn.kind
        val b = yn.headline
        val e = yn.recommendations
        // The effect lambda is rebuilt whenever yn changes, and launchedEffect receives null and
        // the kind a3 as its keys.
        val z4 = w.changed(null) or w.changedInstance(yn)
        var o1 = w.rememberedValue()
        if (z4 || o1 === a1) {
            o1 = TodayEffectLambda(yn, null, 9)
            w.updateRememberedValue(o1)
        }
        EffectHelpers.launchedEffect(null, a3, o1 as ComposableFunction, w)
        var o2 = w.rememberedValue()
        if (o2 === a1) {
            // gh starts null and holds the CardInsight for the sheet at the end. It is only
            // remembered, so unlike gh1 it is not restored after recreation.
            o2 = StateFactories.mutableState(null)
            w.updateRememberedValue(o2)
        }
        val gh = o2 as MutableStateRef
        val os = arrayOfNulls<Any>(0)
        var o3 = w.rememberedValue()
        if (o3 === a1) {
            o3 = SaveableFactory(5)
            w.updateRememberedValue(o3)
        }
        // gh1 has no inputs that would reset it and takes its first value from SaveableFactory.
        // The link row's click and the dialog's dismiss are both built on it.
        val gh1 = SaveableHelpers.rememberSaveable(os, o3 as ClickAction, w, 48) as MutableStateRef
        // i5 isolates u's slot, which reads 536870912 when u changed. Because i3 starts as i1 or
        // 6, i4 and 0xe is always 6 or 14, never 4, so u4 is rebuilt only when u changed or on
        // first use.
        val i5 = i2 and 0x70000000
        val i6 = (if ((i4 and 0xe) == 4) 1 else 0) or (if (i5 == 536870912) 1 else 0)
        var o4 = w.rememberedValue()
        if (i6 != 0 || o4 === a1) {
            o4 = CardClickLambda(u3, u, gh, 11)
            w.updateRememberedValue(o4)
        }
        val u4 = o4 as ValueTransform
        // BannerPreferences is made from the current context and is rebuilt only when that context
        // changes.
        val context = w.consume(LocalContext) as Context
        val f1 = w.changed(context)
        var o5 = w.rememberedValue()
        if (f1 || o5 === a1) {
            o5 = BannerPreferences(context)
            w.updateRememberedValue(o5)
        }
        val fd = o5 as BannerPreferences
        // s is the saveable's only input, so a different s starts a fresh value from the
        // TodayLambda built on fd and s. i7 reads 8388608 when s changed, which also rebuilds that
        // lambda.
        val os1 = arrayOf<Any?>(s)
        val h1 = w.changedInstance(fd)
        val i7 = i2 and 0x1c00000
        val z5 = h1 or (i7 == 8388608)
        var o6 = w.rememberedValue()
        if (z5 || o6 === a1) {
            o6 = TodayLambda(4, fd, s)
            w.updateRememberedValue(o6)
        }
        val aa = SaveableHelpers.rememberSaveable(os1, o6 as ClickAction, w, 0) as MutableStateRef
        // The banner needs showBanner and at least one recommendation. Its dismissal is saved per
        // s through BannerPreferences, so a dismissed banner stays hidden across recompositions.
        val i8 = if (yn.showBanner && !e.isEmpty() && !(aa.value as Boolean)) 1 else 0
        // The column pads bd1 by 16 and 8 and aligns its children to the start edge. Everything up
        // to the endGroup(true) after the alerts is placed inside it.
        val bd2 = ModifierChain.padding(bd1, 16.0f, 8.0f)
        val df = ColumnPolicies.columnPolicy(SpacedArrangement(0.0f, true, AlignmentHelper(2)), Alignments.start, w, 6)
        val hashCode = w.compoundKeyHash.hashCode()
        val i9 = w.currentCompositionLocalMap()
        val bd4 = ComposedModifiers.materialize(w, bd2)
        val b1 = ComposerSlots.APPLIER
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b1)
        } else {
            w.useNode()
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, df)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i9)
        val integer: Int = hashCode
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
        NodeUpdater.applyHash(w, NodeSetters.applyHash)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd4)
        if (i8 != 0) {
            w.startReplaceableGroup(1107873324)
            val i11 = if (i5 == 536870912) 1 else 0
            var o7 = w.rememberedValue()
            if (i11 != 0 || o7 === a1) {
                o7 = CallbackLambda(u, 10)
                w.updateRememberedValue(o7)
            }
            val j1 = o7 as ClickAction
            // The dismiss lambda is rebuilt when aa, fd or s changes, so it always holds the
            // current preferences, s and state.
            val z6 = w.changed(aa) or w.changedInstance(fd) or (i7 == 8388608)
            var o8 = w.rememberedValue()
            if (z6 || o8 === a1) {
                o8 = BannerDismissLambda(fd, s, aa, 22)
                w.updateRememberedValue(o8)
            }
            // The banner takes j1, built on u, and the dismiss lambda o8, with 8 of bottom
            // padding.
            UiKind.dismissibleBanner(j1, o8 as ClickAction, ModifierChain.paddingEdges(a, 0.0f, 0.0f, 0.0f, 8.0f, 7), w, 0)
            w.endGroup(false)
        } else {
            // An empty group under its own key stands in for the banner when it is absent; every
            // optional block below follows the same pattern.
            w.startReplaceableGroup(1108222167)
            w.endGroup(false)
        }
        val q = b.action
        val j1: ClickAction?
        if (q != null && q != NoAction.instance) {
            w.startReplaceableGroup(1108393721)
            val z6 = (i5 == 536870912) or w.changedInstance(q)
            var o7 = w.rememberedValue()
            if (z6 || o7 === a1) {
                o7 = TodayLambda(5, u, q)
                w.updateRememberedValue(o7)
            }
            j1 = o7 as ClickAction
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(1108459378)
            w.endGroup(false)
            j1 = null
        }
        val s2 = TodayHeroSnapshot.`$stable`
        // (i2 shr 15) and 0x1c00 moves j's slot bits from 0xe000000 down to 0x1c00, handing their
        // change state to headlineCard's fourth parameter, which is j.
        StateFactories.headlineCard(a4, b, j1, j, null, w, (i2 shr 15) and 0x1c00)
        // The link row is shown only when the headline resolves to a ReferenceHeadline.
        if (RouteUtils.headlineState(a4, b) is ReferenceHeadline) {
            w.startReplaceableGroup(1108727002)
            val f2 = w.changed(gh1)
            var o7 = w.rememberedValue()
            if (f2 || o7 === a1) {
                o7 = StateResetLambda(gh1, 17)
                w.updateRememberedValue(o7)
            }
            // i is 48 here, so the row's own change check depends only on whether j changed.
            TodayIndexLinkRow(48, o7 as ClickAction, w, ModifierChain.paddingEdges(a, 0.0f, 4.0f, 0.0f, 0.0f, 13))
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(1108847127)
            w.endGroup(false)
        }
        if (!c.isEmpty()) {
            w.startReplaceableGroup(1108927634)
            // Card clicks go to u4, which was built around u3, u and gh.
            DialogHelpers.insightList(c, u4, ModifierChain.paddingEdges(a, 0.0f, 12.0f, 0.0f, 0.0f, 13), w, 0)
            // first highlighted card whose insight names at least one room
            val iterator = c.iterator()
            var o7: Any?
            l1@ while (true) {
                if (!iterator.hasNext()) {
                    o7 = null
                    break
                }
                o7 = iterator.next()
                val xm = o7 as TodayCard
                if (!xm.highlighted) {
                    continue
                }
                val f2 = xm.insight ?: continue
                val i11 = f2.points
                if (i11.isEmpty()) {
                    continue
                }
                val iterator1 = i11.iterator()
                // The inner loop advances to the first point that has a room id and then breaks
                // out with o7 on this card; running out of points continues with the next card.
                // Example: with A not highlighted, B highlighted but with no room ids, and C
                // highlighted with points for no room and then room 7, the loop ends with o7 = C.
                do {
                    if (!iterator1.hasNext()) {
                        continue@l1
                    }
                } while ((iterator1.next() as InsightPoint).roomId == null)
                break
            }
            // The room comes from the first point that names one, on the card chosen above; a5
            // stays null when no highlighted card has such a point.
            val xm = o7 as TodayCard?
            var a5: Int? = null
            // Continuing the example, C's points are scanned again and a5 becomes 7.
            if (xm != null) {
                val f2 = xm.insight
                if (f2 != null) {
                    val iterator1 = f2.points.iterator()
                    while (iterator1.hasNext()) {
                        val roomId = (iterator1.next() as InsightPoint).roomId
                        if (roomId != null) {
                            a5 = roomId
                            break
                        }
                    }
                }
            }
            val insight = xm?.insight
            val h2: Iterable<*>? = insight?.actions
            var f3: List<*> = EmptyItems.INSTANCE
            // With no chosen card, or an insight without actions, the mapping below runs over the
            // empty f3 and adds nothing.
            val iterable = h2 ?: f3
            val list = ArrayList<RoomAction>()
            for (s3 in iterable as Iterable<InsightAction>) {
                // Locale.ROOT keeps the uppercasing independent of the device locale, so the
                // substring checks below see the same letters on every device.
                val s4 = s3.code.uppercase(Locale.ROOT)
                // Codes are matched by substring in this order, and the first match wins.
                // "OPEN_AIR_PURIFIER" therefore maps to OpenedWindows, and any code containing
                // "FAN" maps to ExhaustFanOn before cooling is checked. Codes matching no rule are
                // dropped.
                val qj: RoomAction?
                if (TextSearch.contains(s4, "OPEN", false) && (TextSearch.contains(s4, "WINDOW", false) || TextSearch.contains(s4, "VENTILAT", false) ||
                        TextSearch.contains(s4, "AIR", false))
                ) {
                    qj = RoomAction.OpenedWindows
                } else if (TextSearch.contains(s4, "CLOSE", false) && TextSearch.contains(s4, "WINDOW", false)) {
                    qj = RoomAction.ClosedWindows
                } else if (TextSearch.contains(s4, "PURIFIER", false)) {
                    qj = RoomAction.PurifierOn
                } else if (!TextSearch.contains(s4, "EXHAUST", false) && !TextSearch.contains(s4, "FAN", false)) {
                    // "AC" counts only as "AC_" or a trailing "_AC". So "AC_ON" and "TURN_ON_AC"
                    // map to AcOn, while "PLACE" does not.
                    if (!TextSearch.contains(s4, "COOL", false) && !TextSearch.contains(s4, "AC_", false) && !s4.endsWith("_AC")) {
                        // COOL is checked before HEAT, so "HEAT_OR_COOL" maps to AcOn. "HEAT_ROOM"
                        // reaches HeatOn only because it has no COOL, no AC_ and no trailing _AC.
                        if (TextSearch.contains(s4, "HEAT", false)) {
                            qj = RoomAction.HeatOn
                        } else {
                            qj = null
                        }
                    } else {
                        qj = RoomAction.AcOn
                    }
                } else {
                    qj = RoomAction.ExhaustFanOn
                }
                if (qj != null) {
                    list.add(qj)
                }
            }
            // list1 is UiHelpers.dedupe of the mapped actions; the prompt below needs it to be
            // non-empty.
            val list1 = UiHelpers.dedupe(list)
            val details = ga?.details
            val b2: List<*>? = details?.rooms
            // Rooms come from the snapshot's details; without them f3 is still the empty list and
            // no room can match.
            if (b2 != null) {
                f3 = b2
            }
            // Set to 1 only when that room is listed in the snapshot and its zone equals the
            // snapshot's zoneId. A null zone on either side means no prompt.
            var i11 = 0
            // Example: with a5 = 7 and snapshot zoneId 2, a room 7 in zone 2 sets i11, but a room
            // 7 in zone 3 does not. A null snapshot zoneId skips every room and leaves 0.
            if (!f3.isEmpty()) {
                for (ka in f3 as List<RoomInfo>) {
                    val a6 = ka.id
                    if (a5 == null || a6 != a5) {
                        continue
                    }
                    val j2: Int? = ga?.zoneId
                    if (j2 != null) {
                        val j3 = ka.zoneId
                        val intValue = j2
                        if (j3 == null || j3 != intValue) {
                            continue
                        }
                        i11 = 1
                        break
                    }
                }
            }
            // The room prompt needs an account, a resolved room in the current zone, and at least
            // one recognised action.
            if (gq1 != null && a5 != null && i11 != 0 && !list1.isEmpty()) {
                w.startReplaceableGroup(1109767238)
                val intValue = a5
                val integer1 = ga?.zoneId
                val duration = AccountRepository.defaultDuration
                // 8 or ((i4 shr 6) and 0xe) moves gq1's slot from 0x180 to the first parameter's
                // place; gq1 changed puts 256 in i4, which becomes 4, giving 12.
                RoomActionPrompt.render(gq1, intValue, integer1, list1, null, null, w, 8 or ((i4 shr 6) and 0xe), 48)
                w.endGroup(false)
            } else {
                w.startReplaceableGroup(1109998839)
                w.endGroup(false)
            }
            // Closes the insights group opened for the non-empty cards.
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(1110008759)
            w.endGroup(false)
        }
        // The actions block appears only for the alerting and elevated kinds.
        if (a4 != TodayAlerting.instance && a4 != TodayElevated.instance) {
            w.startReplaceableGroup(1110465079)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(1110075564)
            // The click passed to todayActions pairs u with yn. (i2 shr 9) and 0x70 moves
            // instant's slot from 0xe000 to 0x70, the place of todayActions' second parameter.
            val d = yn.actions
            val g = yn.showBanner
            val bd5 = ModifierChain.paddingEdges(a, 0.0f, 13.0f, 0.0f, 0.0f, 13)
            val z6 = (i5 == 536870912) or w.changedInstance(yn)
            var o7 = w.rememberedValue()
            if (z6 || o7 === a1) {
                o7 = TodayLambda(6, u, yn)
                w.updateRememberedValue(o7)
            }
            val j2 = o7 as ClickAction
            val i11 = if (i5 == 536870912) 1 else 0
            var o8 = w.rememberedValue()
            if (i11 != 0 || o8 === a1) {
                o8 = CallbackLambda(u, 11)
                w.updateRememberedValue(o8)
            }
            ArrayMath.todayActions(d, instant, j2, o8 as ClickAction, bd5, g, null, w, 0x6008 or ((i2 shr 9) and 0x70))
            w.endGroup(false)
        }
        // The recommendations e are the same list the banner test reads. Both callbacks are built
        // on u and are rebuilt only when u's slot reads changed.
        if (!e.isEmpty()) {
            w.startReplaceableGroup(1110653156)
            val i11 = if (i5 == 536870912) 1 else 0
            var o7 = w.rememberedValue()
            if (i11 != 0 || o7 === a1) {
                o7 = CallbackLambda(u, 12)
                w.updateRememberedValue(o7)
            }
            val j2 = o7 as ClickAction
            val i12 = if (i5 == 536870912) 1 else 0
            var o8 = w.rememberedValue()
            if (i12 != 0 || o8 === a1) {
                o8 = ItemCallbackLambda(u, 6)
                w.updateRememberedValue(o8)
            }
            StateCollectors.recommendationList(3072, j2, o8 as ValueTransform, w, ModifierChain.paddingEdges(a, 0.0f, 17.0f, 0.0f, 0.0f, 13), e)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(1110948183)
            w.endGroup(false)
        }
        // Alerts reuse u4, the same click transform as the insight cards.
        if (!f.isEmpty()) {
            w.startReplaceableGroup(1110994900)
            ModifierChain.alertList(f, u4, ModifierChain.paddingEdges(a, 0.0f, 12.0f, 0.0f, 0.0f, 13), w, 0)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(1111120791)
            w.endGroup(false)
        }
        // Closes the column, so the sheet and the dialog below are composed after it rather than
        // inside it.
        w.endGroup(true)
        val value = gh.value as CardInsight?
        if (value == null) {
            w.startReplaceableGroup(181202966)
            w.endGroup(false)
        } else {
            // The sheet's close lambda on gh is made once and never rebuilt, since gh itself is
            // remembered once. (i4 shl 3) and 0x380 moves u2's slot from 0x70 to 0x380, its third
            // parameter's place.
            w.startReplaceableGroup(181202967)
            var o7 = w.rememberedValue()
            if (o7 === a1) {
                o7 = StateResetLambda(gh, 18)
                w.updateRememberedValue(o7)
            }
            ArrayMath.insightSheet(value, o7 as ClickAction, u2, w, 0x30 or ((i4 shl 3) and 0x380))
            w.endGroup(false)
        }
        // gh1 is kept with rememberSaveable, so the reference dialog stays open across recreation
        // until its dismiss lambda resets it.
        if (gh1.value as Boolean) {
            w.startReplaceableGroup(181367887)
            val f2 = w.changed(gh1)
            var o7 = w.rememberedValue()
            if (f2 || o7 === a1) {
                o7 = StateResetLambda(gh1, 19)
                w.updateRememberedValue(o7)
            }
            ComposeCalls.referenceDialog(o7 as ClickAction, w, 0)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(181446689)
            w.endGroup(false)
        }
    } else {
        // Nothing changed, so the given bd and u1 are kept, and the restart lambda passes them on
        // unchanged.
        w.skipToGroupEnd()
        bd1 = bd
        u3 = u1
    }
    // After the defaults path, bd1 and u3 hold the empty modifier and the remembered no-op. Those,
    // with the original i and i1, are what TodayRestart receives.
    val sd = w.endRestartGroup()
    if (sd != null) {
        sd.block = TodayRestart(bd1, ga, h, map, instant, z, s, j, u, u3, u2, gq1, i, i1)
    }
}
