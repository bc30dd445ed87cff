/*
 * Encodes one device setting, chosen by settingId, and passes it to
 * CharacteristicWriter.writeSetting as a key string plus a write object. Cases 0 to 14 and the
 * default each cast the input to their expected type. Booleans become one byte of 0 or 1, integers
 * are clamped into a range and must then fit one unsigned byte, enum-like settings contribute
 * their code, and quiet-hour times are minutes since midnight turned into bytes by
 * LayoutNodes.timeOfDayBytes. Most cases wrap a characteristic UUID and the bytes in a
 * CharacteristicWrite; the TVOC case uses TvocModeWrite instead. Success returns Unit; a failed
 * range check calls a Failures helper and leaves the result null.
 */
package unnamed;

import java.util.UUID;

import kotlin.Unit;

/**
 * Writes one device setting, chosen by {@code settingId}, through a {@link CharacteristicWriter}.
 */
public  final class DeviceSettingWriter implements ValueTransform {
    /**
     * Values 0 to 14 select a named case; any other value, negative ones included, writes
     * quiet-start.
     */
    public final int settingId;
    public final CharacteristicWriter writer;

    public DeviceSettingWriter(CharacteristicWriter preferenceHelper, int i) {
        settingId = i;
        writer = preferenceHelper;
    }

