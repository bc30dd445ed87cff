/*
 * Callable that starts a sync for one WindowState. It records the state as current, clears the
 * loading flag and makes sure the rooms map has an attempt entry for that state. It then launches
 * WindowStateSync in the given scope, passing the repository, limit, retry count, both callbacks
 * and the same state holders.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class SessionSetup implements Callable2 {
    public final WindowState key;
    public final StateProvider2 scope;
    public final BooleanState userState;
    public final BooleanState loadingState;
    public final BooleanState roomsState;
    public final HomeSettingsCoordinator repository;
    public final Integer limit;
    public final int retryCount;
    public final ValueTransform onSuccess;
    public final ValueTransform onFailure;
    public final BooleanState sessionState;

    public SessionSetup(WindowState key, StateProvider2 scope, BooleanState userState, BooleanState loadingState, BooleanState roomsState, HomeSettingsCoordinator repository, Integer limit, int retryCount, ValueTransform onSuccess, ValueTransform onFailure, BooleanState sessionState) {
        this.key = key;
        this.scope = scope;
        this.userState = userState;
        this.loadingState = loadingState;
        this.roomsState = roomsState;
        this.repository = repository;
        this.limit = limit;
        this.retryCount = retryCount;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.sessionState = sessionState;
    }

    @Override
    public final Object call() {
        BooleanState userState = this.userState;
        WindowState windowState = this.key;
        userState.setValue(windowState);
        BooleanState loadingState = this.loadingState;
        loadingState.setValue(Boolean.FALSE);
        BooleanState roomsState = this.roomsState;
        // An existing attempt for this state is reused, so a repeated call keeps its ids and start
        // time.
        RoomCareAttempt state = (RoomCareAttempt) ((Map) roomsState.getValue()).get(windowState);
        if (state == null) {
            // A new attempt gets two fresh random UUID strings and the current instant.
            state = new RoomCareAttempt(Objects.requireNonNull(UUID.randomUUID().toString()),
                    Objects.requireNonNull(UUID.randomUUID().toString()), Objects.requireNonNull(Instant.now()));
            Map map = (Map) roomsState.getValue();
            map.getClass();
            Map updated;
            // The stored map is never changed in place. An empty map becomes an immutable
            // one-entry map; otherwise a LinkedHashMap copy keeps the existing entries in order
            // and adds the new one.
            if (map.isEmpty()) {
                updated = Collections.singletonMap(windowState, state);
            } else {
                AbstractMap copy = new LinkedHashMap(map);
                copy.put(windowState, state);
                updated = copy;
            }
            roomsState.setValue(updated);
        }
        // The sync is launched after the map update, so it receives the attempt now stored in
        // roomsState.
        Coroutines.launch((kotlinx.coroutines.CoroutineScope) this.scope, null, null, new WindowStateSync(this.repository, this.limit, this.retryCount, windowState, state, this.onSuccess, this.onFailure, roomsState, this.sessionState, loadingState, userState, null), 3);
        return Unit.INSTANCE;
    }
}
