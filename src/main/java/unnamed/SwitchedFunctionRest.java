/*
 * Runs one of many unrelated bodies on each transform call, chosen by caseIndex. first and second
 * are captured at construction, and the call's argument serves as a third input. Most bodies cause
 * a side effect, such as drawing, updating a tracker or filling a menu, and then return
 * Unit.INSTANCE. The pairing bodies instead return a new PairingState derived from the argument
 * through PairingState.withChanges. Case 26 builds a nested instance with caseIndex 24, so those
 * two bodies work as a pair. Any index without its own case, including negative ones, runs the
 * default body.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One transform whose behaviour is picked by caseIndex. Each case casts first, second and the
 * argument p to the types it expects, so a caseIndex paired with values of other types throws
 * ClassCastException.
 * SwitchedFunction's other bodies (it holds 3 an alerts setting's box, 21 a device's settings route or the fallback, 22 a room's detail, 25 a scaled size); they need what the build does not hold.
 */
public final class SwitchedFunctionRest implements ValueTransform {
    /**
     * Fixed at construction, so every transform call on this instance runs the same body.
     */
    public final int caseIndex;
    public final Object first;
    /**
     * second may be null only where a body checks it: the list in case 12, the suppressed
     * throwable in case 13 and the log context in case 20. In other cases a null is dereferenced
     * or passed on.
     */
    public final Object second;

