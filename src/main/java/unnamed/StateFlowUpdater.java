/*
 * Collects flow values for a notification permission controller and folds them into its UI state
 * flow. Mode 0 stores each incoming permission snapshot. Any other mode re-checks registration
 * availability each time a Unit arrives. Each state change is a compare-and-set retry loop.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowUpdater implements BleDeviceRef {

    public final NotificationPermissionController owner;
    public final int mode;

    public StateFlowUpdater(NotificationPermissionController settingsController, int i) {
        this.mode = i;
        this.owner = settingsController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        UiState copy;
        int i = this.mode;
        NotificationPermissionController settingsController = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                NotificationPermissionSnapshot notificationPermissionSnapshot = (NotificationPermissionSnapshot) obj;
                MutableStateFlow mutableState = settingsController.uiState;
                Object obj3;
                do {
                    obj3 = mutableState.getValue();
                    // The copy is recomputed from the latest value whenever compareAndSet loses a
                    // race, so a concurrent update is not overwritten.
                    copy = UiState.copy((UiState) obj3, notificationPermissionSnapshot, null, false, null, 14);
                } while (!mutableState.compareAndSet(obj3, copy));
                break;
            default:
                Unit unit2 = (Unit) obj;
                MutableStateFlow mutableState2 = settingsController.uiState;
                AccountRepository deviceStateRepository = settingsController.host.repository;
                boolean z = deviceStateRepository.fixtureMode;
                RegistrationUnavailable unavailable = RegistrationUnavailable.INSTANCE;
                // Verification is tried only in fixture mode, and an error it throws is captured
                // as a Failure instead of escaping emit.
                if (z) {
                    try {
                        obj2 = deviceStateRepository.verify();
                    } catch (Throwable th) {
                        obj2 = new Failure(th);
                    }
                    if (!(obj2 instanceof Failure)) {
                        Object obj4;
                        UiState uiState;
                        do {
                            obj4 = mutableState2.getValue();
                            uiState = (UiState) obj4;
                            // Switches to available only when the current state says unavailable;
                            // any other registration value is written back as it is.
                            if (UiHelpers.safeEquals(uiState.registration, unavailable)) {
                                uiState = UiState.copy(uiState, null, RegistrationAvailable.INSTANCE, false, null, 13);
                            }
                        } while (!mutableState2.compareAndSet(obj4, uiState));
                        // After the state is updated, a Unit is offered to the result channel and
                        // the method returns, skipping the fallback below.
                        settingsController.resultChannel.offer(unit);
                        return unit;
                    }
                }
                // Reached outside fixture mode or after verification failed, and marks
                // registration as unavailable.
                Object obj5;
                do {
                    obj5 = mutableState2.getValue();
                    copy = UiState.copy((UiState) obj5, null, unavailable, false, null, 13);
                } while (!mutableState2.compareAndSet(obj5, copy));
                break;
        }
        return unit;
    }
}
