/*
 * Composables for the air index reference: a band row with colored marker, title, range and note,
 * an info row with a tinted icon badge beside title and body, a color scale bar, and an uppercase
 * section label. Each opens a restart group, ORs composer.changed results into the caller's
 * changed bits, runs its body unless the masked bits say nothing changed and bit 0 is clear, and
 * otherwise skips to the group end. Each then installs a restart block that calls it again with
 * bit 0 set. The declarations join the FloatChecks class, as IndexChecks.kt does.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import com.caldevik.app.R
import java.util.Locale

/**
 * Draws one band as a column holding a row (marker, title, range label, note) and, unless compact,
 * a divider under it.
 */
fun ReferenceBandCard(
    band: BandRow,
    compact: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-2013982720)
    // band sets 4 when changed and 2 when not, compact 32 or 16, each ORed into the caller's bits.
    val dirty = changed or (if (composer.changed(band)) 4 else 2) or (if (composer.changed(compact)) 32 else 16)
    // The body is skipped only when bits 0, 1 and 4 read exactly 18, that is both arguments
    // unchanged and bit 0 clear: changed 0 with nothing changed gives 2 | 16 = 18 and skips, while
    // a changed band gives 4 | 16 = 20, masked to 16, and runs. Restarts set bit 0, so they always
    // run.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val index = band.band
        val titles = AirQualityUtils.BAND_WORD_RES_IDS
        // Titles and marker colors clamp the index into their lists, while notes map 0..4 directly
        // and send every other index, negatives included, to note 5. So index -1 shows the first
        // title and color with note 5.
        val title = StringResolver.stringResource((titles[index.coerceIn(0, titles.lastIndex)] as Number).toInt(), composer)
        val note =
            StringResolver.stringResource(
                when (index) {
                    0 -> R.string.today_index_reference_band_note_0
                    1 -> R.string.today_index_reference_band_note_1
                    2 -> R.string.today_index_reference_band_note_2
                    3 -> R.string.today_index_reference_band_note_3
                    4 -> R.string.today_index_reference_band_note_4
                    else -> R.string.today_index_reference_band_note_5
                },
                composer,
            )
        // The empty block is stored in the composer's slot on first composition and read back
        // afterwards, so every run passes the same object to semantics.
        var semanticsSlot = composer.rememberedValue()
        if (semanticsSlot === ComposerEmptyMarker.EMPTY) {
            semanticsSlot = ValueTransform { Unit }
            composer.updateRememberedValue(semanticsSlot)
        }
        val mergeSemantics = semanticsSlot as ValueTransform
        val a = Modifier.INSTANCE
        val columnModifier = PointerInput.semantics(a, true, mergeSemantics)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
        val constructor = ComposerSlots.APPLIER
        // On first composition the node is created through APPLIER and on later runs the existing
        // node is reused; then measure policy, locals, key hash and modifier go through
        // NodeUpdater.updateIfChanged.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
        val setLocals = ComposerSlots.SET_LOCALS
        NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
        val setCompositeKey = ComposerSlots.SET_KEY_HASH
        NodeUpdater.updateIfChanged(setCompositeKey, composer, columnKey)
        val setReuse = ChartStyles.h
        ComposeRuntimeHelper.addSideEffect(composer, setReuse)
        val setModifier = ComposerSlots.SET_MODIFIER
        NodeUpdater.updateIfChanged(setModifier, composer, columnMaterialized)
        val bd2 = PaddingModifier.paddingAxes(0.0f, 11.0f, 1, SizeModifier.fillMaxWidth(a, 1.0f))
        val rowPolicy = ClipShapeFactory.create(RoundedShapeConfig(12.0f, true, Errors(2)), Alignments.CenterVertically, composer, 54)
        val rowKey = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposedModifiers.materialize(composer, bd2)
        // The row is a child node of the column, started before the column's group ends.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy)
        NodeUpdater.updateIfChanged(setLocals, composer, rowLocals)
        // The row applies its key hash and the ChartStyles.h side effect through
        // ComposeHelpers.updateKeyHash rather than the separate calls the column makes.
        ComposeHelpers.updateKeyHash(rowKey, composer, setCompositeKey, composer, setReuse)
        NodeUpdater.updateIfChanged(setModifier, composer, rowMaterialized)
        val markerModifier = ShapeModifiers.clip(SizeModifier.size(PaddingModifier.paddingEdges(a, 0.0f, 3.0f, 0.0f, 0.0f, 13), 12.0f), DimensionFactory.a(4.0f))
        val markerColors = AirQualityUtils.AQI_COLORS
        val color = AppColors.opaqueColor((markerColors[index.coerceIn(0, markerColors.lastIndex)] as Number).toInt())
        val rectangle = ShapeModifiers.Rectangle
        BoxLayout.Box(Backgrounds.background(markerModifier, color, rectangle), composer, 0)
        val onSurface = ColorTokens.d
        val titleStyle = TextStyleFactory.a(HomeUiHelpers.sp(14), FontWeight.j, 1.26f, 0L, 24)
        // Fixed widths of 118 for the title and 46 for the range keep those columns at the same
        // place in every band row; the note's weight of 1 takes what remains.
        ContentSurface.StyledText(title, SizeModifier.width(a, 118.0f), onSurface, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
            composer, 48, 0, 131064)
        val rangeColor = ColorUtil.withAlpha(0.5f, onSurface)
        val rangeStyle = TextStyleFactory.a(HomeUiHelpers.sp(11.5), FontWeight.j, 1.26f, 0L, 8)
        ContentSurface.StyledText(band.rangeLabel, SizeModifier.width(a, 46.0f), rangeColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rangeStyle,
            composer, 48, 0, 131064)
        val noteColor = ColorUtil.withAlpha(0.55f, onSurface)
        val noteStyle = TextStyleFactory.a(HomeUiHelpers.sp(11.5), FontWeight.h, 1.26f, 0L, 24)
        ContentSurface.StyledText(note, ColumnScopeWeight.weight(Modifier.INSTANCE, 1.0f), noteColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
            composer, 0, 0, 131064)
        // Closes the row node; the divider group below still belongs to the column.
        composer.endGroup(true)
        // Divider below every band except when the flag is set.
        if (!compact) {
            // The two branches use different group keys, so toggling compact inserts or removes
            // the divider's group.
            composer.startReplaceableGroup(-916633857)
            BoxLayout.Box(Backgrounds.background(SizeModifier.e(SizeModifier.fillMaxWidth(a, 1.0f), 1.0f), ColorUtil.withAlpha(0.05f, ColorUtil.BLACK), rectangle), composer, 6)
        } else {
            composer.startReplaceableGroup(1649203192)
        }
        composer.endGroup(false)
        // Closes the column node opened first.
        composer.endGroup(true)
    } else {
        // Nothing changed, so the composer keeps the group's previous output.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps band and compact and passes changed with bit 0 set, which forces
        // the body to run.
        scope.block = { next: Any?, _: Any? -> ReferenceBandCard(band, compact, next as Composer, changed or 1) }
    }
}

