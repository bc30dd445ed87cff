/*
 * Fakes a bonded BLE sensor with Robolectric's shadows. bonded builds its GATT services from
 * characteristics that keep written bytes, and advertise also delivers a scan result to every scan
 * callback registered at that moment. All characteristics of one bonded call share one Receipt:
 * each write first updates the receipt, and its value is kept only when the receipt's status is
 * the applied code. On each GATT connection the interceptor adds the services and, on a background
 * thread, waits up to 10 s for the app's BleDevice to hold that connection before reporting it
 * connected.
 */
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

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.RuntimeEnvironment;

import unnamed.BleDevice;
import unnamed.BluetoothUuids;
import unnamed.DeviceCharacteristics;
import unnamed.EntityWriteReceiptField;
import unnamed.GattConnectionCallback;
import unnamed.SensorPairingCharacteristics;
import unnamed.ServiceUuids;
import unnamed.WriteReceiptFields;

/**
 * A sensor nearby, played by Robolectric's Bluetooth shadows (the sensor is not rebuilt): it is
 * bonded, its advertisement reaches the pairing screen's scan, and each connection finds its vendor
 * services with its identity (its address), UUID, serial, claim token, schema and a joined Wi-Fi
 * status, the Wi-Fi network and preferences that a pairing writes, the settings that a paired
 * sensor's settings pages read and write (DeviceCharacteristics), its maintenance command
 * characteristic (SensorCommandTargets) and its write receipt. Each characteristic keeps what was
 * last written to it, which it reports when read; each write is answered with a receipt
 * (WriteReceiptFields), and a write that the sensor rejects is not kept.
 */
public final class SensorNearby {
    /**
     * Only static helpers, so no instance is ever made.
     */
    private SensorNearby() {
    }

