package unnamed;

/** The account as the backend's boot gave it: its devices and the selected one. */
public final class SensorReading {
    public final DeviceList deviceList;

    public SensorReading(DeviceList deviceList) {
        this.deviceList = deviceList;
    }
}
