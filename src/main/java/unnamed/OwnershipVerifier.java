/*
 * Checks that a device is still owned under a stored binding by finding it in the repository's
 * current reading. The outcome is either a confirmation or one of four failure events. On
 * confirmation it launches follow-up device work in the held scope; on failure it clears the owner
 * state and records the reason.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Resources;

import java.util.Iterator;

public final class OwnershipVerifier implements Callable2 {

    public final RoomDevice deviceId;
    public final DeviceBinding binding;
    public final CoroutineContextHolder scope;
    public final AccountRepository deviceState;
    public final BooleanState ownerState;
    public final BooleanState reasonState;
    public final BooleanState lastSeenState;
    public final BooleanState retryState;
    public final ComposableFunction handler;
    public final Resources resources;

    public OwnershipVerifier(RoomDevice roomDevice, DeviceBinding binding1, CoroutineContextHolder scope1, AccountRepository deviceStateRepository, BooleanState mutable, BooleanState mutableState, BooleanState mutableState2, BooleanState mutableState3, ComposableFunction rq, Resources resources1) {
        this.deviceId = roomDevice;
        this.binding = binding1;
        this.scope = scope1;
        this.deviceState = deviceStateRepository;
        this.ownerState = mutable;
        this.reasonState = mutableState;
        this.lastSeenState = mutableState2;
        this.retryState = mutableState3;
        this.handler = rq;
        this.resources = resources1;
    }

    @Override
    public final Object call() {
        RoomSample roomSample = null;
        // A non-numeric id leaves roomSample null, which later counts as a missing device.
        Number number = StringParser.parseIntOrNull(this.deviceId.id);
        AccountRepository deviceStateRepository = this.deviceState;
        if (number != null) {
            int intValue = number.intValue();
            // A null at any step from the reading to its payload to its device list also leaves
            // roomSample null.
            SensorReading reading = deviceStateRepository.currentReading();
            if (reading != null) {
                MobileBootPayload payload = reading.payload;
                if (payload != null) {
                    Iterable devices = payload.devices;
                    if (devices != null) {
                        Iterator iterator = devices.iterator();
                        // Linear search for the first device with the parsed id; reaching the end
                        // resets roomSample to null, so a non-matching last element is not kept.
                        while (true) {
                            if (!iterator.hasNext()) {
                                roomSample = null;
                                break;
                            }
                            roomSample = (RoomSample) iterator.next();
                            if (roomSample.id == intValue) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        DeviceBinding binding = this.binding;
        OwnershipConfirmed confirmed = OwnershipConfirmed.INSTANCE;
        Object result;
        // The found device must also match the binding's device id; otherwise it counts as
        // missing.
        if (roomSample != null && roomSample.id == binding.deviceId) {
            // Checks run in order: a role other than "owner", then a missing binding id, then a
            // binding id different from the stored one. For example, role "owner" with bindingId 7
            // against a stored 9 gives BindingChanged.
            if (!StringParser.textEquals(roomSample.role, "owner")) {
                result = new ContextChangedEvent(OwnershipFailure.OwnerRoleRevoked);
            } else {
                Integer bindingId = roomSample.bindingId;
                if (bindingId == null) {
                    result = new ContextChangedEvent(OwnershipFailure.OwnershipRecordUnavailable);
                } else if (bindingId.intValue() != binding.bindingId) {
                    result = new ContextChangedEvent(OwnershipFailure.BindingChanged);
                } else {
                    result = confirmed;
                }
            }
        } else {
            result = new ContextChangedEvent(OwnershipFailure.DeviceMissing);
        }
        boolean z = result instanceof ContextChangedEvent;
        BooleanState mutable = this.ownerState;
        if (!z) {
            if (!result.equals(confirmed)) {
                Logger2.noMatch();
                return null;
            }
            // On confirmation a coroutine gets the last-seen and retry states, the repository, the
            // binding, the handler, the owner state and the resources.
            Coroutines.launch(this.scope, null, null, new DeviceLifecycleCoroutine(this.lastSeenState, this.retryState, deviceStateRepository, binding, this.handler, mutable, this.resources, null), 3);
        } else {
            // On failure the owner state is cleared before the reason state takes the event's
            // failure.
            mutable.setValue(null);
            this.reasonState.setValue(((ContextChangedEvent) result).change);
        }
        return Unit.INSTANCE;
    }
}