    @Override
    public final Object transform(Object source) {
        // Stays null only if a Failures call returns instead of throwing after a failed check.
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        CharacteristicWriter preferenceHelper = writer;
        switch (settingId) {
            case 0:
                {
                    ThemeMode mode = (ThemeMode) source;
                    // Only ThemeMode.Dark becomes 1; every other mode is written as 0.
                    int dark = mode == ThemeMode.Dark ? 1 : 0;
                    UUID uuid = DeviceCharacteristics.THEME;
                    byte[] value = { (byte) dark };
                    preferenceHelper.writeSetting("theme", new CharacteristicWrite(uuid, value));
                    return unit;
                }
            case 1:
                {
                    // The value is clamped into SettingsScreens.BrightnessRange first, and the
                    // check then makes sure the result fits one unsigned byte. Values 128 to 255
                    // cast to negative Java bytes but keep the bit patterns 0x80 to 0xFF.
                    int bri = RouteUtils.coerceInIntRange((Integer) source, SettingsScreens.BrightnessRange);
                    UUID uuid = DeviceCharacteristics.DISPLAY_BRIGHTNESS;
                    if (bri >= 0 && bri < 256) {
                        byte[] value = { (byte) bri };
                        preferenceHelper.writeSetting("display-brightness", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            case 2:
                {
                    UUID uuid = DeviceCharacteristics.AUTO_BRIGHTNESS;
                    // The Boolean is unboxed, so a null source throws NullPointerException; true
                    // is written as 1 and false as 0.
                    byte[] value = { (byte)(((boolean)source) ? 1 : 0) };
                    preferenceHelper.writeSetting("auto-brightness", new CharacteristicWrite(uuid, value));
                    return unit;
                }
            case 3:
                {
                    UUID uuid = DeviceCharacteristics.FAHRENHEIT;
                    byte[] value = { (byte)(((boolean)source) ? 1 : 0) };
                    preferenceHelper.writeSetting("fahrenheit", new CharacteristicWrite(uuid, value));
                    return unit;
                }
            case 4:
                {
                    AqiModeSettings aqiModeSettings = (AqiModeSettings)source;
                    // The code is written directly without clamping, so it must lie in 0 to 255.
                    int mode = aqiModeSettings.code;
                    UUID uuid = DeviceCharacteristics.AQI_MODE;
                    if (mode >= 0 && mode < 256) {
                        byte[] value = { (byte) mode };
                        preferenceHelper.writeSetting("aqi-mode", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            case 5:
                {
                    TvocModeSettings tvocModeSettings = (TvocModeSettings)source;
                    // getClass makes a null source fail here with a NullPointerException.
                    tvocModeSettings.getClass();
                    int mode = tvocModeSettings.code;
                    // Unlike the other cases, the write object is built from the mode code alone,
                    // with no UUID or byte array.
                    preferenceHelper.writeSetting("tvoc-mode", new TvocModeWrite(mode));
                    return unit;
                }
            case 6:
                {
                    // Same clamp-then-byte-check as display brightness, but using
                    // DeviceMoreSettings.BRIGHTNESS_RANGE.
                    int bri = RouteUtils.coerceInIntRange((Integer) source, DeviceMoreSettings.BRIGHTNESS_RANGE);
                    UUID uuid = DeviceCharacteristics.LED_BRIGHTNESS;
                    if (bri >= 0 && bri < 256) {
                        byte[] value = { (byte) bri };
                        preferenceHelper.writeSetting("led-brightness", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            case 7:
                {
                    LanguageSetting languageSetting = (LanguageSetting)source;
                    // The language code is sent as a single byte after the same 0 to 255 check.
                    int language = languageSetting.code;
                    UUID uuid = DeviceCharacteristics.DEVICE_LANGUAGE;
                    if (language >= 0 && language < 256) {
                        byte[] value = { (byte) language };
                        preferenceHelper.writeSetting("device-language", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            case 8:
                {
                    // Volume is clamped into DeviceMoreSettings.VOLUME_RANGE before the byte
                    // check.
                    int bri = RouteUtils.coerceInIntRange((Integer) source, DeviceMoreSettings.VOLUME_RANGE);
                    UUID uuid = DeviceCharacteristics.DEVICE_VOLUME;
                    if (bri >= 0 && bri < 256) {
                        byte[] value = { (byte) bri };
                        preferenceHelper.writeSetting("device-volume", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            case 9:
                {
                    UUID uuid = DeviceCharacteristics.TIME_FORMAT;
                    // Time format flag: true is written as 1 and false as 0.
                    byte[] value = { (byte)(((boolean)source) ? 1 : 0) };
                    preferenceHelper.writeSetting("time-format", new CharacteristicWrite(uuid, value));
                    return unit;
                }
            case 10:
                {
                    int minutes = (Integer) source;
                    // Minutes since midnight
                    if (minutes >= 0 && minutes < 1440) {
                        UUID uuid = DeviceCharacteristics.QUIET_END;
                        // 1440 is 24 × 60, so 0 is midnight, 1439 is 23:59 and 1440 is rejected;
                        // unlike the byte settings, times are rejected, not clamped.
                        byte[] value = LayoutNodes.timeOfDayBytes(minutes);
                        preferenceHelper.writeSetting("quiet-end", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        // An out-of-range time goes to Failures.invalidArgument with the minute
                        // count in the message, whereas the byte checks use requirementFailed.
                        Failures.invalidArgument(StringHelpers.prefixed(minutes, "not a time of day: "));
                    }
                    return result;
                }
            case 11:
                {
                    UUID uuid = DeviceCharacteristics.QUIET_HOURS;
                    byte[] value = { (byte)(((boolean)source) ? 1 : 0) };
                    preferenceHelper.writeSetting("quiet-hours", new CharacteristicWrite(uuid, value));
                    return unit;
                }
            case 12:
                {
                    // Clamped into QuietHoursSettings.RANGE_10_255 before the byte check.
                    int bri = RouteUtils.coerceInIntRange((Integer) source, QuietHoursSettings.RANGE_10_255);
                    UUID uuid = DeviceCharacteristics.QUIET_DISPLAY;
                    if (bri >= 0 && bri < 256) {
                        byte[] value = { (byte) bri };
                        preferenceHelper.writeSetting("quiet-display", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            case 13:
                {
                    // Clamped into QuietHoursSettings.RANGE_0_10 before the byte check.
                    int bri = RouteUtils.coerceInIntRange((Integer) source, QuietHoursSettings.RANGE_0_10);
                    UUID uuid = DeviceCharacteristics.QUIET_VOLUME;
                    if (bri >= 0 && bri < 256) {
                        byte[] value = { (byte) bri };
                        preferenceHelper.writeSetting("quiet-volume", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            case 14:
                {
                    // Clamped into QuietHoursSettings.RANGE_0_64 before the byte check.
                    int bri = RouteUtils.coerceInIntRange((Integer) source, QuietHoursSettings.RANGE_0_64);
                    UUID uuid = DeviceCharacteristics.QUIET_LED;
                    if (bri >= 0 && bri < 256) {
                        byte[] value = { (byte) bri };
                        preferenceHelper.writeSetting("quiet-led", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
            // Catches every settingId outside 0 to 14 and treats the value as the quiet-hours
            // start time.
            default:
                {
                    int minutes = (Integer) source;
                    // Minutes since midnight
                    if (minutes >= 0 && minutes < 1440) {
                        UUID uuid = DeviceCharacteristics.QUIET_START;
                        // Same 0 to 1439 rule as quiet-end; for example, 1320 is 22:00.
                        byte[] value = LayoutNodes.timeOfDayBytes(minutes);
                        preferenceHelper.writeSetting("quiet-start", new CharacteristicWrite(uuid, value));
                        result = unit;
                    } else {
                        Failures.invalidArgument(StringHelpers.prefixed(minutes, "not a time of day: "));
                    }
                    return result;
                }
        }
    }
}
