/*
 * Runs one of many composable bodies chosen by switchId, with four untyped slots holding the
 * captured inputs. A constructor either fixes the id or takes it, and writes its arguments into
 * first to fourth. invoke(composer, changed) then casts the slots back for that id, and either
 * forwards them to another composable with a fixed changed mask or emits a box, row or column
 * inline. The inline bodies keep one order: test shouldExecute, remember lambdas, open a reusable
 * node, write its properties, emit children, then close the groups innermost first. A slot order
 * or id that does not match shows up only as a ClassCastException when invoke runs.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One Function2 shared by many composable bodies; the constructor picks switchId and fills the
 * four Object slots, and invoke() casts them back by that same switchId, so the slot order per
 * case must match the constructor that set it.
 * InfoBlockUpdate's other bodies (it holds 21, the settings info block's restart); they need what the build does not hold.
 */
public final class InfoBlockUpdateRest implements Function2 {
    // Selects which composable body invoke() runs.
    public final int switchId;
    /**
     * What each slot holds depends on switchId. The case in invoke() with that id must cast every
     * slot to the type its constructor stored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes switchId to 14; the flags argument is not stored.
     */
    public InfoBlockUpdateRest(Callable2 action, Modifier modifier, RouteHolder routeHolder, RouteState routeState, int flags) {
        // Case 14 reads third as the action, first as the modifier, second as the route holder and
        // fourth as the route state, which is exactly how these assignments fill them.
        this.switchId = 14;
        this.third = action;
        this.first = modifier;
        this.second = routeHolder;
        this.fourth = routeState;
    }

    /**
     * Fixes switchId to 1, the box body that wraps content with a state-driven modifier and an
     * action slot.
     */
    public InfoBlockUpdateRest(Modifier modifier, BooleanState state, TileRow content, ActionSlot actions) {
        // Slots are written in the order case 1 casts them: first the modifier, second the state,
        // third the content, fourth the actions.
        this.switchId = 1;
        this.first = modifier;
        this.second = state;
        this.third = content;
        this.fourth = actions;
    }

    /**
     * The caller supplies switchId; third must be a LambdaContent and flags is not stored.
     */
    public InfoBlockUpdateRest(Object second, Object fourth, LambdaContent third, Object first, int flags, int switchId) {
        // Arguments go to the slot they are named after, not by position, so the third parameter
        // lands in third even though fourth comes before it in the list.
        this.switchId = switchId;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
    }

