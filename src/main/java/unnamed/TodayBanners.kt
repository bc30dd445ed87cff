/*
 * Builds the Today location banner as a card: TodayBannerCard reads the font scale and hands it
 * with both click callbacks to BannerContent, which calls the text column, the set-location chip
 * and the dismiss button. Every composable here has one shape: open a restart group, fold
 * parameter changes into a dirty mask, run the body or skip to the group's end, then give the
 * returned scope a restarter that calls the same function with the captured arguments. Bodies that
 * emit a node create or reuse it, then set its measure policy, locals, key hash and modifier.
 */
package unnamed

import com.caldevik.app.R
import unnamed.BorderBrush as BorderStrokes
import unnamed.BoxMeasure as BoxPolicies
import unnamed.ClickableHelper as ClickableOps
import unnamed.ClipModifier as Clipping
import unnamed.ColorUtil as ColorFactory
import unnamed.ComposerEmptyMarker as EmptySlot
import unnamed.CompositionContext as LocalsMap
import unnamed.DimensionFactory as Shapes
import unnamed.IconComposable as IconView
import unnamed.MeasurePolicy as ColumnMeasure
import unnamed.NodeUpdater as UiUtil
import unnamed.SemanticsBlock
import unnamed.SemanticsBlock as SemanticsLabeler
import unnamed.SurfaceComposable as CardSurface

