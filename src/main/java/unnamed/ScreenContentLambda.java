/*
 * Draws the stored text through the composer passed to invoke, with screenId choosing the branch.
 * Some branches forward the text to another composable. The others first ask shouldExecute whether
 * to run, and either emit content or call skipCurrentGroup. Container branches follow one fixed
 * sequence: start a node, create or reuse it, push measure policy, composition locals, key hash,
 * side effect and modifier, emit children, then close with endGroup(true). Case 21 also keeps a
 * remembered pointer handler keyed on the text.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

/**
 * Composable content lambda that renders {@link #text} in one of several layouts,
 * chosen by {@link #screenId}.
 */
public final class ScreenContentLambda implements ComposableFunction {
    /**
     * Cases 0 through 28 are all matched explicitly, so only negative values or values of 29 and
     * above reach the default branch.
     */
    public final int screenId;
    /**
     * Passed to every branch; only case 3 gives null its own meaning, using it to select the
     * header copy that names no organisation.
     */
    public final String text;

    // The first argument is accepted but not used.
    public ScreenContentLambda(int marker, int routeId, String deviceId) {
        this.screenId = routeId;
        this.text = deviceId;
    }

    /**
     * Gives the same result as the three-argument constructor.
     */
    public ScreenContentLambda(int routeId, String deviceId) {
        this.screenId = routeId;
        this.text = deviceId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.screenId) {
            // Delegating branches like this one ignore the incoming flags and always pass
            // MaskUtil.updateChangedFlags(1), so the callee decides for itself whether to skip.
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ContentRenderer.render(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                CaptionText.render(this.text, composer2, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                Event.show(this.text, composer3, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                // The second argument is false only when the low two bits of flags are exactly 2;
                // for example flags 2 passes (0, false) and flags 3 passes (1, true), and a false
                // return from shouldExecute sends control to skipCurrentGroup.
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title = StringResolver.stringResource(R.string.commercial_inventory_title, composer4);
                    String deviceId = this.text;
                    String orgHeroCopy;
                    // The null and non-null paths open groups with different keys, and each start
                    // is closed by endGroup(false) before the branch ends, so the group nesting
                    // balances either way.
                    if (deviceId == null) {
                        composer4.startReplaceableGroup(-827334376);
                        composer4.endGroup(false);
                        orgHeroCopy = null;
                    } else {
                        composer4.startReplaceableGroup(-827334375);
                        // The text is the single format argument of the hero copy resource.
                        orgHeroCopy = StringResolver.stringResourceFormatted(R.string.commercial_inventory_hero_copy, new Object[]{deviceId}, composer4);
                        composer4.endGroup(false);
                    }
                    String subtitle;
                    // Example: text null gives orgHeroCopy null, so the subtitle becomes the
                    // no_org resource, loaded through a helper that takes its own group key; a
                    // non-null text reuses the formatted copy instead.
                    if (orgHeroCopy == null) {
                        subtitle = StringBuilders.stringResourceWithKey(composer4, -1412158620, R.string.commercial_inventory_hero_copy_no_org, composer4, false);
                    } else {
                        // This group carries a key distinct from the one the fallback path hands
                        // to stringResourceWithKey, so the composer can tell which subtitle path
                        // ran last time.
                        composer4.startReplaceableGroup(-1412161999);
                        subtitle = orgHeroCopy;
                        composer4.endGroup(false);
                    }
                    // Both strings are resolved before this call, and the header receives 0 as its
                    // flags.
                    SettingsComponents.HeaderSection(title, subtitle, composer4, 0);
                } else {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) p0;
                ((Integer) p1).intValue();
                LayoutNodes.renderMessage(this.text, composer5, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5:
            case 13:
            case 20: {
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The width-filled modifier is limited by sizeRange(0, 48) and then padded 14
                    // horizontally and 12 vertically, before the box measure policy centres its
                    // content.
                    Modifier padded = CameraUpdateFactory.paddingSymmetric(SizeModifier.sizeRange(0.0F, 48.0F, 1, SizeModifier.fillWidth(Modifier.INSTANCE, 1.0F)), 14.0F, 12.0F);
                    LayoutPolicy policy = BoxMeasure.measureBox(WindowBoundsProvider.Center, false);
                    // The key hash and composition locals are captured before startNode, and the
                    // updaters after the node is opened write them onto it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier applied = CameraUpdateFactory.applyComposed(composer, padded);
                    LayoutApplier factory = ChartStyles.textStyle;
                    composer.startNode();
                    // A new node is built from the factory only while the composer is inserting;
                    // otherwise the existing node is reused, and the updaters below must run after
                    // either choice because they act on the current node.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, policy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, keyHash);
                    HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, applied);
                    long color = ColorTokens.textColor;
                    long fontSize = HomeUiHelpers.toSp(14);
                    FontWeight weight = FontWeight.Bold;
                    // Only the text varies between instances here; colour, 14 sp size and bold
                    // weight are fixed for cases 5, 13 and 20 alike.
                    ContentSurface.StyledText(this.text, null, color, null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Closes the node opened by startNode; an open node without this call would
                    // leave the group nesting unbalanced.
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 22:
            case 23: {
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Every style argument is left at its zero or null default, so these cases
                    // differ from the delegating ones only in drawing the text directly.
                    ContentSurface.StyledText(this.text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Starts a row padded 16 by 14 whose children are spaced 12 apart and centred
                    // vertically.
                    Modifier padded = CameraUpdateFactory.paddingSymmetric(Modifier.INSTANCE, 16.0F, 14.0F);
                    RowMeasurePolicy rowLayout = ClipShapeFactory.create(new RoundedShapeConfig(12.0F, true, new CoroutineErrors(2)), WindowBoundsProvider.CenterVerticalBias, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier applied = CameraUpdateFactory.applyComposed(composer, padded);
                    LayoutApplier factory = ChartStyles.textStyle;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlot setPolicy = ChartStyles.subtitleStyle;
                    NodeUpdater.updateIfChanged(setPolicy, composer, rowLayout);
                    ComposerSlot setLocals = ChartStyles.bodyStyle;
                    NodeUpdater.updateIfChanged(setLocals, composer, locals);
                    ComposerSlot setKeyHash = ChartStyles.accentStyle;
                    NodeUpdater.updateIfChanged(setKeyHash, composer, keyHash);
                    NodeAction sideEffect = ChartStyles.shape;
                    HomeUiHelpers.addSideEffect(composer, sideEffect);
                    ComposerSlot setModifier = ChartStyles.titleStyle;
                    NodeUpdater.updateIfChanged(setModifier, composer, applied);
                    // The leading icon is fixed at 20 and tinted with the icon colour, so it does
                    // not grow with the text.
                    VectorIcon leadingIcon = MediaTypeExtensionsKt.createIcon();
                    long iconTint = ColorTokens.iconTint;
                    IconKt.Label(leadingIcon, null, SizeModifier.sizeOf(Modifier.INSTANCE, 20.0F), iconTint, composer, 432, 0);
                    // Weight 1.0 goes on the text column, letting it take the row width left
                    // between the two fixed-size icons.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnLayout = CompositionLocalProvider.provide(new RoundedShapeConfig(2.0F, true, new CoroutineErrors(2)), WindowBoundsProvider.StartBias, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = CameraUpdateFactory.applyComposed(composer, weight);
                    // A second node, nested inside the row, reuses the row's factory and slot
                    // setters; its key hash is written through StringBuilders.updateNode rather
                    // than updateIfChanged.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(setPolicy, composer, columnLayout);
                    NodeUpdater.updateIfChanged(setLocals, composer, columnLocals);
                    StringBuilders.updateNode(columnKeyHash, composer, setKeyHash, composer, sideEffect);
                    NodeUpdater.updateIfChanged(setModifier, composer, columnModifier);
                    int defaultFlags = TextStyleFactory.defaultFlags;
                    // Title style: 14 sp, semi-bold, with 1.26 passed as the third style value.
                    TextStyleSpec titleStyle = TextStyleFactory.create(HomeUiHelpers.toSp(14), FontWeight.SemiBoldAlias, 1.26F, 0L, 24);
                    long textColor = ColorTokens.textColor;
                    ContentSurface.StyledText(this.text, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String subtitle = StringResolver.stringResource(R.string.device_configure_subtitle, composer);
                    // The subtitle is a fixed string resource at 11.5 sp in the text colour at
                    // 0.58 alpha, so it reads dimmer than the title above it.
                    TextStyleSpec subtitleStyle = TextStyleFactory.create(HomeUiHelpers.packDouble(11.5), FontWeight.Normal, 1.26F, 0L, 24);
                    ContentSurface.StyledText(subtitle, null, ConstantsSource.withAlpha(0.58F, textColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    // Closes the column only; the trailing icon that follows is therefore a row
                    // child placed after the column, and the final endGroup closes the row.
                    composer.endGroup(true);
                    VectorIcon trailingIcon = IconRes.vector();
                    // The trailing icon uses the text colour at 0.4 alpha instead of the icon tint
                    // used for the leading icon.
                    long trailingTint = ConstantsSource.withAlpha(0.4F, textColor);
                    IconKt.Label(trailingIcon, null, SizeModifier.sizeOf(Modifier.INSTANCE, 16.0F), trailingTint, composer, 432, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same box structure as cases 5, 13 and 20, but without filling the width,
                    // with 12 by 7 padding, and text at 0.9 alpha in 12.5 sp semi-bold.
                    Modifier padded = CameraUpdateFactory.paddingSymmetric(SizeModifier.sizeRange(0.0F, 48.0F, 1, Modifier.INSTANCE), 12.0F, 7.0F);
                    LayoutPolicy policy = BoxMeasure.measureBox(WindowBoundsProvider.Center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier applied = CameraUpdateFactory.applyComposed(composer, padded);
                    LayoutApplier factory = ChartStyles.textStyle;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, policy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, keyHash);
                    HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, applied);
                    long color = ConstantsSource.withAlpha(0.9F, ColorTokens.textColor);
                    long fontSize = HomeUiHelpers.packDouble(12.5);
                    FontWeight weight = FontWeight.SemiBoldAlias;
                    ContentSurface.StyledText(this.text, null, color, null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                UiComponents.uppercaseLabel(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Shifts the box by 9 along the first axis instead of padding it, with
                    // sizeRange(0, 32); the text below is 11 sp bold with a 14 sp line height.
                    Modifier padded = CameraUpdateFactory.offsetBy(9.0F, 0.0F, 2, SizeModifier.sizeRange(0.0F, 32.0F, 1, Modifier.INSTANCE));
                    LayoutPolicy policy = BoxMeasure.measureBox(WindowBoundsProvider.Center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier applied = CameraUpdateFactory.applyComposed(composer, padded);
                    LayoutApplier factory = ChartStyles.textStyle;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, policy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, keyHash);
                    HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, applied);
                    long color = ConstantsSource.withAlpha(0.9F, ColorTokens.textColor);
                    long fontSize = HomeUiHelpers.toSp(11);
                    long lineHeight = HomeUiHelpers.toSp(14);
                    FontWeight weight = FontWeight.Bold;
                    ContentSurface.StyledText(this.text, null, color, null, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260010);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer chip = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                // No container node is built: the 14 by 13 padding goes straight onto the text,
                // drawn in the secondary colour at 14 sp semi-bold.
                if (chip.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long color = ColorTokens.secondaryColor;
                    long fontSize = HomeUiHelpers.toSp(14);
                    FontWeight weight = FontWeight.SemiBoldAlias;
                    Modifier padded = CameraUpdateFactory.paddingSymmetric(Modifier.INSTANCE, 14.0F, 13.0F);
                    ContentSurface.StyledText(this.text, padded, color, null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, chip, 1597488, 0, 262056);
                } else {
                    chip.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                HomeUiHelpers.sectionLabel(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                // Matches case 16 except for the primary text colour and bold weight.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long color = ColorTokens.textColor;
                    long fontSize = HomeUiHelpers.toSp(14);
                    FontWeight weight = FontWeight.Bold;
                    Modifier padded = CameraUpdateFactory.paddingSymmetric(Modifier.INSTANCE, 14.0F, 13.0F);
                    ContentSurface.StyledText(this.text, padded, color, null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                FloatChecks.notice(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer5 = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                if (composer5.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long color = ColorTokens.textColor;
                    long fontSize = HomeUiHelpers.toSp(12);
                    long lineHeight = HomeUiHelpers.toSp(17);
                    String label = this.text;
                    // changed must be asked before rememberedValue is read, as both draw on the
                    // composer's state for this call.
                    boolean changed = composer5.changed(label);
                    Object pressHandler = composer5.rememberedValue();
                    // Example: on first composition rememberedValue is EMPTY, so a PointerHandler
                    // capturing the label is created and stored; later runs with the same label
                    // reuse it, and a new label replaces it so the handler never holds stale text.
                    if (changed || pressHandler == ComposerEmptyMarker.EMPTY) {
                        pressHandler = new PointerHandler(18, label);
                        composer5.updateRememberedValue(pressHandler);
                    }
                    // The remembered handler is attached through pointerInput on a plain modifier,
                    // and the text is 12 sp with a 17 sp line height and no decoration.
                    ContentSurface.StyledText(label, PointerInput.pointerInput(Modifier.INSTANCE, false, (ValueTransform) pressHandler), color, null, fontSize, null, TextDecoration.None, 0L, null, lineHeight, 0, false, 0, 0, null, composer5, 24576, 48, 259944);
                } else {
                    composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                LazyFunctionsKt.headline(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                LazyFunctionsKt.subheadline(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                LazyFunctionsKt.caption(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                LazyFunctionsKt.footnote(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer sqrt = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                // Same row, column and trailing-icon structure as case 10, with 14 by 12 padding,
                // 10 spacing and an 18 size photo icon in front.
                if (sqrt.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padded = CameraUpdateFactory.paddingSymmetric(Modifier.INSTANCE, 14.0F, 12.0F);
                    RowMeasurePolicy rowLayout = ClipShapeFactory.create(new RoundedShapeConfig(10.0F, true, new CoroutineErrors(2)), WindowBoundsProvider.CenterVerticalBias, sqrt, 54);
                    int keyHash = Long.hashCode(sqrt.compoundKeyHash);
                    CompositionContext locals = sqrt.currentCompositionLocalMap();
                    Modifier applied = CameraUpdateFactory.applyComposed(sqrt, padded);
                    LayoutApplier factory = ChartStyles.textStyle;
                    sqrt.startNode();
                    if (sqrt.inserting) {
                        sqrt.createNode(factory);
                    } else {
                        sqrt.useNode();
                    }
                    ComposerSlot setPolicy = ChartStyles.subtitleStyle;
                    NodeUpdater.updateIfChanged(setPolicy, sqrt, rowLayout);
                    ComposerSlot setLocals = ChartStyles.bodyStyle;
                    NodeUpdater.updateIfChanged(setLocals, sqrt, locals);
                    ComposerSlot setKeyHash = ChartStyles.accentStyle;
                    NodeUpdater.updateIfChanged(setKeyHash, sqrt, keyHash);
                    NodeAction sideEffect = ChartStyles.shape;
                    HomeUiHelpers.addSideEffect(sqrt, sideEffect);
                    ComposerSlot setModifier = ChartStyles.titleStyle;
                    NodeUpdater.updateIfChanged(setModifier, sqrt, applied);
                    VectorIcon leadingIcon = PhotoIconFactory.createPhotoIcon();
                    long iconTint = ColorTokens.iconTint;
                    IconKt.Label(leadingIcon, null, SizeModifier.sizeOf(Modifier.INSTANCE, 18.0F), iconTint, sqrt, 432, 0);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnLayout = CompositionLocalProvider.provide(new RoundedShapeConfig(2.0F, true, new CoroutineErrors(2)), WindowBoundsProvider.StartBias, sqrt, 6);
                    int columnKeyHash = Long.hashCode(sqrt.compoundKeyHash);
                    CompositionContext columnLocals = sqrt.currentCompositionLocalMap();
                    Modifier columnModifier = CameraUpdateFactory.applyComposed(sqrt, weight);
                    sqrt.startNode();
                    if (sqrt.inserting) {
                        sqrt.createNode(factory);
                    } else {
                        sqrt.useNode();
                    }
                    NodeUpdater.updateIfChanged(setPolicy, sqrt, columnLayout);
                    NodeUpdater.updateIfChanged(setLocals, sqrt, columnLocals);
                    StringBuilders.updateNode(columnKeyHash, sqrt, setKeyHash, sqrt, sideEffect);
                    NodeUpdater.updateIfChanged(setModifier, sqrt, columnModifier);
                    long textColor = ColorTokens.textColor;
                    long fontSize = TextStyleFactory.defaultFontSize;
                    FontWeight titleWeight = FontWeight.Bold;
                    // The title uses the default font size from TextStyleFactory and bold weight
                    // instead of the style object that case 10 builds.
                    ContentSurface.StyledText(this.text, null, textColor, null, fontSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, sqrt, 1572864, 0, 262058);
                    // The subtitle is a fixed rooms resource at 10.5 sp and 0.58 alpha, passed as
                    // plain size rather than a style object.
                    ContentSurface.StyledText(StringResolver.stringResource(R.string.rooms_add_device_subtitle, sqrt), null, ConstantsSource.withAlpha(0.58F, textColor), null, HomeUiHelpers.packDouble(10.5),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, sqrt, 24576, 0, 262122);
                    // Closes the column; the trailing rooms icon at size 14 then sits in the row
                    // before the row is closed.
                    sqrt.endGroup(true);
                    VectorIcon trailingIcon = ExecutorFactory.roomsIcon();
                    long trailingTint = ConstantsSource.withAlpha(0.4F, textColor);
                    IconKt.Label(trailingIcon, null, SizeModifier.sizeOf(Modifier.INSTANCE, 14.0F), trailingTint, sqrt, 432, 0);
                    sqrt.endGroup(true);
                } else {
                    sqrt.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Any screenId outside 0 through 28 ends up here.
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                HomeUiHelpers.sectionNote(this.text, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