    /**
     * The caller supplies switchId; whichever case it names decides how each slot is cast, so a
     * mismatched id fails with ClassCastException inside invoke().
     */
    public InfoBlockUpdateRest(Object second, Object third, Object fourth, Object first, int switchId) {
        // Worked example: new InfoBlockUpdateRest(confirmation, firstAction, text, secondAction,
        // 5) fills second, third, fourth and first in that order, which is the layout case 5
        // casts.
        this.switchId = switchId;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Same slot layout as the five-argument form; flags is accepted but not stored.
     */
    public InfoBlockUpdateRest(Object second, Object third, Object fourth, Object first, int flags, int switchId) {
        // Differs from the five-argument form only by the ignored flags, so moving a call between
        // the two needs no reordering of arguments.
        this.switchId = switchId;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * The boolean only tells this overload apart from the one above; it and flags are not stored.
     */
    public InfoBlockUpdateRest(Object second, Object third, Object first, Object fourth, int flags, int switchId, boolean marker) {
        // Here the third parameter is stored in first and the fourth in fourth. In the
        // six-argument form the third goes to fourth and the fourth to first, so arguments laid
        // out for that form swap those two slots when passed here.
        this.switchId = switchId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixes switchId to 22; the primary text goes in second and the secondary text in fourth, the
     * same slots case 22 reads.
     */
    public InfoBlockUpdateRest(String primaryText, String secondaryText, TextStyleHolder holder, Callable2 action, int flags) {
        // flags is dropped here too; case 22 always forwards the mask from
        // MaskUtil.updateChangedFlags(1).
        this.switchId = 22;
        this.second = primaryText;
        this.fourth = secondaryText;
        this.first = holder;
        this.third = action;
    }

    /**
     * Returns Unit.a from every case that finishes, and null only when an enum ordinal in case 16
     * or 17 has no branch. The delegating cases only check that changedArg is an Integer and then
     * ignore it. The inline cases read its two low bits to decide whether to draw or to skip.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any switchId with no case of its own, including a negative one, falls through to
        // default, which casts the slots to DateRangeState, Instant, Integer and DateRangeState.
        switch (this.switchId) {
            case 0: {
                // Slot layout for case 0: second holds the item list, third the action, fourth the
                // value callback and first the modifier.
                List items = (List) this.second;
                Callable2 action = (Callable2) this.third;
                ValueTransform onValue = (ValueTransform) this.fourth;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards with a fixed mask in place of the caller's changed bits.
                SelectableListKt.a(MaskUtil.updateChangedFlags(3073), action, onValue, composer, modifier, items);
                // Unit.a is returned once the forwarded call finishes; nothing the call produces
                // is used.
                return Unit.a;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                BooleanState state = (BooleanState) this.second;
                TileRow content = (TileRow) this.third;
                ActionSlot actions = (ActionSlot) this.fourth;
                Composer composer = (Composer) composerArg;
                // Only the two low bits are read. Bit 0 goes to shouldExecute unchanged, and a low
                // pair equal to 2 is the only value that passes false as the second argument. So
                // changed 2 gives (0, false), changed 3 gives (1, true) and changed 0 gives (0,
                // true).
                int changed = ((Integer) changedArg).intValue();
                // The low bits of changed decide whether this body runs or is skipped; when both
                // are clear-or-skippable the else branch calls composer.skipToGroupEnd() instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The empty marker is fetched once and compared by identity against both
                    // remembered reads below.
                    RuntimeValue empty = ComposerEmptyMarker.EMPTY;
                    // The lambda is built once and remembered in the composer slot; on later
                    // passes the stored instance is reused while the slot holds a value other than
                    // the empty marker.
                    Object modifierLambda = composer.rememberedValue();
                    if (modifierLambda == empty) {
                        // No changed() check guards this slot, so the stored lambda keeps the
                        // state captured on the first pass even if a later instance carries a
                        // different BooleanState.
                        modifierLambda = new StateModifierLambda(state, 3);
                        composer.updateRememberedValue(modifierLambda);
                    }
                    // The remembered lambda, not a fresh one, goes into BooleanUtil.R with the
                    // caller's modifier, so every pass hands it the same lambda instance.
                    Modifier stateModifier = BooleanUtil.R(modifier, (ValueTransform) modifierLambda);
                    MeasurePolicy measurePolicy = BoxMeasure.d(Alignments.g, true);
                    // The composite key comes from composer.compoundKeyHash and is written into the node so
                    // state restores to the same node.
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    // The state-driven modifier is materialized instead of the raw one, so the
                    // modifier written to the node includes the state lambda.
                    Modifier materialized = ComposedModifiers.materialize(composer, stateModifier);
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier nodeFactory = ChartStyles.textStyle;
                    // Each startReusableNode in this method is matched by exactly one
                    // endGroup(true); here it is the one after the action slot. Adding or removing
                    // either call leaves the composer's groups unbalanced.
                    composer.startReusableNode();
                    // composer.inserting picks between creating a new node with nodeFactory and reusing
                    // the existing one; every layout block below repeats this pattern.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key, the h step and the modifier are written to the node in
                    // this order before any child content is emitted.
                    ComposeRuntimeHelper.f0(ChartStyles.f, composer, measurePolicy);
                    ComposeRuntimeHelper.f0(ChartStyles.e, composer, locals);
                    Integer boxedKey = compositeKey;
                    ComposeRuntimeHelper.f0(ChartStyles.g, composer, boxedKey);
                    ComposeRuntimeHelper.c0(composer, ChartStyles.h);
                    ComposeRuntimeHelper.f0(ChartStyles.d, composer, materialized);
                    // Child content is emitted with changed bits 0, after every node property is
                    // written and before the action slot, so the actions follow the content inside
                    // the same box.
                    content.g(composer, 0);
                    // A second remembered lambda, kept separate so the click handler survives
                    // recomposition as well.
                    Object clickLambda = composer.rememberedValue();
                    if (clickLambda == empty) {
                        // Both rememberedValue reads run on every executed pass in this fixed
                        // order. Swapping them or making one conditional would hand each lambda
                        // the other's stored instance.
                        clickLambda = new StateClickLambda(state, 4);
                        composer.updateRememberedValue(clickLambda);
                    }
                    actions.b((Callable2) clickLambda, composer, 6);
                    // Closes the box node opened by f0() above; every open needs one matching
                    // p(true).
                    composer.endGroup(true);
                } else {
                    // When skipped, no node, lambda or child call runs, and the composer keeps
                    // what the previous pass emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 2: {
                // Slot layout for case 2: second is the badge text, third the title, fourth the
                // subtitle, and first the entry whose g field picks the badge style.
                String badgeText = (String) this.second;
                String title = (String) this.third;
                String subtitle = (String) this.fourth;
                InfoEntry entry = (InfoEntry) this.first;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The same two-low-bit test as case 1. Every inline case (1, 2, 3, 8, 9, 16 and
                // 17) starts with it and falls back to skipToGroupEnd when it fails.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier base = Modifier.a;
                    // 12 units of padding around the whole row.
                    Modifier padded = PaddingModifier.G(base, 12.0f);
                    VerticalBias verticalAlignment = Alignments.q;
                    // The row policy comes from ClipShapeFactory.a with a RoundedShapeConfig of 10
                    // and Alignments.q. This row is the outer node: it holds the text column first
                    // and then the badge.
                    ClipShape rowPolicy = ClipShapeFactory.a(new RoundedShapeConfig(10.0f, true, new Errors(2)), verticalAlignment, composer, 54);
                    int rowKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext rowLocals = composer.currentCompositionLocalMap();
                    // Unlike case 1, rowModifier gets no separate f0 write; it is handed to
                    // HashBuilder.f together with ChartStyles.d.
                    Modifier rowModifier = ComposedModifiers.materialize(composer, padded);
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier nodeFactory = ChartStyles.textStyle;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeHelper.f0(ChartStyles.f, composer, rowPolicy);
                    ComposeRuntimeHelper.f0(ChartStyles.e, composer, rowLocals);
                    Integer boxedRowKey = rowKey;
                    ComposeRuntimeHelper.f0(ChartStyles.g, composer, boxedRowKey);
                    ComposeRuntimeHelper.c0(composer, ChartStyles.h);
                    // Gives the text column weight 1 so it takes the row's space left over after
                    // the badge.
                    WeightModifier weighted = HashBuilder.f(composer, rowModifier, ChartStyles.d, 1.0f, true);
                    // The column opens as a second node nested inside the row and reuses the same
                    // nodeFactory. Its own key, locals and modifier are read again after the row
                    // has been opened.
                    CompositionLocalBundle columnPolicy = CompositionLocalProvider.a(new RoundedShapeConfig(3.0f, true, new Errors(2)), Alignments.s, composer, 6);
                    int columnKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeHelper.f0(ChartStyles.f, composer, columnPolicy);
                    ComposeRuntimeHelper.f0(ChartStyles.e, composer, columnLocals);
                    // Writes the column key and runs the h step in one call, in place of the
                    // separate f0/c0 calls used elsewhere.
                    StringBuilders.x(columnKey, composer, ChartStyles.g, composer, ChartStyles.h);
                    ComposeRuntimeHelper.f0(ChartStyles.d, composer, columnModifier);
                    // The title and subtitle both pass 1.26 and differ in size (12.5 against 10.5)
                    // and weight (FontWeight.k against FontWeight.h).
                    TextStyle titleStyle = TextStyleFactory.a(ComposeRuntimeHelper.Q(12.5d), FontWeight.k, 1.26f, 0L, 24);
                    long textColor = ColorTokens.d;
                    TextBlock.b(title, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // The subtitle uses 52% of the title colour and is capped at two lines.
                    TextBlock.b(subtitle, null, ColorUtil.b(0.52f, textColor), null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, TextStyleFactory.a(ComposeRuntimeHelper.Q(10.5d), FontWeight.h, 1.26f, 0L, 24), composer, 0, 24960, 110586);
                    // Closes the text column; the badge is added after it inside the same row.
                    composer.endGroup(true);
                    // An empty badge string is treated the same as null, so no badge is drawn for
                    // "".
                    if (badgeText.length() <= 0) {
                        badgeText = null;
                    }
                    if (badgeText == null) {
                        // The two group keys differ so that showing and hiding the badge gives it
                        // a group of its own.
                        composer.startReplaceableGroup(902869236);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(902869237);
                        // The highlighted badge gets a filled background, dark text and 10 by 7
                        // padding; any other state gets a tinted fill with a thin border and 8 by
                        // 6 padding.
                        if (Objects2.y(entry.g, HighlightState.a)) {
                            composer.startReplaceableGroup(624167111);
                            long highlightTextColor = ComposeUtils.h(4278587659L);
                            TextStyle highlightStyle = TextStyleFactory.a(TextStyleFactory.f, FontWeight.l, 1.26f, 0L, 24);
                            TextBlock.b(badgeText, PaddingModifier.H(Event.l(BorderStyle.u(base, DimensionFactory.a), ColorTokens.A, null, 6), 10.0f, 7.0f), highlightTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, highlightStyle, composer, 384, 0, 131064);
                            // Each inner branch group closes before the outer badge group, keeping
                            // the nesting branch inside badge inside row.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(624660321);
                            long badgeColor = ColorTokens.o;
                            TextStyle badgeStyle = TextStyleFactory.a(TextStyleFactory.f, FontWeight.k, 1.26f, 0L, 24);
                            DpValue shape = DimensionFactory.a;
                            // Fill and border use the same base colour at 10% and 14% alpha.
                            TextBlock.b(badgeText, PaddingModifier.H(Event.n(Event.m(BorderStyle.u(base, shape), ColorUtil.b(0.1f, ComposeUtils.h(4281061726L)), BorderStyle.n), 1.0f, ColorUtil.b(0.14f, ComposeUtils.h(4281061726L)), shape), 8.0f, 6.0f), badgeColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
                            composer.endGroup(false);
                        }
                        // Closes the outer badge group opened with key 902869237; the inner
                        // p(false) calls close only the branch groups.
                        composer.endGroup(false);
                    }
                    // Closes the row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 3: {
                // Slot layout for case 3: second is the option, third the index, fourth the select
                // callback, and first the BooleanState handed to the click lambda.
                RangeOption option = (RangeOption) this.second;
                Integer index = (Integer) this.third;
                ValueTransform onSelect = (ValueTransform) this.fourth;
                BooleanState state = (BooleanState) this.first;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the non-short-circuit | so every changed() check runs and records its
                    // slot on every pass; with || the later checks would be skipped and the slot
                    // layout would shift.
                    boolean invalid = composer.changedInstance(option) | composer.changed(index) | composer.changed(onSelect);
                    Object clickLambda = composer.rememberedValue();
                    // The click lambda is rebuilt when any captured input changed, or on first
                    // composition.
                    if (invalid || clickLambda == ComposerEmptyMarker.EMPTY) {
                        // state is captured here but is not part of the changed check, so a
                        // different BooleanState alone keeps the stored lambda until option, index
                        // or onSelect changes.
                        clickLambda = new MultiActionLambda(option, index, onSelect, state, 1);
                        composer.updateRememberedValue(clickLambda);
                    }
                    // Only the click lambda carries this case's inputs into the button; the
                    // content passed is the fixed ContentSlot.h.
                    ComposableLambdaFactory.textButton((Callable2) clickLambda, null, false, null, null, null, ContentSlot.h, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 4: {
                // Cases 4 and 20 both read a RoomDevice from second, a SensorMetric from third and
                // a callback from fourth. The first slot holds a modifier in case 4 and a
                // HistoryRange in case 20, so the two ids cannot share a construction.
                RoomDevice device = (RoomDevice) this.second;
                SensorMetric metric = (SensorMetric) this.third;
                Modifier modifier = (Modifier) this.first;
                ValueTransform onValue = (ValueTransform) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Each delegating case passes its own fixed number to MaskUtil.updateChangedFlags.
                // Changing that number changes the bits the callee receives, whatever the caller
                // passed as changedArg.
                ExecutorFactory.p(device, metric, modifier, onValue, composer, MaskUtil.updateChangedFlags(457));
                return Unit.a;
            }
            case 5: {
                // Case 5 reads the text from fourth and its two actions from third and then first.
                // Cases 10 to 13 use the same third-then-first order for their actions.
                MaintenanceConfirmation confirmation = (MaintenanceConfirmation) this.second;
                String text = (String) this.fourth;
                Callable2 firstAction = (Callable2) this.third;
                Callable2 secondAction = (Callable2) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PaddingModifier.e(confirmation, text, firstAction, secondAction, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 6: {
                // Case 6 forwards all four slots in the order second, third, fourth, first, which
                // is also the parameter order of the five-argument constructor.
                ConnectionController controller = (ConnectionController) this.second;
                SessionStatus status = (SessionStatus) this.third;
                ExportSettingsTask task = (ExportSettingsTask) this.fourth;
                ConnectionOptions options = (ConnectionOptions) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PaddingModifier.h(controller, status, task, options, composer, MaskUtil.updateChangedFlags(9));
                return Unit.a;
            }
            case 7: {
                // Case 7 also forwards in slot order: the list, the selected sample, the callback,
                // then the modifier.
                List samples = (List) this.second;
                MobileTelemetrySample sample = (MobileTelemetrySample) this.third;
                ValueTransform onValue = (ValueTransform) this.fourth;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TelemetryListKt.e(samples, sample, onValue, modifier, composer, MaskUtil.updateChangedFlags(3137));
                return Unit.a;
            }
            case 8: {
                // Slot layout for case 8: second is the context, third the release, and fourth and
                // first the two BooleanStates, which the click lambda captures in that order.
                Context context = (Context) this.second;
                DirectRelease release = (DirectRelease) this.third;
                BooleanState firstState = (BooleanState) this.fourth;
                BooleanState secondState = (BooleanState) this.first;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the context and the release are compared; a change to either
                    // BooleanState alone does not rebuild the lambda.
                    boolean invalid = composer.changedInstance(context) | composer.changedInstance(release);
                    Object clickLambda = composer.rememberedValue();
                    if (invalid || clickLambda == ComposerEmptyMarker.EMPTY) {
                        // Passes 3 and false to pick the constructor variant for this capture set.
                        clickLambda = new MultiActionLambda(context, release, firstState, secondState, 3, false);
                        composer.updateRememberedValue(clickLambda);
                    }
                    // This is the same button call with the same flags as case 3. It differs only
                    // in the click lambda and in the fixed content PaddingModifier.g.
                    ComposableLambdaFactory.textButton((Callable2) clickLambda, null, false, null, null, null, PaddingModifier.g, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 9: {
                // Slot layout for case 9: second is the heading, third the message, fourth the
                // primary button entry and first the optional secondary one. For
                // DialogButtonsKt.k, each entry's f is cast to String and its g to Callable2.
                String heading = (String) this.second;
                String message = (String) this.third;
                ErrorCodeEntry primaryButton = (ErrorCodeEntry) this.fourth;
                ErrorCodeEntry secondaryButton = (ErrorCodeEntry) this.first;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier base = Modifier.a;
                    // The twenty units of padding go on the column itself, so the heading, the
                    // message and the buttons all sit inside them.
                    Modifier padded = PaddingModifier.G(base, 20.0f);
                    // A column with 8-unit spacing inside 20 units of padding.
                    CompositionLocalBundle columnPolicy = CompositionLocalProvider.a(new RoundedShapeConfig(8.0f, true, new Errors(2)), Alignments.s, composer, 6);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier nodeFactory = ChartStyles.textStyle;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeHelper.f0(ChartStyles.f, composer, columnPolicy);
                    ComposeRuntimeHelper.f0(ChartStyles.e, composer, locals);
                    Integer boxedKey = compositeKey;
                    ComposeRuntimeHelper.f0(ChartStyles.g, composer, boxedKey);
                    ComposeRuntimeHelper.c0(composer, ChartStyles.h);
                    ComposeRuntimeHelper.f0(ChartStyles.d, composer, materialized);
                    long textColor = ColorTokens.d;
                    // The heading uses sp(22) with FontWeight.k. The message uses ColorTokens.e
                    // with sp(14) and sp(20). Only the heading gets a modifier, the one built by
                    // PointerInput.b.
                    long headingSize = HomeUiHelpers.sp(22);
                    Object semanticsLambda = composer.rememberedValue();
                    RuntimeValue empty = ComposerEmptyMarker.EMPTY;
                    // A semantics lambda with no captures, so it is created once and never
                    // invalidated.
                    if (semanticsLambda == empty) {
                        semanticsLambda = new JsonSetupLambda(5);
                        composer.updateRememberedValue(semanticsLambda);
                    }
                    TextBlock.b(heading, PointerInput.b(base, false, (ValueTransform) semanticsLambda), textColor, null, headingSize, FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                    TextBlock.b(message, null, ColorTokens.e, null, HomeUiHelpers.sp(14), null, null, 0L, null, HomeUiHelpers.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    // primaryButton must be non-null; it is read without a check, unlike
                    // secondaryButton.
                    String primaryLabel = (String) primaryButton.f;
                    // The two DialogButtonsKt.k calls differ only in the entry and the last
                    // boolean, which is true for the primary button and false for the secondary.
                    DialogButtonsKt.k(384, (Callable2) primaryButton.g, composer, primaryLabel, true);
                    // A null secondaryButton leaves the second button out; the group keys differ
                    // so the button can appear or vanish between passes.
                    if (secondaryButton == null) {
                        composer.startReplaceableGroup(841609721);
                    } else {
                        composer.startReplaceableGroup(841609722);
                        String secondaryLabel = (String) secondaryButton.f;
                        DialogButtonsKt.k(384, (Callable2) secondaryButton.g, composer, secondaryLabel, false);
                    }
                    // Closes whichever button group was opened just above; p(true) then closes the
                    // column.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 10: {
                // Case 10 calls a on the section object itself rather than a static helper,
                // passing the state, both actions and a fixed mask.
                ScreenSection section = (ScreenSection) this.second;
                SectionState state = (SectionState) this.fourth;
                Callable2 firstAction = (Callable2) this.third;
                Callable2 secondAction = (Callable2) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                section.a(state, firstAction, secondAction, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 11: {
                // Case 11 has the same shape as case 10: one object in second, its details in
                // fourth, and the actions in third and first.
                LocationSuggestion suggestion = (LocationSuggestion) this.second;
                LocationDetails details = (LocationDetails) this.fourth;
                Callable2 firstAction = (Callable2) this.third;
                Callable2 secondAction = (Callable2) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeRuntimeHelper.h(suggestion, details, firstAction, secondAction, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 12: {
                // Case 12's fourth slot is a ValueTransform rather than data, but the
                // third-then-first order of the actions is unchanged.
                PendingUpdate update = (PendingUpdate) this.second;
                ValueTransform onValue = (ValueTransform) this.fourth;
                Callable2 firstAction = (Callable2) this.third;
                Callable2 secondAction = (Callable2) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LayoutNodes.U(update, onValue, firstAction, secondAction, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 13: {
                // Case 13 takes its two strings from second and fourth. Putting them in second and
                // third instead would fail the Callable2 cast of third.
                String firstText = (String) this.second;
                String secondText = (String) this.fourth;
                Callable2 firstAction = (Callable2) this.third;
                Callable2 secondAction = (Callable2) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LayoutNodes.H(firstText, secondText, firstAction, secondAction, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 14: {
                // Reads the slots exactly as the case-14 constructor wrote them; any flags given
                // there never reach FloatChecks.j, which always gets updateChangedFlags(1).
                Callable2 action = (Callable2) this.third;
                Modifier modifier = (Modifier) this.first;
                RouteHolder routeHolder = (RouteHolder) this.second;
                RouteState routeState = (RouteState) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FloatChecks.j(action, modifier, routeHolder, routeState, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 15: {
                // Slot layout for case 15: second is the option list, fourth the selected string,
                // third the action and first the modifier.
                List options = (List) this.second;
                String selected = (String) this.fourth;
                Callable2 action = (Callable2) this.third;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OptionListKt.a(options, selected, action, modifier, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 16: {
                // Slot layout for case 16: second is the reading, whose a field's ordinal chooses
                // the icon; third is the caption, fourth the value text and first the optional
                // footnote.
                ResourceReading reading = (ResourceReading) this.second;
                String caption = (String) this.third;
                String value = (String) this.fourth;
                String footnote = (String) this.first;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier base = Modifier.a;
                    Modifier padded = PaddingModifier.G(base, 11.0f);
                    // The column has a fixed height of 58 inside 11 units of padding.
                    Modifier sized = SizeModifier.e(padded, 58.0f);
                    // Unlike the other inline columns, this policy comes from MaterialDefaults.b
                    // rather than a RoundedShapeConfig, and its last argument is 0.
                    CompositionLocalBundle columnPolicy = CompositionLocalProvider.a(MaterialDefaults.b, Alignments.s, composer, 0);
                    int columnKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(composer, sized);
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier nodeFactory = ChartStyles.textStyle;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeHelper.f0(ChartStyles.f, composer, columnPolicy);
                    ComposeRuntimeHelper.f0(ChartStyles.e, composer, columnLocals);
                    Integer boxedColumnKey = columnKey;
                    ComposeRuntimeHelper.f0(ChartStyles.g, composer, boxedColumnKey);
                    ComposeRuntimeHelper.c0(composer, ChartStyles.h);
                    ComposeRuntimeHelper.f0(ChartStyles.d, composer, columnModifier);
                    // Icons are built once and cached in static fields.
                    ImageVectorRef icon;
                    // Picks an icon from the reading kind's ordinal; ordinals 0 and 4 share one
                    // icon, and so do 1 and 5.
                    switch (reading.a.ordinal()) {
                        case 0:
                        case 4: {
                            icon = MaskUtil.e;
                            // Returns the cached vector when there is one; otherwise it builds it
                            // once and stores it, so later readings of the same kind reuse that
                            // instance.
                            if (icon != null) {
                                break;
                            }
                            // Builds the vector named "Filled.WaterDrop" on first use and stores
                            // it in MaskUtil.e. Every later reading of ordinal 0 or 4 then takes
                            // the early break above.
                            VectorBuilder builder = new VectorBuilder("Filled.WaterDrop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(ColorUtil.b);
                            PathBuilder path = StringBuilders.k(12.0f, 2.0f);
                            path.e(-5.33f, 4.55f, -8.0f, 8.48f, -8.0f, 11.8f);
                            path.e(0.0f, 4.98f, 3.8f, 8.2f, 8.0f, 8.2f);
                            path.l(8.0f, -3.22f, 8.0f, -8.2f);
                            path.d(20.0f, 10.48f, 17.33f, 6.55f, 12.0f, 2.0f);
                            path.c();
                            path.j(7.83f, 14.0f);
                            path.e(0.37f, 0.0f, 0.67f, 0.26f, 0.74f, 0.62f);
                            path.e(0.41f, 2.22f, 2.28f, 2.98f, 3.64f, 2.87f);
                            path.e(0.43f, -0.02f, 0.79f, 0.32f, 0.79f, 0.75f);
                            path.e(0.0f, 0.4f, -0.32f, 0.73f, -0.72f, 0.75f);
                            path.e(-2.13f, 0.13f, -4.62f, -1.09f, -5.19f, -4.12f);
                            path.d(7.01f, 14.42f, 7.37f, 14.0f, 7.83f, 14.0f);
                            path.c();
                            VectorBuilder.a(builder, path.a, fill);
                            // builder.b() gives the ImageVectorRef that is cached on the next
                            // line; while the static field stays set, this building code does not
                            // run again.
                            icon = builder.b();
                            MaskUtil.e = icon;
                            break;
                        }
                        case 1:
                        case 5:
                            // Ordinals 1 and 5 here, and 6 below, take their icon from
                            // ContentSlot.G and ResultKt.F, with no cache check in this method.
                            icon = ContentSlot.G();
                            break;
                        case 2: {
                            icon = CachedIcon.b;
                            if (icon != null) {
                                break;
                            }
                            // Builds "Filled.Grain" on first use from eight sub-paths, each ending
                            // in path.c(), and stores it in CachedIcon.b.
                            VectorBuilder builder = new VectorBuilder("Filled.Grain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(ColorUtil.b);
                            PathBuilder path = StringBuilders.k(10.0f, 12.0f);
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            path.j(6.0f, 8.0f);
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            path.j(6.0f, 16.0f);
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            path.j(18.0f, 8.0f);
                            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.l(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.c();
                            path.j(14.0f, 16.0f);
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            path.j(18.0f, 12.0f);
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            path.j(14.0f, 8.0f);
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            path.j(10.0f, 4.0f);
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.l(0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            VectorBuilder.a(builder, path.a, fill);
                            icon = builder.b();
                            CachedIcon.b = icon;
                            break;
                        }
                        case 3: {
                            // Uses the same cache-or-build pattern as the other two built icons,
                            // with LayoutNodes.y as the static field.
                            icon = LayoutNodes.y;
                            if (icon != null) {
                                break;
                            }
                            VectorBuilder builder = new VectorBuilder("Filled.Eco", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(ColorUtil.b);
                            // This branch builds its node list directly instead of through a
                            // PathBuilder. The list goes to VectorBuilder.a just as path.a does in
                            // the other branches.
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new MoveToNode(6.05f, 8.05f));
                            nodes.add(new RelativeCurveNode(-2.73f, 2.73f, -2.73f, 7.15f, -0.02f, 9.88f));
                            nodes.add(new RelativeCurveNode(1.47f, -3.4f, 4.09f, -6.24f, 7.36f, -7.93f));
                            nodes.add(new RelativeCurveNode(-2.77f, 2.34f, -4.71f, 5.61f, -5.39f, 9.32f));
                            nodes.add(new RelativeCurveNode(2.6f, 1.23f, 5.8f, 0.78f, 7.95f, -1.37f));
                            nodes.add(new CurveNode(19.43f, 14.47f, 20.0f, 4.0f, 20.0f, 4.0f));
                            nodes.add(new ReflectiveCurveNode(9.53f, 4.57f, 6.05f, 8.05f));
                            nodes.add(CloseNode.c);
                            VectorBuilder.a(builder, nodes, fill);
                            icon = builder.b();
                            LayoutNodes.y = icon;
                            break;
                        }
                        case 6:
                            icon = ResultKt.F();
                            break;
                        // An ordinal past 6 means the enum has a value with no icon;
                        // UnreachableBranch handles it and invoke returns null rather than Unit.
                        default:
                            UnreachableBranch.b();
                            return null;
                    }
                    // The icon is emitted first, so it sits above the weighted spacer and the text
                    // that follows it.
                    IconRenderer.a(icon, null, SizeModifier.i(base, 18.0f), ColorTokens.o, composer, 432, 0);
                    // A spacer with weight 1 pushes the caption and the value to the bottom of the
                    // fixed-height column.
                    SpacerUtil.n(composer, new WeightModifier(1.0f, true));
                    // Locale.ROOT keeps the upper-casing the same on every device language.
                    String upperCase = caption.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    long textColor = ColorTokens.d;
                    long captionColor = ColorUtil.b(0.52f, textColor);
                    // The caption colour comes from the same ColorUtil.b(0.52f, textColor) call
                    // that case 2 uses for its subtitle.
                    TextStyle captionStyle = TextStyleFactory.a(TextStyleFactory.f, FontWeight.l, 1.26f, TextStyleFactory.l, 16);
                    long captionMinSize = HomeUiHelpers.sp(7);
                    long captionStep = ComposeRuntimeHelper.Q(0.5d);
                    // The caption shrinks to fit in steps of 0.5 down to a minimum of 7.
                    SolidColorBrush captionSizing = new SolidColorBrush(captionMinSize, TextStyleFactory.f, captionStep);
                    TextBlock.b(upperCase, PaddingModifier.K(SizeModifier.d(base, 1.0f), 0.0f, 0.0f, 0.0f, 3.0f, 7), captionColor, captionSizing, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 48, 24960, 110576);
                    VerticalBias verticalAlignment = Alignments.r;
                    // The value row uses Alignments.r and a RoundedShapeConfig of 4, and it opens
                    // with the nodeFactory already fetched for the column.
                    ClipShape rowPolicy = ClipShapeFactory.a(new RoundedShapeConfig(4.0f, true, new Errors(2)), verticalAlignment, composer, 54);
                    int rowKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext rowLocals = composer.currentCompositionLocalMap();
                    // The value row materializes the bare base modifier, so its padding and size
                    // come only from the column around it.
                    Modifier rowModifier = ComposedModifiers.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeHelper.f0(ChartStyles.f, composer, rowPolicy);
                    ComposeRuntimeHelper.f0(ChartStyles.e, composer, rowLocals);
                    StringBuilders.x(rowKey, composer, ChartStyles.g, composer, ChartStyles.h);
                    ComposeRuntimeHelper.f0(ChartStyles.d, composer, rowModifier);
                    TextStyle valueStyle = TextStyleFactory.a(ComposeRuntimeHelper.Q(15.5d), FontWeight.k, 1.26f, 0L, 8);
                    long valueMinSize = ComposeRuntimeHelper.Q(9.5d);
                    long valueMaxSize = ComposeRuntimeHelper.Q(15.5d);
                    long valueStep = ComposeRuntimeHelper.Q(0.5d);
                    // The value text shrinks to fit between 9.5 and 15.5 in steps of 0.5, capped
                    // at one line.
                    SolidColorBrush valueSizing = new SolidColorBrush(valueMinSize, valueMaxSize, valueStep);
                    // The value and the optional footnote share the row opened above; only the
                    // value carries a WeightModifier.
                    TextBlock.b(value, new WeightModifier(1.0f, false), textColor, valueSizing, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer, 0, 24960, 110576);
                    // The footnote is optional; the two group keys keep its presence or absence in
                    // a stable group.
                    if (footnote != null) {
                        composer.startReplaceableGroup(-957103420);
                        long footnoteColor = ColorUtil.b(0.5f, textColor);
                        TextStyle footnoteStyle = TextStyleFactory.a(TextStyleFactory.f, FontWeight.j, 1.26f, 0L, 24);
                        TextBlock.b(footnote, PaddingModifier.K(base, 0.0f, 0.0f, 0.0f, 1.0f, 7), footnoteColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, footnoteStyle, composer, 48, 24960, 110584);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-956705008);
                        composer.endGroup(false);
                    }
                    // The first p(true) closes the value row and the second closes the column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 17: {
                String label = (String) this.second;
                // Slot layout for case 17: second is the label, third the tile, fourth the status
                // text and first the optional footnote.
                StatusTile tile = (StatusTile) this.third;
                String statusText = (String) this.fourth;
                String footnote = (String) this.first;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier padded = PaddingModifier.H(Modifier.a, 7.0f, 10.0f);
                    Alignment horizontalAlignment = Alignments.t;
                    // The column uses a RoundedShapeConfig of 5, Alignments.t and flags 54, around
                    // padding of 7 and 10 from PaddingModifier.H.
                    CompositionLocalBundle columnPolicy = CompositionLocalProvider.a(new RoundedShapeConfig(5.0f, true, new Errors(2)), horizontalAlignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier nodeFactory = ChartStyles.textStyle;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeHelper.f0(ChartStyles.f, composer, columnPolicy);
                    ComposeRuntimeHelper.f0(ChartStyles.e, composer, locals);
                    Integer boxedKey = compositeKey;
                    ComposeRuntimeHelper.f0(ChartStyles.g, composer, boxedKey);
                    ComposeRuntimeHelper.c0(composer, ChartStyles.h);
                    ComposeRuntimeHelper.f0(ChartStyles.d, composer, materialized);
                    long textColor = ColorTokens.d;
                    long labelColor = ColorUtil.b(0.55f, textColor);
                    TextStyle labelStyle = TextStyleFactory.a(HomeUiHelpers.sp(11), FontWeight.j, 1.26f, 0L, 24);
                    TextBlock.b(label, null, labelColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                    // The tile's f, d and e fields feed, in that order, the icon call, the large
                    // text and the status colour below.
                    TileIconKt.a(tile.f, 24.0f, SizeModifier.i(Modifier.a, 26.0f), composer, 432);
                    TextBlock.b(tile.d, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, TextStyleFactory.a(HomeUiHelpers.sp(15), FontWeight.k, 1.26f, 0L, 8), composer, 0, 24576, 114682);
                    // Maps the tile's state ordinal to a status colour; ordinals 0 and 1 share a
                    // colour and 5 uses the text colour at 50% alpha.
                    int ordinal = tile.e.ordinal();
                    // Every path that reaches the status text assigns statusColor; the only path
                    // that does not assign it returns first.
                    long statusColor;
                    if (ordinal == 0 || ordinal == 1) {
                        statusColor = ColorTokens.o;
                    } else if (ordinal == 2) {
                        statusColor = ColorTokens.s;
                    } else if (ordinal == 3) {
                        statusColor = AlertColors.a;
                    } else if (ordinal == 4) {
                        statusColor = ColorTokens.t;
                    } else if (ordinal == 5) {
                        statusColor = ColorUtil.b(0.5f, textColor);
                    } else {
                        // As in case 16, an ordinal past 5 reaches UnreachableBranch.b(), and
                        // invoke returns null instead of Unit.a.
                        UnreachableBranch.b();
                        return null;
                    }
                    TextStyle statusStyle = TextStyleFactory.a(HomeUiHelpers.sp(11), FontWeight.l, 1.26f, 0L, 24);
                    long statusMinSize = ComposeRuntimeHelper.Q(8.8d);
                    long statusMaxSize = HomeUiHelpers.sp(11);
                    long statusStep = ComposeRuntimeHelper.Q(0.5d);
                    // The status text shrinks from 11 down to 8.8 in steps of 0.5 and is capped at
                    // one line.
                    TextBlock.b(statusText, SizeModifier.d(Modifier.a, 1.0f), statusColor, new SolidColorBrush(statusMinSize, statusMaxSize, statusStep), 0L, null, null, 0L, new TextOverflowStyle(3), 0L, 2, false, 1, 0, statusStyle, composer, 48, 24960, 109552);
                    // The footnote is optional; the two group keys keep its presence or absence in
                    // a stable group.
                    if (footnote != null) {
                        composer.startReplaceableGroup(-812037129);
                        TextBlock.b(footnote, null, ColorUtil.b(0.5f, textColor), null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, TextStyleFactory.a(TextStyleFactory.f, FontWeight.j, 1.26f, 0L, 8), composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-811714760);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened by f0().
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 18: {
                // Case 18 forwards in the order second, third, first, fourth, so its modifier sits
                // in first and the RzSample in fourth.
                TzSample tzSample = (TzSample) this.second;
                EventState eventState = (EventState) this.third;
                Modifier modifier = (Modifier) this.first;
                RzSample rzSample = (RzSample) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                IconRes.h(tzSample, eventState, modifier, rzSample, composer, MaskUtil.updateChangedFlags(73));
                return Unit.a;
            }
            case 19: {
                List items = (List) this.second;
                // The callbacks are read from fourth and then third, so the one in fourth is
                // forwarded first. With the five-argument constructor, a caller passes (items,
                // secondCallback, firstCallback, modifier, 19).
                ValueTransform firstCallback = (ValueTransform) this.fourth;
                ValueTransform secondCallback = (ValueTransform) this.third;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MediaTypeExtensionsKt.f(items, firstCallback, secondCallback, modifier, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            case 20: {
                RoomDevice device = (RoomDevice) this.second;
                SensorMetric metric = (SensorMetric) this.third;
                HistoryRange range = (HistoryRange) this.first;
                ValueTransform onValue = (ValueTransform) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards the device, the metric, the range and then the callback; the range from
                // first goes ahead of the callback from fourth.
                SensorHistoryComposables.h(device, metric, range, onValue, composer, MaskUtil.updateChangedFlags(3145));
                return Unit.a;
            }
            case 22: {
                // Matches the case-22 constructor slot for slot; any other constructor used with
                // id 22 must reproduce this layout.
                String primaryText = (String) this.second;
                String secondaryText = (String) this.fourth;
                TextStyleHolder holder = (TextStyleHolder) this.first;
                Callable2 action = (Callable2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                NavigationScreensKt.g(primaryText, secondaryText, holder, action, composer, MaskUtil.updateChangedFlags(1));
                return Unit.a;
            }
            default: {
                // Worked example: new InfoBlockUpdateRest(rangeState, instant, count,
                // otherRangeState, 23) reaches this branch and passes the cast on every slot.
                // count may be null, because casting null to Integer succeeds.
                DateRangeState rangeState = (DateRangeState) this.second;
                Instant instant = (Instant) this.third;
                Integer count = (Integer) this.fourth;
                DateRangeState otherRangeState = (DateRangeState) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ImageComposable.a(rangeState, instant, count, otherRangeState, composer, MaskUtil.updateChangedFlags(4105));
                return Unit.a;
            }
        }
    }
}
