/*
 * A Function2 whose invoke runs one of many small bodies, chosen by a variant number fixed at
 * construction. Some bodies are composable content: they emit a padded box holding a retry label,
 * or they re-run another Content function with updated change flags. Others merge an element into
 * a coroutine context. The saver bodies turn state into a list, a map, a float or null. Composable
 * bodies take a Composer and an Int change mask and return Unit; context and saver bodies take the
 * value they work on and return what they build.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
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
 * ComposeLambda2's other bodies (it holds 0 the QR scanner icon, 1, 2 and 4 texts, 20 and 21 an alerts setting's strings, 22 to 25 (25 as the default) a measurable's intrinsic sizes); they need what the build does not hold.
 */
public final class ComposeLambda2Rest implements Function2 {
    /**
     * Picks the switch branch in invoke and never changes after construction. Any value without
     * its own case runs the default branch, which calls ContentSections.Content.
     */
    public final int variant;

    /**
     * Nothing checks the range of variant here, so a value with no case only shows itself in
     * invoke, where it silently falls to the default branch.
     */
    public ComposeLambda2Rest(int variant) {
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
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The second argument is false only when the two low bits of changed are exactly
                // 2. For example, changed = 2 or 6 gives false, while 0, 1 or 3 gives true. The
                // low bit is passed on by itself as the first argument.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same node sequence as case 6. The two differ only in size modifier, text,
                    // colour and text style.
                    Modifier padded = ModifierUtils.padding(12f, 0f, 2, SizeModifier.defaultMinSize(0f, 48f, 1, modifier));
                    // Measure policy built from the Center alignment for the single text child
                    // placed below.
                    MeasurePolicy policy = BoxMeasure.policyFor(Singletons.Center, false);
                    // The long compound key hash is folded to an int so it can be stored on the
                    // node with the other properties.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    // Composed modifier elements are resolved against this composer before the
                    // result is set on the node.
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
                    // Each updateIfChanged call pairs a ChartStyles setter key with one node
                    // property. The order is measure policy, local map, key hash, side effect,
                    // then materialized modifier.
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, policy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, boxedKeyHash);
                    HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);

                    // The string is resolved through the composer, so the label follows the
                    // composition's current resources.
                    String text = StringResolver.stringResource(R.string.rooms_trend_retry, composer);
                    // Bold 11 sp style for the retry label, passed to StyledText as its style
                    // argument.
                    TextStyle style = TypeScale.style(HomeUiHelpers.sp(11), FontWeight.Bold, 1.26f, 0L, 24);
                    // The label, in colorAmber, is the only child emitted inside the reusable node
                    // started above.
                    TextBlock.StyledText(text, null, AppColors.colorAmber, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    // When skipping, the whole group, including the node and its label, keeps what
                    // the last composition emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int flags = 0;
                    // A mask of 0 is passed, so ComposeUtil.Content receives no change information
                    // from this caller.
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
                    // Differs from case 3 only in using heightIn(48f) where case 3 uses
                    // defaultMinSize with 48f as the minimum height.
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
                    // Unlike case 3, colour, 10 sp size and bold weight are passed as separate
                    // StyledText arguments rather than through a TextStyle.
                    String text = StringResolver.stringResource(R.string.air_retry, composer);
                    long color = AppColors.colorTeal;
                    FontWeight bold = FontWeight.Bold;
                    TextBlock.StyledText(text, null, color, null, HomeUiHelpers.sp(10), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // endGroup(true) closes the node opened by startReusableNode after its text
                    // child.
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
                // The element's key is removed first, which is what makes the element replace an
                // existing entry with that key.
                CoroutineContextChain remaining = context.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If removing the key leaves the empty context, the element alone is the result.
                if (remaining != empty) {
                    // keep the interceptor outermost so it is found first
                    Singletons interceptorKey = Singletons.interceptorKey;
                    Interceptor interceptor = (Interceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor left in the context, the element becomes the outer
                        // part of the pair and the remaining context the inner part.
                        result = new ContextPair(element, remaining);
                    } else {
                        // Example: if the remaining context holds J and an interceptor I, adding E
                        // gives ContextPair(I, ContextPair(E, J)). If it holds only I, the result
                        // is ContextPair(I, E).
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
                // Both halves of the pair are cast to IntState, so a PairState holding other state
                // types fails here with ClassCastException.
                values[0] = ((IntState) state.pair.first).getIntValue();
                values[1] = ((IntState) state.pair.second).getIntValue();
                return ChannelLookup.listOf(values);
            }
            case 19: {
                SaveScope scope = (SaveScope) first;
                // The scope is never used; the map comes entirely from the registry's performSave.
                Map saved = ((StateRegistry) second).performSave();
                // An empty save result becomes null, so an empty registry yields null rather than
                // an empty map.
                if (saved.isEmpty()) {
                    saved = null;
                }
                return saved;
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
                // These getClass calls throw NullPointerException for a null scope or entry. The
                // later calls do the same for a null mode or selection set.
                scope.getClass();
                entry.getClass();
                // The entry's first part must be a SelectionMode and its second part a Set; other
                // types fail the cast.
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
                // Because matching is a collection, the list is presized to its size; 10 is only
                // the fallback for inputs that are not collections.
                ArrayList optionNames = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(matching, 10));
                int size = matching.size();
                // index starts at the 0 set at the top of invoke, and no other case uses it.
                while (index < size) {
                    Object option = matching.get(index);
                    index++;
                    optionNames.add(((SelectionOption) option).name());
                }
                // The mode list comes first and the option names second, matching the order
                // described for the saved list.
                return ListUtil.plus(names, optionNames);
            }
            default: {
                // Every variant without its own case lands here, including values no constructor
                // was meant to pass.
                Composer composer = (Composer) first;
                ContentSections.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
        }
    }

    /**
     * marker is ignored, so this behaves exactly like the one-argument constructor.
     */
    public ComposeLambda2Rest(int marker, int variant) {
        this.variant = variant;
    }
}
