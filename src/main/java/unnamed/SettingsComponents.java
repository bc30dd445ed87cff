/*
 * Renders the settings screen's building blocks as composable functions on a Composer. They cover
 * a header with an optional back button, bordered section cards, pill labels, icon badges, plain,
 * clickable and toggle rows, a device room row, an about block and an indented divider. Every
 * function opens a restart group, merges the caller's changed bits with its own per-argument
 * comparisons into flags, then either emits nodes or calls skipToGroupEnd, and last hands an
 * update object to the scope returned by endRestartGroup. Each layout node follows one call order:
 * startNode, createNode when inserting or useNode otherwise, then measure policy, locals, key hash
 * and modifier, closed by endGroup(true). HighlightCard, SettingsCard and SimpleRow delegate to
 * SettingsItemCard, several rows draw their leading badge through TintedIcon, and HeaderSection
 * reads its back action from the cache local.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.Locale;
import java.util.Set;

/**
 * Abstract and holding only static members, so everything here is reached through static calls
 * rather than through an instance.
 */
public abstract class SettingsComponents {

    // Supplies the header's back action; when it is null no back button is shown.
    public static final StateCache cache = new StateCache(new CacheSettings(20));

    /**
     * A fixed set of the 19 SettingsRoute constants listed, built once when the class loads by
     * passing an array to ComposeUtils.setOf; it is declared as a raw Set, so its elements come
     * back typed as Object.
     */
    public static final Set settingsRoutes = ComposeUtils.setOf(
            new SettingsRoute[]{SettingsRoute.SettingsDevices, SettingsRoute.SettingsDeviceOverview, SettingsRoute.SettingsDeviceControls,
                    SettingsRoute.SettingsDeviceQuietHours, SettingsRoute.SettingsDeviceMore, SettingsRoute.SettingsDeviceMaintenance,
                    SettingsRoute.SettingsDeviceIntegrations, SettingsRoute.SignIn, SettingsRoute.SignUp, SettingsRoute.Forgot, SettingsRoute.Privacy, SettingsRoute.DeleteAccount,
                    SettingsRoute.SignOut, SettingsRoute.LocalIntegrations, SettingsRoute.AppExperience, SettingsRoute.Alerts, SettingsRoute.RemovedDevices,
                    SettingsRoute.BluetoothPairings, SettingsRoute.HomeLocation}
    );

