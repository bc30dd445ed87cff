/*
 * Compose building blocks written directly against the composer. ComposeSurfaceContent puts a
 * bordered, press-shaded box around a padded column and runs the caller's content inside it.
 * FontScaledLabel draws a title and a value inside a disc sized by the device font scale.
 * drawSparkles scatters seeded dots around a centre, shaping their alpha with smoothstep. Both
 * composables open a restart group, run or skip based on changed-bit masks, create or reuse their
 * nodes, and install a restart lambda that holds their arguments.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
// The names this file gives the build's classes.
import unnamed.BorderStyle as ContextHolder
import unnamed.PaddingModifier as CoroutineUtils
import unnamed.SizeModifier as PaddingModifier

// The app's value labels and surfaces (a value in a ring under its title, a content surface,
// sparkles drawn around a centre) and singleton contents.
object ValueCards {
    @JvmField
    val lambdaHeaderContent = MemoizedLambda(656211613, ComposeLambda2(3), false)
    @JvmField
    val lambdaBodyContent = MemoizedLambda(87520825, ComposeScreenLambda(3), false)
    @JvmField
    val lambdaFooterContent = MemoizedLambda(-766279094, ComposeScreenLambda(4), false)
    @JvmField
    val lambdaTitleContent = MemoizedLambda(-1999779900, ComposeLambda2(22), false)
    @JvmField
    val lambdaActionContent = MemoizedLambda(-1886611225, ComposeLambda2(23), false)
    @JvmField
    val lambdaSubtitleContent = MemoizedLambda(-440791856, ComposeLambda2(24), false)

    // Hermite smoothstep. t = (f3 - f) / (f2 - f) is passed through RouteUtils.coerceInFloat with bounds 0
    // and 1, and the result is t * t * (3 - 2t). The denominator is floored at 1e-4, so f2 <=
    // f gives a finite ratio instead of a division by zero or a flipped sign. Example: f = 0,
    // f2 = 1, f3 = 0.25 gives t = 0.25 and 0.0625 * 2.5 = 0.15625.
    @JvmStatic
    fun smoothstep(f: Float, f2: Float, f3: Float): Float {
        val value = RouteUtils.coerceInFloat((f3 - f) / Math.max(f2 - f, 1.0E-4f), 0f, 1f)
        // t²(3 - 2t) is 0 at t = 0, 1 at t = 1 and 0.5 at t = 0.5, with zero slope at both ends.
        // Example: (3 - 1) * 0.25 = 0.5.
        return (3.0f - value * 2.0f) * (value * value)
    }

    /**
     * Lays out a full-width card whose inner column runs content. content receives the remembered
     * press state, so it can drive the same holder that the shade reads.
     */
    @JvmStatic
    fun ComposeSurfaceContent(
        item: ColumnScopeHolder,
        modifier: Modifier,
        spacing: Float,
        content: MemoizedLambda,
        composer: Composer,
        changed: Int
    ) {
        var size = spacing
        // Opens the group that endRestartGroup closes; both the run branch and the skip branch
        // reach that call.
        composer.startRestartGroup(-1252214961)
        // 0x1b0 puts 0b011 into the second and third parameter slots, so only item is
        // compared. The body is skipped only when bit 0 is clear and the masked bits equal
        // 1170.
        val dirty = changed or (if (composer.changed(item)) 4 else 2) or 0x1b0
        val restartModifier: Modifier
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // The first remembered slot holds the press state. On first composition the slot is
            // EMPTY, so a new ValueCardPressState is stored, and later passes get the same object
            // back, which keeps the press flags across recompositions.
            var cached = composer.rememberedValue()
            val empty = ComposerEmptyMarker.EMPTY
            if (cached === empty) {
                cached = ValueCardPressState()
                composer.updateRememberedValue(cached)
            }
            val holder = cached as ValueCardPressState
            // One shape is passed to both ContextHolder.u and Backgrounds.border, so both calls
            // use the same outline.
            val shape = DimensionFactory.a(30.0f)
            val companion = Modifier.INSTANCE
            val fillWidth = PaddingModifier.d(companion, 1.0f)
            // The second remembered slot caches the part-0 handler. Remembered slots are read by
            // position, so these two rememberedValue calls must keep their order.
            var onPress = composer.rememberedValue()
            if (onPress === empty) {
                onPress = ValueCardPressHandler(holder, 0)
                composer.updateRememberedValue(onPress)
            }
            // Each call wraps the previous modifier: first full width, then press handling, then
            // the shape, then the shade layer, and last the border.
            val clipped = ContextHolder.u(CompositionLocalHelpers.R(fillWidth, onPress as ValueTransform), shape)
            // The shade object is built fresh on every run, not remembered, and it captures holder
            // and item.
            val scaled = ContentRenderer.x(clipped, 0.5f, ValueCardPressShade(2, holder, item))
            // The a and b fields of the returned pair go to Backgrounds.border together with the
            // shape.
            val borderInfo = ContentRenderer.b(1.0f, ColorTokens.i)
            val bordered = Backgrounds.border(scaled, borderInfo.a, borderInfo.b, shape)
            // Children of the box align to the top start corner.
            val boxPolicy = BoxMeasure.boxMeasure(Alignments.TOP_START, false)
            // The hash, locals and materialized modifier are read before the node starts, then
            // written into it through the setter slots.
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val boxModifier = ComposedModifiers.materialize(composer, bordered)
            val constructor = ComposerSlots.APPLIER
            // Each startReusableNode is closed by one endGroup(true), innermost first. The first
            // of the two at the end closes the column, and the second closes this box.
            composer.startReusableNode()
            // While inserting, a new node is created from APPLIER; on recomposition the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy)
            val setLocals = ComposerSlots.SET_LOCALS
            NodeUpdater.updateIfChanged(setLocals, composer, locals)
            val setHash = ComposerSlots.SET_KEY_HASH
            NodeUpdater.updateIfChanged(setHash, composer, hash)
            val setCompositeHash = ComposerSlots.EffectKey
            // The box registers EffectKey here, after the hash write. The column below does the
            // same hash and effect steps through a single AnimationHelpers.x call.
            ComposeRuntimeHelper.addSideEffect(composer, setCompositeHash)
            val setModifier = ComposerSlots.SET_MODIFIER
            NodeUpdater.updateIfChanged(setModifier, composer, boxModifier)
            // The inner padding is 17, the same number the restart lambda gets as size when this
            // body runs.
            val padded = CoroutineUtils.G(companion, 17.0f)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, padded)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
            AnimationHelpers.x(columnHash, composer, setHash, composer, setCompositeHash)
            NodeUpdater.updateIfChanged(setModifier, composer, columnModifier)
            // content receives the column scope, the remembered holder and a fixed changed value.
            content.o(ColumnScopeHolder.INSTANCE, holder, composer, 438)
            composer.endGroup(true)
            composer.endGroup(true)
            // When the body runs, modifier and spacing are replaced by Modifier.INSTANCE and 17, and the
            // restart lambda captures those values. A skipped pass keeps the passed modifier
            // and spacing.
            restartModifier = companion
            size = 17.0f
        } else {
            // Skipping leaves the existing nodes and remembered slots as they were.
            composer.skipToGroupEnd()
            restartModifier = modifier
        }
        // When a scope is returned, its block becomes a SurfaceContentRestart. It receives the
        // caller's changed unmodified, not dirty.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SurfaceContentRestart(item, restartModifier, size, content, changed)
        }
    }

    /**
     * Draws the title and value centred in a disc. Pressing the disc sets holder.ring, and
     * highlighted decides whether valueColor is used.
     */
    @JvmStatic
    fun FontScaledLabel(
        title: String,
        value: String,
        valueColor: Long,
        highlighted: Boolean,
        holder: ValueCardPressState,
        modifier: Modifier,
        valueFontSize: Long,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1339080986)
        // Each parameter has a three-bit field in the changed value: title masked by 6, value by
        // 0x30, valueColor by 0x180, and so on. When the caller's field is 0, composer.changed
        // sets the higher flag (4, 32, 256) for a change and the lower flag (2, 16, 128)
        // otherwise. A non-zero field from the caller is kept as it is.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(value)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(valueColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(highlighted)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(holder)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
        }
        // valueFontSize is the seventh field, masked by 0x180000, and takes 1048576 when changed
        // or 524288 when not.
        val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composer.changed(valueFontSize)) 1048576 else 524288) else dirty
        if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x92493) != 599186)) {
            // The current Configuration is read from the composition locals, and its fontScale
            // chooses valueSize.
            val config = composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration) as Configuration
            // Large font scales get a wider label
            val valueSize = if (config.fontScale >= 1.6f) 240.0f else 124.0f
            // valueColor is used only when highlighted; otherwise the value takes a fixed
            // color derived from ColorTokens.d.
            val finalColor = if (highlighted) valueColor else ColorUtil.b(0.48f, ColorTokens.d)
            // contentDesc is built from title, a space and value, and it feeds the semantics
            // lambda remembered below.
            val contentDesc = AnimationHelpers.o(title, " ", value)
            // Example: at fontScale 1.6 or more the sizes below are 240 + 52 = 292, 64 + 240 =
            // 304 and 240 - 12 = 228; otherwise they are 176, 188 and 112.
            val sized = PaddingModifier.e(PaddingModifier.d(modifier, 1.0f), valueSize + 52.0f)
            // (dirty2 and 0x70) == 32 means the value argument was marked changed. Either that
            // or a new contentDesc replaces the cached RingLabelSemantics lambda, since RingLabelSemantics captures both.
            val descChanged = ((dirty2 and 0x70) == 32) or composer.changed(contentDesc)
            // This slot comes before the disc background's slot, so the two rememberedValue calls
            // must keep their order.
            var semantics = composer.rememberedValue()
            val empty = ComposerEmptyMarker.EMPTY
            if (descChanged || semantics === empty) {
                semantics = RingLabelSemantics(contentDesc, value, 0)
                composer.updateRememberedValue(semantics)
            }
            // Semantics go on the outer sized box rather than on the inner disc.
            val outer = PointerInput.semantics(sized, false, semantics as ValueTransform)
            val center = Alignments.Center
            val outerPolicy = BoxMeasure.boxMeasure(center, false)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val outerModifier = ComposedModifiers.materialize(composer, outer)
            val constructor = ComposerSlots.APPLIER
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, outerPolicy)
            val setLocals = ComposerSlots.SET_LOCALS
            NodeUpdater.updateIfChanged(setLocals, composer, locals)
            val setHash = ComposerSlots.SET_KEY_HASH
            NodeUpdater.updateIfChanged(setHash, composer, hash)
            val setCompositeHash = ComposerSlots.EffectKey
            ComposeRuntimeHelper.addSideEffect(composer, setCompositeHash)
            val setModifier = ComposerSlots.SET_MODIFIER
            NodeUpdater.updateIfChanged(setModifier, composer, outerModifier)
            val companion = Modifier.INSTANCE
            val inner = PaddingModifier.i(companion, 64.0f + valueSize)
            // The handler is built for part 1, so pressing the disc writes holder.ring, not
            // holder.card.
            val pressable = CompositionLocalHelpers.R(inner, ValueCardPressHandler(holder, 1))
            // The cached RingLabelDisc background captures both finalColor and valueSize, so a change in
            // either replaces it.
            val colorChanged = composer.changed(finalColor) or composer.c(valueSize)
            var background = composer.rememberedValue()
            if (colorChanged || background === empty) {
                background = RingLabelDisc(finalColor, valueSize)
                composer.updateRememberedValue(background)
            }
            // The remembered disc is drawn as the layer over the pressable inner box, with the
            // same 0.5f argument that the card surface uses.
            val scaled = ContentRenderer.x(pressable, 0.5f, background as ValueTransform)
            val innerPolicy = BoxMeasure.boxMeasure(center, false)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentCompositionLocalMap()
            val innerModifier = ComposedModifiers.materialize(composer, scaled)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, innerPolicy)
            NodeUpdater.updateIfChanged(setLocals, composer, innerLocals)
            AnimationHelpers.x(innerHash, composer, setHash, composer, setCompositeHash)
            NodeUpdater.updateIfChanged(setModifier, composer, innerModifier)
            // The text column is 76 narrower than the disc in both cases: 188 - 112 at normal
            // scale and 304 - 228 at large scales.
            val columnWidth = PaddingModifier.m(companion, valueSize - 12.0f)
            val horizontal = CenterAlignments.horizontally
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, horizontal, composer, 48)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, columnWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
            AnimationHelpers.x(columnHash, composer, setHash, composer, setCompositeHash)
            NodeUpdater.updateIfChanged(setModifier, composer, columnModifier)
            // The title text receives title's own field of dirty2 through the 0xe mask.
            ContentSurface.StyledText(
                title, null, ColorUtil.b(0.7f, ColorTokens.d), null, HomeUiHelpers.sp(10), FontWeight.l, null, HomeUiHelpers.sp(1.6),
                TextOverflowStyle(3), 0L, 2, false, 1, 0, null, composer,
                (dirty2 and 0xe) or 0x6186000, 24960, 240298
            )
            // The OpenType "tnum" feature selects tabular figures, so digits keep equal widths
            // as the value changes.
            val fontFeatures = FontFeatureTextStyle(0L, valueFontSize, FontWeight.j, "tnum", 0L, 0, 0L, 16777145)
            // (dirty2 shr 3) and 0xe moves value's field down into the first slot for this text.
            // The colour is finalColor, so valueColor shows only when highlighted.
            ContentSurface.StyledText(
                value, CoroutineUtils.K(companion, 0.0f, 3.0f, 0.0f, 0.0f, 13), finalColor, null, 0L, null, null,
                0L, TextOverflowStyle(3), 0L, 2, false, 1, 0, fontFeatures, composer,
                ((dirty2 shr 3) and 0xe) or 0x30, 24960, 109560
            )
            // The three endGroup(true) calls close the column, the inner disc box and the outer
            // box, innermost first.
            composer.endGroup(true)
            composer.endGroup(true)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // As in ComposeSurfaceContent, the restart lambda carries the caller's changed value
            // rather than dirty2.
            scope.block = FontScaledLabelRestart(title, value, valueColor, highlighted, holder, modifier, valueFontSize, changed)
        }
    }

    /**
     * axis, normal and center are offsets packed as two floats. Each sparkle's angle, distance and
     * size come from ScenarioScoring.a applied to its own seeds.
     */
    @JvmStatic
    fun drawSparkles(
        axis: Long,
        normal: Long,
        spread: Float,
        state: SparkleScene,
        alphaScale: Float,
        center: Long,
        scale: Float,
        drawScope: DrawScope,
        color: Long,
        seedOffset: Int,
        count: Int,
        sizeScale: Float,
        intensity: Float
    ) {
        for (index in 0 until count) {
            // Each sparkle uses three consecutive seeds, seed + 1 to seed + 3, and the stride
            // of 3 keeps them disjoint. Index 0 uses seedOffset + 1..3 and index 1 uses
            // seedOffset + 4..6.
            val seed = index * 3 + seedOffset
            val angleSeed = ScenarioScoring.a(seed + 1)
            val distanceSeed = ScenarioScoring.a(seed + 2)
            val sizeSeed = ScenarioScoring.a(seed + 3)
            // Example: a distance seed of 0.25 gives 0.5 * 0.92 + 0.14 = 0.6.
            val distance = Math.sqrt(distanceSeed.toDouble()).toFloat() * 0.92f + 0.14f
            // Example: an angle seed of 0.25 gives 0.25 * 2π = π/2 radians.
            val angle = (angleSeed * 2.0f * 3.1415927f).toDouble()
            // The direction is scaled by distance, so before scale is applied the sparkle lies
            // distance units from the centre.
            val dirX = Math.cos(angle).toFloat() * distance
            val dirY = Math.sin(angle).toFloat() * distance
            // Offset packed as two floats: x in the high bits, y in the low bits
            val direction = (dirX.toRawBits().toLong() shl 32) or (dirY.toRawBits().toLong() and 0xffffffffL)
            // direction is packed and then unpacked at once; raw bits round-trip, so xBits and
            // yBits give back exactly dirX and dirY.
            val xBits = (direction shr 32).toInt()
            val unitX = Float.fromBits(xBits)
            val axisX = Float.fromBits((axis shr 32).toInt()) * unitX
            val yBits = (direction and 0xffffffffL).toInt()
            val unitY = Float.fromBits(yBits)
            // along is the dot product of the direction with axis, and across is the dot
            // product with normal. The sparkle fades with across through falloff and is shaped
            // along axis by the two smoothstep calls.
            val along = Float.fromBits((axis and 0xffffffffL).toInt()) * unitY + axisX
            val normalX = Float.fromBits((normal shr 32).toInt()) * Float.fromBits(xBits)
            val across = Float.fromBits((normal and 0xffffffffL).toInt()) * Float.fromBits(yBits) + normalX
            // falloff is 1 on the axis line and about 0.37 when across² equals spread. A spread of
            // 0 makes the ratio infinite or NaN.
            val falloff = Math.exp((-(across * across) / spread).toDouble()).toFloat()
            // core is 0 for along at or below -0.78 and rises to full strength at -0.08.
            val core = smoothstep(-0.78f, -0.08f, along) * falloff
            // trail stays full up to along 0.26 and fades to 0 at 1.42, so core times trail forms
            // a band between those edges.
            val trail = (1.0f - smoothstep(0.26f, 1.42f, along)) * core
            // aura does not depend on the axis. It is 0.32 at distance 0 and about 0.18 at
            // distance 1, since 0.32 * e^-0.571 ≈ 0.18.
            val aura = Math.exp((-distance * distance / 1.75f).toDouble()).toFloat() * 0.32f
            // Each unit of state.glow adds 0.8 to a base of 0.4 that scales trail. Example: glow 0
            // gives 0.4 * trail + aura.
            val bloom = smoothstep(0.04f, 0.82f, (state.glow * 0.8f + 0.4f) * trail + aura)
            // The size factor runs from 0.45 at size seed 0 to 1.0 at 1. The distance ramp from
            // 0.1 to 0.76 dims sparkles near the centre.
            val alpha = (sizeSeed * 0.55f + 0.45f) * (smoothstep(0.1f, 0.76f, distance) * bloom * intensity) * alphaScale
            // Sparkles below 0.02 alpha are not drawn, and the drawn alpha is capped at 0.85.
            if (!(alpha < 0.02f)) {
                val centerX = Float.fromBits((center shr 32).toInt())
                val posX = Float.fromBits(xBits) * scale + centerX
                val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                val posY = Float.fromBits(yBits) * scale + centerY
                // position repacks posX and posY, scaled and moved to center, into the same
                // two-float form.
                val position = (posX.toRawBits().toLong() shl 32) or (posY.toRawBits().toLong() and 0xffffffffL)
                val posXBits = (position shr 32).toInt()
                if (!(Float.fromBits(posXBits) < -4.0f)) {
                    val posYBits = (position and 0xffffffffL).toInt()
                    // Skip sparkles outside the drawing area plus a small margin
                    if (!(Float.fromBits(posYBits) < -4.0f)
                        && !(Float.fromBits(posXBits) > Float.fromBits((drawScope.d() shr 32).toInt()) + 4.0f)
                        && !(Float.fromBits(posYBits) > Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) + 4.0f)
                    ) {
                        // Each surviving sparkle is drawn at position, with colour alpha min(0.85,
                        // alpha) and a size from AnimationHelpers.A of sizeSeed and sizeScale.
                        DrawScope.j0(
                            drawScope,
                            ColorUtil.b(Math.min(0.85f, alpha), color),
                            AnimationHelpers.A(sizeSeed, 0.9f, 0.55f, sizeScale),
                            position,
                            0.0f,
                            null,
                            0,
                            120
                        )
                    }
                }
            }
        }
    }
}
