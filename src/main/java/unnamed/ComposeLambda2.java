package unnamed;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches many small two-argument callbacks by variant. Each case casts first and second to the
 * types it expects, so pairing a variant with arguments of other types fails with
 * ClassCastException. Cases that ignore second accept anything there.
 */
public final class ComposeLambda2 implements BinaryFunction {
    public final int variant;

    public ComposeLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * Cases that only draw return the shared Unit instance. The others return a computed value
     * that callers use.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Modifier modifier = Modifier.INSTANCE;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The second argument is false only when the low two bits of changed are exactly 2
                // (binary 10); for 0, 1 and 3 it is true. Every Composer case that tests this
                // calls skipToGroupEnd in the else branch rather than simply emitting nothing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The vector is built once and kept in a static field, and later calls reuse
                    // the cached instance. Edits to the path below therefore only show up in a
                    // fresh process.
                    ImageVector icon = MediaTypeExtensionsKt.cachedIcon;
                    if (icon == null) {
                        // The paths below use a 24 by 24 viewport, and every coordinate stays
                        // between 2 and 22.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultValue = IconDefaults.DEFAULT_VALUE;
                        SolidColorBrush fillBrush = new SolidColorBrush(ColorUtil.BLACK);

                        // Upper-left mark. A 3 by 3 inner square (6.5 to 9.5) is traced down, left
                        // and up, then the 6 by 6 outer square (5 to 11) is traced the opposite
                        // way. Because the inner square is nested and its winding is opposite, it
                        // renders as a hole under either fill rule.
                        PathBuilder pb = new PathBuilder(1);
                        pb.moveTo(9.5f, 6.5f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(9.5f);
                        // Outer square of the mark above: from (11,5) left to x=5, down 6 to y=11,
                        // right 6 to x=11, then back up to y=5.
                        pb.moveTo(11.0f, 5.0f);
                        pb.horizontalLineTo(5.0f);
                        pb.verticalLineToRelative(6.0f);
                        pb.horizontalLineToRelative(6.0f);
                        pb.verticalLineTo(5.0f);
                        pb.lineTo(11.0f, 5.0f);
                        pb.close();
                        // The same pair of squares shifted 8 units down forms the lower-left mark.
                        pb.moveTo(9.5f, 14.5f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(9.5f);
                        pb.moveTo(11.0f, 13.0f);
                        pb.horizontalLineTo(5.0f);
                        pb.verticalLineToRelative(6.0f);
                        pb.horizontalLineToRelative(6.0f);
                        pb.verticalLineTo(13.0f);
                        pb.lineTo(11.0f, 13.0f);
                        pb.close();
                        // The same pair shifted 8 units right forms the upper-right mark. The
                        // lower-right quadrant gets small cells instead.
                        pb.moveTo(17.5f, 6.5f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(17.5f);
                        pb.moveTo(19.0f, 5.0f);
                        pb.horizontalLineToRelative(-6.0f);
                        pb.verticalLineToRelative(6.0f);
                        pb.horizontalLineToRelative(6.0f);
                        pb.verticalLineTo(5.0f);
                        pb.lineTo(19.0f, 5.0f);
                        pb.close();
                        // Eight 1.5-unit cells on a 4 by 4 grid at 13, 14.5, 16 and 17.5. Only
                        // cells whose row plus column is even are filled, giving a checkerboard
                        // that spans 13 to 19.
                        pb.moveTo(13.0f, 13.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(13.0f);
                        pb.verticalLineTo(13.0f);
                        pb.close();
                        pb.moveTo(14.5f, 14.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(16.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(14.5f);
                        pb.close();
                        pb.moveTo(16.0f, 13.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(13.0f);
                        pb.close();
                        pb.moveTo(13.0f, 16.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(13.0f);
                        pb.verticalLineTo(16.0f);
                        pb.close();
                        pb.moveTo(14.5f, 17.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(19.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(17.5f);
                        pb.close();
                        pb.moveTo(16.0f, 16.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(16.0f);
                        pb.close();
                        pb.moveTo(17.5f, 14.5f);
                        pb.horizontalLineTo(19.0f);
                        pb.verticalLineTo(16.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(14.5f);
                        pb.close();
                        pb.moveTo(17.5f, 17.5f);
                        pb.horizontalLineTo(19.0f);
                        pb.verticalLineTo(19.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(17.5f);
                        pb.close();
                        // Four L-shaped corner brackets follow, each 2 units thick with 5-unit
                        // arms, on the viewport edges. This one is top-right: (22,7) to (20,7), up
                        // to (20,4), left to (17,4), up to (17,2), right to (22,2).
                        pb.moveTo(22.0f, 7.0f);
                        pb.horizontalLineToRelative(-2.0f);
                        pb.verticalLineTo(4.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineTo(2.0f);
                        pb.horizontalLineToRelative(5.0f);
                        pb.verticalLineTo(7.0f);
                        pb.close();
                        pb.moveTo(22.0f, 22.0f);
                        pb.verticalLineToRelative(-5.0f);
                        pb.horizontalLineToRelative(-2.0f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(2.0f);
                        pb.horizontalLineTo(22.0f);
                        pb.close();
                        pb.moveTo(2.0f, 22.0f);
                        pb.horizontalLineToRelative(5.0f);
                        pb.verticalLineToRelative(-2.0f);
                        pb.horizontalLineTo(4.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(2.0f);
                        pb.verticalLineTo(22.0f);
                        pb.close();
                        pb.moveTo(2.0f, 2.0f);
                        pb.verticalLineToRelative(5.0f);
                        pb.horizontalLineToRelative(2.0f);
                        pb.verticalLineTo(4.0f);
                        pb.horizontalLineToRelative(3.0f);
                        pb.verticalLineTo(2.0f);
                        pb.horizontalLineTo(2.0f);
                        pb.close();
                        // All subpaths go into a single path with a solid black brush. The tint is
                        // passed separately when the icon is drawn below.
                        ImageVectorBuilder.addPath(builder, pb.nodes, fillBrush);
                        icon = builder.build();
                        MediaTypeExtensionsKt.cachedIcon = icon;
                    }

                    long tint = AppColors.colorPurple;
                    IconKt.Label(icon, null, SizeModifier.size(modifier, 24f), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int textRes = R.string.airing_close_windows;
                    String text = LogUtil.stringResource(textRes, composer);
                    TextBlock.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int textRes = R.string.airing_stop_tracking;
                    String text = LogUtil.stringResource(textRes, composer);
                    TextBlock.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same node sequence as case 6. The two differ only in size modifier, text,
                    // colour and text style.
                    Modifier padded = ModifierUtils.padding(12f, 0f, 2, SizeModifier.defaultMinSize(0f, 48f, 1, modifier));
                    MeasurePolicy policy = BoxMeasure.policyFor(Singletons.Center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    LayoutApplier factory = ChartStyles.textStyle;
                    // The node is started, then either created when inserting or reused, before
                    // any of its properties are updated. end(true) closes it after the text child
                    // is emitted, so reordering these calls breaks the pairing between start and
                    // end.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, policy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, boxedKeyHash);
                    HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);

                    String text = LogUtil.stringResource(R.string.rooms_trend_retry, composer);
                    TextStyle style = TypeScale.style(HomeUiHelpers.sp(11), FontWeight.Bold, 1.26f, 0L, 24);
                    TextBlock.StyledText(text, null, AppColors.colorAmber, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int textRes = R.string.device_lifecycle_release_title;
                    String text = LogUtil.stringResource(textRes, composer);
                    TextBlock.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int flags = 0;
                    ComposeUtil.Content(flags, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier padded = ModifierUtils.padding(12f, 0f, 2, SizeModifier.heightIn(48f, 2, modifier));
                    MeasurePolicy policy = BoxMeasure.policyFor(Singletons.Center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    LayoutApplier factory = ChartStyles.textStyle;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, policy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, boxedKeyHash);
                    HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);
                    String text = LogUtil.stringResource(R.string.air_retry, composer);
                    long color = AppColors.colorTeal;
                    FontWeight bold = FontWeight.Bold;
                    TextBlock.StyledText(text, null, color, null, HomeUiHelpers.sp(10), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Merges element into context so that an existing element with the same key is
                // replaced, not duplicated.
                CoroutineContextChain context = (CoroutineContextChain) first;
                ContextElement element = (ContextElement) second;
                CoroutineContextChain result = element;
                // These getClass() calls throw NullPointerException for a null context or element.
                context.getClass();
                result.getClass();
                CoroutineContextChain remaining = context.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If removing the key leaves the empty context, the element alone is the result.
                if (remaining != empty) {
                    // keep the interceptor outermost so it is found first
                    Singletons interceptorKey = Singletons.interceptorKey;
                    Interceptor interceptor = (Interceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new ContextPair(element, remaining);
                    } else {
                        CoroutineContextChain rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            result = new ContextPair(interceptor, result);
                        } else {
                            result = new ContextPair(interceptor, new ContextPair(element, rest));
                        }
                    }
                }

                return result;
            }
            case 8: {
                // Returns the first argument unchanged whatever the element. booleanValue() only
                // makes a null flag throw NullPointerException.
                Boolean flag = (Boolean) first;
                flag.booleanValue();
                ContextElement element = (ContextElement) second;
                return flag;
            }
            case 9: {
                // Cases 9 and 10 are identical: a plain context plus.
                return ((CoroutineContextChain) first).plus((ContextElement) second);
            }
            case 10: {
                return ((CoroutineContextChain) first).plus((ContextElement) second);
            }
            case 11: {
                // The second argument is ignored, and the content is re-invoked with
                // updateChangedFlags(1). Cases 12 to 17, 26 and the default do the same for other
                // content functions.
                Composer composer = (Composer) first;
                LayoutNodes.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                LayoutNodes.AlternateContent(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                ContentBlocks.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                DividerRow.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                DividerRow.AlternateContent(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                CachedIcon.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                MediaTypeExtensionsKt.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 18: {
                SaveScope scope = (SaveScope) first;
                // Saved as a two-element list, with index 0 holding the first state's value and
                // index 1 the second's. For example, states at 3 and 7 save as [3, 7], and
                // anything restoring it must read the same order.
                Integer[] values = new Integer[2];
                PairState state = (PairState) second;
                values[0] = ((IntState) state.pair.first).getIntValue();
                values[1] = ((IntState) state.pair.second).getIntValue();
                return ChannelLookup.listOf(values);
            }
            case 19: {
                SaveScope scope = (SaveScope) first;
                Map saved = ((StateRegistry) second).performSave();
                // An empty save result becomes null, so an empty registry yields null rather than
                // an empty map.
                if (saved.isEmpty()) {
                    saved = null;
                }
                return saved;
            }
            case 20: {
                AlertsSettings settings = (AlertsSettings) first;
                String value = (String) second;
                // Both arguments are null-checked by getClass(). Cases 20 and 21 differ only in
                // which string slot receives value and in the mask passed to copy.
                settings.getClass();
                value.getClass();
                return AlertsSettings.copy(settings, false, false, false, null, value, null, 95);
            }
            case 21: {
                AlertsSettings settings = (AlertsSettings) first;
                String value = (String) second;
                settings.getClass();
                value.getClass();
                return AlertsSettings.copy(settings, false, false, false, value, null, null, 111);
            }
            case 22: {
                // Cases 22 to 25 each forward to one intrinsic measurement of the measurable.
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.minIntrinsicWidth(size);
            }
            case 23: {
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.maxIntrinsicWidth(size);
            }
            case 24: {
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.minIntrinsicHeight(size);
            }
            case 25: {
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.maxIntrinsicHeight(size);
            }
            case 26: {
                Composer composer = (Composer) first;
                LazyFunctionsKt.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 27: {
                SaveScope scope = (SaveScope) first;
                FloatHolder holder = (FloatHolder) second;

                // Saves only the float held in the state, not the holder itself.
                return (Float) holder.state.getValue();
            }
            case 28: {
                SaveScope scope = (SaveScope) first;
                ErrorCodeEntry entry = (ErrorCodeEntry) second;
                scope.getClass();
                entry.getClass();
                SelectionMode mode = (SelectionMode) entry.first;
                Set selected = (Set) entry.second;
                mode.getClass();
                selected.getClass();
                // The saved list starts with the mode name, followed by the names of the selected
                // options.
                List names = ChannelLookup.singletonList(mode.name());
                ArrayList matching = new ArrayList<>();
                // Walks SelectionOption.entries rather than the set, so names come out in
                // declaration order whatever order the set iterates in. Example: with entries [A,
                // B, C], selection {C, A} and mode M, the result is ["M", "A", "C"]; an empty
                // selection gives just ["M"].
                Iterator iterator = SelectionOption.entries.iterator();
                while (iterator.hasNext()) {
                    Object option = iterator.next();
                    if (selected.contains((SelectionOption) option)) {
                        matching.add(option);
                    }
                }
                ArrayList optionNames = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(matching, 10));
                int size = matching.size();
                // index starts at the 0 set at the top of invoke, and no other case uses it.
                while (index < size) {
                    Object option = matching.get(index);
                    index++;
                    optionNames.add(((SelectionOption) option).name());
                }
                return ListUtil.plus(names, optionNames);
            }
            default: {
                Composer composer = (Composer) first;
                ContentSections.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
        }
    }

    /**
     * marker is ignored, so this behaves exactly like the one-argument constructor.
     */
    public ComposeLambda2(int marker, int variant) {
        this.variant = variant;
    }
}
