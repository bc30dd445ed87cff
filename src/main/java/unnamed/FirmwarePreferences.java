/*
 * Carries one read of a device's preferences. Numbers and flags are boxed so each can be null, and
 * the timezone, TLS mode, friendly name and pending fingerprint are strings. Equality, hashing and
 * printing all go through one array of the fields, built fresh on each call. Two reads are
 * therefore equal exactly when every field matches in value, nulls included.
 */
package unnamed;

import java.util.Arrays;

/** The preferences read from a device's firmware; a null field was not read or not reported. */
public final class FirmwarePreferences {
    public final Boolean themeDark;
    public final Boolean fahrenheit;
    public final Integer displayBrightness;
    public final Integer ledBrightness;
    public final Integer volume;
    public final Boolean micEnabled;
    public final Boolean quietHoursEnabled;
    public final Integer quietHoursStart;
    public final Integer quietHoursEnd;
    public final Boolean autoBrightness;
    public final Integer ledBrightnessQuiet;
    public final Integer displayBrightnessQuiet;
    public final Integer volumeQuiet;
    public final Integer tvocMode;
    public final Integer aqiMode;
    /** The firmware's locale index: 0 English, 1 French (Canada). */
    public final Integer locale;
    public final String timezone;
    public final Boolean time24h;
    public final Boolean mqttEnabled;
    /** Whether an MQTT host is configured (the host itself is not read). */
    public final Boolean mqttHost;
    public final Integer mqttPort;
    /** Whether an MQTT user is configured. */
    public final Boolean mqttUser;
    public final String mqttTlsMode;
    public final String mqttFriendlyName;
    public final Integer mqttStatus;
    /** The fingerprint of a certificate awaiting trust-on-first-use confirmation. */
    public final String mqttTofu;

    /**
     * All 26 values are stored as passed, without checks, so the argument order must match the
     * field order exactly; two adjacent Integers passed in swapped order still compile.
     */
    public FirmwarePreferences(Boolean themeDark, Boolean fahrenheit, Integer displayBrightness, Integer ledBrightness, Integer volume, Boolean micEnabled,
            Boolean quietHoursEnabled, Integer quietHoursStart, Integer quietHoursEnd, Boolean autoBrightness, Integer ledBrightnessQuiet,
            Integer displayBrightnessQuiet, Integer volumeQuiet, Integer tvocMode, Integer aqiMode, Integer locale, String timezone, Boolean time24h,
            Boolean mqttEnabled, Boolean mqttHost, Integer mqttPort, Boolean mqttUser, String mqttTlsMode, String mqttFriendlyName, Integer mqttStatus, String mqttTofu) {
        this.themeDark = themeDark;
        this.fahrenheit = fahrenheit;
        this.displayBrightness = displayBrightness;
        this.ledBrightness = ledBrightness;
        this.volume = volume;
        this.micEnabled = micEnabled;
        this.quietHoursEnabled = quietHoursEnabled;
        this.quietHoursStart = quietHoursStart;
        this.quietHoursEnd = quietHoursEnd;
        this.autoBrightness = autoBrightness;
        this.ledBrightnessQuiet = ledBrightnessQuiet;
        this.displayBrightnessQuiet = displayBrightnessQuiet;
        this.volumeQuiet = volumeQuiet;
        this.tvocMode = tvocMode;
        this.aqiMode = aqiMode;
        this.locale = locale;
        this.timezone = timezone;
        this.time24h = time24h;
        this.mqttEnabled = mqttEnabled;
        this.mqttHost = mqttHost;
        this.mqttPort = mqttPort;
        this.mqttUser = mqttUser;
        this.mqttTlsMode = mqttTlsMode;
        this.mqttFriendlyName = mqttFriendlyName;
        this.mqttStatus = mqttStatus;
        this.mqttTofu = mqttTofu;
    }

    /**
     * The array order is the field order. A field left out here would be ignored by equals,
     * hashCode and toString, so a new field must be added both to the constructor and to this
     * array.
     */
    private Object[] fields() {
        return new Object[]{themeDark, fahrenheit, displayBrightness, ledBrightness, volume, micEnabled, quietHoursEnabled, quietHoursStart, quietHoursEnd,
                autoBrightness, ledBrightnessQuiet, displayBrightnessQuiet, volumeQuiet, tvocMode, aqiMode, locale, timezone, time24h, mqttEnabled, mqttHost,
                mqttPort, mqttUser, mqttTlsMode, mqttFriendlyName, mqttStatus, mqttTofu};
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays.equals compares element by element with equals, so an Integer 5 equals another
        // Integer 5 and two nulls match. Any other type of argument, null included, gives false.
        return obj instanceof FirmwarePreferences && Arrays.equals(fields(), ((FirmwarePreferences) obj).fields());
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal objects always hash alike.
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        // Prints the values only, in field order and without names, for example
        // FirmwarePreferences[true, null, ...].
        return "FirmwarePreferences" + Arrays.toString(fields());
    }
}