/**
 * Draws a row: a 30-size clipped badge with the tint at 0.1 alpha behind a 15-size icon in the
 * tint, then a column with title over body.
 */
fun InfoRow(icon: ImageVector, title: String, body: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1347187106)
    // icon, title and body take the bit pairs 2/4, 16/32 and 128/256.
    val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changed(body)) 256 else 128)
    // Mask 0x93 keeps bits 0, 1, 4 and 7; 146 is 2 | 16 | 128, all three unchanged with bit 0
    // clear, the only case that skips.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val a = Modifier.INSTANCE
        val padded = PaddingModifier.paddingAxes(0.0f, 8.0f, 1, SizeModifier.fillMaxWidth(a, 1.0f))
        // As in ReferenceBandCard, the empty semantics block is made once and reused from the
        // slot.
        var semanticsSlot = composer.rememberedValue()
        if (semanticsSlot === ComposerEmptyMarker.EMPTY) {
            semanticsSlot = ValueTransform { Unit }
            composer.updateRememberedValue(semanticsSlot)
        }
        val rowModifier = PointerInput.semantics(padded, true, semanticsSlot as ValueTransform)
        val rowPolicy = ClipShapeFactory.create(RoundedShapeConfig(12.0f, true, Errors(2)), Alignments.CenterVertically, composer, 54)
        val rowKey = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
        val constructor = ComposerSlots.APPLIER
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy)
        val setLocals = ComposerSlots.SET_LOCALS
        NodeUpdater.updateIfChanged(setLocals, composer, rowLocals)
        val setCompositeKey = ComposerSlots.SET_KEY_HASH
        NodeUpdater.updateIfChanged(setCompositeKey, composer, rowKey)
        val setReuse = ChartStyles.h
        ComposeRuntimeHelper.addSideEffect(composer, setReuse)
        val setModifier = ComposerSlots.SET_MODIFIER
        NodeUpdater.updateIfChanged(setModifier, composer, rowMaterialized)
        val badgeShape = ShapeModifiers.clip(SizeModifier.size(a, 30.0f), DimensionFactory.a)
        val tint = ColorTokens.o
        val badge = Backgrounds.background(badgeShape, ColorUtil.withAlpha(0.1f, tint), ShapeModifiers.Rectangle)
        val boxPolicy = BoxMeasure.boxMeasure(Alignments.Center, false)
        val boxKey = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxMaterialized = ComposedModifiers.materialize(composer, badge)
        // The badge box is the row's first child; its policy is built with Alignments.Center.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy)
        NodeUpdater.updateIfChanged(setLocals, composer, boxLocals)
        ComposeHelpers.updateKeyHash(boxKey, composer, setCompositeKey, composer, setReuse)
        NodeUpdater.updateIfChanged(setModifier, composer, boxMaterialized)
        // dirty and 0xe passes icon's field unchanged, since icon is also IconComposable.Icon's first argument.
        IconComposable.Icon(icon, null, SizeModifier.size(a, 15.0f), tint, composer, (dirty and 0xe) or 0x1b0, 0)
        // Closes the badge box before the text column opens as the row's second child.
        composer.endGroup(true)
        val columnPolicy = ColumnPolicies.columnPolicy(RoundedShapeConfig(3.0f, true, Errors(2)), Alignments.START, composer, 6)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composer, a)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
        ComposeHelpers.updateKeyHash(columnKey, composer, setCompositeKey, composer, setReuse)
        NodeUpdater.updateIfChanged(setModifier, composer, columnMaterialized)
        val onSurface = ColorTokens.d
        // (dirty shr 3) and 0xe moves title's bits 4 to 6 down to 1 to 3, where StyledText reads
        // its first argument: a changed title's 32 becomes 4.
        ContentSurface.StyledText(title, null, onSurface, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleFactory.a(HomeUiHelpers.sp(13), FontWeight.k, 1.26f, 0L, 24), composer, (dirty shr 3) and 0xe, 0, 131066)
        // body's bits 7 to 9 move down by 6 the same way: a changed body's 256 becomes 4.
        ContentSurface.StyledText(body, null, ColorUtil.withAlpha(0.6f, onSurface), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleFactory.a(HomeUiHelpers.sp(11.5), FontWeight.h, 1.4f, 0L, 24), composer, (dirty shr 6) and 0xe, 0, 131066)
        composer.endGroup(true)
        Spacers.spacer(composer, SizeModifier.width(a, 0.0f))
        // Closes the row node after the spacer, its last child.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps icon, title and body and sets bit 0.
        scope.block = { next: Any?, _: Any? -> InfoRow(icon, title, body, next as Composer, changed or 1) }
    }
}

