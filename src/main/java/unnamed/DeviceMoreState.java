/*
 * Holds the More section's settings rows in one array, plus the phone's time zone. The constructor
 * takes the zone between the time-zone row and the VOC-mode row but keeps it out of the array. As
 * a result, rows always has eight entries and systemZone sits apart.
 */
package unnamed;

import java.time.ZoneId;

/** The More section's rows, in their order (LED brightness, volume, time format, time zone, VOC mode, VOC baseline, air-quality index, language), and the phone's zone. */
public final class DeviceMoreState {
    public final DeviceControlValue[] rows;
    public final ZoneId systemZone;

    public DeviceMoreState(DeviceControlValue brightness, DeviceControlValue volume, DeviceControlValue timeFormat, DeviceControlValue timezone, ZoneId systemZone,
            DeviceControlValue tvoc, DeviceControlValue vocBaseline, DeviceControlValue aqi, DeviceControlValue language) {
        this.rows = new DeviceControlValue[]{brightness, volume, timeFormat, timezone, tvoc, vocBaseline, aqi, language};
        this.systemZone = systemZone;
    }
}
