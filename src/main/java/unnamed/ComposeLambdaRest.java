/*
 * A Function3 composable lambda whose invoke picks one of several bodies by caseIndex, casting
 * four captured objects whose meaning changes per case. Most bodies take a receiver, a Composer
 * and an Int change mask. They use the mask to decide whether to skip, remember callbacks keyed on
 * captured objects so those keep their identity across recompositions, and hand the result to a
 * screen-specific content function. The default body returns a Modifier, and case 0 sets up a
 * subcomposed lazy layout with optional prefetching. Each body must open and close composer groups
 * in balanced pairs and read remembered slots in the same order on every composition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.util.Arrays;

/**
 * One composable body per caseIndex; the four captured objects mean different things per case, so
 * the field each constructor writes must match the casts in that case of f.
 * ComposeLambda's other bodies (it holds 7 (as the default) a symbol with a title and a subtitle); they need what the build does not hold.
 */
public final class ComposeLambdaRest implements Function3 {
    /**
     * Set by each constructor. The first two fix it to 1 and 5, while the generic one takes any
     * value, and unlisted values run the default branch of invoke.
     */
    public final int caseIndex;
    /**
     * The four captured values, typed Object. Each case casts them at its start, so their runtime
     * types must match the case chosen by caseIndex.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Note the argument order: onClick goes into second, not fourth, to match the casts in case 1.
     */
    public ComposeLambdaRest(final Function2 label, final DividerRowConfig config, final Function3 content, final Callable2 onClick) {
        this.caseIndex = 1;
        this.first = label;
        this.third = config;
        this.fourth = content;
        this.second = onClick;
    }

    /**
     * Unlike the other constructors, the fields are filled in declaration order here. Case 5 reads
     * third and fourth back as the primary and fallback message values.
     */
    public ComposeLambdaRest(final ElementHolder holder, final BooleanState controlState, final BooleanState message, final BooleanState fallbackMessage) {
        this.caseIndex = 5;
        this.first = holder;
        this.second = controlState;
        this.third = message;
        this.fourth = fallbackMessage;
    }