    /**
     * Stores the three values as given. Nothing is checked until transform casts them.
     */
    public SwitchedFunctionRest(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Because the casts sit inside each case, a type mismatch only shows up when this is called,
     * not at construction. The result is Unit.INSTANCE for side-effect bodies, a PairingState for
     * cases 6, 7 and 9 and usually 8, null on case 8's unexpected-mode path, a holder or binding
     * object for 10, 23, 27 and the default, and whatever state.draw returns for 26.
     */
    @Override public final Object transform(Object p) {
        int idx = caseIndex;
        // Stays null unless case 6 sets it. Case 6 passes it as the session and case 8 returns it
        // for an unexpected mode, so both rely on it starting as null.
        Object result = null;
        switch (idx) {
            case 0: {
                // Renders the caller's whole current text into tb using the captured insets.
                TextBuilder tb = (TextBuilder) first;
                Insets input = (Insets) second;
                TextInput caller = (TextInput) p;
                int start = 0;
                // Rendering always covers the whole text, from offset 0 to its current length.
                int length = caller.layout.input.text.value.length();
                TextRenderer.render(tb, input, caller, start, length);
                return Unit.INSTANCE;
            }
            case 1: {
                // The tracker owns pendingOps, and the op comes from the instance, so every call
                // on one instance pairs its argument with the same op.
                PendingChangeTracker tw = (PendingChangeTracker) first;
                PendingOp pending = (PendingOp) second;
                // Each call appends one PendingAdd pairing the argument with the captured op, so
                // pendingOps keeps arrival order.
                tw.pendingOps.add(new PendingAdd(p, pending));
                return Unit.INSTANCE;
            }
            case 2: {
                // Copies every op recorded for the id in stateSet into keyedCache, but only for
                // ids contained in the captured set.
                Set ids = (Set) first;
                PendingChangeTracker tracker = (PendingChangeTracker) second;
                Object id = p;
                // Ids outside the set are ignored. A null entry in stateSet adds nothing.
                if (ids.contains(id)) {
                    SlotGroup group = tracker.stateSet;
                    NodeList items = tracker.keyedCache;
                    Object entry = group.get(id);
                    if (entry != null) {
                        // A single op is stored directly. Several ops are stored as a NodeList
                        // whose occupied slots are all copied into keyedCache.
                        if (!(entry instanceof NodeList)) {
                            items.add((PendingOp) entry);
                        } else {
                            NodeList array = (NodeList) entry;
                            // Byte k of the control words describes values[k]: byte idx2 of word
                            // ii is read together with values[ii * 8 + idx2].
                            Object[] oa = array.values;
                            long[] fa = array.controlBytes;
                            // Control words 0 through fa.length - 2 are scanned, and the last word
                            // is never read. An array with fewer than two words skips the walk.
                            int fsz = fa.length - 2;
                            if (fsz >= 0) {
                                int ii = 0;
                                // Walk the control bytes in groups of eight; a byte below 0x80 marks an occupied slot.
                                while (true) {
                                    long flagVal = fa[ii];
                                    // This is false only when every byte in the word has bit 7 set
                                    // and bit 0 clear. Such a group cannot hold an occupied slot
                                    // and is skipped whole.
                                    boolean groupHasFull = ((~flagVal << 7) & flagVal & 0x8080808080808080L) != 0x8080808080808080L;
                                    if (groupHasFull) {
                                        // The last scanned group reads 7 bytes and every earlier
                                        // group reads 8. With fsz = 2: ii = 0 or 1 gives 8, and ii
                                        // = 2 gives 7.
                                        int maxLen = 8 - ((~(ii - fsz)) >>> 31);
                                        for (int idx2 = 0; idx2 < maxLen; idx2++) {
                                            long mask = 0xFFL;
                                            // Only the lowest byte is tested each time, and the
                                            // shift at the end of the loop brings the next byte
                                            // down.
                                            long v = flagVal & mask;
                                            boolean less = v < 128L;
                                            if (less) {
                                                // The slot index is group times eight plus the byte
                                                // position. For example, group 2, byte 3 gives slot
                                                // 19.
                                                PendingOp op = (PendingOp) oa[(ii << 3) + idx2];
                                                items.add(op);
                                            }
                                            // The arithmetic shift fills the top with copies of
                                            // the sign bit. Those filler bytes are never tested,
                                            // because at most eight bytes of a word are read.
                                            flagVal >>= 8;
                                        }
                                        // Only the final, shorter group has maxLen below 8, so
                                        // this ends the walk after it.
                                        if (maxLen != 8) break;
                                    }
                                    // The walk ends after group fsz even when that group was
                                    // skipped as having no occupied slot.
                                    if (ii == fsz) break;
                                    ii++;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // first supplies radius, strokeWidth and the solid flag, and second is passed
                // through as the paint.
                OffsetNode circle = (OffsetNode) first;
                Buffer2 paint = (Buffer2) second;
                DrawTarget it = (DrawTarget) p;
                // Both branches convert radius and strokeWidth to pixels. Only the draw call
                // differs.
                if (circle.solid) {
                    float radius = it.toPx(circle.radius);
                    float thickness = it.toPx(circle.strokeWidth);
                    DrawTarget.drawSolid(it, paint, radius, thickness);
                } else {
                    // Despite their names, cx and cy hold the converted radius and stroke width,
                    // not coordinates.
                    float cx = it.toPx(circle.radius);
                    float cy = it.toPx(circle.strokeWidth);
                    DrawTarget.drawOutline(it, paint, cx, cy);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Draws the same as case 4 but reads a BorderNode. The solid branch returns early
                // instead of sharing the final return.
                BorderNode border = (BorderNode) first;
                Buffer2 paint = (Buffer2) second;
                DrawTarget target = (DrawTarget) p;
                if (border.solid) {
                    float radius = target.toPx(border.radius);
                    float size = target.toPx(border.strokeWidth);
                    DrawTarget.drawSolid(target, paint, radius, size);
                    return Unit.INSTANCE;
                }
                // x and y are the converted radius and stroke width, in that order, as in case 4.
                float x = target.toPx(border.radius);
                float y = target.toPx(border.strokeWidth);
                DrawTarget.drawOutline(target, paint, x, y);
                return Unit.INSTANCE;
            }
            case 6: {
                // Builds the state after a pairing failure. The outcome becomes Failed wrapping
                // err, and the message comes from err.toDisplayState().
                PairingError err = (PairingError) first;
                WifiPairingController c = (WifiPairingController) second;
                PairingState state = (PairingState) p;
                // A null state fails here with NullPointerException.
                state.getClass();
                Failed failed = new Failed(err);
                // The session is kept only while the pairing API reports a connection. Otherwise
                // null is passed in its place.
                if (c.pairingApi.isConnected()) {
                    result = state.session;
                }
                // The commercial flag is carried forward only when err is a real error, not
                // NoError.
                boolean comm = !err.equals(NoError.INSTANCE) && state.isCommercial;
                PairingState res = PairingState.withChanges(
                        state, failed, null, null, (SessionCredentials) result, null, null, null,
                        false, null, null, err.toDisplayState(), comm, null, null, 29686
                );
                return res;
            }
            case 7: {
                // Moves the pairing state to a ProvisionedStep built from the attempt and the
                // request's target.
                ProvisioningAttempt att = (ProvisioningAttempt) first;
                RequestParams params = (RequestParams) second;
                PairingState base = (PairingState) p;
                // A null base fails here with NullPointerException before any state is built.
                base.getClass();
                ProvisionedStep step = new ProvisionedStep(att, params.target);
                // The message shows the formatted placement label with the placement-saving text.
                StepMessage msg = new StepMessage(CollectionUtils.formatName(params.placement.label), R.string.pairing_msg_placement_saving);
                PairingState res = PairingState.withChanges(
                        base, step, null, null, null, null, null, null,
                        false, null, null, msg, false, null, null, 31742
                );
                return res;
            }

            case 8: {
                // The location string feeds both the outcome and the formatted message.
                String loc = (String) first;
                SetupConfig def = (SetupConfig) second;
                PairingState old = (PairingState) p;
                old.getClass();
                // Both accepted modes end in the same Success outcome and differ only in the
                // message shown.
                Success succ = new Success(StatusEnum.Commercial, new SetupOutcome(loc, def.label, null, null, null, null, def, 60));
                SetupMode mode = def.mode;
                // The branch depends only on the mode's position among SetupMode's constants, so
                // reordering those constants changes which message is shown.
                int ord = mode.ordinal();
                // Ordinal 0 shows the waiting-for-first-reading message and ordinal 1 the
                // commissioned message. Any other mode is logged and null is returned.
                if (ord != 0) {
                    if (ord != 1) {
                        Logger2.logUnexpected();
                        // result is still null on this path, so the caller receives null instead
                        // of a PairingState and must handle it.
                        return result;
                    }
                    StepMessage wm = new StepMessage(CollectionUtils.formatName(loc), R.string.pairing_msg_commercial_commissioned);
                    return PairingState.withChanges(
                            old, succ, null, null, null, null, null, null,
                            false, null, null, wm, false, null, null, 25598
                    );
                }
                StepMessage wm2 = new StepMessage(CollectionUtils.formatName(loc), R.string.pairing_msg_commercial_waiting_first_reading);
                return PairingState.withChanges(
                        old, succ, null, null, null, null, null, null,
                        false, null, null, wm2, false, null, null, 25598
                );
            }
            case 9: {
                // Records a discovered device in the pairing state by replacing the entry with the
                // same id or appending the device.
                WifiPairingController controller = (WifiPairingController) first;
                MtuRequest newDev = (MtuRequest) second;
                PairingState before = (PairingState) p;
                before.getClass();
                controller.getClass();
                List devs = before.devices;
                int idx3 = 0;
                int pos = -1;
                // Finds the first device whose id matches the new one. pos stays -1 when none
                // matches.
                for (Iterator iterator = devs.iterator(); iterator.hasNext(); idx3++) {
                    // A stored device with a null id makes equals throw NullPointerException,
                    // while a null id on the new device matches nothing and leads to an append.
                    String id2 = ((MtuRequest) iterator.next()).id;
                    String target = newDev.id;
                    // When the list holds duplicate ids, only the first is replaced and later
                    // copies stay as they were.
                    if (id2.equals(target)) {
                        pos = idx3;
                        break;
                    }
                }
                List result2;
                // A match is replaced in a fresh ArrayList copy, so before.devices is left
                // unchanged. With no match the device is appended.
                if (pos >= 0) {
                    ArrayList mutableCopy = new ArrayList(devs);
                    mutableCopy.set(pos, newDev);
                    result2 = mutableCopy;
                } else {
                    result2 = ListUtil.append(devs, newDev);
                }
                String curName = before.deviceName;
                // The first device found supplies deviceName and the found message. Later devices
                // keep the existing name and message.
                boolean justSet = curName == null;
                // deviceName takes the new device's id, while the message formats its label. For a
                // first device with id A and label Lamp, deviceName becomes A and the message
                // shows the formatted Lamp.
                String newName = justSet ? newDev.id : curName;
                StepMessage msg2 = justSet
                        ? new StepMessage(CollectionUtils.formatName(newDev.label), R.string.pairing_msg_found)
                        : before.message;
                PairingState updated = PairingState.withChanges(
                        before, null, result2, newName, null, null, null, null,
                        false, null, null, msg2, false, null, null, 15353
                );
                return updated;
            }
            case 10: {
                // Registers an observer for the controller on the scope's lifecycle, then returns
                // a binding that holds the scope, the observer and the controller.
                ScopeHolder scope = (ScopeHolder) first;
                WifiPairingController ctrl = (WifiPairingController) second;
                ContextHolder ctx = (ContextHolder) p;
                MapLifecycleObserver obs = new MapLifecycleObserver(3, ctrl);
                // The observer is registered before the binding is returned. The binding keeps the
                // scope and observer so both can be reached later.
                scope.getLifecycle().addObserver(obs);
                LifecycleBinding binding = new LifecycleBinding(scope, obs, ctrl, 2);
                return binding;
            }
            case 11: {
                // Both keys are read through getValue at each use, so the colour is fetched twice
                // and the width value twice.
                StateValue colorKey = (StateValue) first;
                StateValue widthKey = (StateValue) second;
                DrawScopeWriter scope2 = (DrawScopeWriter) p;
                // This is the stroke width, 2 converted to pixels.
                float half = scope2.toPx(2f);
                long colorVal = ((ConstantsSource) colorKey.getValue()).color;
                // The outer circle's radius is half of IndicatorDefaults.defaultSpacing, converted
                // to pixels.
                float radius2 = scope2.toPx(IndicatorDefaults.defaultSpacing / 2f);
                // Both circles are shrunk by half the stroke so the stroke's outer edge lands on
                // the intended radius. At density 2 the stroke is 4px, so the radius shrinks by
                // 2px.
                float halfStroke = half / 2f;
                // The outer ring is always drawn, and always as a stroke.
                DrawScopeWriter.drawCircle(scope2, colorVal, radius2 - halfStroke, 0L, 0f, new Stroke(half, 0f, 0, 0, null, 30), 0, 108);

                float widthVal = ((FloatUtils) widthKey.getValue()).value;
                // The inner filled circle is drawn only when the width value is strictly positive.
                boolean hasWidth = FloatUtils.compare(widthVal, 0f) > 0;
                if (hasWidth) {
                    long colorVal2 = ((ConstantsSource) colorKey.getValue()).color;
                    // The inner radius is also reduced by halfStroke. At density 2 with a width of
                    // 3, it is 6px minus 2px, giving 4px.
                    float innerRadius = scope2.toPx(((FloatUtils) widthKey.getValue()).value);
                    DrawScopeWriter.drawCircle(scope2, colorVal2, innerRadius - halfStroke, 0L, 0f, FillDefaults.DEFAULT, 0, 108);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Because emit runs first, an exception from emit leaves the list without the
                // value.
                Emitter e = (Emitter) first;
                NodeList list = (NodeList) second;
                Object x = p;
                // Emission happens first. The value is also recorded only when a list was
                // supplied.
                e.emit(x);
                if (list != null) {
                    list.add(x);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Records how a run ended in the holder's failure field and marks the holder
                // ShutDown.
                DispatcherHolder2 helper = (DispatcherHolder2) first;
                Throwable suppressed = (Throwable) second;
                Throwable error = (Throwable) p;
                // The failure is updated and the state is set to ShutDown under one lock, so
                // readers holding the lock never see one change without the other.
                synchronized (helper.lock) {
                    // A null suppressed clears any recorded failure.
                    if (suppressed == null) {
                        // error is dropped in this branch even when it is non-null.
                        helper.failure = null;
                    } else {
                        if (error != null) {
                            // A CancellationException is never attached as suppressed. Other
                            // errors are attached to suppressed before it is recorded.
                            Throwable filtered = (error instanceof CancellationException) ? null : error;
                            if (filtered != null) {
                                ContentRenderer.addSuppressed(suppressed, filtered);
                            }
                        }
                        // suppressed, possibly now carrying error as a suppressed exception,
                        // becomes the recorded failure. error itself is never stored directly.
                        helper.failure = suppressed;
                    }
                    MutableState stateHolder = helper.state;
                    ShutdownState target = ShutdownState.ShutDown;
                    stateHolder.getClass();
                    stateHolder.setState(null, target);
                    return Unit.INSTANCE;
                }
            }
            case 14: {
                // Looks up a room by name in the UI state and forwards it to the callback. The
                // callback's return value is discarded.
                RoomsUiState rs = (RoomsUiState) first;
                ValueTransform cb = (ValueTransform) second;
                String nameStr = (String) p;
                // A null name fails here with NullPointerException before the lookup.
                nameStr.getClass();
                RoomDevice rd = rs.findRoomByName(nameStr);
                boolean ok = rd != null;
                // The callback runs only when a room with that name exists.
                if (ok) {
                    cb.transform(rd);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Applies a drag to the measure context along one axis chosen by the key's
                // orientation.
                MeasureContext ctxMeas = (MeasureContext) first;
                ValueKey keyMeas = (ValueKey) second;
                DragEvent drag = (DragEvent) p;
                // reversed flips the drag delta by multiplying it by -1.
                float scale = drag.reversed ? -1f : 1f;
                long pos = drag.position;
                boolean horizontal = keyMeas.orientation == Orientation.Horizontal;
                // Which axis is passed to copy depends on the orientation.
                long delta = horizontal
                        ? Offset.copy(pos, 0f, 1)
                        : Offset.copy(pos, 0f, 2);
                // The scale is applied after the axis is chosen, so reversal flips only the kept
                // component.
                ctxMeas.apply(Offset.times(scale, delta), 1);
                return Unit.INSTANCE;
            }
            case 16: {
                // Launches a coroutine in cc that receives the captured failure and the text state
                // passed in.
                CoroutineContextHolder cc = (CoroutineContextHolder) first;
                CoroutineFailure failure = (CoroutineFailure) second;
                TextState ts = (TextState) p;
                // UNDISPATCHED starts the coroutine body in the calling thread before its first
                // suspension.
                CoroutineStart st = CoroutineStart.UNDISPATCHED;
                CoroutineLambda lambda = new CoroutineLambda(failure, ts, null, 18);
                Coroutines.createDeferred(cc, null, st, lambda, 1);
                return Unit.INSTANCE;
            }
            case 17: {
                // ah.store runs even if the callback then throws, so the stored insets persist
                // either way.
                AnalysisHolder ah = (AnalysisHolder) first;
                ValueTransform disp = (ValueTransform) second;
                Insets inner = (Insets) p;
                // The insets are stored before the callback runs, so the callback sees the stored
                // value.
                ah.store(inner);
                disp.transform(inner);
                return Unit.INSTANCE;
            }
            case 18: {
                // Fills a text context menu. Copy is offered when possible, then Select All is
                // offered when some visible record's text is not fully covered by its cached
                // range.
                AnalysisHolder ah2 = (AnalysisHolder) first;
                Context ctx2 = (Context) second;
                MenuBuilder mb2 = (MenuBuilder) p;
                mb2.build();
                ObserverRegistry registry = mb2.registry;
                // Copy is offered only when ah2 reports that copying is possible.
                boolean canCopy = ah2.canCopy();
                // The Copy action is built whether or not Copy ends up in the registry.
                MenuCallback copyFn = new MenuCallback(ah2, 5);
                Resources res = ctx2.getResources();
                MenuAction copyAct = new MenuAction(copyFn, null, 0);
                if (canCopy) {
                    Object copyKey = Event.COPY;
                    String label2 = res.getString(android.R.string.copy);
                    MenuItem2 item = new MenuItem2(copyKey, label2, android.R.attr.actionModeCopyDrawable, copyAct);
                    registry.add(item);
                }
                AnalysisParams ap = ah2.params;
                // Only records that the params filter lets through for the current selection are
                // scanned.
                List<CacheRecord> vis = ap.filter(ah2.selection());
                // This stays true only when every visible record has empty text or a cached range
                // spanning its whole text. In that case Select All is not offered.
                boolean allEmpty = true;
                if (!vis.isEmpty()) {
                    int count = vis.size();
                    int idx5 = 0;
                    while (idx5 < count) {
                        CacheRecord rec = vis.get(idx5);
                        TextState txt = rec.text();
                        // Records with empty text are passed over whatever their cache holds.
                        boolean isEmpty = txt.value.length() == 0;
                        if (!isEmpty) {
                            // A record with text but no cached range counts as not covered and
                            // turns allEmpty false. For a record with text abc and a cached range
                            // 0 to 2, span 2 differs from length 3, so Select All is shown.
                            Object backObj = ap.cache().get(rec.key);
                            Insets back = (Insets) backObj;
                            if (back != null) {
                                // abs makes reversed ranges count. For example, start 5 and end 0
                                // gives span 5, which covers a five-character text.
                                int span = Math.abs(back.start.offset - back.end.offset);
                                if (span == txt.value.length()) {
                                    idx5++;
                                    continue;
                                }
                            }
                            // The first record with text that is not fully covered decides the
                            // answer, and the scan stops.
                            allEmpty = false;
                            break;
                        }
                        idx5++;
                    }
                } else {
                    // An empty visible list also keeps Select All out of the menu.
                    allEmpty = true;
                }
                MenuCallback deselCb = new MenuCallback(ah2, 6);
                MenuCallback selCb = new MenuCallback(ah2, 7);
                Resources res2 = ctx2.getResources();
                // The Select All action carries both callbacks, selCb first and deselCb second,
                // while the Copy action carries only one.
                MenuAction selAct = new MenuAction(selCb, deselCb, 0);
                if (!allEmpty) {
                    Object selectAllKey = Event.SELECT_ALL;
                    String label3 = res2.getString(android.R.string.selectAll);
                    MenuItem2 item2 = new MenuItem2(selectAllKey, label3, android.R.attr.actionModeSelectAllDrawable, selAct);
                    registry.add(item2);
                }
                // Built a second time so the items added above are included.
                mb2.build();
                return Unit.INSTANCE;
            }
            case 19: {
                ValueTransform cb2 = (ValueTransform) first;
                // Fetches the value at the given index from the scrub state and hands it to the
                // callback.
                ScrubState st2 = (ScrubState) second;
                Integer idxObj = (Integer) p;
                // Unboxing throws NullPointerException when p is null.
                idxObj.intValue();
                Object holder = st2.valueAt(idxObj);
                cb2.transform(holder);
                return Unit.INSTANCE;
            }

            case 20: {
                String tag2 = (String) first;
                LogContext ctxVal = (LogContext) second;
                SemanticsReceiver event = (SemanticsReceiver) p;
                // A null event fails here before the tag or context is attached.
                event.getClass();
                LogWriter.attachTag(event, tag2);
                // The context is attached only when present. The tag is always attached.
                if (ctxVal != null) {
                    LogWriter.attachContext(event, ctxVal);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Installs a new PromptCallback wrapping handler on the controller, then returns a
                // route result built over that controller.
                NotificationPermissionController ctrlNP = (NotificationPermissionController) first;
                PromptHandler handler = (PromptHandler) second;
                ContextHolder ctxNP = (ContextHolder) p;
                // The prompter is replaced before the result is returned, so the result sees the
                // new handler.
                ctrlNP.prompter = new PromptCallback(14, handler);
                return new RouteResult(19, ctrlNP);
            }
            case 24: {
                // Draws the outline passed in as first. value() is read on each call, not when
                // this instance was built, so the current held value is used.
                FloatChecks floatChecks = (FloatChecks) first;
                ValueHolder valHolder = (ValueHolder) second;
                DrawScopeWriter dsw = (DrawScopeWriter) p;
                Object valueAny = valHolder.value();
                ModifierInvalidator.drawOutline(dsw, floatChecks, valueAny);
                return Unit.INSTANCE;
            }
            case 26: {
                // Computes the shape's outline for this draw state and defers the drawing to a
                // nested case 24 instance.
                Shape shape = (Shape) first;
                ValueHolder drawer = (ValueHolder) second;
                DrawState state = (DrawState) p;
                Density density = state.scope.getDensity();
                LayoutDirection dir = state.scope.getLayoutDirection();
                // The outline is recomputed on every call, so a change of density or layout
                // direction takes effect on the next draw.
                FloatChecks outline = shape.outlineFor(density, dir, state);
                // The outline computed for the current density and layout direction is handed to
                // case 24, which draws it with the held value.
                SwitchedFunctionRest inner = new SwitchedFunctionRest(24, outline, drawer);
                // Wraps the nested instance so that state.draw receives it as the drawing body.
                LambdaFunction lf = new LambdaFunction(7, inner);
                return state.draw(lf);
            }
            case 27: {
                // Returns a new ModifierHolder over the two captured values on every call.
                BooleanState boolVal = (BooleanState) first;
                ConnectorHolder connHol = (ConnectorHolder) second;
                ContextHolder context = (ContextHolder) p;
                ModifierHolder mh = new ModifierHolder(6, boolVal, connHol);
                return mh;
            }
            case 28: {
                // Draws the slider marker and its tick from the controller's packed size, its
                // current position and its angle value.
                SliderController dragController = (SliderController) first;
                SliderState sliderState = (SliderState) second;
                DrawScope drawScope = (DrawScope) p;
                // The controller's packed size is unpacked, each half converted to pixels, and
                // repacked into packedPx.
                float widthPx = drawScope.toPx(Float.intBitsToFloat((int) (HourClockUtil.packedValueOf(dragController) >> 32)));
                float heightPx = drawScope.toPx(Float.intBitsToFloat((int) (HourClockUtil.packedValueOf(dragController) & 0xFFFFFFFFL)));
                // Masking the low word with 0xFFFFFFFF keeps a negative height's sign bits from
                // overwriting the width in the high word.
                long packedPx = ((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL);
                float radiusPx = drawScope.toPx(ClickableHelper.markerSize) / 2f;
                float currentPos = dragController.currentPosition();
                DensityScope dens = drawScope.density;
                // Scales half the marker size by the ratio of the current position to the tick
                // size. Density cancels out of that ratio. With a marker of 20 the half is 10, and
                // position 6 over tick 12 gives 5.
                float adjusted = radiusPx * dens.toPx(currentPos) / dens.toPx(ClickableHelper.tickSize);
                long activeColor = sliderState.color;
                // The first disc always uses ConstantsSource.defaultColor, while the later
                // drawings use the slider state's colours.
                DrawScopeWriter.drawCircle(drawScope, ConstantsSource.defaultColor, adjusted, packedPx, 0f, null, 0, 56);
                // Saved between the base circle and the active-colour circle.
                drawScope.save();
                DrawScopeWriter.drawCircle(drawScope, activeColor, adjusted, packedPx, 0f, null, 11, 56);

                float markerOffset = drawScope.toPx(ClickableHelper.markerOffset);
                float angle = ((Number) dragController.valueState.getValue()).floatValue();
                // cos and sin take the angle in radians. tickStart is packedPx offset by the point
                // at that angle on a circle of radius adjusted.
                float cosPart = adjusted * ((float) Math.cos(angle));
                float sinPart = adjusted * ((float) Math.sin(((Number) dragController.valueState.getValue()).floatValue()));
                long shift = ((long) Float.floatToRawIntBits(cosPart) << 32) | (Float.floatToRawIntBits(sinPart) & 0xFFFFFFFFL);
                // At angle 0, cos is 1 and sin is 0, so only the first component of shift is
                // nonzero and tickStart differs from packedPx on that component alone.
                long tickStart = Offset.minus(packedPx, shift);
                DrawScopeWriter.drawTicks(drawScope, activeColor, FloatChecks.halveVector(dens.getDensity()), tickStart, markerOffset, 0, null, 240);

                float trackRadius = drawScope.toPx(ClickableHelper.trackSize) / 2f;
                // The track circle's radius is half of trackSize in pixels, and it is positioned
                // by the halved density vector rather than packedPx.
                DrawScopeWriter.drawCircle(drawScope, activeColor, trackRadius, FloatChecks.halveVector(dens.getDensity()), 0f, null, 0, 120);

                // The final disc reuses adjusted and packedPx but takes sliderState.activeColor
                // instead of color.
                DrawScopeWriter.drawCircle(drawScope, sliderState.activeColor, adjusted, packedPx, 0f, null, 4, 56);
                return Unit.INSTANCE;
            }
            default: {
                // Handles every caseIndex without its own case, including values above 28 and
                // negative ones, and casts its inputs the same way.
                CoroutineContextHolder effectScope = (CoroutineContextHolder) first;
                EffectKey key = (EffectKey) second;
                ContextHolder ctxH = (ContextHolder) p;
                // Starts the effect coroutine undispatched, then returns result code 2.
                Coroutines.createDeferred(effectScope, null, CoroutineStart.UNDISPATCHED, new EffectCoroutine(key, null), 1);
                // A new ResultCode is returned on each call, right after the coroutine is started.
                return new ResultCode(2);
            }
        }
    }

    // The leading argument is accepted but not stored.
    public SwitchedFunctionRest(Object ignored, Object first, Object second, int caseIndex) {
        // caseIndex comes last in this form but first in the three-argument constructor, so
        // callers must keep each argument order straight.
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
}
