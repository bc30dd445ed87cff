/*
 * Composable column content for the room-care settings form. Invoked with a ColumnScope, a
 * Composer and change flags, it draws a pollen-sensitive switch, then one column node per room in
 * sectionState.rooms, then a save button and up to two notes. Each room node holds the room name,
 * a priority switch and a humidity-target option layout. Every callback is cached in the
 * composer's slots and rebuilt only when one of its keyed states, the settings command or the row
 * objects it captures changes. secondState also controls the conflict warning at the bottom.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.caldevik.app.R;

import java.util.List;
import java.util.Map;

public final class RoomCareSection implements Function3 {
    /**
     * Current settings values. Its pollenSensitive field and its rooms map seed the switches, and
     * it is captured by the pollen, priority and humidity callbacks.
     */
    public final SettingsCommand state;
    /**
     * Passed as the third argument to every switchRow and to the humidity options, and ANDed into
     * saveEnabled, so false disables the save button whatever the conflict state.
     */
    public final boolean readOnlyFlag;
    public final BooleanState firstState;
    /**
     * When its value is true, the conflict warning note is drawn at the bottom.
     */
    public final BooleanState secondState;
    public final BooleanState thirdState;
    public final BooleanState fourthState;
    /**
     * Supplies the rooms iterated for rows and canWrite, which decides whether the read-only note
     * appears.
     */
    public final RoomCareResponse sectionState;
    /**
     * While its value is true, the save button is disabled.
     */
    public final BooleanState conflictState;
    /**
     * navigator, callbackState, highlightState, label and action are read only by the save
     * callback and by its change key.
     */
    public final CoroutineContextHolder navigator;
    public final HomeSettingsCoordinator callbackState;
    public final BooleanState highlightState;
    public final String label;
    public final IntState action;
    public RoomCareSection(SettingsCommand settingsCommand, boolean z, BooleanState firstState, BooleanState secondState, BooleanState thirdState, BooleanState fourthState, RoomCareResponse roomCareResponse, BooleanState conflictState, CoroutineContextHolder navigator, HomeSettingsCoordinator homeSettingsCoordinator, BooleanState highlightState, String str, IntState action) {
        this.state = settingsCommand;
        this.readOnlyFlag = z;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.sectionState = roomCareResponse;
        this.conflictState = conflictState;
        this.navigator = navigator;
        this.callbackState = homeSettingsCoordinator;
        this.highlightState = highlightState;
        this.label = str;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // flags carries the caller's change bits; only bits 0 and 4 are tested here.
        int flags = ((Integer) obj3).intValue();
        scope.getClass();
        // The second argument is true unless (flags & 17) == 16. For example, flags 16 or 18 give
        // false, so shouldExecute can skip, while 17 or 0 give true.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String pollenLabel = StringResolver.stringResource(R.string.room_care_pollen_sensitive, composer);
            SettingsCommand settingsCommand = this.state;
            // Both null and FALSE show the switch off; only Boolean.TRUE turns it on.
            boolean pollenSensitive = Intrinsics.areEqual(settingsCommand.pollenSensitive, Boolean.TRUE);
            // | is used instead of || so every changed call runs on each pass and the composer
            // reads its slots in the same order each time; short-circuiting would shift later slot
            // reads.
            boolean changedFirst = composer.changed(this.firstState);
            BooleanState second = this.secondState;
            boolean changedSecond = changedFirst | composer.changed(second);
            BooleanState third = this.thirdState;
            boolean changedThird = changedSecond | composer.changed(third);
            BooleanState fourth = this.fourthState;
            boolean changedState = changedThird | composer.changed(fourth) | composer.changedInstance(settingsCommand);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            // A new CredentialFlowTask is built when a key changed or the slot still holds EMPTY
            // on first composition; otherwise the cached one is reused.
            if (changedState || remembered == empty) {
                remembered = new CredentialFlowTask(settingsCommand, this.firstState, second, third, fourth, 4);
                composer.updateRememberedValue(remembered);
            }
            ValueTransform onPollenChange = (ValueTransform) remembered;
            boolean z = this.readOnlyFlag;
            ComposeUtils.switchRow(pollenLabel, pollenSensitive, z, onPollenChange, composer, 0);
            // The replaceable group wraps the room loop, so a changed number of rooms only touches
            // slots inside it; endGroup(false) after the loop closes it.
            composer.startReplaceableGroup(1698325077);
            for (RoomCareRoom roomCareRoom : (List<RoomCareRoom>) this.sectionState.rooms) {
                Map map = settingsCommand.rooms;
                // A null rooms map, or a room with no entry, falls back to
                // RoomCarePreference(false, null), so that room's priority switch shows off.
                RoomCarePreference setting = map != null ? (RoomCarePreference) map.get(roomCareRoom.id) : null;
                if (setting == null) {
                    setting = new RoomCarePreference(false, null);
                }
                MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(new RoundedShapeConfig(8.0f, true, new Errors(2)), Alignments.START, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext locals = composer.currentCompositionLocalMap();
                Modifier modifier = ComposedModifiers.materialize(composer, Modifier.INSTANCE);
                ComposeNodeCompanion.COMPANION.getClass();
                LayoutApplier factory = ComposerSlots.APPLIER;
                // startReusableNode must come before the create-or-reuse choice. The matching
                // endGroup(true) after the humidity layout closes this node, so every child below
                // is placed inside it.
                composer.startReusableNode();
                // inserting is true when this slot is new, so a node is created from the factory;
                // otherwise the existing node is reused. The updateIfChanged calls then set the
                // measure policy, locals, key hash and modifier only when they differ.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, measurePolicy);
                NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                ComposeRuntimeHelper.addSideEffect(composer, ComposerSlots.h);
                NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
                ContentSurface.StyledText(roomCareRoom.label, null, ColorTokens.textPrimary, null, HomeUiHelpers.sp(16), FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                String priorityLabel = StringResolver.stringResource(R.string.room_care_priority, composer);
                boolean priority = setting.priority;
                // This key also includes the room and its preference, so each row's cached
                // ChartFunction is rebuilt when that row's data changes, not only when the shared
                // states change.
                boolean changedStates = composer.changed(this.firstState) | composer.changed(this.secondState) | composer.changed(this.thirdState);
                BooleanState fourthHolder = this.fourthState;
                boolean changedFourth = changedStates | composer.changed(fourthHolder);
                BooleanState fourthForAction = this.fourthState;
                boolean changedRoom = changedFourth | composer.changedInstance(settingsCommand) | composer.changedInstance(roomCareRoom) | composer.changedInstance(setting);
                Object rememberedPriority = composer.rememberedValue();
                if (changedRoom || rememberedPriority == empty) {
                    rememberedPriority = new ChartFunction(settingsCommand, roomCareRoom, setting, this.firstState, this.secondState, this.thirdState, fourthForAction, 0);
                    composer.updateRememberedValue(rememberedPriority);
                }
                ComposeUtils.switchRow(priorityLabel, priority, z, (ValueTransform) rememberedPriority, composer, 0);
                ContentSurface.StyledText(StringResolver.stringResource(R.string.room_care_humidity_target, composer), null, ColorTokens.textSecondary, null, HomeUiHelpers.sp(12), FontWeight.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // The humidity option content is a remembered composable lambda. It captures the
                // row's preference, the four states, the command, the room and z.
                ExecutorFactory.layout(null, new RoundedShapeConfig(6.0f, true, new Errors(2)), new RoundedShapeConfig(6.0f, true, new Errors(2)), null, 0, 0, ComposableLambdaFactory.rememberComposableLambda(572274299, new HumidityTargetOptions(setting, this.firstState, this.secondState, this.thirdState, this.fourthState, settingsCommand, roomCareRoom, z), composer), composer, 1573296, 57);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            BooleanState conflict = this.conflictState;
            // For example, z true with conflict false enables the button; z true with conflict
            // true, or z false, disables it.
            boolean saveEnabled = z && !((Boolean) conflict.getValue()).booleanValue();
            // This key covers every value RoomCareSaveAction captures, so a change to any of them
            // builds a new save callback.
            boolean changedConflict = composer.changed(conflict) | composer.changed(this.thirdState) | composer.changed(this.fourthState);
            CoroutineContextHolder nav = this.navigator;
            boolean changedNavigator = changedConflict | composer.changedInstance(nav);
            HomeSettingsCoordinator homeSettingsCoordinator = this.callbackState;
            boolean changedCallback = changedNavigator | composer.changedInstance(homeSettingsCoordinator);
            RoomCareResponse roomCareResponse = this.sectionState;
            boolean changedSection = changedCallback | composer.changedInstance(roomCareResponse) | composer.changed(this.firstState);
            BooleanState highlight = this.highlightState;
            boolean changedHighlight = changedSection | composer.changed(highlight) | composer.changed(this.secondState);
            String str = this.label;
            boolean changedLabel = changedHighlight | composer.changed(str);
            IntState actionHolder = this.action;
            boolean changedAction = changedLabel | composer.changed(actionHolder);
            Object rememberedSave = composer.rememberedValue();
            if (changedAction || rememberedSave == empty) {
                RoomCareSaveAction callback = new RoomCareSaveAction(nav, conflict, this.thirdState, this.fourthState, homeSettingsCoordinator, roomCareResponse, str, this.firstState, highlight, this.secondState, actionHolder);
                composer.updateRememberedValue(callback);
                rememberedSave = callback;
            }
            ComposableLambdaFactory.filledButton((Callable2) rememberedSave, null, saveEnabled, null, null, null, null, BackgroundModifiers.saveButtonContent, composer, 805306368, 506);
            // Each branch opens a group with its own key, so toggling canWrite swaps slot contents
            // instead of mixing them. A writable section gets an empty group; a read-only one gets
            // the note.
            if (roomCareResponse.canWrite) {
                composer.startReplaceableGroup(1110895122);
            } else {
                composer.startReplaceableGroup(1698401576);
                ComposeUtils.noteText(StringResolver.stringResource(R.string.room_care_read_only, composer), 0L, composer, 0, 2);
            }
            composer.endGroup(false);
            // The warning-colored conflict note appears only while secondState is true; the empty
            // else group keeps the group structure the same on both paths.
            if (((Boolean) this.secondState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1698404247);
                ComposeUtils.noteText(StringResolver.stringResource(R.string.room_care_conflict, composer), ColorTokens.warning, composer, 0, 0);
            } else {
                composer.startReplaceableGroup(1110992338);
            }
            composer.endGroup(false);
        } else {
            // The skipped body leaves the earlier output in place, and the function still returns
            // Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