    /**
     * Draws a full-width row made of the optional BackButton and a column holding detail as the
     * large line and title as the small line beneath it. detail and title must be non-null. The
     * back action is not a parameter but is read from the cache local at call time.
     */
    public static final void HeaderSection(String detail, String title, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException on a null argument before any group is
        // started, so a null string never reaches the composer.
        detail.getClass();
        title.getClass();
        composer.startRestartGroup(866842224);
        // Each parameter owns a three-bit slot starting at bit 1: bits 1-3 for detail and bits 4-6
        // for title. The lower value of each pair (2, 16) marks the argument as equal to last time
        // and the higher one (4, 32) as changed. With changed = 0 and only title differing, flags
        // = 2 | 32 = 34.
        int flags = changed | (composer.changed(detail) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // Mask 19 keeps bit 0 and the low bit of each slot (1 + 2 + 16), and the value 18 means
        // both slots read unchanged. In the example 34 & 19 = 2, which is not 18, so the body
        // runs; with both arguments unchanged, 18 & 19 = 18 and the second argument is false. Bit
        // 0 goes separately as the first argument.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // The cast expects whatever was provided for cache to be a Callable2 or null; any
            // other type throws ClassCastException here.
            Callable2 onBack = (Callable2) composer.consume(SettingsComponents.cache);
            // A full-fraction row passed through paddingEdges; of its four float edge values only
            // the fourth, 2, is non-zero.
            Modifier modifier = PaddingModifier.paddingEdges(SizeModifier.fillFraction(Modifier.INSTANCE, 1.0F), 0.0F, 0.0F, 0.0F, 2.0F, 7);
            // Row arrangement with 12 between children, centred vertically, so the back button and
            // the text column line up on their centres.
            ClipShape rowPolicy = ClipShapeFactory.create(new RoundedShapeConfig(12.0F, true, new Errors(2)), WindowBoundsProvider.CenterVerticalBias, composer, 54);
            // Long.hashCode folds the 64-bit compound key into an int by XOR of its two halves,
            // for example 0x1_00000002 gives 1 ^ 2 = 3. The int is boxed a few steps later because
            // updateIfChanged takes an object.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            // getClass() on the constructor field throws NullPointerException if it is null before
            // any node is started; the value itself is not used afterwards.
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            // startNode must come before createNode or useNode. When the composer is inserting, a
            // new node is built with the applier, otherwise the node already at this position is
            // reused. Every startNode in this file is later closed by an endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            // The node properties are written in a fixed order: measure policy, composition
            // locals, key hash, then modifier. Every other top-level node block in this file
            // repeats the same order, each time with updateIfChanged taking the slot, the composer
            // and the new value.
            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            // The side effect for KEY sits between the key-hash and modifier writes, the same
            // place it takes in every other top-level node here.
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);
            // The two branches open replaceable groups with different keys, and the else branch
            // opens and closes an empty one. Both outcomes therefore leave one distinct group in
            // this position, whether or not a back action is present.
            if (onBack != null) {
                composer.startReplaceableGroup(1522321988);
                // Passing 0 adds no caller bits, so BackButton's own instance comparison of onBack
                // alone decides whether it re-runs.
                SettingsComponents.BackButton(onBack, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1522370038);
                composer.endGroup(false);
            }
            // Weight 1.0 lets the text column take the space that the back button and the spacing
            // leave in the row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Column arrangement with 3 between the two text lines, aligned to the start.
            CompositionLocalBundle columnPolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(3.0F, true, new Errors(2)), WindowBoundsProvider.StartBias, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            // Inner nodes hand the hash, the key-hash slot and KEY to setCompositeKey in one call,
            // where the outer node used separate calls.
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            long textColor = ColorTokens.primaryText;
            // detail is the large line, 24 sp bold in primaryText with a 28 sp line height. flags
            // & 14 keeps only detail's slot bits (mask 14 covers bits 1-3), so the text call
            // receives whether detail changed.
            TextBlock.StyledText(detail, null, textColor, null, HomeUiHelpers.sp(24), FontWeight.Bold, null, 0L, null, HomeUiHelpers.sp(28), 0, false, 0, 0, null, composer, flags & 14 | 0x186000, 48, 260010);
            // title is the small line, 11 sp at 56% of primaryText. Shifting flags right by 3
            // moves title's slot into StyledText's first slot; for example a changed title, 32,
            // arrives as 4.
            TextBlock.StyledText(title, null, ColorUtil.withAlpha(0.56F, textColor), null, HomeUiHelpers.sp(11), FontWeight.SemiBoldAlias, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 2, 0, null, composer, flags >> 3 & 14 | 0x186000, 24624, 243626);
            // The first endGroup(true) closes the text column and the second closes the row; they
            // must mirror the two startNode calls in reverse order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached when shouldExecute returns false; the previously emitted nodes stay as they
            // are and no text is re-read.
            composer.skipToGroupEnd();
        }
        // The scope may be null, which the check handles. When a scope is present, its block
        // receives the caller's original changed value and both strings, not the computed flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderSectionUpdate(changed, 4, detail, title);
        }
    }

    /**
     * Draws a 48-high tappable box that calls onBack, with a 38-high circle centred inside it. The
     * circle has a cardBackground fill and a 1-wide cardBorder outline and holds an 18-high back
     * arrow tinted primaryText.
     */
    public static final void BackButton(Callable2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1386907751);
        // Only one slot: changedInstance compares onBack by instance, giving 4 when it differs and
        // 2 otherwise. With mask 3 and target 2, the body is skipped only when onBack reads
        // unchanged and bit 0 is clear; flags 4 gives 0, which runs it.
        int flags = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Resolved once per run and used twice, as the click label and as the icon's content
            // description.
            String description = StringResolver.stringResource(R.string.shell_back_content_description, composer);
            Modifier companion = Modifier.INSTANCE;
            // The 48-high box carries the click handler, while the visible circle inside it is
            // only 38 high. Taps on the margin around the circle therefore still reach onBack.
            Modifier touchTarget = ClickableHelper.clickable(SizeModifier.height(companion, 48.0F), false, description, new ClickableOptions(0), onBack, 9);
            BiasAlignment2D center = WindowBoundsProvider.Center;
            MeasurePolicy outerPolicy = BoxMeasure.boxMeasure(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, touchTarget);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setPolicy, composer, outerPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);
            Modifier circleSize = SizeModifier.height(companion, 38.0F);
            long background = ColorTokens.cardBackground;
            DpValue circle = DimensionFactory.circle;
            // background is applied first and border after it, both with the same circle shape, so
            // the outline follows the filled circle's edge.
            Modifier circleModifier = BackgroundModifiers.border(BackgroundModifiers.background(circleSize, background, circle), 1.0F, ColorTokens.cardBorder, circle);
            MeasurePolicy innerPolicy = BoxMeasure.boxMeasure(center, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, circleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, innerPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            ImageVectorRef arrow = ArrowIcons.back();
            long tint = ColorTokens.primaryText;
            // 384 sets both bits of the third slot, the fixed 18-high modifier; the arrow and tint
            // slots get no bits from this function.
            IconComposable.Icon(arrow, description, SizeModifier.height(companion, 18.0F), tint, composer, 384, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackButtonUpdate(onBack, changed, 9);
        }
    }

    /**
     * Wraps content in a full-width Surface with an 18 dimension from DimensionFactory.dp, a
     * cardBackground fill and a 1-wide cardBorder stroke. detail and content are handed together
     * to the composable lambda that draws the inside.
     */
    public static final void Section(String detail, MemoizedLambda content, Composer composer, int changed) {
        detail.getClass();
        composer.startRestartGroup(350672257);
        int flags;
        // Unlike HeaderSection, an argument is compared only when the caller left both of its slot
        // bits clear. A caller that already supplies 2 or 4 for detail spares the comparison, and
        // its bits are used as given.
        if ((changed & 6) == 0) {
            flags = (composer.changed(detail) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // content is compared by instance, so a new MemoizedLambda object counts as changed even
        // if it would draw the same thing.
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // composableLambda is keyed by a fixed constant and wraps a RoomCardUpdate built from
            // detail and content. Keeping the key constant lets the same lambda slot be found
            // again on later passes.
            SurfaceComposable.Surface(SizeModifier.fillFraction(Modifier.INSTANCE, 1.0F), DimensionFactory.dp(18.0F), ColorTokens.cardBackground, 0L, 0.0F, 0.0F, BorderBrush.solid(1.0F, ColorTokens.cardBorder), ComposableLambdaFactory.composableLambda(1370003420, new RoomCardUpdate(detail, content), composer), composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionUpdate(changed, 17, detail, content);
        }
    }

    /**
     * Shows detail inside a pill: the accent brush behind it with a 999 corner dimension, far more
     * than the label's height, so both ends come out fully round. The pill has padding 9 and 6
     * around 10 sp extra-bold accent text.
     */
    public static final void SectionLabel(String detail, Composer composer, int changed) {
        detail.getClass();
        composer.startRestartGroup(2014886012);
        int flags;
        // Same opt-in comparison as Section: detail is compared only when the caller's bits for it
        // are both clear.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(detail) ? 4 : 2);
        } else {
            flags = changed;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ColorRef brush = ColorTokens.accentBrush;
            DpValue pill = DimensionFactory.dp(999.0F);
            Modifier modifier = PaddingModifier.padding(BackgroundModifiers.backgroundRounded(Modifier.INSTANCE, brush, pill, 4), 9.0F, 6.0F);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasure(WindowBoundsProvider.TopStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, context);
            Integer integer = hashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, integer);
            ComposeRuntimeHelper.addSideEffect(composer, ComposerSlots.KEY);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            // flags & 14 passes detail's bits straight through to the text. InfoBlock relies on
            // this by shifting its badge bits into this first slot.
            TextBlock.StyledText(detail, null, ColorTokens.accent, null, HomeUiHelpers.sp(10), FontWeight.ExtraBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, flags & 14 | 0x186000, 24576, 245674);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLabelUpdate(changed, detail);
        }
    }

    /**
     * A tappable SettingsItemCard with the trailing icon shown. It makes Modifier.INSTANCE
     * clickable with onClick and passes that as the card's modifier. title, subtitle, trailing and
     * onClick must be non-null; icon is not checked here or in SettingsItemCard.
     */
    public static final void HighlightCard(ImageVectorRef icon, String title, String subtitle, String trailing, Callable2 onClick, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        trailing.getClass();
        onClick.getClass();
        composer.startRestartGroup(-440769654);
        // Five slots: icon, title, subtitle and trailing are compared for equality, and onClick by
        // instance. onClick's slot is bits 13-15, so 16384 means changed and 8192 unchanged.
        int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(trailing) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192, which is bit 0 plus the low bit of every slot;
        // 9362 means all five arguments read unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            ClickableOptions role = new ClickableOptions(0);
            // The first four slots keep their positions in the mask passed on. 0x6000 sets both
            // bits of slot 4, so SettingsItemCard takes showChevron = true without comparing it.
            // defaults 0 means the supplied clickable modifier is used.
            SettingsComponents.SettingsItemCard(icon, title, subtitle, trailing, true, ClickableHelper.clickable(Modifier.INSTANCE, false, null, role, onClick, 11), composer, flags & 14 | 0x6000 | flags & 112 | flags & 896 | flags & 7168, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledCardUpdate(icon, title, subtitle, trailing, onClick, changed, 0);
        }
    }

    /**
     * Draws its own clickable row instead of delegating. It holds a black-tinted icon on a badge
     * of strongText at 88% alpha, a weighted column with title and subtitle, and trailing text at
     * the end. A remembered RowClickLambda goes to PointerInput.mergedPointerInput on the row.
     */
    public static final void AccentCard(ImageVectorRef icon, String title, String subtitle, String trailing, Callable2 onClick, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        trailing.getClass();
        onClick.getClass();
        composer.startRestartGroup(1031679977);
        int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(trailing) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            // The row is full width, at least 48 high, clickable with onClick, then padded 13 and
            // 10. Padding comes after clickable in the chain, so the padded margin is still part
            // of the tap target.
            Modifier modifier = PaddingModifier.padding(ClickableHelper.clickable(SizeModifier.minHeight(48.0F, 2, SizeModifier.fillFraction(Modifier.INSTANCE, 1.0F)), false, null, new ClickableOptions(0), onClick, 11), 13.0F, 10.0F);
            // Rebuild flag: 1 when title, subtitle or trailing reads changed in its slot. With
            // only subtitle changed, flags & 896 equals 256 and the lambda is recreated; changes
            // to icon or onClick alone do not invalidate it.
            int invalid = ((flags & 896) == 256 ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0) | ((flags & 7168) == 2048 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            // EMPTY marks a position with nothing remembered yet, so the first composition always
            // builds the lambda. Later passes reuse the stored one unless invalid is set.
            if (invalid != 0 || semanticsBlock == ComposerEmptyMarker.EMPTY) {
                // Built with 3 and the three current strings; SettingsItemCard builds the same
                // lambda type with 2.
                semanticsBlock = new RowClickLambda(3, title, subtitle, trailing);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier rowModifier = PointerInput.mergedPointerInput(modifier, true, (AuthProvider) semanticsBlock);
            ClipShape rowPolicy = ClipShapeFactory.create(new RoundedShapeConfig(12.0F, true, new Errors(2)), WindowBoundsProvider.CenterVerticalBias, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);
            long iconTint = ColorUtil.Black;
            long strongText = ColorTokens.strongText;
            long iconBackground = ColorUtil.withAlpha(0.88F, strongText);
            // flags & 14 forwards icon's bits. 0x30 sets both bits of the tint slot so TintedIcon
            // does not compare the fixed black tint, and defaults 0 keeps tint and background
            // exactly as given.
            SettingsComponents.TintedIcon(icon, iconTint, new ColorUtil(iconBackground), composer, flags & 14 | 0x30, 0);
            WeightModifier weight = new WeightModifier(1.0F, true);
            CompositionLocalBundle columnPolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(3.0F, true, new Errors(2)), WindowBoundsProvider.StartBias, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            TextBlock.StyledText(title, null, strongText, null, HomeUiHelpers.sp(13), FontWeight.Bold, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 2, 0, null, composer, flags >> 3 & 14 | 0x186000, 24624, 243626);
            // The subtitle is 10.5 sp through packDouble and uses 54% of primaryText, while the
            // title above uses strongText.
            TextBlock.StyledText(subtitle, null, ColorUtil.withAlpha(0.54F, ColorTokens.primaryText), null, ComposeRuntimeHelper.packDouble(10.5), FontWeight.SemiBoldAlias, null, 0L, null, HomeUiHelpers.sp(14), 0, false, 2, 0, null, composer, flags >> 6 & 14 | 0x186000, 24624, 243626);
            // Closes only the text column; the trailing text that follows is a third child of the
            // row.
            composer.endGroup(true);
            // flags >> 9 & 14 moves trailing's slot, bits 10-12, into StyledText's first slot; a
            // changed trailing (2048) arrives as 4.
            TextBlock.StyledText(trailing, null, ColorUtil.withAlpha(0.86F, strongText), null, HomeUiHelpers.sp(10), FontWeight.ExtraBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, flags >> 9 & 14 | 0x186000, 24576, 245674);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledCardUpdate(icon, title, subtitle, trailing, onClick, changed, 1);
        }
    }

    /**
     * A row whose whole area toggles: withToggleAction receives checked, ClickableOptions(2) and
     * onCheckedChange on the row modifier, and a Switch at the end reflects checked. title,
     * subtitle and onCheckedChange must be non-null.
     */
    public static final void ToggleRow(ImageVectorRef icon, String title, String subtitle, boolean checked, AuthProvider onCheckedChange, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(-1808430061);
        // checked sits in slot 3 and is compared as a boolean value; onCheckedChange is compared
        // by instance in slot 4.
        int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(checked) ? 2048 : 1024) | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            Modifier companion = Modifier.INSTANCE;
            Modifier modifier = PaddingModifier.padding(UiHelpers.withToggleAction(SizeModifier.minHeight(48.0F, 2, SizeModifier.fillFraction(companion, 1.0F)), checked, new ClickableOptions(2), onCheckedChange), 13.0F, 10.0F);
            ClipShape rowPolicy = ClipShapeFactory.create(new RoundedShapeConfig(12.0F, true, new Errors(2)), WindowBoundsProvider.CenterVerticalBias, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);
            // defaults 6 sets bits 2 and 4, so TintedIcon resolves tint to ColorTokens.accent and
            // leaves the background null, which selects the accent brush; the 0L and null given
            // here are not drawn.
            SettingsComponents.TintedIcon(icon, 0L, null, composer, flags & 14, 6);
            WeightModifier weight = new WeightModifier(1.0F, true);
            CompositionLocalBundle columnPolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(3.0F, true, new Errors(2)), WindowBoundsProvider.StartBias, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            long textColor = ColorTokens.primaryText;
            TextBlock.StyledText(title, null, textColor, null, HomeUiHelpers.sp(13), FontWeight.Bold, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 2, 0, null, composer, flags >> 3 & 14 | 0x186000, 24624, 243626);
            TextBlock.StyledText(subtitle, null, ColorUtil.withAlpha(0.54F, textColor), null, ComposeRuntimeHelper.packDouble(10.5), FontWeight.SemiBoldAlias, null, 0L, null, HomeUiHelpers.sp(14), 2, false, 2, 0, null, composer, flags >> 6 & 14 | 0x186000, 25008, 239530);
            composer.endGroup(true);
            // Four colour tokens feed the switch: accent and accentTrack for one state, thumbOff
            // and trackOff for the other.
            SwitchColors switchColors = ComposeUtils.switchColors(ColorTokens.accent, ColorTokens.accentTrack, ColorTokens.thumbOff, ColorTokens.trackOff, composer, 65484);
            Object semanticsBlock = composer.rememberedValue();
            // There is no key check, so the ToggleCallbackLambda is created on the first pass at
            // this position and then reused on every later pass, whatever the arguments.
            if (semanticsBlock == ComposerEmptyMarker.EMPTY) {
                semanticsBlock = new ToggleCallbackLambda(13);
                composer.updateRememberedValue(semanticsBlock);
            }
            // flags >> 9 & 14 moves checked's slot into the Switch's first slot, so a flip marked
            // 2048 arrives as 4. 0x30 marks the null second argument as fixed.
            SwitchComposable.Switch(checked, null, PointerInput.pointerInput(companion, (AuthProvider) semanticsBlock), false, switchColors, composer, flags >> 9 & 14 | 0x30, 88);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRowUpdate(icon, title, subtitle, checked, onCheckedChange, changed);
        }
    }

    /**
     * Lays out a padded column spaced 11. It holds a row with a 34-high accent-brush logo box
     * containing the leaf image beside a text column with the eyebrow and the version line, then a
     * 1-high rule at 7% black, then the copy text. version is the only input and is not
     * null-checked here.
     */
    public static final void AboutSection(String version, Composer composer, int changed) {
        composer.startRestartGroup(-313568459);
        // version is always compared, with no opt-in check; mask 3 skips only when it reads
        // unchanged and bit 0 is clear.
        int flags = changed | (composer.changed(version) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier companion = Modifier.INSTANCE;
            Modifier modifier = PaddingModifier.padding(SizeModifier.fillFraction(companion, 1.0F), 13.0F, 12.0F);
            RoundedShapeConfig spacing = new RoundedShapeConfig(11.0F, true, new Errors(2));
            HorizontalBias start = WindowBoundsProvider.StartBias;
            CompositionLocalBundle columnPolicy = CompositionLocalProvider.provide(spacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);
            // Inner row with spacing 11, centred vertically, materialised from the bare
            // Modifier.INSTANCE rather than a sized modifier.
            ClipShape rowPolicy = ClipShapeFactory.create(new RoundedShapeConfig(11.0F, true, new Errors(2)), WindowBoundsProvider.CenterVerticalBias, composer, 54);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            Modifier logoModifier = BackgroundModifiers.backgroundRounded(SizeModifier.height(companion, 34.0F), ColorTokens.accentBrush, DimensionFactory.dp(11.0F), 4);
            MeasurePolicy logoPolicy = BoxMeasure.boxMeasure(WindowBoundsProvider.Center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materialize(composer, logoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, logoPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context2);
            KeyedRowHelper.setCompositeKey(hashCode2, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized2);
            ImageResource leaf = StringResolver.imageResource(R.drawable.caldevik_leaf, composer);
            long accent = ColorTokens.accent;
            // ColorFilter(accent, 5) is applied to the leaf, and the image is drawn with a null
            // content description.
            ColorFilter filter = new ColorFilter(accent, 5);
            ImageComposable.Image(leaf, null, SizeModifier.height(companion, 20.0F), null, null, 0.0F, filter, composer, 440, 56);
            composer.endGroup(true);
            CompositionLocalBundle textColumnPolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(3.0F, true, new Errors(2)), start, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifiers.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, textColumnPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context3);
            KeyedRowHelper.setCompositeKey(hashCode3, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized3);
            String eyebrow = StringResolver.stringResource(R.string.settings_eyebrow, composer);
            long textColor = ColorTokens.primaryText;
            // These texts pass the constant 1597440 with no bits from flags, because the eyebrow
            // and copy come from resources rather than parameters. Parameter texts elsewhere OR
            // their slot bits into the same constant.
            TextBlock.StyledText(eyebrow, null, textColor, null, HomeUiHelpers.sp(13), FontWeight.Bold, null, 0L, null, HomeUiHelpers.sp(16), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            // version is wrapped as the single element of the format arguments array for the
            // settings_about_version resource.
            TextBlock.StyledText(StringResolver.formatString(R.string.settings_about_version, new Object[]{version}, composer), null, ColorUtil.withAlpha(0.56F, textColor), null, ComposeRuntimeHelper.packDouble(10.5), FontWeight.ExtraBold, null, 0L, null, HomeUiHelpers.sp(13), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            // Closes the text column and then the logo-and-text row, leaving the outer column open
            // for the rule and the copy.
            composer.endGroup(true);
            composer.endGroup(true);
            // A full-width strip exactly 1 high with a 7% black background separates the header
            // row from the copy text.
            BoxMeasure.HorizontalRule(BackgroundModifiers.background(SizeModifier.exactHeight(SizeModifier.fillFraction(companion, 1.0F), 1.0F), ColorUtil.withAlpha(0.07F, ColorUtil.Black), BorderStyle.Solid), composer, 6);
            TextBlock.StyledText(StringResolver.stringResource(R.string.settings_about_copy, composer), null, ColorUtil.withAlpha(0.54F, textColor), null, ComposeRuntimeHelper.packDouble(10.5), FontWeight.Medium, null, 0L, null, ComposeRuntimeHelper.packDouble(15.5), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AboutSectionUpdate(changed, version);
        }
    }

    /**
     * Forwards to Divider with the same arguments in the same order.
     */
    public static void divider(int changed, Composer composer) {
        Divider(changed, composer);
    }

    /**
     * Same forwarding as divider; both calls end up in the one Divider group.
     */
    public static void rowDivider(int changed, Composer composer) {
        Divider(changed, composer);
    }

    /** A toggle row whose change goes to onChange. */
    public static void toggleRow(ImageVectorRef icon, String title, String subtitle, boolean checked, ValueTransform onChange, Composer composer, int changed) {
        // onChange::transform adapts the ValueTransform to the AuthProvider that ToggleRow
        // expects. Evaluating a bound method reference on a null onChange throws
        // NullPointerException here, before ToggleRow's own checks.
        ToggleRow(icon, title, subtitle, checked, onChange::transform, composer, changed);
    }

    /**
     * Draws a full-width horizontal rule exactly 1 high at 7% black, inset by 58 through the first
     * of paddingEdges's four values.
     */
    public static final void Divider(int changed, Composer composer) {
        composer.startRestartGroup(477204991);
        // With no parameters there is nothing to compare, so only bit 0 and whether changed is
        // non-zero decide. A changed of 0 passes false as the second argument.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            BoxMeasure.HorizontalRule(BackgroundModifiers.background(SizeModifier.exactHeight(PaddingModifier.paddingEdges(SizeModifier.fillFraction(Modifier.INSTANCE, 1.0F), 58.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), ColorUtil.withAlpha(0.07F, ColorUtil.Black), BorderStyle.Solid), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerUpdate(changed, 17);
        }
    }

    /**
     * A non-clickable SettingsItemCard without the trailing icon: showChevron is false and
     * defaults is 32. The null modifier passed is therefore replaced with Modifier.INSTANCE inside
     * the card. title, subtitle and trailing must be non-null.
     */
    public static final void SimpleRow(ImageVectorRef icon, String title, String subtitle, String trailing, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        trailing.getClass();
        composer.startRestartGroup(132439179);
        int flags;
        // Each of the four slots is compared only when the caller left both of its bits clear;
        // otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            flags = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(trailing) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024, four slots plus bit 0; 1170 means all four arguments
        // read unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            // 0x6000 fixes the showChevron slot at the constant false, and defaults 32 marks the
            // modifier as omitted.
            SettingsComponents.SettingsItemCard(icon, title, subtitle, trailing, false, null, composer, flags & 14 | 0x6000 | flags & 112 | flags & 896 | flags & 7168, 32);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SimpleRowUpdate(icon, title, subtitle, trailing, changed, 13);
        }
    }

    /**
     * One row per RoomDevice. It holds a 34-high badge in the device colour with initials from
     * shortRoomName, a weighted column with roomName and a details line, and a pill with the
     * status label. The whole row is clickable with onClick, and device and onClick must be
     * non-null.
     */
    public static final void RoomCard(RoomDevice device, Callable2 onClick, Composer composer, int changed) {
        device.getClass();
        // health is read once here, and its primary, secondary and status labels are each resolved
        // through ParcelUtil.resolveString inside the body.
        DeviceOpsState health = device.health;
        onClick.getClass();
        composer.startRestartGroup(1965530641);
        // device and onClick are compared by instance, so a new RoomDevice object counts as
        // changed even when its fields are equal.
        int flags = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String model = device.modelName;
            // Without a modelName, the fallback string comes from KeyedRowHelper under its own
            // group key. The else branch opens and closes an empty group with a different key, so
            // both outcomes leave a group at this position.
            if (model == null) {
                model = KeyedRowHelper.fallbackString(composer, -910660962, R.string.rooms_model_fallback, composer, false);
            } else {
                composer.startReplaceableGroup(-910661582);
                composer.endGroup(false);
            }
            // The three parts are joined with a middle dot surrounded by spaces: model M with
            // labels A and B gives "M · A · B".
            String details = model + " \u00b7 " + ParcelUtil.resolveString(health.primaryLabel, composer) + " \u00b7 " + ParcelUtil.resolveString(health.secondaryLabel, composer);
            String status = ParcelUtil.resolveString(health.statusLabel, composer);
            Modifier companion = Modifier.INSTANCE;
            Modifier modifier = PaddingModifier.padding(ClickableHelper.clickable(SizeModifier.minHeight(48.0F, 2, SizeModifier.fillFraction(companion, 1.0F)), false, null, new ClickableOptions(0), onClick, 11), 13.0F, 10.0F);
            // The || short-circuits, so when the device slot already reads changed (4),
            // changedInstance is not called. The | operators that follow do not short-circuit, so
            // changed(details) and changed(status) run on every pass whatever the first result.
            boolean invalid = ((flags & 14) == 4 || composer.changedInstance(device)) | composer.changed(details) | composer.changed(status);
            Object semanticsBlock = composer.rememberedValue();
            // The remembered RoomCardCallback captures device, details and status. It is rebuilt
            // when any of them changes or when nothing is remembered yet.
            if (invalid || semanticsBlock == ComposerEmptyMarker.EMPTY) {
                semanticsBlock = new RoomCardCallback(device, details, status, 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier rowModifier = PointerInput.mergedPointerInput(modifier, true, (AuthProvider) semanticsBlock);
            ClipShape rowPolicy = ClipShapeFactory.create(new RoundedShapeConfig(12.0F, true, new Errors(2)), WindowBoundsProvider.CenterVerticalBias, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);
            // device.color at 88% alpha fills a 34-high badge with a 10 corner dimension.
            Modifier badgeModifier = BackgroundModifiers.background(SizeModifier.height(companion, 34.0F), ColorUtil.withAlpha(0.88F, device.color), DimensionFactory.dp(10.0F));
            MeasurePolicy badgePolicy = BoxMeasure.boxMeasure(WindowBoundsProvider.Center, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, badgePolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            // abbreviate gets 2 and shortRoomName, and the result is upper-cased with Locale.ROOT.
            // The case mapping then does not depend on the device language; for example a
            // lowercase i always becomes I.
            String initials = StringHelper.abbreviate(2, device.shortRoomName).toUpperCase(Locale.ROOT);
            initials.getClass();
            TextBlock.StyledText(initials, null, ColorTokens.accent, null, HomeUiHelpers.sp(11), FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.endGroup(true);
            WeightModifier weight = new WeightModifier(1.0F, true);
            CompositionLocalBundle columnPolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(3.0F, true, new Errors(2)), WindowBoundsProvider.StartBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context2);
            KeyedRowHelper.setCompositeKey(hashCode2, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized2);
            String roomName = device.roomName;
            long textColor = ColorTokens.primaryText;
            TextBlock.StyledText(roomName, null, textColor, null, HomeUiHelpers.sp(13), FontWeight.Bold, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 1, 0, null, composer, 1597440, 24624, 243626);
            // details uses 54% of primaryText at 10.5 sp, the same styling the other rows give
            // their subtitle.
            TextBlock.StyledText(details, null, ColorUtil.withAlpha(0.54F, textColor), null, ComposeRuntimeHelper.packDouble(10.5), FontWeight.SemiBoldAlias, null, 0L, null, HomeUiHelpers.sp(14), 0, false, 1, 0, null, composer, 1597440, 24624, 243626);
            composer.endGroup(true);
            // An 8-wide spacer separates the text column from the status pill.
            ComposeUtils.VerticalSpacer(composer, SizeModifier.width(companion, 8.0F));
            // The status pill uses cardBackground with a 999 corner dimension and 8 by 5 padding,
            // the same pill shape as SectionLabel but without the accent.
            Modifier statusModifier = PaddingModifier.padding(BackgroundModifiers.background(companion, ColorTokens.cardBackground, DimensionFactory.dp(999.0F)), 8.0F, 5.0F);
            MeasurePolicy statusPolicy = BoxMeasure.boxMeasure(WindowBoundsProvider.TopStart, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifiers.materialize(composer, statusModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, statusPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context3);
            KeyedRowHelper.setCompositeKey(hashCode3, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized3);
            TextBlock.StyledText(status, null, ColorUtil.withAlpha(0.7F, textColor), null, HomeUiHelpers.sp(10), FontWeight.ExtraBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RoomCardUpdate(changed, 16, device, onClick);
        }
    }

    /**
     * Shared body for HighlightCard, SettingsCard and SimpleRow. It is a row at least 48 high with
     * padding 13 and 10, holding a TintedIcon badge, a weighted column of title and subtitle, and
     * a trailing group. That group has the trailing text plus, when showChevron is true, a 16-high
     * icon at 34% alpha. Bit 32 of defaults means the modifier was omitted.
     */
    public static final void SettingsItemCard(ImageVectorRef icon, String title, String subtitle, String trailing, boolean showChevron, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1853142895);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(trailing) ? 2048 : 1024;
        }
        // showChevron is compared only when the caller left both bits of slot 4 clear. All three
        // delegating callers pass 0x6000, so none of them triggers this comparison.
        if ((changed & 24576) == 0) {
            flags |= composer.changed(showChevron) ? 16384 : 8192;
        }
        // modifierDefault is either 32 or 0. When it is set, slot 5 is forced to both bits
        // (196608), so an omitted modifier never counts as changed.
        int modifierDefault = defaults & 32;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            flags |= 196608;
            resolvedModifier = modifier;
        } else if ((196608 & changed) == 0) {
            resolvedModifier = modifier;
            flags |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            resolvedModifier = modifier;
        }
        // 74899 is 9363 plus 65536, the low bit of slot 5; 74898 means all six slots read
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 74899) != 74898)) {
            Modifier companion = Modifier.INSTANCE;
            // The default is filled in only inside the executing branch. The update object below
            // receives whatever resolvedModifier holds at that point, together with the original
            // defaults.
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // fillFraction, minHeight and padding are chained onto the resolved modifier. A
            // clickable modifier from a caller therefore sits first in the chain and covers the
            // whole padded row.
            Modifier rowBase = PaddingModifier.padding(SizeModifier.minHeight(48.0F, 2, SizeModifier.fillFraction(resolvedModifier, 1.0F)), 13.0F, 10.0F);
            // Same rebuild rule as AccentCard: title (32), subtitle (256) or trailing (2048)
            // reading changed in its slot recreates the lambda. icon, showChevron and the modifier
            // do not.
            int invalid = ((flags & 112) == 32 ? 1 : 0) | ((flags & 896) == 256 ? 1 : 0) | ((flags & 7168) == 2048 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            if (invalid != 0 || semanticsBlock == ComposerEmptyMarker.EMPTY) {
                semanticsBlock = new RowClickLambda(2, title, subtitle, trailing);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier rowModifier = PointerInput.mergedPointerInput(rowBase, true, (AuthProvider) semanticsBlock);
            RoundedShapeConfig spacing = new RoundedShapeConfig(12.0F, true, new Errors(2));
            VerticalBias centerVertically = WindowBoundsProvider.CenterVerticalBias;
            ClipShape rowPolicy = ClipShapeFactory.create(spacing, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);
            // defaults 6 makes TintedIcon use its accent tint and accent-brush background, and
            // flags & 14 forwards icon's bits.
            SettingsComponents.TintedIcon(icon, 0L, null, composer, flags & 14, 6);
            WeightModifier weight = new WeightModifier(1.0F, true);
            CompositionLocalBundle columnPolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(3.0F, true, new Errors(2)), WindowBoundsProvider.StartBias, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            long textColor = ColorTokens.primaryText;
            TextBlock.StyledText(title, null, textColor, null, HomeUiHelpers.sp(13), FontWeight.Bold, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 2, 0, null, composer, flags >> 3 & 14 | 0x186000, 24624, 243626);
            TextBlock.StyledText(subtitle, null, ColorUtil.withAlpha(0.54F, textColor), null, ComposeRuntimeHelper.packDouble(10.5), FontWeight.SemiBoldAlias, null, 0L, null, HomeUiHelpers.sp(14), 0, false, 2, 0, null, composer, flags >> 6 & 14 | 0x186000, 24624, 243626);
            composer.endGroup(true);
            // The trailing group is its own row with spacing 7, centred vertically, so the
            // trailing text and the optional icon stay together at the end.
            ClipShape trailingPolicy = ClipShapeFactory.create(new RoundedShapeConfig(7.0F, true, new Errors(2)), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, trailingPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context2);
            KeyedRowHelper.setCompositeKey(hashCode2, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized2);
            TextBlock.StyledText(trailing, null, ColorUtil.withAlpha(0.7F, textColor), null, HomeUiHelpers.sp(10), FontWeight.ExtraBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, flags >> 9 & 14 | 0x186000, 24576, 245674);
            // The two outcomes use replaceable groups with different keys. The icon comes from
            // IconRes.checkIcon() and has a null content description.
            if (showChevron) {
                composer.startReplaceableGroup(378808130);
                ImageVectorRef chevron = IconRes.checkIcon();
                long chevronTint = ColorUtil.withAlpha(0.34F, textColor);
                IconComposable.Icon(chevron, null, SizeModifier.height(companion, 16.0F), chevronTint, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(379061307);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemCardUpdate(icon, title, subtitle, trailing, showChevron, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Same as HighlightCard except that showChevron is false and onClick is compared only when the
     * caller left its slot clear. title, subtitle, trailing and onClick must be non-null.
     */
    public static final void SettingsCard(ImageVectorRef icon, String title, String subtitle, String trailing, Callable2 onClick, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        trailing.getClass();
        onClick.getClass();
        composer.startRestartGroup(1399421023);
        // icon, title, subtitle and trailing are always compared here; only onClick gets the
        // opt-in check that follows.
        int flags = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(trailing) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            ClickableOptions role = new ClickableOptions(0);
            SettingsComponents.SettingsItemCard(icon, title, subtitle, trailing, false, ClickableHelper.clickable(Modifier.INSTANCE, false, null, role, onClick, 11), composer, flags & 14 | 0x6000 | flags & 112 | flags & 896 | flags & 7168, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRowUpdate(icon, title, subtitle, trailing, onClick, changed, 7);
        }
    }

    /**
     * A bottom-aligned row with spacing 10. It holds a weighted column of the upper-cased eyebrow,
     * a large value and a caption, with a SectionLabel badge at the end. All four strings must be
     * non-null.
     */
    public static final void InfoBlock(String eyebrow, String value, String caption, String badge, Composer composer, int changed) {
        eyebrow.getClass();
        value.getClass();
        caption.getClass();
        badge.getClass();
        composer.startRestartGroup(-15133087);
        int flags = changed | (composer.changed(eyebrow) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(caption) ? 256 : 128) | (composer.changed(badge) ? 2048 : 1024);
        // Four slots plus bit 0 make up mask 1171; the skip happens only when eyebrow, value,
        // caption and badge all read unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            Modifier modifier = PaddingModifier.paddingOffset(0.0F, 4.0F, 1, SizeModifier.fillFraction(Modifier.INSTANCE, 1.0F));
            ClipShape rowPolicy = ClipShapeFactory.create(new RoundedShapeConfig(10.0F, true, new Errors(2)), WindowBoundsProvider.BottomBias, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
            ComposerSlot setContext = ComposerSlots.SET_LOCALS;
            NodeUpdater.updateIfChanged(setContext, composer, context);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setHash, composer, integer);
            ComposerKey key = ComposerSlots.KEY;
            ComposeRuntimeHelper.addSideEffect(composer, key);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            // Here the row's materialised modifier does not go to updateIfChanged. It is passed
            // with the modifier slot to AnimatedWeight.animatedWeight along with weight 1.0 and
            // true, and the result becomes the text column's modifier.
            WeightModifier weight = AnimatedWeight.animatedWeight(composer, materialized, setModifier, 1.0F, true);
            CompositionLocalBundle columnPolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(5.0F, true, new Errors(2)), WindowBoundsProvider.StartBias, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
            NodeUpdater.updateIfChanged(setContext, composer, context1);
            KeyedRowHelper.setCompositeKey(hashCode1, composer, setHash, composer, key);
            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
            // Locale.ROOT keeps the upper-casing the same on every device. The result is a new
            // string rather than a parameter, so its text call takes no slot bits from flags.
            String upperEyebrow = eyebrow.toUpperCase(Locale.ROOT);
            upperEyebrow.getClass();
            long textColor = ColorTokens.primaryText;
            // The eyebrow is 10 sp extra bold at 50% alpha with a 12 sp line height. It is the
            // only text in this file that passes a non-zero value, 0.8 through packDouble, where
            // the other calls pass 0L.
            TextBlock.StyledText(upperEyebrow, null, ColorUtil.withAlpha(0.5F, textColor), null, HomeUiHelpers.sp(10), FontWeight.ExtraBold, null, ComposeRuntimeHelper.packDouble(0.8), null, HomeUiHelpers.sp(12), 0, false, 0, 0, null, composer, 102260736, 48, 259754);
            TextBlock.StyledText(value, null, textColor, null, HomeUiHelpers.sp(28), FontWeight.Bold, null, 0L, null, HomeUiHelpers.sp(33), 0, false, 0, 0, null, composer, flags >> 3 & 14 | 0x186000, 48, 260010);
            TextBlock.StyledText(caption, null, ColorUtil.withAlpha(0.6F, textColor), null, HomeUiHelpers.sp(12), FontWeight.SemiBoldAlias, null, 0L, null, HomeUiHelpers.sp(16), 0, false, 0, 0, null, composer, flags >> 6 & 14 | 0x186000, 48, 260010);
            composer.endGroup(true);
            // badge's slot, bits 10-12, is shifted down to SectionLabel's first slot; a changed
            // badge arrives as 2048 >> 9 = 4.
            SettingsComponents.SectionLabel(badge, composer, flags >> 9 & 14);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoBlockUpdate(eyebrow, value, caption, badge, changed, 21);
        }
    }

    /**
     * The same bordered Surface as Section but with only content inside. The inner lambda is kept
     * under a fixed key and built from content with 8.
     */
    public static final void ContentCard(MemoizedLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1743949326);
        // content is never compared here: (changed & 3) != 2 is false only when the caller passes
        // exactly 2 in the low two bits. changed = 0 therefore runs the body on every pass.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SurfaceComposable.Surface(SizeModifier.fillFraction(Modifier.INSTANCE, 1.0F), DimensionFactory.dp(18.0F), ColorTokens.cardBackground, 0L, 0.0F, 0.0F, BorderBrush.solid(1.0F, ColorTokens.cardBorder), ComposableLambdaFactory.composableLambda(-971456691, new ContentCardUpdate(content, 8), composer), composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentCardUpdate(content, changed, 9);
        }
    }

    /**
     * Draws icon 17 high in a 34-high box with a 10 corner dimension. Bit 2 of defaults means tint
     * was omitted and resolves to ColorTokens.accent. Bit 4 means background was omitted and
     * resolves to null, which selects the accent brush.
     */
    public static final void TintedIcon(ImageVectorRef icon, long tint, ColorUtil background, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(978266555);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            int tintFlag;
            // An omitted tint is not compared and reads as 16, unchanged; a supplied tint is
            // compared as a long value.
            if ((defaults & 2) == 0 && composer.changed(tint)) {
                tintFlag = 32;
            } else {
                tintFlag = 16;
            }
            flags |= tintFlag;
        }
        // background follows the same three-way pattern as SettingsItemCard's modifier. When
        // omitted it forces both bits (384); otherwise it is compared only when the caller gave no
        // bits for its slot.
        int backgroundDefault = defaults & 4;
        ColorUtil resolvedBackground;
        if (backgroundDefault != 0) {
            flags |= 384;
            resolvedBackground = background;
        } else if ((changed & 384) == 0) {
            resolvedBackground = background;
            flags |= composer.changed(background) ? 256 : 128;
        } else {
            resolvedBackground = background;
        }
        // 147 = 1 + 2 + 16 + 128, bit 0 plus the low bit of the three slots; 146 means all three
        // read unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // startDefaults and endDefaults bracket the resolution of omitted arguments, and they
            // must stay paired around both branches.
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the default
            // expressions are skipped. tint and background keep the values passed in, and an
            // omitted tint's slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    flags &= ~112;
                }
            } else {
                // Otherwise omitted values are filled in now: tint becomes ColorTokens.accent with
                // its slot bits cleared, and background becomes null.
                if ((defaults & 2) != 0) {
                    tint = ColorTokens.accent;
                    flags &= ~112;
                }
                if (backgroundDefault != 0) {
                    resolvedBackground = null;
                }
            }
            composer.endDefaults();
            Modifier companion = Modifier.INSTANCE;
            // Without an explicit background the accent brush is used.
            Modifier modifier = SizeModifier.height(companion, 34.0F).then(resolvedBackground != null
                    ? BackgroundModifiers.background(companion, resolvedBackground.value, DimensionFactory.dp(10.0F))
                    : BackgroundModifiers.backgroundRounded(companion, ColorTokens.accentBrush, DimensionFactory.dp(10.0F), 4));
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasure(WindowBoundsProvider.Center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeCompanion.constructor.getClass();
            LayoutApplier applier = ComposerSlots.APPLIER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, context);
            Integer integer = hashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, integer);
            ComposeRuntimeHelper.addSideEffect(composer, ComposerSlots.KEY);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            // flags << 6 & 7168 moves tint's slot into Icon's fourth slot, so a compared and
            // changed tint (32) becomes 2048. 432 marks slots 1 and 2, the null description and
            // the fixed 17-high modifier, as fixed.
            IconComposable.Icon(icon, null, SizeModifier.height(companion, 17.0F), tint, composer, flags & 14 | 432 | flags << 6 & 7168, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update receives the resolved tint and background together with the caller's
            // original changed and defaults values.
            scope.block = new IconBadgeUpdate(icon, tint, resolvedBackground, changed, defaults, 1);
        }
    }
}
