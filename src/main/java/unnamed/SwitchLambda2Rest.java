/*
 * Packs many small two-argument callbacks into one Function2 whose invoke switches on variant and
 * casts the captured receiver to the type that branch needs. Several branches take a Composer and
 * a changed-flags int and either build rows and text or call a composable again with the receiver.
 * Others take a set of changed values and, under the owner's lock, record or match them and then
 * resume a waiting continuation. The rest fold a coroutine context to check a flow emission, order
 * layout entries for reading, handle scroll, touch and menu input, save a state, and turn a packed
 * size into an aligned packed offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.caldevik.app.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two-argument function whose body is picked by variant; receiver is the captured value that each
 * branch casts to its own type. Any variant above 28 takes the default 2D-alignment branch, so a
 * receiver of another type there fails with ClassCastException.
 * SwitchLambda2's other bodies (it holds 6 and 7 a room type's and a category's label, 22 a char search, 23 and 24 a text classification's and a remote action's label, 26 (as the default) a value handed on); they need what the build does not hold.
 */
public final class SwitchLambda2Rest implements Function2 {
    /**
     * Chooses the branch of invoke; fixed at construction and never changed.
     */
    public final int variant;
    /**
     * Captured value each branch casts to its own type. A receiver of the wrong type fails with
     * ClassCastException only when invoke runs, not here.
     */
    public final Object receiver;

