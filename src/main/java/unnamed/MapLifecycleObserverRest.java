/*
 * Reacts to lifecycle events for one of several targets, chosen by id. Id 2 mirrors into a
 * BooleanState whether the owner is at least RESUMED. Id 3 pauses or saves a pairing when the
 * owner stops, and id 4 toggles a StateRestorer's active flag between start and stop. Every other
 * id drives a MapLibre MapView through start, resume, pause, stop and destroy. The observer's own
 * fields are final, so any state carried between events lives in the targets' flags.
 */
package unnamed;

import android.content.IntentFilter;

import com.caldevik.app.R;

import org.maplibre.android.maps.renderer.MapRenderer;
import org.maplibre.android.storage.FileSource;

// MapLifecycleObserver's other bodies (it holds 0, 1); they need what the build does not
// hold.
public final class MapLifecycleObserverRest implements LifecycleEventObserver {
    /**
     * Must match the class of value: a value of another class fails with ClassCastException at the
     * cast in onStateChanged.
     */
    public final int id;
    public final Object value;

    public MapLifecycleObserverRest(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final void onStateChanged(ScopeHolder owner, LifecycleEvent event) {
        // id picks which kind of target value holds and how events are handled.
        int kind = this.id;
        Object target = this.value;
        switch (kind) {
            // Runs on every event and writes true only when currentState compares at or above
            // RESUMED.
            case 2:
                ((BooleanState) target).setValue(Boolean.valueOf(owner.getLifecycle().currentState.compareTo(LifecycleState.RESUMED) >= 0));
                return;
            case 3:
                WifiPairingController pairing = (WifiPairingController) target;
                BleController pairingApi = pairing.pairingApi;
                // Every event other than ON_STOP leaves the pairing untouched.
                if (event == LifecycleEvent.ON_STOP) {
                    MutableState stateHolder = pairing.state;
                    PairingState current = (PairingState) stateHolder.getValue();
                    SessionJob commandJob = pairing.commandJob;
                    // Captured before any cancelling so the later branch still knows a command had
                    // been running.
                    boolean commandRunning = (commandJob != null && commandJob.isActive()) ? true : false;
                    if (commandRunning) {
                        pairing.nextRequestId();
                        pairing.cancelCommandJob();
                    }
                    // An in-progress pairing is paused: jobs are cancelled, the API stopped, and
                    // the saved state plus a paused message stored.
                    if (current.status.isInProgress()) {
                        // The request id is advanced again here, so a stop during both a running
                        // command and an in-progress pairing calls nextRequestId twice.
                        pairing.nextRequestId();
                        SessionJob connectJob = pairing.connectJob;
                        // A missing connect job is tolerated, and cancel is given a null cause.
                        if (connectJob != null) {
                            connectJob.cancel(null);
                        }
                        // Nulled after the cancel, whether or not a job was present.
                        pairing.connectJob = null;
                        // Runs after the connect job is cleared and before the API is stopped.
                        pairing.cancelJobs();
                        pairingApi.stop();
                        Object expected;
                        PairingState previous;
                        // Retries until no other writer changed the state between read and write.
                        do {
                            // Each attempt rebuilds the copy from the value just read, so a lost
                            // race redoes toSavedState on the newer state.
                            expected = stateHolder.getValue();
                            previous = (PairingState) expected;
                        } while (!stateHolder.compareAndSet(expected, PairingState.copy(previous, WifiPairingController.toSavedState(previous),
                                null, null, null, null, null, null, false,
                                null, null,
                                new ResourceText(R.string.pairing_msg_paused), false, null, null, 31734)));
                        // Only this paused path calls reverifyIfNeeded, and only after the state
                        // write has succeeded.
                        pairing.reverifyIfNeeded();
                        return;
                    }
                    // A disconnected pairing gets no state write; only its status job is
                    // cancelled.
                    if (current.status instanceof DisconnectedStatus) {
                        pairing.cancelStatusJob();
                        return;
                    }
                    // With a known identity or live connection, stops the API and saves state
                    // without a message.
                    if (current.identity != null || pairingApi.isConnected()) {
                        pairingApi.stop();
                        Object expected;
                        PairingState previous;
                        do {
                            // Same compare-and-set retry as the paused path.
                            expected = stateHolder.getValue();
                            previous = (PairingState) expected;
                        } while (!stateHolder.compareAndSet(expected, PairingState.copy(previous, WifiPairingController.toSavedState(previous), null, null, null,
                                null, null, null, false, null, null, null, false, null, null, 32758)));
                        return;
                    }
                    // Only reached when no identity and no connection; the key falls back to NoKey
                    // unless both hold.
                    if (commandRunning) {
                        Object expected;
                        PairingState previous;
                        do {
                            // The identity and connection check runs inside each attempt, against
                            // the state just read.
                            expected = stateHolder.getValue();
                            previous = (PairingState) expected;
                        } while (!stateHolder.compareAndSet(expected, PairingState.copy(previous, previous.identity != null && pairingApi.isConnected() ? new FormKey(previous.requestId(), previous.identity) : NoKey.INSTANCE, null, null, null, null, null, null, false, null, null, null, false, null, null, 32766)));
                        return;
                    }
                    // With no running command, nothing is saved.
                    return;
                }
                return;
            case 4:
                StateRestorer restorer = (StateRestorer) target;
                // ON_START sets active and ON_STOP clears it; any other event leaves it unchanged.
                if (event != LifecycleEvent.ON_START) {
                    if (event == LifecycleEvent.ON_STOP) {
                        restorer.active = false;
                        return;
                    }
                    return;
                }
                restorer.active = true;
                return;
            default:
                // Reached by any id other than 2, 3 or 4.
                MapController mapController = (MapController) target;
                mapController.getClass();
                org.maplibre.android.maps.MapView mapView = mapController.mapView;
                // Once destroyed or without a view, lifecycle events are ignored.
                if (mapView == null || mapController.destroyed) {
                    return;
                }
                // Example: START, START, STOP reaches the map view once for the start and once for
                // the stop, since the second START finds started already true.
                switch (event) {
                    case ON_START:
                        // The started flag keeps start and stop paired even when events repeat.
                        if (!mapController.started) {
                            mapController.started = true;
                            // u is set true at the end of this block, so while it stays true a
                            // later start skips the receiver and file source setup.
                            if (!mapView.u) {
                                org.maplibre.android.net.a connectivity = org.maplibre.android.net.a.a(mapView.getContext());
                                // The receiver is registered only for the first user; the counter
                                // tracks how many started views share it.
                                if (connectivity.c == 0) {
                                    connectivity.b.registerReceiver(connectivity, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                                }
                                // Example: with c at 0 the receiver is registered and c becomes 1;
                                // the next start through here finds 1, skips registration and
                                // leaves 2.
                                connectivity.c++;
                                FileSource.b(mapView.getContext()).activate();
                                mapView.u = true;
                            }
                            // getClass throws NullPointerException when map.i is null.
                            org.maplibre.android.maps.MapLibreMap map = mapView.j;
                            if (map != null) {
                                map.i.getClass();
                            }
                            // The renderer, when present, is started only after the connectivity
                            // setup.
                            MapRenderer startRenderer = mapView.mapRenderer;
                            if (startRenderer != null) {
                                startRenderer.onStart();
                            }
                            break;
                        } else {
                            break;
                        }
                    // Example: RESUME, PAUSE, PAUSE calls onResume once and onPause once.
                    case ON_RESUME:
                        // rendererActive keeps resume and pause paired so the renderer never gets
                        // two in a row.
                        if (!mapController.rendererActive) {
                            mapController.rendererActive = true;
                            MapRenderer resumeRenderer = mapView.mapRenderer;
                            if (resumeRenderer != null) {
                                resumeRenderer.onResume();
                                break;
                            }
                        }
                        break;
                    case ON_PAUSE:
                        if (mapController.rendererActive) {
                            mapController.rendererActive = false;
                            MapRenderer pauseRenderer = mapView.mapRenderer;
                            if (pauseRenderer != null) {
                                pauseRenderer.onPause();
                                break;
                            }
                        }
                        break;
                    case ON_STOP:
                        // Stop goes to mapView.onStop rather than straight to the renderer.
                        if (mapController.started) {
                            mapController.started = false;
                            mapView.onStop();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        // Release ends handling; later events return early through the destroyed
                        // check.
                        mapController.release();
                        return;
                    // Any event not listed above is ignored.
                    default:
                        return;
                }
                return;
        }
    }
}
