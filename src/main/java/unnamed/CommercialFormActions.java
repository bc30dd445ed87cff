/*
 * Runs one form action on a QueryStateHolder, and only kind 8 does anything: it starts creating a
 * room in the selected building. It reads the holder's state once and checks the organization,
 * building, room permission, room list and draft. It then builds a CommercialRoomCreateRequest
 * whose client id the holder keeps across attempts with the same draft. After fetching the current
 * session, it updates the draft in the state through a compare-and-set loop, launches RoomCreation
 * on the holder's scope and stores the job in pendingJob. Every path returns Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The commercial destination form's actions on its holder (QueryStateHolder), bodies of
 * SwitchContinuation, whose function-reference base the build does not have: 8, a new room created
 * in the selected building.
 */
public final class CommercialFormActions implements ClickAction {
    /**
     * Selects the branch in call; any value other than 8 falls through to the final return with no
     * effect.
     */
    public final int kind;
    /**
     * Cast to QueryStateHolder only when kind is 8, so a receiver of another type fails at that
     * cast.
     */
    public final Object receiver;

    public CommercialFormActions(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 8: {
                QueryStateHolder controller = (QueryStateHolder) target;
                MutableStateFlow stateFlow = controller.state;
                CommercialDestinationState state = (CommercialDestinationState) stateFlow.getValue();
                CommercialOrganization organization = state.organization;
                if (organization != null) {
                    CommercialBuilding building = state.selectedBuilding;
                    if (building != null) {
                        int buildingId = building.id;
                        Draft roomDraft = state.roomDraft;
                        // Same guards as building creation, but scoped to the selected building
                        // and to the room list.
                        if (building != null && state.canCreateRooms) {
                            EntityList rooms = state.rooms;
                            // If the rooms are still loading or marked invalid, the action returns
                            // without a request.
                            if (rooms.loaded && rooms.valid) {
                                boolean complete = roomDraft.isComplete();
                                String name = roomDraft.name;
                                if (complete) {
                                    // The room key is the building id plus the normalized name,
                                    // for example 7 with "101" gives "7|101".
                                    String keyText = buildingId + "|" + StringUtils.normalize(name).toString();
                                    // reuse the client id while the draft key stays the same
                                    CachedKey roomKey = controller.cachedRoomKey;
                                    // A new client id comes from controller.cache only when no key
                                    // is cached or the building or normalized name changed.
                                    // Running the action twice with key 7|101 sends the same
                                    // client id both times.
                                    if (roomKey == null || !roomKey.key.equals(keyText)) {
                                        roomKey = new CachedKey(keyText, (String) controller.cache.invoke());
                                        controller.cachedRoomKey = roomKey;
                                    }
                                    SessionRequest session = null;
                                    // If the lookup throws CancellationException, session stays
                                    // null and the action ends without touching the state.
                                    try {
                                        session = controller.repository.sessions.current();
                                    } catch (CancellationException e) {
                                        // a cancelled lookup leaves no session
                                    }
                                    if (session != null) {
                                        // The generation at launch time goes to RoomCreation
                                        // together with the session, request, organization and
                                        // building.
                                        long token = controller.generation;
                                        // Organization and building are captured from the state
                                        // read at the start, not from the state after the update.
                                        CommercialRoomCreateRequest request = new CommercialRoomCreateRequest(buildingId, StringUtils.normalize(name).toString(), roomKey.clientId);
                                        Object current;
                                        CommercialDestinationState currentState;
                                        // Retries until compareAndSet wins and rebuilds the copy
                                        // from the newest value each time, so a change made
                                        // between the read and the write is not overwritten by a
                                        // stale copy.
                                        do {
                                            current = stateFlow.getValue();
                                            currentState = (CommercialDestinationState) current;
                                        } while (!stateFlow.compareAndSet(current,
                                                CommercialDestinationState.copy(currentState, false, false, null, null, null, null, null, null, null,
                                                Draft.copy(currentState.roomDraft, null, null, true, false, 3), false, false, 7167)));
                                        // The state update above happens before launch, and the
                                        // new job replaces whatever pendingJob held.
                                        controller.pendingJob = Coroutines.launch(controller.scope, null, null,
                                                new RoomCreation(controller, session, request, token, organization, building), 3);
                                    }
                                }
                            }
                        }
                    }
                }
                return done;
            }
        }
        return done;
    }
}