// The Today banner (set the home's location, or dismiss it); its pin badge is in
// CachedIcon.kt (its icon adds path nodes of a kind the build's path builder does not hold).
object TodayBanners {
    /**
     * A column holding the title and a dimmer copy line. maxLines limits only the copy text.
     */
    @JvmStatic
    fun TodayBanner(maxLines: Int, changed: Int, composer: Composer) {
        composer.startRestartGroup(14826902)
        // BannerContent passes changed 0, and (0 and 3) is 0, not 2, so the body runs; a restart
        // sets bit 0, which goes in as shouldExecute's first argument.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Title and copy stack with a spacing of 3.0, aligned to the start edge.
            val policy: ColumnMeasure = ColumnPolicies.columnPolicy(
                SpacedArrangement(3.0f, true, Errors(2)), Alignments.start, composer, 6)
            // Long.hashCode folds the 64-bit compound key into an Int by xoring its high and low
            // halves.
            val keyHash: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals: LocalsMap = composer.currentCompositionLocalMap()
            val updater: Modifier = ComposedModifiers.materialize(composer, Modifier.INSTANCE)
            val factory: LayoutApplier = ComposerSlots.APPLIER
            composer.startNode()
            // On the first pass (inserting) a node is created from the applier; later passes reuse
            // it, and the setters below then update it in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UiUtil.setNodeValue(ComposerSlots.SET_MEASURE_POLICY, composer, policy)
            UiUtil.setNodeValue(ComposerSlots.SET_LOCALS, composer, locals)
            UiUtil.setNodeValue(ComposerSlots.SET_KEY_HASH, composer, keyHash)
            UiUtil.initKeyHash(composer, NodeSetters.keyHashInit)
            UiUtil.setNodeValue(ComposerSlots.SET_MODIFIER, composer, updater)
            val updatedObserver: String =
                StringResolver.stringResource(R.string.today_banner_title, composer)
            val color: Long = AppColors.primaryText
            // The title draws in primaryText at textSp(12.5), semibold, with line height factor
            // 1.26; the copy below reuses this color.
            TextBlock.StyledText(updatedObserver, null, color, null, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0,
                TextStyleFactory.style(UiUtil.textSp(12.5), FontWeights.semiBold, 1.26f, 0L, 24),
                composer, 0, 0, 131066)
            // The copy uses the title's color at 52% alpha.
            TextBlock.StyledText(StringResolver.stringResource(R.string.today_banner_copy, composer), null,
                ColorValues.withAlpha(0.52f, color), null, 0L, null, null, 0L, null, 0L, 0,
                false, maxLines, 0,
                TextStyleFactory.style(UiUtil.textSp(10.5), FontWeights.normal, 1.26f, 0L, 24),
                composer, 0, 24576, 114682)
            // Closes the node opened by startNode; both texts above were emitted into it.
            composer.endNodeGroup(true)
        } else {
            // A skipped pass leaves the node and its texts from the previous pass as they are.
            composer.skipToGroupEnd()
        }
        val scope: RecomposeScope? = composer.endRestartGroup()
        // When a scope comes back, its block re-runs TodayBanner with the captured maxLines and
        // the caller's changed.
        if (scope != null) {
            scope.block = IntPairRestarter(maxLines, changed, 1)
        }
    }

    @JvmStatic
    fun DismissButton(onDismiss: ClickAction, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2031675010)
        // Bits 1 and 2 of dirty describe onDismiss: 4 if the lambda instance changed, 2 if it
        // did not. The body is skipped only when those bits read 2 and bit 0 is clear.
        val dirty: Int = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
        // Example: unchanged onDismiss and changed 0 give dirty 2, and (2 and 3) is 2, so the body
        // may skip; a new lambda gives 4, (4 and 3) is 0, and it runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val label: String = StringResolver.stringResource(R.string.today_banner_dismiss, composer)
            val root: EmptyModifier = Modifier.INSTANCE
            // The 44-size circle is the button's clip; the icon inside is only 12, centred by the
            // box policy.
            val clipped: Modifier = Clipping.clip(Sizing.size(root, 44.0f), Shapes.circle)
            // changed also stores the label, so the next pass compares against this one.
            val labelChanged: Boolean = composer.changed(label)
            // The semantics block is remembered and rebuilt only when the label changes or the
            // slot is still empty.
            var semantics: Any? = composer.rememberedValue()
            if (labelChanged || semantics === EmptySlot.EMPTY) {
                semantics = SemanticsLabeler(9, label)
                composer.updateRememberedValue(semantics)
            }
            // The chain runs size, clip, semantics, then clickable with onDismiss as handler; its
            // materialized form becomes the node's modifier below.
            val clickable: Modifier = ClickableOps.clickable(
                Semantics.apply(clipped, false, semantics as SemanticsBlock),
                false, null, RoleValue(0), onDismiss, 11)
            val boxPolicy: BoxPolicy = BoxPolicies.forAlignment(Alignments.center, false)
            val keyHash: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals: LocalsMap = composer.currentCompositionLocalMap()
            val materialized: Modifier = ComposedModifiers.materialize(composer, clickable)
            val factory: LayoutApplier = ComposerSlots.APPLIER
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UiUtil.setNodeValue(ComposerSlots.SET_MEASURE_POLICY, composer, boxPolicy)
            UiUtil.setNodeValue(ComposerSlots.SET_LOCALS, composer, locals)
            UiUtil.setNodeValue(ComposerSlots.SET_KEY_HASH, composer, keyHash)
            UiUtil.initKeyHash(composer, NodeSetters.keyHashInit)
            UiUtil.setNodeValue(ComposerSlots.SET_MODIFIER, composer, materialized)
            val icon: ImageVectorRef = ClickableOps.closeIcon()
            val tint: Long = AppColors.secondaryIcon
            // The icon passes no content description; the box's semantics block carries the label.
            IconView.Icon(icon, null, Sizing.size(root, 12.0f), tint, composer, 432, 0)
            composer.endNodeGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            // The restart gets the caller's changed, not dirty, so the instance check runs again
            // then.
            scope.block = ActionRestarter(onDismiss, changed, 5)
        }
    }

    @JvmStatic
    fun TodayBannerCard(
        onSet: ClickAction,
        onDismiss: ClickAction,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-757210599)
        // Each parameter sets a flag pair in dirty: 4 or 2 for onSet, 32 or 16 for onDismiss,
        // 256 or 128 for modifier, where the higher value marks a change. Mask 0x93 keeps bit
        // 0 and the three lower flags. The value 146 means all three parameters were
        // unchanged, and only that case skips.
        val dirty: Int = changed or (if (composer.changedInstance(onSet)) 4 else 2) or
            (if (composer.changedInstance(onDismiss)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        // Example: changed 0 with nothing new gives 2 or 16 or 128 = 146, so the body may skip; a
        // new onSet gives 4 or 16 or 128 = 148, and 148 and 0x93 is 144, so it runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Example: fontScale 1.3 sets largeText and lets the copy take any number of lines;
            // 1.15 keeps it to two.
            val largeText: Boolean =
                (composer.consume(UiLocals.density) as DensityInfo).fontScale() >= 1.3f
            // The surface fills the width of the caller's modifier, rounds by 19 and strokes 1 in
            // cardBorder; its content is BannerContent under a fixed remember key, carrying this
            // pass's largeText and callbacks.
            CardSurface.Surface(Sizing.fillMaxWidth(modifier, 1.0f), Shapes.rounded(19.0f),
                AppColors.cardBackground, 0L, 0.0f, 0.0f, BorderStrokes.stroke(1.0f, AppColors.cardBorder),
                ComposableLambdas.rememberLambda(1326520692, BannerContent(largeText, onSet, onDismiss), composer),
                composer, 12582912, 56)
        } else {
            composer.skipToGroupEnd()
        }
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            // As in DismissButton, the caller's changed is kept rather than dirty.
            scope.block = BannerCardRestarter(onSet, onDismiss, modifier, changed, 11)
        }
    }

    @JvmStatic
    fun SetLocationChip(
        onClick: ClickAction,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1914080856)
        var dirty: Int = changed or (if (composer.changedInstance(onClick)) 4 else 2)
        val modifierDefaulted: Int = defaults and 2
        var chipModifier: Modifier = modifier
        // Bit 2 of defaults marks modifier as omitted. It is then flagged static (0x30) and
        // replaced by EmptyModifier inside the body. When the caller already set bits in 0x30
        // they are used as given; otherwise the modifier is compared.
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // Example: BannerContent passes changed 0 and defaults 2, so with onClick unchanged dirty
        // is 2 or 48 = 50, and 50 and 0x13 is 18, the skip value; a new onClick gives 4 or 48 =
        // 52, which masks to 16, so it runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (modifierDefaulted != 0) {
                chipModifier = Modifier.INSTANCE
            }
            val description: String = StringResolver.stringResource(R.string.today_banner_set_description, composer)
            val label: String = StringResolver.stringResource(R.string.today_banner_set, composer)
            val color: Long = AppColors.accent
            val style: TextStyleSpec =
                TextStyleFactory.style(TextStyleFactory.labelSize, FontWeights.semiBold, 1.26f, 0L, 24)
            val sized: Modifier = Sizing.heightIn(0.0f, 48.0f, 1, chipModifier)
            val descriptionChanged: Boolean = composer.changed(description)
            // The remembered block is labelled with the description, while the visible text is the
            // separate label string.
            var semantics: Any? = composer.rememberedValue()
            if (descriptionChanged || semantics === EmptySlot.EMPTY) {
                semantics = SemanticsLabeler(8, description)
                composer.updateRememberedValue(semantics)
            }
            // wrapContentSize wraps the whole clickable chain, so the chip keeps its own size
            // inside the caller's constraints.
            val clickable: Modifier = Sizing.wrapContentSize(ClickableOps.clickable(
                Semantics.apply(sized, false, semantics as SemanticsBlock),
                false, null, RoleValue(0), onClick, 11))
            val circle: RoundedShape = Shapes.circle
            // Innermost first: clip to a circle, fill with the base colour at 10% alpha, add a
            // 1-wide border of the same colour at 14% in the circle shape, then pad by 10 and 7
            // around the accent-coloured label.
            TextBlock.StyledText(label,
                ModifierOps.padding(Backgrounds.border(
                    Backgrounds.background(Clipping.clip(clickable, circle),
                        ColorValues.withAlpha(0.1f, ColorFactory.argb(4281061726L)), Clipping.rectangleShape),
                    1.0f, ColorValues.withAlpha(0.14f, ColorFactory.argb(4281061726L)), circle), 10.0f, 7.0f),
                color, null, 0L, null, null, 0L, TextAlignment(3), 0L, 0,
                false, 0, 0, style, composer, 0, 0, 130040)
        } else {
            composer.skipToGroupEnd()
        }
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            // The restart receives chipModifier, which is EmptyModifier when it was defaulted,
            // together with the original defaults.
            scope.block = ChipRestarter(onClick, chipModifier, changed, defaults)
        }
    }
}

