/*
 * Opens a Bluetooth Low Energy GATT connection to a device address. The constructor looks up the
 * system BluetoothManager once. connect checks the adapter, wraps the session in a BleDevice whose
 * callback receives GATT events, starts the link, and then stores the returned gatt in that
 * BleDevice.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.UUID;

public final class BluetoothConnector {
    public final Context context;
    public final BluetoothManager bluetoothManager;

    static {
        UUID cmp = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        cmp.getClass();
    }

    public BluetoothConnector(Context context) {
        context.getClass();
        // Only the application context is kept, and it is the one later passed to connectGatt.
        this.context = context.getApplicationContext();
        Object obj = this.context.getSystemService(BluetoothManager.class);
        //If obj come out to be null, the Exception is thrown so no need for null check
        obj.getClass();
        this.bluetoothManager = (BluetoothManager) obj;
    }

    public final BleDevice connect(String deviceAddress, BleController session) {
        session.getClass();
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        // A null adapter, meaning the device has no Bluetooth, and a disabled adapter both end in
        // BluetoothUnavailableException.
        if (adapter == null) {
            throw new BluetoothUnavailableException();
        }
        if (!adapter.isEnabled()) {
            throw new BluetoothUnavailableException();
        }

        BluetoothDevice remoteDevice = adapter.getRemoteDevice(deviceAddress);
        BleDevice request = new BleDevice(session);

        BluetoothGatt gatt;

        try {
            // autoConnect false asks for a direct connection, and transport 2 is TRANSPORT_LE. The
            // callback must exist before this call, so the BleDevice is built first and its gatt
            // is set afterwards.
            gatt = remoteDevice.connectGatt(this.context, false, request.callback, 2);
        } catch (SecurityException e) {
            throw new SecurityDeniedException();
        }

        // connectGatt can return null instead of throwing, and that case is reported the same way
        // as missing Bluetooth.
        if (gatt == null) {
            throw new BluetoothUnavailableException();
        }

        request.gatt = gatt;
        return request;
    }
}
