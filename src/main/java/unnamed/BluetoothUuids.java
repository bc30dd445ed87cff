/*
 * Collects Bluetooth UUIDs as static constants parsed when the class initializes: a run of vendor
 * UUIDs sharing one base, aliases to constants from ServiceUuids, MqttCharacteristics and
 * WriteReceiptCharacteristic, and standard Device Information UUIDs. Callers read the fields
 * directly, with no instance needed.
 */
package unnamed;

import java.util.UUID;

/**
 * Abstract and holding only static members, so it serves as a constant holder and is not
 * instantiated directly.
 */
public abstract class BluetoothUuids {

    static {
        // Parsed but not kept
        parseUuid("9df08b60-3574-48f8-9200-73d44b59a040");
    }

    /**
     * Static initializers run in textual order, so the static block parses its string before this
     * field is set; UUID.fromString throws IllegalArgumentException on a malformed string, which
     * would surface as an initialization error for the whole class.
     */
    public static final UUID VendorUuid2 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a041");
    public static final UUID VendorUuid3 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a042");
    public static final UUID VendorUuid4 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a043");
    public static final UUID VendorUuid5 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a044");
    public static final UUID VendorUuid6 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a045");
    public static final UUID VendorUuid7 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a046");
    public static final UUID VendorUuid8 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a047");
    public static final UUID VendorUuid9 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a048");
    public static final UUID VendorUuid10 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a049");
    public static final UUID VendorUuid11 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a04a");
    public static final UUID VendorUuid12 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a04b");
    public static final UUID VendorUuid13 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a04c");
    public static final UUID VendorUuid14 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a04d");
    public static final UUID VendorUuid15 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a04e");
    public static final UUID VendorUuid16 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a04f");
    /**
     * From VendorUuid2 to VendorUuid44 the last group is a040 plus the number minus one, in hex:
     * VendorUuid17 gives 0xa040 + 16 = 0xa050.
     */
    public static final UUID VendorUuid17 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a050");
    public static final UUID VendorUuid18 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a051");
    public static final UUID VendorUuid19 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a052");
    public static final UUID VendorUuid20 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a053");
    public static final UUID VendorUuid21 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a054");
    public static final UUID VendorUuid22 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a055");
    public static final UUID VendorUuid23 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a056");
    public static final UUID VendorUuid24 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a057");
    public static final UUID VendorUuid25 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a058");
    public static final UUID VendorUuid26 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a059");
    public static final UUID VendorUuid27 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a05a");
    public static final UUID VendorUuid28 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a05b");
    public static final UUID VendorUuid29 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a05c");
    public static final UUID VendorUuid30 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a05d");
    public static final UUID VendorUuid31 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a05e");
    public static final UUID VendorUuid32 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a05f");
    public static final UUID VendorUuid33 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a060");
    public static final UUID VendorUuid34 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a061");
    public static final UUID VendorUuid35 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a062");
    public static final UUID VendorUuid36 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a063");
    public static final UUID VendorUuid37 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a064");
    public static final UUID VendorUuid38 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a065");
    public static final UUID VendorUuid39 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a066");
    public static final UUID VendorUuid40 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a067");
    public static final UUID VendorUuid41 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a068");
    public static final UUID VendorUuid42 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a069");
    public static final UUID VendorUuid43 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a06a");
    public static final UUID VendorUuid44 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a06b");
    public static final UUID VendorUuid45 = parseUuid("9df08b60-3574-48f8-9200-73d44b59a06d");

    // The sensor's two vendor services (ServiceUuids): status reads try the preferred one first
    public static final UUID DefaultService = ServiceUuids.VENDOR_UUID_1;
    /**
     * Reading ServiceUuids here initializes that class first; if it read this class's fields
     * during its own initialization, it would see them still null.
     */
    public static final UUID PreferredService = ServiceUuids.VENDOR_UUID_4;

    // The sensor's MQTT broker settings (the sensor's stand-in, MqttCharacteristics)
    public static final UUID HostUuid = MqttCharacteristics.HOST;
    /**
     * These alias MqttCharacteristics constants, so code comparing against either name gets the
     * same UUID.
     */
    public static final UUID PortUuid = MqttCharacteristics.PORT;
    public static final UUID UsernameUuid = MqttCharacteristics.USERNAME;
    public static final UUID PasswordUuid = MqttCharacteristics.PASSWORD;
    public static final UUID TlsUuid = MqttCharacteristics.TLS;

    // A write's service and its receipt (RepositoryCoroutine; the receipt is the sensor's stand-in, WriteReceiptCharacteristic)
    public static final UUID WRITE_SERVICE = DefaultService;
    /**
     * WRITE_SERVICE, just above, equals DefaultService and needs DefaultService declared before
     * it, since static fields are assigned in textual order.
     */
    public static final UUID WRITE_RESULT = WriteReceiptCharacteristic.UUID;

    // Standard Bluetooth SIG UUIDs
    public static final UUID DeviceInformationServiceUuid = parseUuid("0000180a-0000-1000-8000-00805f9b34fb");

    /**
     * These follow the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805f9b34fb with the 16-bit
     * assigned number in the first group: 0x180a for the service above, 0x2a25 to 0x2a28 for the
     * four characteristics.
     */
    public static final UUID SerialNumberCharacteristicUuid = parseUuid("00002a25-0000-1000-8000-00805f9b34fb");
    public static final UUID FirmwareRevisionCharacteristicUuid = parseUuid("00002a26-0000-1000-8000-00805f9b34fb");
    public static final UUID HardwareRevisionCharacteristicUuid = parseUuid("00002a27-0000-1000-8000-00805f9b34fb");
    public static final UUID SoftwareRevisionCharacteristicUuid = parseUuid("00002a28-0000-1000-8000-00805f9b34fb");

    /**
     * Single parsing path for every constant; throws IllegalArgumentException on bad input.
     */
    public static UUID parseUuid(String s) {
        return UUID.fromString(s);
    }
}
