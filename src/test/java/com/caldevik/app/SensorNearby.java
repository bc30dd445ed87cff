package com.caldevik.app;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;

import unnamed.BluetoothUuids;
import unnamed.SensorPairingCharacteristics;
import unnamed.ServiceUuids;

/**
 * A sensor nearby, played by Robolectric's Bluetooth shadows (the sensor is not rebuilt): it is
 * bonded, its advertisement reaches the pairing screen's scan, and each connection finds its vendor
 * services with its identity, UUID, serial, claim token, schema and a joined Wi-Fi status, and takes
 * the Wi-Fi network and preferences written to it.
 */
public final class SensorNearby {
    private SensorNearby() {
    }

    /** The sensor at address, named name, with its device UUID and claim token; it advertises to each scan running now (Bluetooth on). */
    public static void advertise(String address, String name, String uuid, String claimToken) {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService vendor = service(ServiceUuids.VENDOR_UUID_1);
            add(vendor, SensorPairingCharacteristics.IDENTITY, name);
            add(vendor, SensorPairingCharacteristics.DEVICE_UUID, uuid);
            add(vendor, SensorPairingCharacteristics.CLAIM_TOKEN, claimToken);
            add(vendor, SensorPairingCharacteristics.SCHEMA, "{}");
            add(vendor, SensorPairingCharacteristics.WIFI, "");
            add(vendor, SensorPairingCharacteristics.PREFERENCES, "");
            add(vendor, SensorPairingCharacteristics.JOIN_STATUS, "").setValue(new byte[] {0});
            BluetoothGattService information = service(BluetoothUuids.DeviceInformationServiceUuid);
            add(information, BluetoothUuids.SerialNumberCharacteristicUuid, "SN-" + name);
            shadowOf(gatt).addDiscoverableService(vendor);
            shadowOf(gatt).addDiscoverableService(service(ServiceUuids.VENDOR_UUID_4));
            shadowOf(gatt).addDiscoverableService(information);
            // The link comes up once the connection call has returned.
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(address));
        });
        ScanRecord record = ScanRecord.parseFromBytes(advertisedName(name));
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(1, new ScanResult(device, record, -55, 0));
        }
    }

    private static byte[] advertisedName(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[text.length + 2];
        bytes[0] = (byte) (text.length + 1);
        bytes[1] = 0x09;
        System.arraycopy(text, 0, bytes, 2, text.length);
        return bytes;
    }

    private static BluetoothGattService service(UUID uuid) {
        return new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    }

    private static BluetoothGattCharacteristic add(BluetoothGattService service, UUID uuid, String value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.setValue(value.getBytes(StandardCharsets.UTF_8));
        service.addCharacteristic(characteristic);
        return characteristic;
    }
}