    /**
     * Generic constructor: arguments arrive in first, third, fourth, second order; caseIndex picks
     * the branch in f, and any value not listed as a case falls to the default branch.
     */
    public ComposeLambdaRest(final Object first, final Object third, final Object fourth, final Object second, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object flags) {
        // The receiver, composerArg and flags are cast differently per case; the default branch
        // treats the receiver as the input Modifier, and case 0 treats it as the saveable holder.
        final int caseIndex = this.caseIndex;
        Modifier modifier = Modifier.INSTANCE;
        // Slots equal to this marker have never been written, so each remember block below builds
        // its value on first composition.
        final EmptyMarker emptyMarker = ComposerEmptyMarker.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object first = this.first;
        switch (caseIndex) {
            default: {
                final q85 options = (q85) first;
                final by2 manager = (by2) third;
                final oj5 value = (oj5) fourth;
                final long selection = value.b;
                final bn3 handle = (bn3) second;
                final Modifier inputModifier = (Modifier) receiver;
                final Composer composer = (Composer) composerArg;
                // Opens the group that the last endGroup of this case closes. Every path below
                // must leave exactly this one group open when it reaches that call.
                composer.startReplaceableGroup(-84507373);
                final boolean booleanValue = (Boolean) composer.consume(rt0.x);
                // The cached selection state is rebuilt whenever the flag read from the
                // composition local changes, not only on first use.
                final boolean changed = composer.changed(booleanValue);
                Object stateSlot = composer.rememberedValue();
                if (changed || stateSlot == emptyMarker) {
                    // A new object built from the current flag replaces the remembered one and is
                    // stored back into the same slot.
                    stateSlot = new qz0(booleanValue);
                    composer.updateRememberedValue(stateSlot);
                }
                final qz0 selectionState = (qz0) stateSlot;
                // A value of 16 in options.a turns the selection modifier off.
                final int enabled = options.a == 16L ? 0 : 1;
                // The modifier is attached only when all four conditions hold; otherwise the
                // untouched shared modifier is returned.
                if ((Boolean) ((ux2) (d26) composer.consume(rt0.u)).a.getValue() && manager.b() && mk5.c(selection) && enabled != 0) {
                    // Inside this group two slots are read in a fixed order, the effect lambda
                    // first and then the modifier handler; swapping them would mix up their
                    // remembered values.
                    composer.startReplaceableGroup(-707487962);
                    final aj text = value.a;
                    final mk5 range = new mk5(selection);
                    final boolean stateChanged = composer.changedInstance(selectionState);
                    Object effectSlot = composer.rememberedValue();
                    if (stateChanged || effectSlot == emptyMarker) {
                        effectSlot = new SelectionEffectLambda(selectionState, null, 20);
                        composer.updateRememberedValue(effectSlot);
                    }
                    l73.j(text, range, (Function2) effectSlot, composer);
                    // Each input is checked every time with a non-short-circuit OR, so every key's
                    // slot is updated even when an earlier one already changed.
                    final boolean handlerChanged = composer.changedInstance(selectionState) | composer.changedInstance(handle) | composer.changed(value) | composer.changedInstance(manager) | composer.changed(options);
                    Object handlerSlot = composer.rememberedValue();
                    if (handlerChanged || handlerSlot == emptyMarker) {
                        // The handler captures all five inputs checked above, so it is rebuilt
                        // whenever any one of them changes.
                        handlerSlot = new SelectionModifierLambda(selectionState, handle, value, manager, options);
                        composer.updateRememberedValue(handlerSlot);
                    }
                    // The handler is applied on top of the receiver modifier, and the result
                    // replaces the shared modifier that is otherwise returned.
                    modifier = ao2.I(inputModifier, (ValueTransform) handlerSlot);
                    composer.endGroup(false);
                }
                else {
                    // An empty group with its own key keeps the slot layout of the two branches
                    // apart, so switching branches drops the other branch's remembered values
                    // instead of misreading them.
                    composer.startReplaceableGroup(-705473241);
                    composer.endGroup(false);
                }
                // Closes the group opened at the top of this case; the inner branches close their
                // own groups first.
                composer.endGroup(false);
                return modifier;
            }
            case 5: {
                final ElementHolder holder = (ElementHolder) first;
                final StateValue controlState = (BooleanState) second;
                final StateValue messageState = (BooleanState) third;
                final StateValue fallbackState = (BooleanState) fourth;
                final Composer composer = (Composer) composerArg;
                final int intValue = (Integer) flags;
                // The mask 0x11 looks at bits 0 and 4. The second argument is false only when bit
                // 4 is set and bit 0 is clear; for example, 0x10 allows skipping, while 0x11 or 0
                // forces the body to run.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 0x10)) {
                    final Errors alignment = new Errors(2);
                    final MeasurePolicy measurePolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(6.0f, true, alignment), Alignments.START, composer, 6);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext localMap = composer.currentCompositionLocalMap();
                    final Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                    final LayoutApplier nodeFactory = ComposerSlots.APPLIER;
                    // Opens a layout node: the node is created only while inserting, otherwise the
                    // existing one is reused, then its policy, locals, hash and modifier are set.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, localMap);
                    final Integer integer = hashCode;
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, integer);
                    HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
                    // Reading controlState's value during composition ties this body to changes in
                    // that state.
                    final ControlState state = (ControlState) controlState.getValue();
                    final boolean holderChanged = composer.changedInstance(holder);
                    Object retrySlot = composer.rememberedValue();
                    if (holderChanged || retrySlot == emptyMarker) {
                        // Bound reference to holder.retry, remembered per holder so the retry
                        // callback keeps its identity across recompositions.
                        retrySlot = new FunctionRef(0, holder, ElementHolder.class, "retry", "retry()V", 0, 0, 27);
                        composer.updateRememberedValue(retrySlot);
                    }
                    // The remembered FunctionRef is cast through j72 to Callable2, so it must be
                    // an instance of both for this line to succeed.
                    final Callable2 onRetry = (Callable2) (j72) retrySlot;
                    final int controlStable = ControlState.STABLE;
                    // The current control state and the retry callback are passed with a change
                    // mask of 0.
                    ResultsKt.retryStatus(state, onRetry, composer, 0);
                    final String message = (String) messageState.getValue();
                    // The primary message wins; the fallback is shown only when it is null, and
                    // nothing is drawn when both are null.
                    final String value = message == null ? (String) fallbackState.getValue() : message;
                    if (value == null) {
                        // Empty group when there is no message, keyed apart from the text branch
                        // so the two branches never share slots.
                        composer.startReplaceableGroup(-168928344);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceableGroup(-168928343);
                        // Draws the chosen message in the secondary text colour at 12 sp, with a
                        // second sp value of 17 passed further along the argument list.
                        ContentSurface.StyledText(value, null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(12), null, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                        composer.endGroup(false);
                    }
                    // Passing true ends the layout node opened above rather than a plain group.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final FilterHolder filterHolder = (FilterHolder) first;
                final ActionHolder actionHolder = (ActionHolder) third;
                final ConnectionController connectionController = (ConnectionController) fourth;
                final BooleanState filterState = (BooleanState) second;
                final Composer composer = (Composer) composerArg;
                final int intValue = (Integer) flags;
                // Same skip test as the other Unit bodies: it is false only when bit 4 of flags is
                // set and bit 0 is clear.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 0x10)) {
                    final FilterOptions options = filterHolder.options;
                    // Reading filterState's value subscribes this body to the current filter set,
                    // so a new selection redraws the panel.
                    final FilterItem selected = ((FilterSet) filterState.getValue()).selected;
                    // All five filter actions share one key, so they are rebuilt together when
                    // actionHolder changes; the index tells each which action it performs.
                    final boolean h1 = composer.changedInstance(actionHolder);
                    Object slot1 = composer.rememberedValue();
                    if (h1 || slot1 == emptyMarker) {
                        // The five filter actions sit in five consecutive slots with indices 0 to
                        // 4. Their order must stay fixed, or remembered lambdas would be paired
                        // with the wrong action.
                        slot1 = new FilterActionLambda(actionHolder, filterState, 0);
                        composer.updateRememberedValue(slot1);
                    }
                    final ValueTransform action1 = (ValueTransform) slot1;
                    final boolean h2 = composer.changedInstance(actionHolder);
                    Object slot2 = composer.rememberedValue();
                    if (h2 || slot2 == emptyMarker) {
                        slot2 = new FilterActionLambda(actionHolder, filterState, 1);
                        composer.updateRememberedValue(slot2);
                    }
                    final ValueTransform action2 = (ValueTransform) slot2;
                    final boolean h3 = composer.changedInstance(actionHolder);
                    Object slot3 = composer.rememberedValue();
                    if (h3 || slot3 == emptyMarker) {
                        slot3 = new FilterActionLambda(actionHolder, filterState, 2);
                        composer.updateRememberedValue(slot3);
                    }
                    final ValueTransform action3 = (ValueTransform) slot3;
                    final boolean h4 = composer.changedInstance(actionHolder);
                    Object slot4 = composer.rememberedValue();
                    if (h4 || slot4 == emptyMarker) {
                        slot4 = new FilterActionLambda(actionHolder, filterState, 3);
                        composer.updateRememberedValue(slot4);
                    }
                    final ValueTransform action4 = (ValueTransform) slot4;
                    final boolean h5 = composer.changedInstance(actionHolder);
                    Object slot5 = composer.rememberedValue();
                    if (h5 || slot5 == emptyMarker) {
                        slot5 = new FilterActionLambda(actionHolder, filterState, 4);
                        composer.updateRememberedValue(slot5);
                    }
                    final ValueTransform action5 = (ValueTransform) slot5;
                    final boolean h6 = composer.changedInstance(actionHolder);
                    Object slot6 = composer.rememberedValue();
                    if (h6 || slot6 == emptyMarker) {
                        // The sixth callback is also keyed on actionHolder, so it is rebuilt
                        // together with the five filter actions.
                        slot6 = new HolderActionLambda(20, actionHolder);
                        composer.updateRememberedValue(slot6);
                    }
                    final Callable2 holderAction = (Callable2) slot6;
                    // The seventh callback is keyed on connectionController instead, so a new
                    // actionHolder leaves it untouched.
                    final boolean h7 = composer.changedInstance(connectionController);
                    Object slot7 = composer.rememberedValue();
                    if (h7 || slot7 == emptyMarker) {
                        slot7 = new ControllerActionLambda(connectionController, 2);
                        composer.updateRememberedValue(slot7);
                    }
                    // The arguments go in this order: options, the selected item, the five filter
                    // actions, the holder action, then the controller action, all with a change
                    // mask of 0.
                    FilterPanel.content(options, selected, action1, action2, action3, action4, action5, holderAction, (Callable2) slot7, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final DataSource dataSource = (DataSource) first;
                final OptionDetails optionDetails = (OptionDetails) third;
                final LocationPicker picker = (LocationPicker) fourth;
                final BooleanState dialogState = (BooleanState) second;
                final Composer composer = (Composer) composerArg;
                final int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 0x10)) {
                    // Keys this group by the picker's current key so a new key resets the
                    // remembered toggle inside it.
                    composer.Z(1660811401, picker.currentKey());
                    Object toggleSlot = composer.rememberedValue();
                    // Remembered with no keys: built once and kept for the life of this slot.
                    if (toggleSlot == emptyMarker) {
                        // The toggle captures dialogState when it is first built and is rebuilt
                        // only when the picker's key changes.
                        toggleSlot = new StateSetLambda(dialogState, 6);
                        composer.updateRememberedValue(toggleSlot);
                    }
                    xa2.k(dataSource, (ValueTransform) toggleSlot, null, null, null, optionDetails, composer, 432, 56);
                    // Closes the group keyed by the picker's current key before the notice row's
                    // own group is opened.
                    composer.endGroup(false);
                    // The notice row is drawn only while the dialog state is true.
                    if ((Boolean) dialogState.getValue()) {
                        composer.startReplaceableGroup(-54180451);
                        // The title, body and action strings are resolved through the composer
                        // each time the row is drawn.
                        final String title = StringResolver.stringResource(R.string.home_location_set_another, composer);
                        final ei2 icon = ea2.x();
                        final String body = StringResolver.stringResource(R.string.home_location_set_another_copy, composer);
                        final String action = StringResolver.stringResource(R.string.home_location_change_value, composer);
                        final Modifier fillWidth = SizeModifier.fillMaxWidth(modifier, 1.0f);
                        Object semanticsSlot = composer.rememberedValue();
                        // The semantics lambda and the click handler are each remembered without
                        // keys, so each is built once per group and reused afterwards.
                        if (semanticsSlot == emptyMarker) {
                            semanticsSlot = new SemanticsLambda(15);
                            composer.updateRememberedValue(semanticsSlot);
                        }
                        final Modifier withSemantics = PointerInput.semantics(fillWidth, false, (ValueTransform) semanticsSlot);
                        Object clickSlot = composer.rememberedValue();
                        if (clickSlot == emptyMarker) {
                            // The click handler captures both dialogState and picker, so the same
                            // lambda can act on the dialog and the location picker.
                            clickSlot = new DialogActionLambda(dialogState, picker, 1);
                            composer.updateRememberedValue(clickSlot);
                        }
                        // The row fills the full width, with semantics applied first and the click
                        // handler wrapped around that result.
                        TextSection.noticeRow(icon, title, body, action, 0L, ClickableHelper.clickable(withSemantics, false, null, null, (Callable2) clickSlot, 15), composer, 0, 16);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceableGroup(-53614422);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ConnectionController connectionController = (ConnectionController) first;
                final SessionStatus sessionStatus = (SessionStatus) third;
                final ExportSettingsTask exportSettingsTask = (ExportSettingsTask) fourth;
                final StateValue state = (StateValue) second;
                final Composer composer = (Composer) composerArg;
                final int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 0x10)) {
                    // The WeatherState is read from state during composition, and the call passes
                    // a change mask of 8.
                    PermissionRowKt.sessionCard(connectionController, sessionStatus, exportSettingsTask, (WeatherState) state.getValue(), composer, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final PermissionState permissionState = (PermissionState) first;
                final Callable2 onAction = (Callable2) third;
                final Context context = (Context) fourth;
                final StateValue uiState = (BooleanState) second;
                final ColumnScope scope = (ColumnScope) receiver;
                final Composer composer = (Composer) composerArg;
                int intValue = (Integer) flags;
                // When the receiver bits are unset, records whether the scope changed: 4 means
                // changed, 2 means same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 0x13 adds the receiver bits, so skipping also needs the scope to be
                // unchanged.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 0x12)) {
                    // Only the retryState part of the current UI state is handed on; reading the
                    // state here still ties recomposition to the whole value.
                    final RetryState retryState = ((UiState) uiState.getValue()).retryState;
                    final boolean contextChanged = composer.changedInstance(context);
                    Object callbackSlot = composer.rememberedValue();
                    if (contextChanged || callbackSlot == emptyMarker) {
                        // The two context callbacks are both keyed on context, each in its own
                        // slot, so a new Context rebuilds both in this order.
                        callbackSlot = new ContextCallbackLambda(context, 1);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    final Callable2 contextCallback = (Callable2) callbackSlot;
                    final boolean contextChanged2 = composer.changedInstance(context);
                    Object resultSlot = composer.rememberedValue();
                    if (contextChanged2 || resultSlot == emptyMarker) {
                        resultSlot = new ContextResultLambda(context, 2);
                        composer.updateRememberedValue(resultSlot);
                    }
                    // Only the receiver's change bits (mask 0xE) are passed on.
                    ResultsKt.results(scope, permissionState, retryState, onAction, contextCallback, (ValueTransform) resultSlot, composer, intValue & 0xE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Function2 label = (Function2) first;
                final DividerRowConfig config = (DividerRowConfig) third;
                final Function3 content = (Function3) fourth;
                final Callable2 onClick = (Callable2) second;
                final DividerRowScope rowScope = (DividerRowScope) receiver;
                final Composer composer = (Composer) composerArg;
                int intValue = (Integer) flags;
                // Same receiver probing as case 6. If flags has neither bit 1 nor bit 2 set, the
                // row scope is compared: flags 0 becomes 4 when the scope changed and 2 when it
                // did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 0x12)) {
                    // The label is produced by invoking the captured Function2 with the composer
                    // and 0, and the result is cast to String.
                    final String labelText = (String) label.invoke(composer, 0);
                    // A blank label fails the argument check before the row is drawn.
                    if (gb5.v0(labelText)) {
                        ArgumentChecks.fail("Label must not be blank");
                    }
                    // Moves the receiver's change bits up by 9 to the slot the row expects; for
                    // example 4 << 9 & 0x1C00 is 0x800.
                    DividerRow.INSTANCE.content(labelText, Boolean.TRUE, rowScope, content, onClick, composer, intValue << 9 & 0x1C00);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                // Stays null unless a scheduler is found on the view's tag or a new one is created
                // below.
                v64 scheduler = null;
                final pw2 prefetchState = (pw2) first;
                Modifier layoutModifier = (Modifier) third;
                final dx2 itemProvider = (dx2) fourth;
                final BooleanState itemProviderState = (BooleanState) second;
                final fp4 saveableHolder = (fp4) receiver;
                final Composer composer = (Composer) composerArg;
                // Content factory and subcompose state are built once and never rebuilt, so later
                // changes to the provider are seen only by reading itemProviderState.
                Object factorySlot = composer.rememberedValue();
                if (factorySlot == emptyMarker) {
                    final StateReadLambda readProvider = new StateReadLambda(itemProviderState, 24);
                    factorySlot = new gw2(saveableHolder, readProvider);
                    composer.updateRememberedValue(factorySlot);
                }
                final gw2 contentFactory = (gw2) factorySlot;
                Object subcomposeSlot = composer.rememberedValue();
                if (subcomposeSlot == emptyMarker) {
                    // The policy's f and g are set before it is wrapped, and the subcompose state
                    // is remembered once with no keys.
                    final gl2 policy = new gl2();
                    policy.f = contentFactory;
                    final og3 defaultMap = om3.a;
                    policy.g = new og3();
                    subcomposeSlot = new cc5(policy);
                    composer.updateRememberedValue(subcomposeSlot);
                }
                final cc5 subcomposeState = (cc5) subcomposeSlot;
                if (prefetchState != null) {
                    // Three groups are opened in this block, two here and one in the branch below.
                    // Two close once the scheduler is chosen, and the last closes after the
                    // disposable effect.
                    composer.startReplaceableGroup(1743490539);
                    composer.startReplaceableGroup(887527095);
                    // A scheduler already set in x64.a takes precedence; otherwise one scheduler
                    // is shared per view through the view tag.
                    v64 activeScheduler = x64.a;
                    if (activeScheduler != null) {
                        // This branch opens an empty group and reads no slot, because the
                        // scheduler is already known.
                        composer.startReplaceableGroup(1345554384);
                    }
                    else {
                        composer.startReplaceableGroup(1345603457);
                        final View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                        final boolean viewChanged = composer.changed(view);
                        Object schedulerSlot = composer.rememberedValue();
                        if (viewChanged || schedulerSlot == emptyMarker) {
                            // reuse the scheduler stored on the view, or create and store one
                            final Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A missing tag or a tag of another type is ignored, which leads to
                            // creating a new scheduler.
                            if (tag instanceof v64) {
                                scheduler = (v64) tag;
                            }
                            if (scheduler == null) {
                                scheduler = new of(view);
                                // The scheduler is stored on the view, so later compositions using
                                // the same view reuse it instead of creating another.
                                view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                            }
                            schedulerSlot = scheduler;
                            // The scheduler is remembered per View; a different LocalView value
                            // makes the changed check fail and repeats the lookup.
                            composer.updateRememberedValue(schedulerSlot);
                        }
                        activeScheduler = (v64) schedulerSlot;
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                    final Object[] keys = { prefetchState, contentFactory, subcomposeState, activeScheduler };
                    // A non-short-circuit OR checks every key, so each key's stored slot is
                    // updated. prefetchState is compared with changed, and the other three keys
                    // are compared by instance.
                    final boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(activeScheduler);
                    Object effectSlot = composer.rememberedValue();
                    if (keysChanged || effectSlot == emptyMarker) {
                        final PrefetchEffectLambda effect = new PrefetchEffectLambda(prefetchState, contentFactory, subcomposeState, activeScheduler, 5);
                        composer.updateRememberedValue(effect);
                        effectSlot = effect;
                    }
                    final ValueTransform effectBlock = (ValueTransform) effectSlot;
                    // The keys are checked a second time for the disposable effect, separate from
                    // the check on the effect lambda itself.
                    final Object[] copy = Arrays.copyOf(keys, 4);
                    boolean anyChanged = false;
                    for (final Object key : copy) {
                        anyChanged |= composer.changed(key);
                    }
                    final Object disposableSlot = composer.rememberedValue();
                    if (anyChanged || disposableSlot == emptyMarker) {
                        // Wraps effectBlock in bd1 and stores it whenever any of the four keys
                        // changed or the slot is still empty.
                        composer.updateRememberedValue(new bd1(effectBlock));
                    }
                    composer.endGroup(false);
                }
                else {
                    // Empty group for the case with no prefetch state, keyed apart from the
                    // prefetch branch so the slot layouts never overlap.
                    composer.startReplaceableGroup(1744076749);
                    composer.endGroup(false);
                }
                final int layoutConstant = qw2.a;
                // The prefetch modifier is added only when prefetch state is present.
                if (prefetchState != null) {
                    // Chains an er5 built from prefetchState onto the layout modifier; if the
                    // result is null, the original modifier is kept.
                    final Modifier withPrefetch = layoutModifier.c(new er5(prefetchState));
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                // The measure lambda is rebuilt when either the content factory or itemProvider is
                // unequal to its stored value.
                final boolean factoryChanged = composer.changed(contentFactory) | composer.changed(itemProvider);
                Object measureSlot = composer.rememberedValue();
                if (factoryChanged || measureSlot == emptyMarker) {
                    measureSlot = new FactoryLambda(29, contentFactory, itemProvider);
                    composer.updateRememberedValue(measureSlot);
                }
                // Hands the subcompose state, the final modifier and the remembered measure lambda
                // to yb5.b with a change mask of 8.
                yb5.b(subcomposeState, layoutModifier, (Function2) measureSlot, composer, 8);
                return unit;
            }
        }
    }
}
