/*
 * Routes Android GATT callbacks for one BleDevice into its BleController. Most handlers drop
 * events whose device is no longer the controller's currentDevice. A successful connection starts
 * service discovery. The discovery result checks for two required services and completes the
 * controller with Unit or a Failure. Reads go to handleRead, write completions claim the
 * controller's pendingOperation when its UUID matches, and MTU changes resume pendingContinuation.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReference;

public final class GattConnectionCallback extends BluetoothGattCallback {

    /**
     * The device these callbacks belong to. The write, connection-state, MTU and discovery
     * handlers compare it with controller.currentDevice so that events from a replaced connection
     * are ignored.
     */
    public final BleDevice connection;

    public GattConnectionCallback(BleDevice connection) {
        this.connection = connection;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        BleController controller = this.connection.controller;
        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();
        // Change notifications are not acted on.
        controller.getClass();
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        BleController controller = this.connection.controller;
        UUID uuid = characteristic.getUuid();
        // Change notifications are not acted on.
        controller.getClass();
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BleController controller = this.connection.controller;
        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();
        // This older callback form reads the value from the characteristic. A null value becomes
        // an empty array, so handleRead always receives non-null bytes.
        if (value == null) {
            value = new byte[0];
        }
        controller.handleRead(this.connection, uuid, value, status);
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        BleController controller = this.connection.controller;
        UUID uuid = characteristic.getUuid();
        // In the newer callback form the value arrives as a parameter and is forwarded unchanged.
        controller.handleRead(this.connection, uuid, value, status);
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BleController controller = this.connection.controller;
        UUID uuid = characteristic.getUuid();
        controller.getClass();
        if (!(controller.currentDevice == this.connection)) {
            return;
        }
        AtomicReference atomicReference = controller.pendingOperation;
        PendingOperation pendingOperation = (PendingOperation) atomicReference.get();
        // Only a pending operation for the same characteristic UUID is completed. A write callback
        // for another UUID leaves it waiting.
        if (pendingOperation == null || !UiHelpers.safeEquals(pendingOperation.uuid, uuid)) {
            return;
        }
        // compareAndSet clears the slot so that only one caller resumes the completer. The loop
        // retries while the slot still holds the same operation and exits once something else has
        // replaced it.
        do {
            if (atomicReference.compareAndSet(pendingOperation, null)) {
                Completer completer = pendingOperation.completer;
                // Status 0 is GATT success. Any other status resumes with a Failure wrapping an
                // error built from the operation type, UUID and status.
                if (status == 0) {
                    completer.resume(Unit.INSTANCE);
                    return;
                } else {
                    completer.resume(new Failure(controller.createError(GattOperation.Write, uuid, status)));
                    return;
                }
            }
        } while (atomicReference.get() == pendingOperation);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        BleController controller = this.connection.controller;
        // 2 is Android's connected-state value.
        boolean connected = newState == 2;
        controller.getClass();
        if (!(controller.currentDevice == this.connection)) {
            return;
        }
        // A nonzero status takes precedence over the state: status 8 with newState 2 still fails
        // with "GATT connection failed: 8".
        if (status != 0) {
            controller.fail(new ConnectionFailedError("GATT connection failed: " + status));
        } else if (!connected) {
            controller.fail(new DisconnectedError("The device disconnected."));
        } else {
            BleDevice bleDevice = controller.currentDevice;
            // Re-reads currentDevice and its gatt, which may be null, before starting discovery.
            // The result arrives in onServicesDiscovered.
            BluetoothGatt bluetoothGatt = bleDevice != null ? bleDevice.gatt : null;
            if (bluetoothGatt != null) {
                bluetoothGatt.discoverServices();
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        BleController controller = this.connection.controller;
        UUID uuid = descriptor.getCharacteristic().getUuid();
        controller.getClass();
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        BleController controller = this.connection.controller;
        controller.getClass();
        if (!(controller.currentDevice == this.connection)) {
            return;
        }
        // getAndSet(null) takes the waiting continuation so it is resumed at most once. Neither
        // mtu nor status is examined, so any MTU callback resumes it.
        CoroutineLauncher coroutineLauncher = (CoroutineLauncher) controller.pendingContinuation.getAndSet(null);
        if (coroutineLauncher != null) {
            coroutineLauncher.resume(Unit.INSTANCE);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BleController controller = this.connection.controller;
        controller.getClass();
        BleDevice bleDevice = controller.currentDevice;
        if (bleDevice == null || bleDevice != this.connection) {
            return;
        }
        if (status != 0) {
            controller.complete(new Failure(new ServiceDiscoveryError("Service discovery failed: " + status)));
            return;
        }
        UUID uuid = ServiceUuids.VENDOR_UUID_1;
        BluetoothGatt bluetoothGatt = bleDevice.gatt;
        // A service counts as present only when the gatt handle exists and returns that service.
        boolean hasFirstService = (bluetoothGatt == null || bluetoothGatt.getService(uuid) == null) ? false : true;
        UUID uuid2 = ServiceUuids.VENDOR_UUID_4;
        BluetoothGatt bluetoothGatt2 = bleDevice.gatt;
        boolean hasSecondService = (bluetoothGatt2 == null || bluetoothGatt2.getService(uuid2) == null) ? false : true;
        // Both services are required. If only the first is found, completion is a
        // MissingServicesError failure.
        if (hasFirstService && hasSecondService) {
            controller.complete(Unit.INSTANCE);
        } else {
            controller.complete(new Failure(new MissingServicesError("Required Kestrelon BLE services are missing.")));
        }
    }
}