    /** The sensor at address, named name, with its device UUID and claim token, bonded; it advertises to each scan running now (Bluetooth on). */
    public static void advertise(String address, String name, String uuid, String claimToken) {
        // Passing the applied code means that every write to an advertised sensor is kept.
        bonded(address, name, uuid, claimToken, EntityWriteReceiptField.Applied.getCode());
        BluetoothAdapter adapter = adapter();
        // The name is packed into advertisement bytes, which ScanRecord parses so that the scan
        // result carries the name.
        ScanRecord record = ScanRecord.parseFromBytes(advertisedName(name));
        // Only callbacks registered now get the result; a scan started later sees nothing from
        // this call.
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(1, new ScanResult(adapter.getRemoteDevice(address), record, -55, 0));
        }
    }

    /**
     * The sensor at address, named name, with its device UUID and claim token, bonded with the phone (Bluetooth on),
     * each write to it answered with a receipt of status (EntityWriteReceiptField's code); its settings start as a new
     * sensor's: light theme, display brightness 200 and auto, Celsius, US EPA index, VOC mode, LED brightness 32,
     * English, volume 5, 24-hour time, quiet hours off from 22:00 to 07:00 with LED 0, display 10 and volume 0.
     * Its vendor service, whose characteristics keep what was last written to them.
     */
    public static BluetoothGattService bonded(String address, String name, String uuid, String claimToken, int status) {
        BluetoothAdapter adapter = adapter();
        // Bluetooth is turned on here, so a test needs no separate step for the adapter.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setName(name);
        // One receipt serves every characteristic below, so its sequence counts writes across the
        // whole sensor.
        Receipt receipt = new Receipt(status);
        BluetoothGattService vendor = service(ServiceUuids.VENDOR_UUID_1);
        // The receipt is itself a characteristic of the vendor service, so the app can read it
        // after each write.
        vendor.addCharacteristic(receipt);
        // The identity characteristic holds the address as UTF-8 text.
        add(vendor, SensorPairingCharacteristics.IDENTITY, text(address), receipt);
        add(vendor, SensorPairingCharacteristics.DEVICE_UUID, text(uuid), receipt);
        add(vendor, SensorPairingCharacteristics.CLAIM_TOKEN, text(claimToken), receipt);
        add(vendor, SensorPairingCharacteristics.SCHEMA, text("{}"), receipt);
        add(vendor, SensorPairingCharacteristics.WIFI, text(""), receipt);
        add(vendor, SensorPairingCharacteristics.PREFERENCES, text(""), receipt);
        // Join status starts as a single zero byte.
        add(vendor, SensorPairingCharacteristics.JOIN_STATUS, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.THEME, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.DISPLAY_BRIGHTNESS, new byte[] {(byte) 200}, receipt);
        add(vendor, DeviceCharacteristics.AUTO_BRIGHTNESS, new byte[] {1}, receipt);
        add(vendor, DeviceCharacteristics.FAHRENHEIT, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.AQI_MODE, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.vocSettings, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.LED_BRIGHTNESS, new byte[] {32}, receipt);
        add(vendor, DeviceCharacteristics.DEVICE_LANGUAGE, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.DEVICE_VOLUME, new byte[] {5}, receipt);
        add(vendor, DeviceCharacteristics.TIME_FORMAT, new byte[] {1}, receipt);
        add(vendor, DeviceCharacteristics.QUIET_HOURS, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.QUIET_START, minutes(22 * 60), receipt);
        add(vendor, DeviceCharacteristics.QUIET_END, minutes(7 * 60), receipt);
        add(vendor, DeviceCharacteristics.QUIET_LED, new byte[] {0}, receipt);
        add(vendor, DeviceCharacteristics.QUIET_DISPLAY, new byte[] {10}, receipt);
        add(vendor, DeviceCharacteristics.QUIET_VOLUME, new byte[] {0}, receipt);
        // The maintenance and restart commands' characteristic.
        add(vendor, BluetoothUuids.VendorUuid11, new byte[0], receipt);
        // The second vendor service carries no characteristics and is only discoverable.
        BluetoothGattService second = service(ServiceUuids.VENDOR_UUID_4);
        BluetoothGattService information = service(BluetoothUuids.DeviceInformationServiceUuid);
        // The serial is "SN-" plus the name, e.g. "SN-Kitchen sensor", and writes to it share the
        // vendor service's receipt.
        add(information, BluetoothUuids.SerialNumberCharacteristicUuid, text("SN-" + name), receipt);
        // Runs on every connection to this device, so each new connection discovers the same
        // service objects with their kept values.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(vendor);
            shadowOf(gatt).addDiscoverableService(second);
            shadowOf(gatt).addDiscoverableService(information);
            // The app's callback exposes its BleDevice, which the waiting thread watches.
            BleDevice link = ((GattConnectionCallback) shadowOf(gatt).getGattCallback()).connection;
            new Thread(() -> {
                // The sensor answers once the app's link holds this connection.
                long deadline = System.currentTimeMillis() + 10_000;
                // Polls every 5 ms (5,000,000 ns) for up to 10 s; after the deadline the
                // connection is reported anyway.
                while ((link.gatt != gatt || link.controller.currentDevice != link) && System.currentTimeMillis() < deadline) {
                    LockSupport.parkNanos(5_000_000);
                }
                // When the wait succeeds, the app's link already holds this gatt by the time the
                // connection callback arrives.
                shadowOf(gatt).notifyConnection(address);
            }).start();
        });
        // Returned so that a test can read or change the kept values directly.
        return vendor;
    }

    private static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    private static byte[] advertisedName(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        // Builds one advertising structure: a length byte counting the type byte and the name, a
        // type byte, then the name. For example, a 7-byte name gives a length of 8 and a 9-byte
        // array.
        byte[] bytes = new byte[text.length + 2];
        bytes[0] = (byte) (text.length + 1);
        bytes[1] = 0x09;
        System.arraycopy(text, 0, bytes, 2, text.length);
        return bytes;
    }

    private static byte[] text(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /** A time of day as the sensor keeps it: minutes since midnight, two bytes little-endian. */
    private static byte[] minutes(int minutes) {
        // Low byte first. For example, 22:00 is 1320 minutes, giving 40 then 5 (40 + 5 × 256 =
        // 1320), and 07:00 is 420 minutes, giving 164 then 1.
        return new byte[] {(byte) minutes, (byte) (minutes >> 8)};
    }

    private static BluetoothGattService service(UUID uuid) {
        return new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    }

    private static void add(BluetoothGattService service, UUID uuid, byte[] value, Receipt receipt) {
        service.addCharacteristic(new Kept(uuid, value, receipt));
    }

    /** A characteristic of the sensor: it keeps what is written to it when the sensor applies the write, and the receipt answers the write. */
    private static final class Kept extends BluetoothGattCharacteristic {
        private final Receipt receipt;

        Kept(UUID uuid, byte[] value, Receipt receipt) {
            // Readable and writable, so the app can both read the settings and write them.
            super(uuid, PROPERTY_READ | PROPERTY_WRITE, PERMISSION_READ | PERMISSION_WRITE);
            // super.setValue skips the override, because the receipt field is not yet assigned
            // here and the initial value must not count as a write.
            super.setValue(value);
            this.receipt = receipt;
        }

        /** A write of the app (the shadow's writeCharacteristic sets the value, then tells the app that the write is done). */
        @Override
        public boolean setValue(byte[] value) {
            // The receipt is updated first, even for a rejected write. && then skips storing the
            // value when the status is not applied, so a rejected write leaves the old value
            // readable.
            return receipt.write(getUuid(), value) && super.setValue(value);
        }
    }

    /** The sensor's write receipt (BluetoothUuids.WRITE_RESULT), read after a write: the last write's, 8 bytes. */
    private static final class Receipt extends BluetoothGattCharacteristic {
        private final int status;
        /**
         * Increments on every write to any characteristic that shares this receipt.
         */
        private int sequence;

        Receipt(int status) {
            super(BluetoothUuids.WRITE_RESULT, PROPERTY_READ, PERMISSION_READ);
            this.status = status;
            // Empty until the first write, so a read before any write gets no bytes.
            super.setValue(new byte[0]);
        }

        /**
         * Answers the write of value to the characteristic uuid: version 1, the write's sequence number, the sensor's
         * status, code 0, the field that the write names (WriteReceiptFields; none for a command) and the length
         * written, the last two little-endian. Whether the sensor applies the write.
         */
        boolean write(UUID uuid, byte[] value) {
            // Sent as one byte, so after 255 writes the sequence wraps and the 256th write reads
            // as 0.
            sequence++;
            Integer field = WriteReceiptFields.expectedFields.get(uuid);
            // A uuid absent from expectedFields names field 0.
            int named = field == null ? 0 : field;
            // For example, a 3-byte write to field 5 as the second write gives 1, 2, status, 0, 5,
            // 0, 3, 0.
            super.setValue(new byte[] {1, (byte) sequence, (byte) status, 0, (byte) named, (byte) (named >> 8), (byte) value.length,
                    (byte) (value.length >> 8)});
            // This result decides whether Kept stores the written value.
            return status == EntityWriteReceiptField.Applied.getCode();
        }
    }
}
