/*
 * Runs one of many no-argument actions on the receiver held by FunctionAdapter, choosing the
 * action by the kind fixed at construction. Most branches cast the receiver to a controller, read
 * its StateCell, and then flip a busy flag, replace the state through a compareAndSet retry loop,
 * or both. The building-creation and refresh branches then launch a LambdaCoroutine on the
 * controller's scope, store the job, and hand it the controller's requestToken. The result is
 * usually Unit, but some kinds return a value or null instead.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.caldevik.app.features.widgets.IndoorWidgetConfigureActivity;

import java.util.concurrent.CancellationException;

public final class SwitchContinuation extends FunctionAdapter implements NoArgFunction {
    /**
     * Branch selector for invoke. A value with no matching case falls to default, which casts the
     * receiver to ScreenController, so the receiver type must agree with the kind.
     */
    public final int kind;

    /**
     * The first seven arguments pass unchanged to FunctionAdapter, and only kind is kept here.
     */
    public SwitchContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LookupSource source = LookupSource.Ip;
        Unit done = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 0: {
                View view = (View) target;
                // ViewHelper.prepare is applied only from API level 30 on, while the session
                // lookup below runs on every level.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewHelper.prepare(view);
                }
                ContentCaptureSession session = view.getContentCaptureSession();
                // With no capture session the caller gets null instead of a ClassFinder.
                return session != null ? new ClassFinder(3, session, view) : null;
            }
            case 1: {
                SessionController controller = (SessionController) target;
                StateCell stateFlow = controller.stateFlow;
                // Every guard below must hold before anything changes: an organization, permission
                // to create buildings, a building list that is loaded and valid, and a complete
                // draft. Otherwise the branch returns Unit with state untouched.
                CommercialDestinationState state = (CommercialDestinationState) stateFlow.getValue();
                Organization organization = state.organization;
                if (organization != null) {
                    int organizationId = organization.id;
                    Draft buildingDraft = state.buildingDraft;
                    if (organization != null && state.canCreateBuildings) {
                        QueryState buildings = state.buildings;
                        if (buildings.loaded && buildings.valid) {
                            boolean complete = buildingDraft.isComplete();
                            String detail = buildingDraft.detail;
                            String name = buildingDraft.name;
                            if (complete) {
                                // Worked example: organization 42, with a name that normalizes to
                                // Lab and a detail that normalizes to empty, gives the key
                                // 42|Lab|.
                                String keyText = organizationId + "|" + StringUtils.normalize(name).toString() + "|" + StringUtils.normalize(detail).toString();
                                // reuse the client id while the draft key stays the same
                                CachedKey buildingKey = controller.cachedBuildingKey;
                                // A new client id is drawn from idSupplier only when there is no
                                // cached key or its text differs. Resubmitting an unchanged draft
                                // therefore sends the same id, while editing the name or detail
                                // produces a new one.
                                if (buildingKey == null || !buildingKey.key.equals(keyText)) {
                                    buildingKey = new CachedKey(keyText, (String) controller.idSupplier.invoke());
                                    controller.cachedBuildingKey = buildingKey;
                                }
                                Session session = null;
                                // If openSession throws CancellationException, session stays null
                                // and nothing below runs. The cached key is already stored, so a
                                // retry with the same draft reuses its id.
                                try {
                                    session = controller.owner.session.openSession();
                                } catch (CancellationException e) {
                                    // a cancelled lookup leaves no session
                                }
                                if (session != null) {
                                    // The token is read before the state update and travels into
                                    // the coroutine with the request.
                                    long token = controller.requestToken;
                                    String trimmedName = StringUtils.normalize(name).toString();
                                    String trimmedDetail = StringUtils.normalize(detail).toString();
                                    // An empty normalized detail is sent as null rather than as an
                                    // empty string.
                                    String optionalDetail = trimmedDetail.length() <= 0 ? null : trimmedDetail;
                                    String clientId = buildingKey.clientId;
                                    BuildingRequest request = new BuildingRequest(organizationId, trimmedName, optionalDetail, clientId);
                                    Object current;
                                    CommercialDestinationState currentState;
                                    // Each pass reads the latest state and retries compareAndSet
                                    // until no other writer has changed it in between, so
                                    // concurrent updates are not overwritten. The new state's
                                    // draft is copied from the state read in that pass, not from
                                    // the one read earlier.
                                    do {
                                        current = stateFlow.getValue();
                                        currentState = (CommercialDestinationState) current;
                                    } while (!stateFlow.compareAndSet(current,
                                            CommercialDestinationState.copy(currentState, false, false, null, null, null, null, null, null,
                                            Draft.copy(currentState.buildingDraft, null, null, true, false, 3), null, false, false, 7679)));
                                    // The job is started and stored only after the state update
                                    // has landed.
                                    controller.job = Coroutines.launch(controller.scope, null, null, new LambdaCoroutine(controller, session, request, token, null), 3);
                                }
                            }
                        }
                    }
                }
                return done;
            }
            case 2: {
                SessionController controller = (SessionController) target;
                StateCell stateFlow = controller.stateFlow;
                // Does nothing when no building is selected.
                if (((CommercialDestinationState) stateFlow.getValue()).selectedBuilding != null) {
                    // resetSelection and the cleared room key come before the state swap, which
                    // writes a fresh QueryState, an empty string and a new Draft into the copied
                    // state.
                    controller.resetSelection();
                    controller.cachedRoomKey = null;
                    Object current;
                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                            CommercialDestinationState.copy((CommercialDestinationState) current, false, false, null, null, null, new QueryState(), "", null, null, new Draft(),
                            false, false, 543))) {
                        // retry until the update lands
                    }
                }
                return done;
            }
            case 3:
                ((SessionController) target).setBuildingsBusy(true);
                return done;
            case 4: {
                SessionController controller = (SessionController) target;
                QueryState buildings = ((CommercialDestinationState) controller.stateFlow.getValue()).buildings;
                // Busy is cleared only for a failed building list that has stopped loading. A list
                // that is still loading, or that has no error, keeps its flag.
                if (buildings.error != null && !buildings.loading) {
                    controller.setBuildingsBusy(false);
                }
                return done;
            }
            case 5: {
                StateCell stateFlow = ((SessionController) target).stateFlow;
                // Acts only while a room is selected, swapping in the copy with the same retry
                // loop as the other branches.
                if (((CommercialDestinationState) stateFlow.getValue()).selectedRoom != null) {
                    Object current;
                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                            CommercialDestinationState.copy((CommercialDestinationState) current, false, false, null, null, null, null, null, null, null, null, false,
                            false, 1791))) {
                        // retry until the update lands
                    }
                }
                return done;
            }
            case 6:
                ((SessionController) target).setRoomsBusy(true);
                return done;
            case 7: {
                SessionController controller = (SessionController) target;
                QueryState rooms = ((CommercialDestinationState) controller.stateFlow.getValue()).rooms;
                // Same rule as for the building list, applied to rooms.
                if (rooms.error != null && !rooms.loading) {
                    controller.setRoomsBusy(false);
                }
                return done;
            }
            case 9: {
                SyncCoordinator coordinator = (SyncCoordinator) target;
                SyncState state = (SyncState) coordinator.stateFlow.getValue();
                // Kinds 9 and 11 differ only in the second argument to update. Both invert
                // pending, and both are skipped while busy.
                if (!state.busy) {
                    coordinator.update(!state.pending, false);
                }
                return done;
            }
            case 10: {
                SyncCoordinator coordinator = (SyncCoordinator) target;
                SyncState state = (SyncState) coordinator.stateFlow.getValue();
                // Clears pending only when the state has an error and is not busy.
                if (state.error != null && !state.busy) {
                    coordinator.update(false, false);
                }
                return done;
            }
            case 11: {
                SyncCoordinator coordinator = (SyncCoordinator) target;
                SyncState state = (SyncState) coordinator.stateFlow.getValue();
                if (!state.busy) {
                    coordinator.update(!state.pending, true);
                }
                return done;
            }
            case 12:
                ((RefreshController) target).invalidate();
                return done;
            case 13: {
                RefreshController controller = (RefreshController) target;
                StateCell stateFlow = controller.stateFlow;
                RefreshState state = (RefreshState) stateFlow.getValue();
                PendingRequest pending = state.pending;
                // A refresh starts only with a pending request, a non-null payload, an active
                // state and ready set. The token is captured first, the state swap lands, and only
                // then is the coroutine launched.
                if (pending != null) {
                    Payload payload = state.payload();
                    if (payload != null && state.isActive() && state.ready) {
                        long token = controller.requestToken;
                        Object current;
                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                RefreshState.copy((RefreshState) current, null, null, null, null, false, true, false, null, 95))) {
                            // retry until the update lands
                        }
                        controller.job = Coroutines.launch(controller.scope, null, null, new LambdaCoroutine(controller, pending, token, payload, null), 3);
                    }
                }
                return done;
            }
            case 14:
                ((RefreshController) target).onPositionUpdate();
                return done;
            case 15:
                ((RefreshController) target).invalidate();
                return done;
            case 16:
                // Returns the dispatcher itself rather than Unit.
                return ((ResponseSource) target).getDispatcher();
            case 17: {
                NodeInvalidator invalidator = (NodeInvalidator) target;
                // Two node lists drive this branch: nodes waiting for measure, and message sinks
                // waiting for a resolved value. With no root, every waiting sink gets Inactive.
                // With an attached root, sinks on the ancestor path get a value derived from the
                // root and the rest get Inactive. With a detached root, no sink is notified. In
                // every case both lists are cleared afterwards.
                NodeList pendingMeasure = invalidator.pendingMeasure;
                NodeList pendingLayout = invalidator.pendingLayout;
                LayoutHost host = invalidator.host;
                TargetNode root = host.getRoot();
                Resolver inactive = Resolver.Inactive;
                if (root == null) {
                    Object[] elements = pendingLayout.elements;
                    long[] metadata = pendingLayout.metadata;
                    // The scan covers metadata words 0 to length minus 2, so with fewer than two
                    // words nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // each metadata word covers eight one-byte slots; a byte below 0x80 marks a full slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group checks eight slots except the last, which checks
                                // seven. For lastGroup 2, groups 0 and 1 check 8 and group 2
                                // checks 7, and then the loop stops. Slot s of group g is element
                                // g * 8 + s, so group 1 slot 3 is element 11.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((MessageSink) elements[(group << 3) + slot]).accept(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (root.attached) {
                    // A root still waiting for measure is measured before it is resolved, so the
                    // resolved value follows that measure.
                    if (pendingMeasure.contains(root)) {
                        root.measure();
                    }
                    Resolver resolved = root.resolve();
                    // failState is called if the head of the root's chain is not attached, before
                    // any ancestor is visited.
                    if (!root.head.attached) {
                        Failures.failState("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = root.head;
                    CoordinateHost ancestor = LayoutNodes.findHost(root);
                    int targetCount = 0;
                    // Walks from the root's host up through each parent. The first host is scanned
                    // from root.head and every later host from its chain tail, following next
                    // links. A host whose chain head lacks the 0x1400 bits in aggregateMask is
                    // passed over.
                    while (ancestor != null) {
                        if ((ancestor.chain.head.aggregateMask & 0x1400) != 0) {
                            for (; node != null; node = node.next) {
                                int mask = node.kindMask;
                                if ((mask & 0x1400) != 0) {
                                    // targetCount counts nodes carrying the 0x400 bit seen so far
                                    // on this walk.
                                    if ((mask & 0x400) != 0) {
                                        targetCount++;
                                    }
                                    if (node instanceof MessageSink && pendingLayout.contains(node)) {
                                        // Sinks met while at most one such node has been counted
                                        // receive the root's resolved value, and sinks met after a
                                        // second one receive ActiveParent.
                                        if (targetCount <= 1) {
                                            ((MessageSink) node).accept(resolved);
                                        } else {
                                            ((MessageSink) node).accept(Resolver.ActiveParent);
                                        }
                                        // Removing the sink here keeps the sweep below from
                                        // overwriting its value with Inactive.
                                        pendingLayout.remove(node);
                                    }
                                }
                            }
                        }
                        ancestor = ancestor.getParent();
                        if (ancestor != null) {
                            NodeChain chain = ancestor.chain;
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Any sink still in pendingLayout was not reached on the ancestor walk and
                    // gets Inactive, using the same group scan as the no-root case.
                    Object[] elements = pendingLayout.elements;
                    long[] metadata = pendingLayout.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((MessageSink) elements[(group << 3) + slot]).accept(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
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
                // The host is reset when there is no root, or when its root node resolves to
                // Inactive.
                if (host.getRoot() == null || host.rootNode.resolve() == inactive) {
                    host.reset();
                }
                // Both lists are emptied and invalidated is cleared on every path through this
                // branch, including a detached root.
                pendingMeasure.clear();
                pendingLayout.clear();
                invalidator.invalidated = false;
                return done;
            }
            case 18:
                return TargetNode.resolveIntrinsic(((IntrinsicHolder) target).node);
            // 19 to 25 are LocationSearchActions, the home-location page's actions.
            case 26:
                ((IndoorWidgetConfigureActivity) target).finish();
                return done;
            case 27: {
                PreferenceDraftStore store = (PreferenceDraftStore) target;
                StateCell state = store.state;
                // A save is considered only for a draft that is both valid and changed, and only
                // while the coalescer holds a pending value.
                if (((DraftState) state.getValue()).valid && ((DraftState) state.getValue()).changed) {
                    SaveCoalescer saveCoalescer = store.saveCoalescer;
                    Object pending = saveCoalescer.pending;
                    if (pending != null) {
                        // While a save is in flight the pending value is not submitted, and dirty
                        // is set instead.
                        if (saveCoalescer.inFlight) {
                            saveCoalescer.dirty = true;
                        } else {
                            saveCoalescer.submit(pending);
                        }
                    }
                }
                return done;
            }
            case 28:
                ((ScreenController) target).close();
                return done;
            // Kind 28 and any unmatched kind both close the ScreenController.
            default:
                ((ScreenController) target).close();
                return done;
        }
    }
}