/**
 * The banner card's content: the title over its copy, the set-location chip and the dismiss button. With a large
 * font (TodayBannerCard's largeText) the copy takes as many lines as it needs, else two.
 */
class BannerContent(private val largeText: Boolean, private val onSet: ClickAction, private val onDismiss: ClickAction) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // The same bit test as TodayBanner, on the flags the surface hands in; a skip returns
        // before any child is called.
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Children get changed 0, so each runs or skips by its own dirty mask.
        TodayBanners.TodayBanner(if (largeText) Int.MAX_VALUE else 2, 0, composer)
        // defaults 2 marks the modifier as omitted, so Modifier.INSTANCE here is flagged static
        // and not compared.
        TodayBanners.SetLocationChip(onSet, Modifier.INSTANCE, composer, 0, 2)
        TodayBanners.DismissButton(onDismiss, composer, 0)
        return Unit
    }
}

/** TodayBanner's restart block. */
class IntPairRestarter(private val maxLines: Int, private val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Bit 0 is set on the captured changed before updateChangedFlags; the flags argument is
        // not read, and the same holds for the restarters below.
        TodayBanners.TodayBanner(maxLines, MaskUtil.updateChangedFlags(changed or 1), composer as Composer)
        return Unit
    }
}

/** DismissButton's restart block. */
class ActionRestarter(private val onDismiss: ClickAction, private val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TodayBanners.DismissButton(onDismiss, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** TodayBannerCard's restart block. */
class BannerCardRestarter(
    private val onSet: ClickAction,
    private val onDismiss: ClickAction,
    private val modifier: Modifier,
    private val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TodayBanners.TodayBannerCard(onSet, onDismiss, modifier, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** SetLocationChip's restart block. */
class ChipRestarter(private val onClick: ClickAction, private val modifier: Modifier, private val changed: Int, private val defaults: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // defaults is passed back unchanged, so a defaulted modifier stays flagged static on
        // restart.
        TodayBanners.SetLocationChip(onClick, modifier, composer as Composer, MaskUtil.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
