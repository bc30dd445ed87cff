/*
 * Gives many two-argument lambdas one class. kind, fixed at construction, picks a body in invoke,
 * and first, second and third carry the values that body captured, cast back to the types it
 * expects. Most bodies take a Composer and an Integer change mask. Some only forward their three
 * values to another composable with a fixed mask; the others emit layout nodes in the order
 * startNode, create or reuse, setters, children, endGroup, and keep callbacks in remembered slots.
 * Kinds 27 and 28 are not composable: one advances a scroll by the part not yet consumed, and the
 * other formats a temperature reading.
 */
package unnamed;

import android.content.Context;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * SwitchComposableLambda's other bodies (it holds its bodies 5, 13, 21, 22, 23, 24 and
 * 25): they call composables and classes held nowhere or out of the build (AirQualityCards'
 * menu items, CachedIcon, SearchViewModel ...).
 */
public final class SwitchComposableLambdaRest implements ComposableFunction {
    /**
     * Chooses the case in invoke. Kinds 5, 13 and 21 to 25 have no case of their own, so, like any
     * value past 28, they run the default history chart body.
     */
    public final int kind;
    /**
     * The three captured values. Their types and roles change with kind, and invoke casts each one
     * to the type its case expects. A value of the wrong type therefore fails with
     * ClassCastException at that cast, not at construction.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * This form always builds the kind 16 body: a text button whose click action is remembered and
     * rebuilt whenever the transform or progress input changes.
     */
    public SwitchComposableLambdaRest(ValueTransform second, ProgressModel first, BooleanState third) {
        // Example: new SwitchComposableLambdaRest(transform, progress, state) puts progress in
        // first, transform in second and state in third. Those are exactly the slots case 16 reads
        // them from.
        kind = 16;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * General form for every other kind. Parameters run first, second, third, kind, unlike the
     * field declarations, so each value must go where its case reads it. Cases 11, 15, 19, 20, 26
     * and the default cast or pass the fields in an order other than first, second, third.
     */
    public SwitchComposableLambdaRest(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For every composable kind, firstArg is the Composer, secondArg is the Integer change mask
     * from the caller, and the result is Unit. Kind 27 instead takes two Floats, and kind 28 takes
     * a Double and an Integer and returns a formatted value.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // The fields are copied into locals once so every branch reads the same values. Which
        // field is which argument differs per case, so check each case before reordering
        // constructor parameters.
        int kind = this.kind;
        // modifierCompanion is the base modifier that case 26 builds its row and boxes on. Case 14
        // reads the same RootModifier.INSTANCE again under the name root.
        RootModifier modifierCompanion = RootModifier.INSTANCE;
        // emptyMarker is compared with composer.rememberedValue(). A slot that still holds it has
        // never been written, so the body builds its callback and stores it with
        // updateRememberedValue. Any later pass finds the stored object instead.
        EmptySentinel emptyMarker = ComposerEmptyMarker.EMPTY;
        // Shared Unit returned by every case except 28, which returns its formatted value.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    HintModel hint = (HintModel) first;
                    ValueTransform transform = (ValueTransform) second;
                    Callable2 action = (Callable2) third;
                    // In the forwarding cases (0, 3, 6, 7, 8, 10, 11, 12, 15, 17, 18 and the
                    // default), secondArg is only checked, by the cast and getClass, to be a
                    // non-null Integer. The mask handed on is the fixed number given to
                    // MaskUtil.updateChangedFlags, whatever the caller passed.
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // hint, transform and action reach hintCard in field order first, second,
                    // third, with updateChangedFlags(1) as the mask.
                    ComposableLambdaFactory.hintCard(hint, transform, action, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    BooleanState state = (BooleanState) second;
                    MemoizedLambda content = (MemoizedLambda) third;
                    Composer composer = (Composer) firstArg;
                    // Example for the skip check below: changed 2 has low bits 2 and skips to the
                    // group end, while changed 0, 1 or 3 runs the body.
                    int changed = (Integer) secondArg;
                    // The body runs unless the two low bits of the change mask are exactly 2. When
                    // it is skipped, skipToGroupEnd must be called so the composer's slot position
                    // stays in step.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The callback is built only on the first composition and reused
                        // afterwards. Its only input is state, which it captures once, so it never
                        // needs rebuilding.
                        if (remembered == emptyMarker) {
                            // StateLambda(state, 1) is the callback that withCallback attaches to
                            // modifier on the next line; state is the only value it captures.
                            remembered = new StateLambda(state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier modifier1 = BooleanUtil.withCallback(modifier, (ValueTransform) remembered);
                        // The box's measure policy is built from topStart alignment before the
                        // node starts, so it is ready for the SET_MEASURE_POLICY setter once the
                        // node exists.
                        LayoutPolicy policy = BoxMeasure.policy(WindowBoundsProvider.topStart, true);
                        // The composer's long compoundKeyHash is narrowed to an int with
                        // Long.hashCode, then boxed for SET_KEY_HASH. Like the local map on the
                        // next line, it is read before startNode.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        // The modifier is materialized against this composer before startNode. The
                        // result, not modifier1 itself, is what SET_MODIFIER stores on the node.
                        Modifier materialized = ComposedModifiers.materialize(composer, modifier1);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        // APPLIER is handed to createNode only on the first pass. On later passes
                        // useNode takes the existing node and the factory is not used.
                        LayoutApplier factory = ComposerSlots.APPLIER;
                        // Each startNode here must be closed by the composer.endGroup(true) after the
                        // content runs. A missing end leaves every later sibling nested inside
                        // this node.
                        composer.startNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and only the setters below apply changes.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters run after the node exists, and updateIfChanged writes a
                        // value only when it differs from the last one stored. Moving them before
                        // startNode would target the wrong node.
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, integer);
                        HomeUiHelpers.addSideEffect(composer, ComposerSlots.keyHashHook);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
                        // The content is invoked between startNode and end, so everything it emits
                        // becomes a child of this box.
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) first;
                    ForecastSnapshot snapshot = (ForecastSnapshot) second;
                    Callable2 action = (Callable2) third;
                    Composer composer = (Composer) firstArg;
                    // context and snapshot were fixed at construction; only the composer and mask
                    // come from this call. A different snapshot therefore needs a new instance.
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the snapshot's details are passed on; the rest of the snapshot is
                        // not read here.
                        BooleanUtil.showDetails(context, snapshot.details, action, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    ReadRequest request = (ReadRequest) second;
                    MemoizedLambda content = (MemoizedLambda) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // modifier, request and content go to ContentRenderer.render in field order,
                    // with 385 run through updateChangedFlags as the mask.
                    ContentRenderer.render(modifier, request, content, composer, MaskUtil.updateChangedFlags(385));
                    return unit;
                }
            case 4:
                {
                    StateHolder holder = (StateHolder) first;
                    BooleanState state = (BooleanState) second;
                    String label = (String) third;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The remembered action is rebuilt whenever the holder instance changes.
                        // Otherwise it would keep acting on the old holder.
                        boolean holderChanged = composer.changedInstance(holder);
                        Object remembered = composer.rememberedValue();
                        if (holderChanged || remembered == emptyMarker) {
                            // HolderAction(holder, state, 3) is the click action. Only holder is
                            // checked with changedInstance, so it is built on a first run or for a
                            // new holder, and state is captured at that moment.
                            remembered = new HolderAction(holder, state, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        // textButton gets the remembered HolderAction as its action. Its content
                        // is a remembered composable lambda, kept under a fixed key, that carries
                        // label.
                        ComposableLambdaFactory.textButton((Callable2) remembered, null, false, null, null, null,
                                ComposableLambdaFactory.rememberLambda(-646570715, new ContentBlock(1, label), composer),
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    String label = (String) first;
                    String value = (String) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // label, value and modifier reach infoRow in field order with
                    // updateChangedFlags(1).
                    ExecutorFactory.infoRow(label, value, modifier, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    SectionData section = (SectionData) first;
                    Modifier modifier = (Modifier) second;
                    Callable2 action = (Callable2) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // section, modifier and action reach SectionHelper.section in field order,
                    // with 9 run through updateChangedFlags.
                    SectionHelper.section(section, modifier, action, composer, MaskUtil.updateChangedFlags(9));
                    return unit;
                }
            case 8:
                {
                    ConnectionController controller = (ConnectionController) first;
                    SessionStatus status = (SessionStatus) second;
                    RoomDevice device = (RoomDevice) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // controller, status and device reach connectionCard in field order, with 521
                    // run through updateChangedFlags.
                    UiHelpers.connectionCard(controller, status, device, composer, MaskUtil.updateChangedFlags(521));
                    return unit;
                }
            case 9:
                {
                    BooleanState releaseState = (BooleanState) first;
                    Context context = (Context) second;
                    BooleanState indexState = (BooleanState) third;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The release dialog and the index dialog below are independent. Either,
                        // both or neither can show in the same pass, depending on which state
                        // holds a non-null value.
                        DirectRelease value = (DirectRelease) releaseState.getValue();
                        if (value == null) {
                            // When the value is null an empty group with a different key is still
                            // opened and closed. This keeps the two branches in separate slot
                            // groups, so switching between them does not mix up remembered values.
                            composer.startReplaceableGroup(1544895977);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1544895978);
                            Object remembered = composer.rememberedValue();
                            // The dismiss callback captures only releaseState, so it is created
                            // once and kept for the lifetime of this slot.
                            if (remembered == emptyMarker) {
                                // StateSetter(releaseState, 22) is the release dialog's first
                                // argument. StateSetter(indexState, 23) below has the same role
                                // for the index dialog, so each dialog is tied only to its own
                                // state.
                                remembered = new StateSetter(releaseState, 22);
                                composer.updateRememberedValue(remembered);
                            }
                            // Every content block of this dialog goes through rememberLambda under
                            // its own fixed key. ContentLambda5 captures context, the release and
                            // both states; ValueListener captures the release state; ColorHolder
                            // captures the release itself.
                            DialogComposables.alertDialog((Callable2) remembered,
                                    ComposableLambdaFactory.rememberLambda(-1208263320,
                                            new ContentLambda5(context, value, indexState, releaseState, 8), composer),
                                    null,
                                    ComposableLambdaFactory.rememberLambda(-432015766,
                                            new ValueListener(releaseState, 3), composer),
                                    PaddingModifier.alertIcon,
                                    ComposableLambdaFactory.rememberLambda(-1415128083, new ColorHolder(16, value),
                                            composer),
                                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                            // The release group is closed here, before the index group opens, so
                            // the two groups never nest.
                            composer.endGroup(false);
                        }
                        // This is read as a boxed Integer so that null can mean "no index dialog".
                        // Unboxing happens only after the null check, inside the else branch.
                        Number value1 = (Integer) indexState.getValue();
                        if (value1 == null) {
                            composer.startReplaceableGroup(1545661615);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1545661616);
                            // The unboxed index is captured by IntLabel, one of the dialog's
                            // remembered lambdas. ValueListener(indexState, 4) is the dialog's
                            // other content block.
                            int index = value1.intValue();
                            Object remembered = composer.rememberedValue();
                            // As with the first dialog, the dismiss setter depends only on
                            // indexState and is remembered once.
                            if (remembered == emptyMarker) {
                                remembered = new StateSetter(indexState, 23);
                                composer.updateRememberedValue(remembered);
                            }
                            DialogComposables.alertDialog((Callable2) remembered,
                                    ComposableLambdaFactory.rememberLambda(-2105525024,
                                            new ValueListener(indexState, 4), composer),
                                    null, null, PaddingModifier.infoIcon,
                                    ComposableLambdaFactory.rememberLambda(-1491005339, new IntLabel(index, 0),
                                            composer),
                                    null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    DeviceNameSender sender = (DeviceNameSender) first;
                    LabelInfo labelInfo = (LabelInfo) second;
                    Callable2 action = (Callable2) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // sender, labelInfo and action reach deviceCard in field order with
                    // updateChangedFlags(1).
                    CardSections.deviceCard(sender, labelInfo, action, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    Callable2 action = (Callable2) third;
                    Callable2 action1 = (Callable2) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Not in field order: CachedIcon.content receives third, then first, then
                    // second, so the constructor's third value becomes its first argument.
                    CachedIcon.content(action, action1, modifier, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    SearchViewModel viewModel = (SearchViewModel) first;
                    LocationDraft draft = (LocationDraft) second;
                    Callable2 action = (Callable2) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // viewModel, draft and action reach ManualLocationEntry in field order with
                    // updateChangedFlags(1).
                    HomeUiHelpers.ManualLocationEntry(viewModel, draft, action, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    ComposableFunction trailing = (ComposableFunction) third;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    // This lays out a padded column holding a title, a subtitle and, when trailing
                    // is given, a nested column holding it.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        RootModifier root = RootModifier.INSTANCE;
                        // This body takes no modifier from its fields. The outer column always
                        // starts from root padded by 20, spaced by 8 between children, which are
                        // aligned to start.
                        Modifier padded = PaddingModifier.padding(root, 20.0F);
                        RoundedShapeConfig spacing = new RoundedShapeConfig(8.0F, true, new AlignmentLambda(2));
                        HorizontalAlign start = WindowBoundsProvider.start;
                        ColumnPolicy column = ColumnMeasure.policy(spacing, start, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, padded);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        // factory and the setter slots are kept in locals because the nested
                        // column below uses them again.
                        LayoutApplier factory = ComposerSlots.APPLIER;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
                        NodeUpdater.updateIfChanged(setPolicy, composer, column);
                        ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
                        NodeUpdater.updateIfChanged(setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
                        NodeUpdater.updateIfChanged(setKeyHash, composer, integer);
                        NodeHook keyHashHook = ComposerSlots.keyHashHook;
                        HomeUiHelpers.addSideEffect(composer, keyHashHook);
                        ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
                        NodeUpdater.updateIfChanged(setModifier, composer, materialized);
                        // The title is bold at 24 in primaryText, and the subtitle is 14 with line
                        // height 20 in secondaryText. Both are passed in StyledText's parameter
                        // order, as StyledTextRestart lists it.
                        ContentSurface.StyledText(title, null, ColorTokens.primaryText, null, HomeUiHelpers.spFromInt(24),
                                TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        ContentSurface.StyledText(subtitle, null, ColorTokens.secondaryText, null,
                                HomeUiHelpers.spFromInt(14), null, null, 0L, null, HomeUiHelpers.spFromInt(20), 0, false,
                                0, 0, null, composer, 24576, 48, 260074);
                        // When trailing is null an empty group is still emitted, so the slot
                        // structure of the two branches stays distinct.
                        if (trailing != null) {
                            composer.startReplaceableGroup(837918001);
                            Modifier topPadded = PaddingModifier.paddingOf(root, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                            // The nested column takes ArrangementDefaults.top with start
                            // alignment, and trailing is its only child.
                            ColumnPolicy column1 = ColumnMeasure.policy(ArrangementDefaults.top, start, composer, 0);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext locals1 = composer.currentCompositionLocalMap();
                            Modifier materialized1 = ComposedModifiers.materialize(composer, topPadded);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.updateIfChanged(setPolicy, composer, column1);
                            NodeUpdater.updateIfChanged(setLocals, composer, locals1);
                            // applyKeyHash appears to combine the key-hash set and its side effect
                            // for this nested node.
                            NodeUpdates.applyKeyHash(hashCode1, composer, setKeyHash, composer, keyHashHook);
                            NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
                            // trailing gets mask 0 and runs between the nested node's start and
                            // end, so everything it emits belongs to the nested column.
                            trailing.invoke(composer, 0);
                            // The first end closes the nested column node and the second closes
                            // the 837918001 group. They must stay in this order to match startNode
                            // after startGroup.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(837995842);
                            composer.endGroup(false);
                        }
                        // This closes the outer column node opened before the title.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    CardState cardState = (CardState) first;
                    Callable2 action = (Callable2) third;
                    Callable2 action1 = (Callable2) second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Not in field order: stateCard receives cardState, then third, then second,
                    // so the constructor's second value becomes its third argument.
                    ModifierInvalidator.stateCard(cardState, action, action1, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    ValueTransform transform = (ValueTransform) second;
                    ProgressState progress = (ProgressState) first;
                    BooleanState state = (BooleanState) third;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A non-short-circuit OR is used so both changed calls always run. Each
                        // call records its input in the composer, and skipping one would shift the
                        // slots that follow.
                        boolean inputsChanged = composer.changed(transform) | composer.changedInstance(progress);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == emptyMarker) {
                            // A new WriteRequest is built on the first run, or when transform
                            // changes by equality or progress changes by identity. state is
                            // captured at that moment and is not among the checked inputs.
                            remembered = new WriteRequest(transform, progress, state, 15);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button's content is the shared ChangeListener.buttonContent, so,
                        // unlike case 4, nothing is remembered for it here.
                        ComposableLambdaFactory.textButton((Callable2) remembered, null, false, null, null, null,
                                ChangeListener.buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    String title = (String) first;
                    String message = (String) second;
                    Callable2 action = (Callable2) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // title, message and action reach Errors.message in field order with
                    // updateChangedFlags(1).
                    Errors.message(title, message, action, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 18:
                {
                    WindowStatus status = (WindowStatus) first;
                    Instant instant = (Instant) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // status, instant and modifier reach statusRow in field order, with 393 run
                    // through updateChangedFlags.
                    MapUtil.statusRow(status, instant, modifier, composer, MaskUtil.updateChangedFlags(393));
                    return unit;
                }
            case 19:
                {
                    BooleanState expanded = (BooleanState) first;
                    List list = (List) third;
                    // The list is in third and the transform in second, so the constructor call
                    // reads expanded, transform, list, kind 19.
                    ValueTransform transform = (ValueTransform) second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The Boolean is unboxed, so expanded must hold a non-null Boolean; a null
                        // there throws NullPointerException on this line.
                        boolean booleanValue = (Boolean) expanded.getValue();
                        // The toggle is StateToggle(expanded, 3). The menu's items are an
                        // AirQualityCardsRest of kind 6 built from list, transform and expanded,
                        // remembered through rememberLambda under a fixed key.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            remembered = new StateToggle(expanded, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        // The menu's open state is read from expanded on every pass. The toggle
                        // callback is remembered once because it captures only that state.
                        MenuComposables.dropdownMenu(booleanValue, (Callable2) remembered, null, 0L, null, null, null,
                                0L, 0.0F,
                                ComposableLambdaFactory.rememberLambda(-2048233655,
                                        new AirQualityCardsRest(list, transform, expanded, 6), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    BooleanState expanded = (BooleanState) first;
                    RoomCategory category = (RoomCategory) third;
                    ValueTransform transform = (ValueTransform) second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // As in case 19, expanded must hold a non-null Boolean, because it is
                        // unboxed here.
                        boolean booleanValue = (Boolean) expanded.getValue();
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            // This menu's toggle is StateToggle of kind 2, and its items are an
                            // AirQualityCardsRest of kind 5 built around the one category. Each is
                            // a separate instance from case 19's.
                            remembered = new StateToggle(expanded, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // This is the same menu pattern as the previous case, but the items are
                        // built from a single category instead of a list.
                        MenuComposables.dropdownMenu(booleanValue, (Callable2) remembered, null, 0L, null, null, null,
                                0L, 0.0F,
                                ComposableLambdaFactory.rememberLambda(496800882,
                                        new AirQualityCardsRest(category, transform, expanded, 5), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    // The constructor call for this row reads device, transform, subtitle, kind
                    // 26. device supplies the name, history, grade, alert and accent color used
                    // below.
                    RoomDevice device = (RoomDevice) first;
                    String subtitle = (String) third;
                    ValueTransform transform = (ValueTransform) second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    // center is read once and serves both the placeholder box and the pill box.
                    BoxAlign center = WindowBoundsProvider.center;
                    // This builds a device row: a weighted column with the name, any alert badge
                    // and the subtitle; then either a sparkline or a placeholder; then a grade
                    // pill.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Node nesting: the outer row holds the text column, which holds the inner
                        // row of name and badge. The sparkline column or placeholder box, and then
                        // the pill box, each open and close inside the outer row. The last
                        // endGroup(true) closes the outer row itself.
                        Modifier padded = PaddingModifier.padding(modifierCompanion, 10.0F);
                        RoundedShapeConfig spacing = new RoundedShapeConfig(9.0F, true, new AlignmentLambda(2));
                        VerticalAlign centerVertically = WindowBoundsProvider.centerVertically;
                        // The outer row is padded by 10, spaced by 9 between its children, and
                        // centers them vertically.
                        RowPolicy row = ShapeTokens.policy(spacing, centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, padded);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        LayoutApplier factory = ComposerSlots.APPLIER;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
                        NodeUpdater.updateIfChanged(setPolicy, composer, row);
                        ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
                        NodeUpdater.updateIfChanged(setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
                        NodeUpdater.updateIfChanged(setKeyHash, composer, integer);
                        NodeHook keyHashHook = ComposerSlots.keyHashHook;
                        HomeUiHelpers.addSideEffect(composer, keyHashHook);
                        ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
                        NodeUpdater.updateIfChanged(setModifier, composer, materialized);
                        // The text column takes the remaining width, so the sparkline and pill
                        // keep their fixed sizes.
                        Modifier weighted = BoxStyles.fillRemaining();
                        // The text column is spaced by 3 between the name row and the subtitle and
                        // aligns both to start.
                        ColumnPolicy column = ColumnMeasure.policy(
                                new RoundedShapeConfig(3.0F, true, new AlignmentLambda(2)), WindowBoundsProvider.start,
                                composer, 6);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifiers.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(setPolicy, composer, column);
                        NodeUpdater.updateIfChanged(setLocals, composer, locals1);
                        NodeUpdates.applyKeyHash(hashCode1, composer, setKeyHash, composer, keyHashHook);
                        NodeUpdater.updateIfChanged(setModifier, composer, materialized1);
                        // The inner row is spaced by 6 between the name and the badge and centers
                        // them vertically. Its modifier is the bare base modifier.
                        RowPolicy row1 = ShapeTokens.policy(new RoundedShapeConfig(6.0F, true, new AlignmentLambda(2)),
                                centerVertically, composer, 54);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifiers.materialize(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(setPolicy, composer, row1);
                        NodeUpdater.updateIfChanged(setLocals, composer, locals2);
                        NodeUpdates.applyKeyHash(hashCode2, composer, setKeyHash, composer, keyHashHook);
                        NodeUpdater.updateIfChanged(setModifier, composer, materialized2);
                        String name = device.name;
                        // history is read once here; only its size, checked further down, chooses
                        // between the sparkline and the placeholder.
                        List history = device.history;
                        QualityGrade grade = device.grade;
                        // primary is read once and colors the name, the subtitle, the no-data text
                        // and the grade color fallback.
                        long primary = ColorTokens.primaryText;
                        long nameSize = HomeUiHelpers.spFromDouble(12.5);
                        long nameLineHeight = HomeUiHelpers.spFromDouble(13.5);
                        TextWeight bold = TextWeight.bold;
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // The name gets a LayoutWeight of 1 with fill false inside the inner row.
                        // It is bold at 12.5 in the primary color, with line height 13.5, overflow
                        // 2, softWrap false and maxLines 2.
                        ContentSurface.StyledText(name,
                                new LayoutWeight(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false), primary,
                                null, nameSize, bold, null, 0L, null, nameLineHeight, 2, false, 2, 0, null, composer,
                                1597440, 25008, 239528);
                        // A null alert means no AlertBadge is built. The two group keys below
                        // differ by one, one key for each branch.
                        RoomAlert alert = device.alert;
                        AlertBadge badge;
                        // Only ongoing and severity are read from the alert here; the alert itself
                        // is also handed to AlertBadge.
                        if (alert != null) {
                            String severity = alert.severity;
                            // An ongoing alert shows as Ongoing whatever its severity. Otherwise
                            // "high" maps to High and "med" to Medium, and any other severity
                            // string, including null, falls to Low.
                            badge = new AlertBadge(alert.ongoing ? AlertLevel.Ongoing
                                    : UiHelpers.areEqual(severity, "high") ? AlertLevel.High
                                    : UiHelpers.areEqual(severity, "med") ? AlertLevel.Medium : AlertLevel.Low, alert);
                        } else {
                            badge = null;
                        }
                        if (badge == null) {
                            composer.startReplaceableGroup(-226382176);
                            composer.endGroup(false);
                        } else {
                            // alertBadge gets the badge, the row's transform and mask 0.
                            composer.startReplaceableGroup(-226382175);
                            BadgeComposables.alertBadge(badge, transform, composer, 0);
                            composer.endGroup(false);
                        }
                        // This end closes the inner row that holds the name and the badge. The
                        // subtitle that follows belongs to the column, not to the row.
                        composer.endGroup(true);
                        // The subtitle is 10.2 with line height 12, in the primary color at alpha
                        // 0.52. It has the same overflow 2 and maxLines 2 as the name.
                        ContentSurface.StyledText(subtitle, null, ColorUtil.withAlpha(0.52F, primary), null,
                                HomeUiHelpers.spFromDouble(10.2), null, null, 0L, null, HomeUiHelpers.spFromInt(12), 2,
                                false, 2, 0, null, composer, 24576, 25008, 239594);
                        // This closes the weighted text column.
                        composer.endGroup(true);
                        // A trend line needs at least two points. With 0 or 1 samples the
                        // placeholder box is shown instead.
                        if (history.size() >= 2) {
                            composer.startReplaceableGroup(-293123061);
                            // The sparkline column is spaced by 3 between its label and the line
                            // and centers both horizontally.
                            HorizontalAlign centerHorizontally = WindowBoundsProvider.centerHorizontally;
                            ColumnPolicy column1 = ColumnMeasure.policy(
                                    new RoundedShapeConfig(3.0F, true, new AlignmentLambda(2)), centerHorizontally,
                                    composer, 54);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext locals3 = composer.currentCompositionLocalMap();
                            Modifier materialized3 = ComposedModifiers.materialize(composer, modifierCompanion);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.updateIfChanged(setPolicy, composer, column1);
                            NodeUpdater.updateIfChanged(setLocals, composer, locals3);
                            NodeUpdates.applyKeyHash(hashCode3, composer, setKeyHash, composer, keyHashHook);
                            NodeUpdater.updateIfChanged(setModifier, composer, materialized3);
                            // The label is a string resource formatted with one argument. It is
                            // drawn at 8 in medium weight with letter spacing 0.3, in the device's
                            // accent color at alpha 0.85.
                            ContentSurface.StyledText(
                                    StringResolver.stringWithArgs(R.string.rooms_sparkline_label,
                                            new Object[]{"CO\u2082"}, composer),
                                    null, ColorUtil.withAlpha(0.85F, device.accentColor), null,
                                    HomeUiHelpers.spFromInt(8), TextWeight.medium, null,
                                    HomeUiHelpers.spFromDouble(0.3), null, 0L, 0, false, 0, 0, null, composer,
                                    102260736, 0, 261802);
                            // history is drawn in the accent color at 74 wide and 26 high; the
                            // placeholder box below gets the same 74 by 26.
                            SensorTrendSection.sparkline(history, device.accentColor,
                                    SizeModifier.height(SizeModifier.width(modifierCompanion, 74.0F), 26.0F), null,
                                    composer, 384, 56);
                            // The first end closes the sparkline column node, and the second
                            // closes the replaceable group opened for this branch.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-292427266);
                            // description is read first so that composer.changed can compare it
                            // with the previous pass before the remembered TextHolder is kept or
                            // rebuilt.
                            String description = StringResolver.stringResource(R.string.rooms_no_24h_data_description,
                                    composer);
                            Modifier sized = SizeModifier.height(SizeModifier.width(modifierCompanion, 74.0F),
                                    26.0F);
                            long white = ColorUtil.white;
                            // The placeholder is filled with white at alpha 0.03 and outlined 1
                            // wide with white at alpha 0.05, both on a rounded shape of 12.
                            Modifier framed = BackgroundModifiers.border(
                                    BackgroundModifiers.background(sized, ColorUtil.withAlpha(0.03F, white),
                                            DimensionFactory.rounded(12.0F)),
                                    1.0F, ColorUtil.withAlpha(0.05F, white), DimensionFactory.rounded(12.0F));
                            // The semantics lambda captures the localized description, so it is
                            // rebuilt when the string changes, for example after a locale change.
                            boolean descriptionChanged = composer.changed(description);
                            Object remembered = composer.rememberedValue();
                            if (descriptionChanged || remembered == emptyMarker) {
                                remembered = new TextHolder(26, description);
                                composer.updateRememberedValue(remembered);
                            }
                            Modifier described = PointerInput.semantics(framed, false,
                                    (ValueTransform) remembered);
                            // This box centers its one child, the no-data text, which is drawn at
                            // 8 in medium weight in the primary color at alpha 0.32.
                            LayoutPolicy box = BoxMeasure.policy(center, false);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext locals3 = composer.currentCompositionLocalMap();
                            Modifier materialized3 = ComposedModifiers.materialize(composer, described);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.updateIfChanged(setPolicy, composer, box);
                            NodeUpdater.updateIfChanged(setLocals, composer, locals3);
                            NodeUpdates.applyKeyHash(hashCode3, composer, setKeyHash, composer, keyHashHook);
                            NodeUpdater.updateIfChanged(setModifier, composer, materialized3);
                            ContentSurface.StyledText(StringResolver.stringResource(R.string.rooms_no_24h_data, composer), null,
                                    ColorUtil.withAlpha(0.32F, primary), null, HomeUiHelpers.spFromInt(8),
                                    TextWeight.medium, null, HomeUiHelpers.spFromDouble(0.3), null, 0L, 0, false, 0, 0,
                                    null, composer, 102260736, 0, 261802);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // colorOf is given the grade itself; a non-null result supplies the long
                        // color through its value field.
                        ColorUtil gradeColor = BackgroundModifiers.colorOf(grade);
                        long color;
                        // If the grade has no color, the pill falls back to primary text at 50%
                        // alpha. The fill and border below are then derived from that fallback
                        // color.
                        if (gradeColor != null) {
                            color = gradeColor.value;
                        } else {
                            color = ColorUtil.withAlpha(0.5F, primary);
                        }
                        // The pill is a 34 square in DimensionFactory.pill, and a box policy
                        // centers the grade label inside it.
                        Modifier pillSize = SizeModifier.size(modifierCompanion, 34.0F);
                        // The fill uses 10% and the border 16% of the chosen color. For example, a
                        // fully opaque grade color gives a faint tint with a slightly stronger
                        // outline.
                        long fill = ColorUtil.withAlpha(0.1F, color);
                        RoundedShape pillShape = DimensionFactory.pill;
                        Modifier pill = BackgroundModifiers.border(
                                BackgroundModifiers.background(pillSize, fill, pillShape), 1.0F,
                                ColorUtil.withAlpha(0.16F, color), pillShape);
                        LayoutPolicy box = BoxMeasure.policy(center, false);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals4 = composer.currentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifiers.materialize(composer, pill);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(setPolicy, composer, box);
                        NodeUpdater.updateIfChanged(setLocals, composer, locals4);
                        NodeUpdates.applyKeyHash(hashCode4, composer, setKeyHash, composer, keyHashHook);
                        NodeUpdater.updateIfChanged(setModifier, composer, materialized4);
                        String gradeLabel = grade.label();
                        int defaults = TextStyleFactory.defaults;
                        // The grade label is drawn in the same color that tints the pill, on at
                        // most one line, with an 11 bold style from TextStyleFactory.of.
                        ContentSurface.StyledText(gradeLabel, null, color, null, 0L, null, null, 0L, null, 0L, 0, false,
                                1, 0, TextStyleFactory.of(HomeUiHelpers.spFromInt(11), bold, 1.0F, 0L, 8), composer, 0,
                                24576, 114682);
                        // The first end closes the pill box and the second closes the outer row
                        // opened at the start of this case.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    // This case is not composable: it takes a float target and a float, moves the
                    // scroll by the part not yet consumed, and adds what was actually consumed to
                    // the running total.
                    ScrollProgress progress = (ScrollProgress) first;
                    ScrollLogic logic = (ScrollLogic) second;
                    ScrollHandler handler = (ScrollHandler) third;
                    // In this case firstArg is the target as a Float, and secondArg is only
                    // checked to be a non-null Float.
                    float floatValue = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Only the remaining distance is requested. For example, if the target is 30
                    // and 10 is already consumed, 20 is requested this time.
                    long delta = logic.reverseIfNeeded(logic.toOffset(floatValue - progress.consumed));
                    // The scroll runs through handler.logic and its scrollScope, which may be a
                    // different ScrollLogic from logic. This case's logic only converts and
                    // orients the values around the call.
                    ScrollLogic handlerLogic = handler.logic;
                    // Example: a target of 30 with 10 already consumed asks for 20. If the handler
                    // takes 15, consumed becomes 25, and a later call with target 30 asks for the
                    // last 5.
                    float consumed = logic.toFloat(
                            logic.applyDirection(handlerLogic.performScroll(handlerLogic.scrollScope, delta, 1)));
                    // The amount the handler actually consumed is added, not the amount requested.
                    // A partial scroll therefore leaves the rest to be asked for on the next call.
                    progress.consumed += consumed;
                    return unit;
                }
            case 28:
                {
                    // Unlike the other cases, this one returns formatValue's result instead of
                    // Unit. It reads firstArg as a Double reading and secondArg as an Integer.
                    DisplaySettings settings = (DisplaySettings) first;
                    // sourceUnit decides, through UnitUtils.skipsConversion, whether a reading
                    // keeps its value. suffix goes to formatValue unless secondArg drops it.
                    String sourceUnit = (String) second;
                    String suffix = (String) third;
                    // firstArg is the reading and secondArg acts as a flag: any nonzero value
                    // drops the suffix.
                    double doubleValue = (Double) firstArg;
                    // Example: with a unit other than Celsius chosen and a sourceUnit that
                    // skipsConversion does not exempt, 20.0 becomes 20 * 9 / 5 + 32 = 68.0. With
                    // secondArg 0 the suffix is kept; with 1 an empty string replaces it.
                    int intValue = (Integer) secondArg;
                    // Readings are shown as Fahrenheit when Celsius is not chosen, unless the unit is exempt
                    return BooleanUtil.formatValue(
                            settings.temperatureUnit != TemperatureUnit.Celsius && !UnitUtils.skipsConversion(sourceUnit)
                                    ? doubleValue * 9.0 / 5.0 + 32.0
                                    : doubleValue,
                            intValue != 0 ? "" : suffix);
                }
            // Every kind outside 0 to 28 lands here, so a mistyped kind shows as a history chart
            // or as a ClassCastException, not as an error about the kind.
            default:
                {
                    // Kinds 5, 13 and 21 to 25 reach this body too. label comes from first,
                    // transform from second and scrub from third. historyChart receives them in
                    // the order label, scrub, transform, with updateChangedFlags(1).
                    String label = (String) first;
                    ScrubState scrub = (ScrubState) third;
                    ValueTransform transform = (ValueTransform) second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    SensorHistoryComposables.historyChart(label, scrub, transform, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
