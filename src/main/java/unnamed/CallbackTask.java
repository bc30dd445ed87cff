/*
 * Stores a kind code and two untyped objects, then performs one side effect on them when executed,
 * always returning Unit. execute casts first and second to the types that the kind implies, so a
 * mismatched pair fails with ClassCastException. Most branches touch state owned by other objects:
 * flows on holders and view models, preferences, scanners. The branches that replace a whole
 * CommercialDestinationState do it in compareAndSet retry loops so that concurrent writers are not
 * lost. call simply delegates to execute.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeScanner;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

// Runs one of several deferred actions, selected by kind, on the two stored objects.
// Here are 1 a BLE scan's stop, 2 an action's value kept, 9 the Bluetooth settings or the fallback, 11 a
// value set, 12 and 13 the commercial destination's building and room picked, 16 and 22 values handed on, 19 a
// confirmed maintenance command queued on its session, 27 and 28 the home-location search's set-another and pick
// (its states' names are LocationSearchNames'), 26 (as the default) a preference listener's removal; the others
// are in CallbackTaskRest.
public final class CallbackTask implements ClickAction, LocationSearchNames {
    /**
     * Selects the branch in execute; any value not matched by a case falls into the default
     * branch.
     */
    public final int kind;
    /**
     * The meaning depends on kind; it is cast only inside execute.
     */
    public final Object first;
    public final Object second;


    @Override
    public final Object execute() {
        int k = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object b = this.second;
        Object a = this.first;
        switch (k) {
            case 1:
                BluetoothLeScanner scanner = (BluetoothLeScanner) a;
                BleScanCallback callback = (BleScanCallback) b;
                // Errors from stopScan are swallowed, so stopping a scan that is already stopped
                // still yields Unit.
                try {
                    scanner.stopScan(callback);
                } catch (Throwable ignored) {
                }
                return unit;
            // Runs the second object as an action and stores its result into the first object's
            // value field, evaluated at execution time.
            case 2:
                ((ValueRef) a).value = ((ClickAction) b).execute();
                return unit;
            case 9:
                Context settingsContext = (Context) a;
                ClickAction openSettingsAction = (ClickAction) b;
                // Fails with NullPointerException if the context is null, before any intent is
                // built.
                settingsContext.getClass();
                Object result1;

                // Any throwable from startActivity, such as a missing settings screen, becomes a
                // Failure instead of propagating.
                try {
                    Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS").addFlags(268435456);
                    settingsContext.startActivity(intent);
                    result1 = Unit.INSTANCE;
                } catch (Throwable e) {
                    result1 = new Failure(e);
                }

                // On success, returns here; the fallback action in second runs only when opening
                // the settings screen failed.
                if (!(result1 instanceof Failure)) {
                    return unit;
                }

                openSettingsAction.execute();
                return unit;
            case 11: {
                String value2 = (String) a;
                MutableValue loadingFlag = (MutableValue) b;
                // Case 11 passes the string straight into the MutableValue.
                loadingFlag.setValue((Object) value2);
                return unit;
            }
            case 12:
                QueryStateHolder commercialHolder = (QueryStateHolder) a;
                CommercialBuilding building = (CommercialBuilding) b;
                MutableStateFlow commercialState = commercialHolder.state;
                CommercialDestinationState commercialValue = (CommercialDestinationState) commercialState.getValue();
                // A building pick is ignored until an organization is set.
                if (commercialValue.organization == null) {
                    return unit;
                }

                CommercialBuilding selectedBuilding = commercialValue.selectedBuilding;
                // Picking the building that is already selected, by equal id, is a no-op, so
                // pending work and the room data stay as they are.
                if (selectedBuilding != null && selectedBuilding.id == building.id) {
                    return unit;
                }

                // Pending work is cleared and its job reference dropped before the state is
                // replaced.
                commercialHolder.clearPending();
                commercialHolder.pendingJob = null;

                // Rereads and retries until compareAndSet succeeds, so a value written
                // concurrently between getValue and the swap is never overwritten with a stale
                // copy.
                while (true) {
                    Object currentValue = commercialState.getValue();
                    CommercialDestinationState prevState = (CommercialDestinationState) currentValue;
                    // The copy carries the new building, a fresh EntityList and Draft and an empty
                    // string; the mask argument decides which of the passed fields replace the
                    // previous ones.
                    if (commercialState.compareAndSet(currentValue, CommercialDestinationState.copy(
                            prevState, false, false, null, null, building,
                            new EntityList(), "", null, null,
                            new Draft(), false, false, 543
                    ))) {
                        break;
                    }
                }

                // The busy flag is raised only after the new state is committed.
                commercialHolder.setBusy(true);
                return unit;
            case 13:
                QueryStateHolder roomHolder = (QueryStateHolder) a;
                CommercialRoom room = (CommercialRoom) b;
                MutableStateFlow roomState = roomHolder.state;
                CommercialDestinationState roomValue = (CommercialDestinationState) roomState.getValue();
                // A room pick needs a selected building, and picking the same room id again
                // changes nothing.
                if (roomValue.selectedBuilding == null || (roomValue.selectedRoom != null && roomValue.selectedRoom.id == room.id)) {
                    return unit;
                }

                while (true) {
                    Object currentValue = roomState.getValue();
                    CommercialDestinationState prevState = (CommercialDestinationState) currentValue;
                    // Same retry pattern as case 12; here the copy's mask leaves the fields other
                    // than the room as they were.
                    if (roomState.compareAndSet(currentValue, CommercialDestinationState.copy(
                            prevState, false, false, null, null, null, null, null, room, null, null, false, false, 1791
                    ))) {
                        break;
                    }
                }
                return unit;
            // Hands on the ValueRef's value as it is when the task runs, not when it was built.
            case 16:
                ((AuthProvider) a).transform(((ValueRef) b).value);
                return unit;
            case 19: {
                ExportSettingsTask exportTask = (ExportSettingsTask) a;
                MaintenanceTargetSnapshot targetSnapshot = (MaintenanceTargetSnapshot) b;
                MutableStateFlow confirmationFlow = exportTask.confirmationFlow;
                MaintenanceConfirmation confirmation = (MaintenanceConfirmation) confirmationFlow.getValue();
                // Without a pending confirmation there is nothing to run.
                if (confirmation == null) {
                    return unit;
                }

                // The confirmation is consumed before the target check, so a mismatched one is
                // discarded and not retried.
                confirmationFlow.setValue(null);
                MaintenanceTargetSnapshot exportedTarget = confirmation.target;

                // Device id and trusted UUID are compared as a pair; if either differs,
                // MaintenanceStatus.INSTANCE goes to errorFlow and nothing is queued.
                PairValue expected = new PairValue(exportedTarget.deviceId, exportedTarget.trustedUuid);
                PairValue actual = new PairValue(targetSnapshot.deviceId, targetSnapshot.trustedUuid);
                if (!(expected.equals(actual))) {
                    MutableStateFlow errorFlow = exportTask.errorFlow;
                    errorFlow.getClass();
                    errorFlow.setValue(MaintenanceStatus.INSTANCE);
                    return unit;
                }

                ConnectionController settingsHolder = exportTask.holder;
                MaintenanceCommand sub = confirmation.command;
                sub.getClass();

                // On a closed holder the command is dropped, even though the confirmation has
                // already been cleared.
                if (settingsHolder.closed) return unit;
                // The command is queued on the worker before the holder is told the subscription
                // changed.
                settingsHolder.upstreamWorker.enqueue(sub.key, sub.target);
                settingsHolder.onSubscriptionChanged(sub);
                return unit;
            }
            // Unlike case 16, the second object itself is passed, as a SensorMetric.
            case 22:
                ((AuthProvider) a).transform((SensorMetric) b);
                return unit;
            case 27:
                SearchViewModel searchViewModel = (SearchViewModel) a;
                ClickAction searchAction = (ClickAction) b;
                // The view model is reset before the follow-up action runs.
                searchViewModel.reset();
                searchAction.execute();
                return unit;
            case 28:
                SearchViewModel vm = (SearchViewModel) a;
                PickedLocation picked = (PickedLocation) b;
                picked.getClass();
                // Any running query job is cancelled before the picked location becomes the state.
                kotlinx.coroutines.Job job = vm.queryJob;
                if (job != null) {
                    job.cancel(null);
                }
                vm.setVisible(false);
                // A picked place always becomes a Manual, City-precision suggestion, and the
                // second SearchState argument is null.
                vm.setState(new SearchState(new LocationSuggestion(
                        picked.latitude, picked.longitude, picked.label, picked.city,
                        picked.regionCode, picked.countryCode,
                        LocationSource.Manual, Precision.City
                ), null));
                return unit;
            // Every kind without its own case, 26 included, is treated as a preferences listener
            // removal.
            default:
                ((SharedPreferences) a).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) b);
                return unit;
        }
    }

    /**
     * No check ties kind to the object types; a wrong pairing only shows up when execute runs.
     */
    public CallbackTask(int n, Object obj, Object obj2){
        this.kind = n;
        this.first = obj;
        this.second = obj2;
    }

    /** Runs the action: ClickAction's call, under this class's name for it. */
    @Override
    public final Object call() {
        return execute();
    }
}