/**
 * Draws the six band colors as one gradient inside a bordered surface, with the scale description
 * attached as semantics.
 */
fun ReferenceScaleBar(modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-51552878)
    // modifier is never compared, so only the caller's bits decide: changed 2 skips, while 0 or
    // any value with bit 0 set runs the body.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // Seven stops bound six bands, so band i runs from stops[i] to stops[i + 1]; band 4, for
        // example, covers 0.4 to 0.6. Adding a band needs one more stop.
        val stops = listOf(0.0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.6f, 1.0f)
        // Each band paints a solid color between its two stops.
        val colorStops =
            (0..5).flatMap { band ->
                val markerColors = AirQualityUtils.AQI_COLORS
                // Band indexes past the end of the color list reuse its last color.
                val color = AppColors.opaqueColor((markerColors[band.coerceIn(0, markerColors.lastIndex)] as Number).toInt())
                // Each inner stop appears twice, once with each neighbor's color (0.1 ends band 0
                // and starts band 1), so the gradient jumps there instead of blending; the list
                // holds twelve pairs.
                listOf(Pair(stops[band], ConstantsSource(color)), Pair(stops[band + 1], ConstantsSource(color)))
            }
        val description = StringResolver.stringResource(R.string.today_index_reference_scale_description, composer)
        val sized = SizeModifier.fillMaxWidth(modifier, 1.0f)
        val descriptionChanged = composer.changed(description)
        var semanticsSlot = composer.rememberedValue()
        // The semantics block is rebuilt only on first composition or when the resolved
        // description differs from the last run.
        if (descriptionChanged || semanticsSlot === ComposerEmptyMarker.EMPTY) {
            semanticsSlot = SemanticsBlock(14, description)
            composer.updateRememberedValue(semanticsSlot)
        }
        // The gradient box is the surface's content lambda, kept by rememberComposableLambda under
        // its own key; colorStops is computed anew on every body run.
        SurfaceComposable.Surface(PointerInput.semantics(sized, true, semanticsSlot as ValueTransform), DimensionFactory.a(24.0f), ColorTokens.surface, 0L, 0.0f, 0.0f, BorderBrush.stroke(1.0f, ColorTokens.onSurface),
            ComposableLambdaFactory.rememberComposableLambda(-713992659, { c: Any?, _: Any? -> BoxLayout.Box(Backgrounds.gradientBackground(SizeModifier.fillMaxSize, colorStops, ShapeModifiers.Rectangle, 0), c as Composer, 0) }, composer), composer, 12582912, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = { next: Any?, _: Any? -> ReferenceScaleBar(modifier, next as Composer, changed or 1) }
    }
}

/**
 * Shows text uppercased in the wide-tracking style at half alpha of the onSurface token.
 */
fun SectionLabel(text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(1286482825)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    // With one argument, bits 1 and 0 read 2 only when text is unchanged and no restart forced the
    // run.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Locale.ROOT keeps the uppercase result the same whatever the device locale.
        val upper = text.uppercase(Locale.ROOT)
        val color = ColorUtil.withAlpha(0.5f, ColorTokens.d)
        val style = TextStyleFactory.a(TextStyleFactory.f, FontWeight.l, 0.0f, TextStyleFactory.wideTracking, 20)
        ContentSurface.StyledText(upper, PaddingModifier.paddingEdges(Modifier.INSTANCE, 0.0f, 22.0f, 0.0f, 6.0f, 5), color, null, 0L, null, null, 0L, null, 0L, 0, false,
            0, 0, style, composer, 48, 0, 131064)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = { next: Any?, _: Any? -> SectionLabel(text, next as Composer, changed or 1) }
    }
}
