/*
 * Runs one of several composable UI bodies, chosen by kind, each time it is invoked with a
 * composer and a changed-flags integer. Kinds 5 and 21 emit their content directly and skip it
 * when the composer says nothing needs to run. The other kinds only cast the captured values and
 * forward them to another composable with a freshly built changed mask. Every branch returns
 * Unit.INSTANCE, and the constructors differ only in which parameter lands in which field.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds one of many small composable bodies, picked by kind (5, 13 the home location's
 * intro, 21, 22, 23 a room's trend card, 24, and 25 as the default here; the others are in SwitchComposableLambdaRest), with its captured
 * values in first, second and third. What each of those fields must hold depends on kind, and
 * invoke casts it without checking, so a value of the wrong type throws ClassCastException only
 * when the lambda runs.
 */
public final class SwitchComposableLambda implements ComposableFunction {
    /**
     * Picks the switch branch in invoke. Any value without its own case falls through to default,
     * which casts first to RoomsUiState.
     */
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        // Used only by kind 21, as the base modifier that gets stretched to full width.
        RootModifier modifierCompanion = RootModifier.INSTANCE;
        EmptySentinel emptyMarker = ComposerEmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 5:
                {
                    String text = (String) first;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    // The second argument is false only when the two low bits of changed are
                    // exactly 2, for example changed=6 gives 6&3=2. When shouldExecute returns
                    // false, the text is not drawn and the group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The weight is bold when UiHelpers.areEqual(second, third) holds and
                        // normal otherwise, so for this kind the second and third fields are
                        // compared rather than displayed.
                        ContentSurface.StyledText(text, null, 0L, null, 0L,
                                UiHelpers.areEqual(second, third) ? TextWeight.bold : TextWeight.normal, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Callable2 action = (Callable2) third;
                    Callable2 action1 = (Callable2) first;
                    Callable2 action2 = (Callable2) second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The forwarded mask comes from updateChangedFlags(1), not from the caller's
                    // changed value.
                    HomeUiHelpers.LocationIntro(action, action1, action2, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    String label = (String) first;
                    AiringSession session = (AiringSession) third;
                    ValueTransform transform = (ValueTransform) second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The column spans the full available width.
                        Modifier fullWidth = SizeModifier.fillWidth(modifierCompanion, 1.0F);
                        // The column policy uses 6-unit rounded spacing and starts at
                        // WindowBoundsProvider.start.
                        ColumnPolicy column = ColumnMeasure.policy(
                                new RoundedShapeConfig(6.0F, true, new AlignmentLambda(2)), WindowBoundsProvider.start,
                                composer, 6);
                        // The key hash is read before the node is opened, so it belongs to this
                        // call's position in the composition.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, fullWidth);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        LayoutApplier factory = ComposerSlots.APPLIER;
                        // A fresh node is created only while the composer is inserting. On later
                        // passes the existing node is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are pushed into the
                        // node in this order, with the side-effect hook registered between the key
                        // hash and the modifier.
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, column);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, integer);
                        HomeUiHelpers.addSideEffect(composer, ComposerSlots.keyHashHook);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
                        // The label is always drawn in the primary text colour, whatever the
                        // session status.
                        ContentSurface.StyledText(label, null, ColorTokens.primaryText, null, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // The chip row appears only when the status is one of these three strings.
                        // Any other status leaves just the label.
                        if (Flags.listOf(new String[]{"airing", "awaiting_closure", "closure_unconfirmed"})
                                .contains(session.status)) {
                            // Each outcome opens a replaceable group under its own key, so a
                            // status change swaps one group for the other instead of reusing
                            // slots.
                            composer.startReplaceableGroup(156105923);
                            ExecutorFactory.chipRow(null, new RoundedShapeConfig(8.0F, true, new AlignmentLambda(2)),
                                    new RoundedShapeConfig(6.0F, true, new AlignmentLambda(2)), null, 0, 0,
                                    ComposableLambdaFactory.rememberLambda(-1721466840,
                                            new PendingEffect(transform, 1), composer),
                                    composer, 1573296, 57);
                            composer.endGroup(false);
                        } else {
                            // This group stays empty, but it keeps the no-chip case in a group of
                            // its own.
                            composer.startReplaceableGroup(156558554);
                            composer.endGroup(false);
                        }
                        // Passing true closes the node opened by startNode, ending the column.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    AiringSession session = (AiringSession) first;
                    ValueTransform transform = (ValueTransform) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // This kind forwards updateChangedFlags(9), whereas the other forwarding kinds
                    // pass 1.
                    RoomsSectionHelper.airingCard(session, transform, modifier, composer, MaskUtil.updateChangedFlags(9));
                    return unit;
                }
            case 23:
                {
                    RoomTrend trend = (RoomTrend) first;
                    Callable2 action = (Callable2) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    MapUtil.trendRow(trend, action, modifier, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                {
                    String title = (String) first;
                    // The list must be a java.util.ArrayList, because a List of any other class
                    // fails this cast when the lambda runs.
                    ArrayList list = (ArrayList) second;
                    Callable2 action = (Callable2) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    RoomsCards.roomList(title, list, action, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
            // Reached by 25 and by any kind without its own case.
            default:
                {
                    RoomsUiState state = (RoomsUiState) first;
                    ValueTransform transform = (ValueTransform) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    RoomsCards.roomsScreen(state, transform, modifier, composer, MaskUtil.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * flags is accepted but not stored. The first and third fields are typed Callable2 here, which
     * suits kind 13.
     */
    public SwitchComposableLambda(Callable2 third, Callable2 first, Object second, int flags, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * second is fixed to ValueTransform, which suits kind 22 and the default branch.
     */
    public SwitchComposableLambda(Object first, Object third, ValueTransform second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public SwitchComposableLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Identical to the four-argument form except that flags is accepted and discarded.
     */
    public SwitchComposableLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Parameters arrive as first, third, second. Neither flags nor marker is stored.
     */
    public SwitchComposableLambda(Object first, Object third, Object second, int flags, int kind, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Sets kind to 21 directly, so the label, session and transform line up with the casts in case
     * 21.
     */
    public SwitchComposableLambda(String first, AiringSession third, ValueTransform second) {
        kind = 21;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