    /**
     * Builds the callback from a variant and its receiver, the same two fields the two-argument
     * constructor sets.
     */
    public SwitchLambda2Rest(int marker, int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    /**
     * Casts first, second and receiver to the types of the chosen branch. The return value depends
     * on the branch: Unit for most, an Integer count, a comparison int, Boolean.TRUE, a saved
     * holder or null, or a PackedIntOffset.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Stays null unless a branch sets it. Case 8 keeps a continuation here to resume after
        // leaving the lock, and case 9 returns it directly, so null there means nothing was saved.
        Object result = null;
        switch (this.variant) {
            // Takes the set of changed values and runs a per-key action over every observed key,
            // then resumes every pending continuation. All of this runs while scope.lock is held.
            case 0:
                {
                    ObservationScope scope = (ObservationScope) this.receiver;
                    Set set = (Set) first;
                    // Holding the lock keeps observedValues and pendingContinuations from changing
                    // while both tables are walked and cleared.
                    synchronized (scope.lock) {
                        ScatterMapStore observed = scope.observedValues;
                        SwitchLambda1 action = new SwitchLambda1(2, set, scope);
                        ArityChecks.check(1, action);
                        Object[] keys = observed.keys;
                        long[] metadata = observed.metadata;
                        // Metadata holds one long per group of 8 slots, plus a final word, so the
                        // last real group is length - 2. A negative value means an empty table and
                        // skips the scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // only groups that contain occupied slots
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Full groups scan 8 slots and the last group scans 7. For
                                    // group 0 of lastGroup 2, ~(0 - 2) is 1, which shifts to 0,
                                    // giving 8 slots. When group equals lastGroup, ~0 is -1, which
                                    // shifts to 1, giving 7 slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte below 128 marks an occupied slot. After each
                                        // slot the word is shifted right by 8 so the next slot's
                                        // byte comes to the bottom.
                                        if ((word & 0xffL) < 128L) {
                                            // Slot index is group * 8 + slot, so the key table and
                                            // the metadata stay aligned slot for slot.
                                            action.invoke(keys[(group << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so a short count
                                    // ends the scan.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Every waiting continuation is resumed with Unit, whatever the changed
                        // set held.
                        ScatterSetStore waiting = scope.pendingContinuations;
                        Object[] elements = waiting.elements;
                        long[] waitingMetadata = waiting.metadata;
                        int lastWaitingGroup = waitingMetadata.length - 2;
                        if (lastWaitingGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = waitingMetadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastWaitingGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((PendingContinuation) elements[(group << 3) + slot]).resume(Unit.INSTANCE);
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastWaitingGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Clearing after the resume loop means each continuation is resumed once
                        // and none is dropped before it runs.
                        scope.pendingContinuations.clear();
                    }
                    return Unit.INSTANCE;
                }
            // Calls the rest-policy card again with the captured presentation. The changed int is
            // only unboxed; getClass throws NullPointerException if it is null.
            case 1:
                {
                    EffectiveRestPolicyPresentation presentation = (EffectiveRestPolicyPresentation) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes updateChangedFlags(1) rather than the incoming flags, as cases 2, 4,
                    // 11, 12, 18 and 20 do. Case 3 passes updateChangedFlags(9).
                    RestPolicyViews.RestPolicyCard(presentation, composer, MaskUtil.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ForecastItem item = (ForecastItem) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    HomeComposables.ForecastRow(item, composer, MaskUtil.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OutdoorFitSnapshot snapshot = (OutdoorFitSnapshot) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    HomeComposables.AirQualityHeadline(snapshot, composer, MaskUtil.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ImageModel model = (ImageModel) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    LazyFunctionsKt.ModelImage(model, composer, MaskUtil.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Content lambda for a device signal row: name and detail stacked on the left, signal
            // bars on the right.
            case 5:
                {
                    DeviceSignalInfo info = (DeviceSignalInfo) this.receiver;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Runs the body unless the flags allow a skip. Bit 0 is passed as a flag, and
                    // a low two-bit value of 2 allows skipping, so the composer may then jump to
                    // the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Row with 12 of padding on all sides; the key 54 passed to rowPolicy is a
                        // flags argument of that call.
                        Modifier paddedModifier = ModifierOps.padding(RootModifier.INSTANCE, 12.0F);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifiers.materialize(composer, paddedModifier);
                        UiNodeFactory.COMPANION.getClass();
                        LayoutApplier constructor = ComposerSlots.APPLIER;
                        // Row node: created while inserting, reused otherwise. Each startNode here
                        // is matched by one composer.endGroup(true) below.
                        composer.startNode();
                        // New nodes are created only while the composer is inserting; on
                        // recomposition the existing node is reused and only changed properties
                        // are set.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlot setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
                        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                        ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
                        NodeUpdater.updateIfChanged(setLocals, composer, rowLocals);
                        Integer boxedRowKeyHash = rowKeyHash;
                        ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
                        NodeUpdater.updateIfChanged(setKeyHash, composer, boxedRowKeyHash);
                        NodeHook attachHook = UiNodeSetters.attachHook;
                        HomeUiHelpers.applyHook(composer, attachHook);
                        ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
                        WeightedModifier columnModifier = MiscOps.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
                        // Inner column takes weight 1 in the row, pushing the bars to the end, and
                        // spaces its two texts by 3.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(3.0F, true, new SharedSupport(2)), Alignments.columnAlignment, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnContentModifier = ComposedModifiers.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeInlines.setKeyHashAndAttach(columnKeyHash, composer, setKeyHash, composer, attachHook);
                        NodeUpdater.updateIfChanged(setModifier, composer, columnContentModifier);
                        ContentSurface.StyledText(info.name, null, AppColors.colorLightGrey, null, HomeUiHelpers.sp(15), TextWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1597440, 0, 262058);
                        ContentSurface.StyledText(info.detail, null, AppColors.colorOverlayTint, null, HomeUiHelpers.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        // Closes the column node. The text calls between this and the second
                        // startNode run inside the column.
                        composer.endGroup(true);
                        // map the signal strength to a bar count
                        int rssi = info.rssi;
                        // Thresholds in dBm: -55 or higher gives 4 bars, -67 to -56 gives 3, -80
                        // to -68 gives 2, and anything lower gives 1. For example, rssi -70 fails
                        // the first two tests and passes rssi >= -80, giving 2.
                        LazyFunctionsKt.SignalBars(rssi >= -55 ? 4 : rssi >= -67 ? 3 : rssi >= -80 ? 2 : 1, 0, composer);
                        // Closes the row node after the bars are emitted inside it.
                        composer.endGroup(true);
                    } else {
                        // Skipped recomposition keeps the nodes already in the slot table
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Gathers changed snapshot values into the recompose loop's invalidation set and wakes
            // the loop if it has pending work.
            case 8:
                {
                    RecomposeLoop loop = (RecomposeLoop) this.receiver;
                    Set set = (Set) first;
                    // stateLock guards both snapshotInvalidations and the loop state read just
                    // below.
                    synchronized (loop.stateLock) {
                        // Changes are recorded only when the loop state compares at or above Idle;
                        // below that, result stays null and nothing is resumed.
                        if (((RecomposeState) loop.state.getValue()).compareTo(RecomposeState.Idle) >= 0) {
                            ScatterSetStore invalidations = loop.snapshotInvalidations;
                            // A ScatterSetWrapper exposes its backing table, so its slots are
                            // walked directly; any other Set goes through its iterator.
                            if (set instanceof ScatterSetWrapper) {
                                ScatterSetStore changedSet = ((ScatterSetWrapper) set).set;
                                Object[] elements = changedSet.elements;
                                long[] metadata = changedSet.metadata;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((word & 0xffL) < 128L) {
                                                    Object changedValue = elements[(group << 3) + slot];
                                                    // A StateObjectTarget is added only if isReadIn(1)
                                                    // is true; any other value is always added.
                                                    if (!(changedValue instanceof StateObjectTarget) || ((StateObjectTarget) changedValue).isReadIn(1)) {
                                                        invalidations.add(changedValue);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object changedValue : set) {
                                    if (changedValue instanceof StateObjectTarget && !((StateObjectTarget) changedValue).isReadIn(1)) {
                                        continue;
                                    }
                                    invalidations.add(changedValue);
                                }
                            }
                            // Fetched inside the lock so it matches the invalidations just added;
                            // it may be null when there is nothing to wake.
                            result = loop.pendingWorkContinuation();
                        }
                    }
                    // Resuming happens after the synchronized block, so resumed code never runs
                    // while stateLock is held.
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CancellableResumer) result).resume(unit);
                    }
                    return Unit.INSTANCE;
                }
            // Saver lambda: turns a mutable state into a saved holder that keeps both the saved
            // value and the state's mutation policy.
            case 9:
                {
                    StateSaver saver = (StateSaver) this.receiver;
                    StateSaveScope scope = (StateSaveScope) first;
                    MutableValueState state = (MutableValueState) second;
                    // Only snapshot-backed states can be saved here; any other MutableValueState
                    // reaches the fail call.
                    if (state instanceof SnapshotValueState) {
                        SnapshotValueState snapshotState = (SnapshotValueState) state;
                        Object saved = saver.save(scope, snapshotState.getValue());
                        // A null from saver.save leaves result null, so nothing is stored for this
                        // state.
                        if (saved != null) {
                            MutationPolicy policy = snapshotState.policy();
                            policy.getClass();
                            result = new SavedStateHolder(saved, policy);
                        }
                    } else {
                        // The message tells the caller to supply its own Saver for a custom
                        // MutableState.
                        SharedSupport.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    }
                    return result;
                }
            // Shows a percentage, or a default text when the captured Integer is null. For
            // example, 42 renders as "42%".
            case 10:
                {
                    Number percent = (Integer) this.receiver;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = null;
                        if (percent != null) {
                            text = MiscOps.concat(percent.intValue(), "%");
                        }
                        if (text == null) {
                            // Reads the default text from resources inside a group keyed
                            // 904416026.
                            text = ComposeInlines.stringInGroup(composer, 904416026, R.string.room_care_default, composer, false);
                        } else {
                            // The other branch opens and closes an empty group with its own key,
                            // so either path records one group and recomposition can tell the two
                            // paths apart.
                            composer.startReplaceableGroup(904415220);
                            composer.endGroup(false);
                        }
                        ContentSurface.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    RoomTrendDetailState state = (RoomTrendDetailState) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    RoomTrendViews.RoomTrendDetail(state, composer, MaskUtil.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    MatrixCell cell = (MatrixCell) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    MatrixViews.MatrixCellView(cell, composer, MaskUtil.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Folded over every element of a context with a running count. It checks that each
            // element matches the collector's context and counts the matches.
            case 13:
                {
                    ContextHolder holder = (ContextHolder) this.receiver;
                    int count = (Integer) first;
                    ContextElement element = (ContextElement) second;
                    Describable key = element.getKey();
                    ContextElement collectElement = holder.collectContext.get(key);
                    // For the job key, a different job object is allowed as long as it descends
                    // from the collector's job through scope coroutines only.
                    if (key == Config2.JOB_KEY) {
                        JobElement collectJob = (JobElement) collectElement;
                        JobElement job = (JobElement) element;
                        // walk up past scope coroutines to the job that emits
                        while (job != null) {
                            // Stops at the collector's own job or at the first job that is not a
                            // CoroutineScope2; that job becomes result.
                            if (job == collectJob || !(job instanceof CoroutineScope2)) {
                                result = job;
                                break;
                            }
                            // Climbs through the parent handle. A missing handle ends the walk
                            // with result still null.
                            DeferredJob parentHandle = ((CoroutineScope2) job).parentHandle();
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        // If the walk stopped anywhere other than collectJob, the emission came
                        // from another coroutine and an IllegalStateException is thrown. When
                        // collectJob is null, only a walk ending at null passes.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A null collectJob with a passing walk adds nothing to the count.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any non-job element that differs from the collector's sets the count to
                        // Integer.MIN_VALUE. Later increments then keep it far below any element
                        // count.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            // Scroll handler: launches the scroll by (deltaX, deltaY) in the host's scope and
            // returns true at once, before the scroll has run.
            case 14:
                {
                    ScrollHost scrollHost = (ScrollHost) this.receiver;
                    float deltaX = (Float) first;
                    float deltaY = (Float) second;
                    Coroutines.launch(scrollHost.scope(), null, null, new ScrollByBlock(scrollHost, deltaX, deltaY, null), 3);
                    return Boolean.TRUE;
                }
            // Consumes the touch event so other handlers do not act on it, then stores the packed
            // position.
            case 15:
                {
                    PointerHolder pointerHolder = (PointerHolder) this.receiver;
                    MapTouchEvent touchEvent = (MapTouchEvent) first;
                    PackedOffset position = (PackedOffset) second;
                    touchEvent.consume();
                    pointerHolder.lastPosition = position.packedValue;
                    return Unit.INSTANCE;
                }
            // Fills a context menu for the current selection, passing a per-item action built from
            // the holder and context.
            case 16:
                {
                    AnalysisHolder analysisHolder = (AnalysisHolder) this.receiver;
                    ContextMenuBuilder menu = (ContextMenuBuilder) first;
                    Context context = (Context) second;
                    ValuePair selection = analysisHolder.currentSelection();
                    // With no selection, both the scope config and the duration are passed as
                    // null.
                    ScopeConfig scopeConfig = selection != null ? (ScopeConfig) selection.first : null;
                    DurationValue durationValue = null;
                    if (selection != null) {
                        durationValue = (DurationValue) selection.second;
                    }
                    ContextMenus.populate(menu, context, false, scopeConfig, durationValue, analysisHolder.menuItems, new SwitchLambda1(18, analysisHolder, context));
                    return Unit.INSTANCE;
                }
            // Comparator that orders two layout entries for reading, using their bounds relative
            // to the reference coordinates.
            case 17:
                {
                    NodeCoordinates reference = (NodeCoordinates) this.receiver;
                    LayoutEntry left = (LayoutEntry) first;
                    LayoutEntry right = (LayoutEntry) second;
                    // Coordinates may be null; such an entry is treated as a zero rectangle at the
                    // origin.
                    NodeCoordinates leftCoords = left.coordinates();
                    NodeCoordinates rightCoords = right.coordinates();
                    long rightTopLeft = 0L;
                    long leftTopLeft;
                    long leftBottomRight;
                    if (leftCoords != null) {
                        leftTopLeft = reference.localPositionOf(leftCoords, 0L);
                        // Packed offsets keep x as float bits in the high 32 bits and y in the low
                        // 32. Packed sizes keep width and height as ints the same way, so
                        // bottom-right is top-left plus size.
                        float x = Float.intBitsToFloat((int) (leftTopLeft >> 32)) + (int) (leftCoords.packedSize() >> 32);
                        float y = Float.intBitsToFloat((int) (leftTopLeft & 0xffffffffL)) + (int) (leftCoords.packedSize() & 0xffffffffL);
                        leftBottomRight = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    } else {
                        leftTopLeft = 0L;
                        leftBottomRight = 0L;
                    }
                    long rightBottomRight;
                    if (rightCoords != null) {
                        rightTopLeft = reference.localPositionOf(rightCoords, 0L);
                        float x = Float.intBitsToFloat((int) (rightTopLeft >> 32)) + (int) (rightCoords.packedSize() >> 32);
                        float y = Float.intBitsToFloat((int) (rightTopLeft & 0xffffffffL)) + (int) (rightCoords.packedSize() & 0xffffffffL);
                        long xBits = Float.floatToRawIntBits(x);
                        rightBottomRight = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                    } else {
                        rightBottomRight = 0L;
                    }
                    // Unpacks both rectangles into top, bottom, left and right edges and works out
                    // each height and width.
                    int leftBottomBits = (int) (leftBottomRight & 0xffffffffL);
                    float leftBottom = Float.intBitsToFloat(leftBottomBits);
                    int leftTopBits = (int) (leftTopLeft & 0xffffffffL);
                    float leftHeight = leftBottom - Float.intBitsToFloat(leftTopBits);
                    int leftRightBits = (int) (leftBottomRight >> 32);
                    float leftRight = Float.intBitsToFloat(leftRightBits);
                    int leftLeftBits = (int) (leftTopLeft >> 32);
                    float leftWidth = leftRight - Float.intBitsToFloat(leftLeftBits);
                    int rightBottomBits = (int) (rightBottomRight & 0xffffffffL);
                    float rightBottom = Float.intBitsToFloat(rightBottomBits);
                    int rightTopBits = (int) (rightTopLeft & 0xffffffffL);
                    float rightHeight = rightBottom - Float.intBitsToFloat(rightTopBits);
                    int rightRightBits = (int) (rightBottomRight >> 32);
                    float rightRight = Float.intBitsToFloat(rightRightBits);
                    int rightLeftBits = (int) (rightTopLeft >> 32);
                    float rightWidth = rightRight - Float.intBitsToFloat(rightLeftBits);
                    float top = Math.max(Float.intBitsToFloat(leftTopBits), Float.intBitsToFloat(rightTopBits));
                    // Overlaps are clamped at 0, so rectangles that do not meet have no overlap.
                    // For left at (0,0) sized 100x20 and right at (150,5) sized 80x20: vertical
                    // overlap is 20 - 5 = 15, which is at least half of 20, and horizontal overlap
                    // is 0. They count as one line, and comparing x gives 0 before 150, so the
                    // result is -1.
                    float verticalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(leftBottomBits), Float.intBitsToFloat(rightBottomBits)) - top);
                    float leftEdge = Math.max(Float.intBitsToFloat(leftLeftBits), Float.intBitsToFloat(rightLeftBits));
                    float horizontalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(leftRightBits), Float.intBitsToFloat(rightRightBits)) - leftEdge);
                    // entries on the same line are ordered by x, all others by y
                    return (verticalOverlap >= leftHeight * 0.5F || verticalOverlap >= rightHeight * 0.5F)
                            && (horizontalOverlap < leftWidth * 0.5F && horizontalOverlap < rightWidth * 0.5F)
                            ? Float.valueOf(Float.intBitsToFloat(leftLeftBits)).compareTo(Float.valueOf(Float.intBitsToFloat(rightLeftBits)))
                            : Float.valueOf(Float.intBitsToFloat(leftTopBits)).compareTo(Float.valueOf(Float.intBitsToFloat(rightTopBits)));
                }
            case 18:
                {
                    ChartSeries series = (ChartSeries) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ChartViews.ChartSeriesView(series, composer, MaskUtil.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Resumes the watcher's continuation when any changed value is one it watches.
            case 19:
                {
                    SnapshotChangeWatcher watcher = (SnapshotChangeWatcher) this.receiver;
                    Set set = (Set) first;
                    PendingContinuation continuation = null;
                    // watcher.lock guards the watched values and the continuation while they are
                    // read.
                    synchronized (watcher.lock) {
                        ScatterSetStore watchedSet = watcher.watchedSet;
                        // Without a scatter set the watcher checks its watchedValues collection
                        // instead; either path only picks the continuation, never resumes it here.
                        if (watchedSet == null) {
                            if (CollectionOps.containsAny((Iterable) set, watcher.watchedValues)) {
                                continuation = watcher.continuation;
                            }
                        } else {
                            Object[] elements = watchedSet.elements;
                            long[] metadata = watchedSet.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                scan: while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // The labelled break stops the whole scan at the first
                                            // occupied slot whose element is in the changed set.
                                            if ((word & 0xffL) < 128L && set.contains(elements[(group << 3) + slot])) {
                                                continuation = watcher.continuation;
                                                break scan;
                                            }
                                            word >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                    }
                    // Resumed outside the lock; null means no watched value changed.
                    if (continuation != null) {
                        continuation.resume(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    CameraUpdate2 update = (CameraUpdate2) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    HomeComposables.SituationTags(update, composer, MaskUtil.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Merges a changed-key set into the store's pending changes without a lock, then asks
            // the dispatcher to process them if this call claims the dispatch.
            case 21:
                {
                    PreferenceStore preferenceStore = (PreferenceStore) this.receiver;
                    Set set = (Set) first;
                    // Pending changes hold null, a single Set, or a List built from earlier
                    // merges.
                    AtomicReference pending = (AtomicReference) preferenceStore.pendingChanges;
                    retry: while (true) {
                        Object current = pending.get();
                        Collection updated;
                        // First change: the incoming set is stored as is. A second change turns it
                        // into the union of both sets.
                        if (current == null) {
                            updated = (Collection) set;
                        } else if (current instanceof Set) {
                            updated = SetOps.union(new Set[]{(Set) current, set});
                        } else {
                            // Any other type is reported and fails; the return after
                            // failUnreachable yields null.
                            if (!(current instanceof List)) {
                                RuntimeFailures.report("Unexpected notification");
                                SharedSupport.failUnreachable();
                                return result;
                            }
                            updated = CollectionOps.plus((Collection) current, SetOps.asList(set));
                        }
                        // If compareAndSet fails while the reference still holds current, it is
                        // retried. If another thread has stored a new value, the merge restarts
                        // from that value so its changes are not lost.
                        while (!pending.compareAndSet(current, updated)) {
                            if (pending.get() != current) {
                                continue retry;
                            }
                        }
                        // Only when claimDispatch returns true is a SwitchTask(10, store) handed
                        // to the dispatcher; other callers rely on that dispatch.
                        if (preferenceStore.claimDispatch()) {
                            ((ValueTransform) preferenceStore.dispatcher).transform(new SwitchTask(10, preferenceStore));
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                }
            // Today hero comfort row: temperature and humidity side by side, spaced 16, each with
            // a level from its reading.
            case 25:
                {
                    TodayHeroSnapshot todayHeroSnapshot = (TodayHeroSnapshot) this.receiver;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new SharedSupport(2));
                        RootModifier modifier = RootModifier.INSTANCE;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(spacing, Alignments.comfortRowAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        LayoutApplier constructor = ComposerSlots.APPLIER;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, boxedKeyHash);
                        HomeUiHelpers.applyHook(composer, UiNodeSetters.attachHook);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, rowModifier);
                        String temperatureLabel = ResourceStrings.string(R.string.today_comfort_temp, composer);
                        String temperatureText = todayHeroSnapshot.temperatureText;
                        Number temperature = todayHeroSnapshot.temperature;
                        Integer temperatureLevel;
                        // A missing temperature gives a null level; otherwise comfortLevel maps
                        // the reading.
                        if (temperature != null) {
                            double[] grades = AirQualityUtils.AQI_GRADE;
                            temperatureLevel = AirQualityUtils.comfortLevel(temperature.doubleValue());
                        } else {
                            temperatureLevel = null;
                        }
                        LazyFunctionsKt.ComfortRow(temperatureLabel, temperatureText, temperatureLevel, composer, 0);
                        String humidityLabel = ResourceStrings.string(R.string.today_comfort_humidity, composer);
                        String humidityText = todayHeroSnapshot.humidityText;
                        Number humidity = todayHeroSnapshot.humidity;
                        Integer humidityLevel = null;
                        // Humidity is banded the same way, and a null humidity leaves the level
                        // null.
                        if (humidity != null) {
                            double[] grades = AirQualityUtils.AQI_GRADE;
                            humidityLevel = AirQualityUtils.humidityBand(humidity.doubleValue());
                        }
                        LazyFunctionsKt.ComfortRow(humidityLabel, humidityText, humidityLevel, composer, 0);
                        // Closes the row opened above; both ComfortRow calls run inside it.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Places along the width only: width comes from the size's high 32 bits, and the
            // aligned value goes back into the high 32 bits, leaving y zero.
            case 27:
                {
                    AlignmentVertical alignment = (AlignmentVertical) this.receiver;
                    PackedSize size = (PackedSize) first;
                    UiLayoutDirection layoutDirection = (UiLayoutDirection) second;
                    long packed = (long) alignment.align(0, (int) (size.packed >> 32), layoutDirection) << 32;
                    return new PackedIntOffset(packed);
                }
            // Places along the height only, using the size's low 32 bits.
            case 28:
                {
                    VerticalBias bias = (VerticalBias) this.receiver;
                    PackedSize size = (PackedSize) first;
                    // Masking keeps a negative offset out of the high half. Without it, -5 would
                    // sign-extend and set every high bit, turning x into -1.
                    long packed = bias.align(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
                    return new PackedIntOffset(packed);
                }
            // Any variant without a case, including 6, 7, 22 to 24, 26 and values above 28, lands
            // here and casts the receiver to BiasAlignment2D. The whole packed size is aligned
            // against an offset of zero.
            default:
                {
                    BiasAlignment2D alignment = (BiasAlignment2D) this.receiver;
                    PackedSize size = (PackedSize) first;
                    UiLayoutDirection layoutDirection = (UiLayoutDirection) second;
                    long packed = alignment.align(0L, size.packed, layoutDirection);
                    return new PackedIntOffset(packed);
                }
        }
    }

    /**
     * Sets only variant and receiver, the same fields as the three-argument constructor.
     */
    public SwitchLambda2Rest(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }
}
