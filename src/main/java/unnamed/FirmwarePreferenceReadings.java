/*
 * An immutable snapshot of twenty-six PreferenceValue readings with field-by-field equality,
 * hashing and a toString that names every field. Every field must be non-null, since equals and
 * hashCode call methods on each one without a check. All twenty-six share one type, so the
 * compiler cannot catch two constructor arguments passed in the wrong order; only the position in
 * the parameter list decides which field a value lands in. Two snapshots are equal only when all
 * twenty-six readings are equal under PreferenceValue.equals.
 */
package unnamed;

public final class FirmwarePreferenceReadings {
    /**
     * By name, this first group covers theme, temperature unit, brightness, volume and the
     * microphone.
     */
    public final PreferenceValue themeDark;
    public final PreferenceValue temperatureFahrenheit;
    public final PreferenceValue displayBrightness;
    public final PreferenceValue ledBrightness;
    public final PreferenceValue volume;
    public final PreferenceValue micEnabled;
    /**
     * quietHoursEnabled, quietHoursStart and quietHoursEnd are stored independently; this class
     * applies no rule between them.
     */
    public final PreferenceValue quietHoursEnabled;
    public final PreferenceValue quietHoursStart;
    public final PreferenceValue quietHoursEnd;
    public final PreferenceValue autoBrightness;
    /**
     * The three fields ending in Quiet are separate readings that sit beside ledBrightness,
     * displayBrightness and volume.
     */
    public final PreferenceValue ledBrightnessQuiet;
    public final PreferenceValue displayBrightnessQuiet;
    public final PreferenceValue volumeQuiet;
    /**
     * tvocMode and aqiMode, then localeCode, timezone and time24h, are held as opaque
     * PreferenceValue objects that this class never interprets.
     */
    public final PreferenceValue tvocMode;
    public final PreferenceValue aqiMode;
    public final PreferenceValue localeCode;
    public final PreferenceValue timezone;
    public final PreferenceValue time24h;
    /**
     * The MQTT group runs from mqttEnabled to mqttTofuPendingFingerprint, eight readings in all.
     */
    public final PreferenceValue mqttEnabled;
    public final PreferenceValue mqttHostConfigured;
    public final PreferenceValue mqttPort;
    public final PreferenceValue mqttUserConfigured;
    public final PreferenceValue mqttTlsMode;
    public final PreferenceValue mqttFriendlyName;
    public final PreferenceValue mqttStatus;
    /**
     * The last field is also last in the constructor, equals, hashCode and toString; a new field
     * has to be added in all five places.
     */
    public final PreferenceValue mqttTofuPendingFingerprint;

    /**
     * Takes twenty-six arguments in field order and stores each one as given, with no null check,
     * so a null shows up later as a NullPointerException in equals or hashCode.
     */
    public FirmwarePreferenceReadings(PreferenceValue themeDark, PreferenceValue temperatureFahrenheit, PreferenceValue displayBrightness, PreferenceValue ledBrightness, PreferenceValue volume, PreferenceValue micEnabled, PreferenceValue quietHoursEnabled, PreferenceValue quietHoursStart, PreferenceValue quietHoursEnd, PreferenceValue autoBrightness, PreferenceValue ledBrightnessQuiet, PreferenceValue displayBrightnessQuiet, PreferenceValue volumeQuiet, PreferenceValue tvocMode, PreferenceValue aqiMode, PreferenceValue localeCode, PreferenceValue timezone, PreferenceValue time24h, PreferenceValue mqttEnabled, PreferenceValue mqttHostConfigured, PreferenceValue mqttPort, PreferenceValue mqttUserConfigured, PreferenceValue mqttTlsMode, PreferenceValue mqttFriendlyName, PreferenceValue mqttStatus, PreferenceValue mqttTofuPendingFingerprint) {
        this.themeDark = themeDark;
        this.temperatureFahrenheit = temperatureFahrenheit;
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
        this.localeCode = localeCode;
        this.timezone = timezone;
        this.time24h = time24h;
        this.mqttEnabled = mqttEnabled;
        this.mqttHostConfigured = mqttHostConfigured;
        this.mqttPort = mqttPort;
        this.mqttUserConfigured = mqttUserConfigured;
        this.mqttTlsMode = mqttTlsMode;
        this.mqttFriendlyName = mqttFriendlyName;
        this.mqttStatus = mqttStatus;
        this.mqttTofuPendingFingerprint = mqttTofuPendingFingerprint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is enough because the class is final; the comparisons then run in field order
        // and stop at the first difference.
        if (!(other instanceof FirmwarePreferenceReadings)) return false;

        FirmwarePreferenceReadings cmp = (FirmwarePreferenceReadings)other;
        if (!this.themeDark.equals(cmp.themeDark)) return false;
        if (!this.temperatureFahrenheit.equals(cmp.temperatureFahrenheit)) return false;
        if (!this.displayBrightness.equals(cmp.displayBrightness)) return false;
        if (!this.ledBrightness.equals(cmp.ledBrightness)) return false;
        if (!this.volume.equals(cmp.volume)) return false;
        if (!this.micEnabled.equals(cmp.micEnabled)) return false;
        if (!this.quietHoursEnabled.equals(cmp.quietHoursEnabled)) return false;
        if (!this.quietHoursStart.equals(cmp.quietHoursStart)) return false;
        if (!this.quietHoursEnd.equals(cmp.quietHoursEnd)) return false;
        if (!this.autoBrightness.equals(cmp.autoBrightness)) return false;
        if (!this.ledBrightnessQuiet.equals(cmp.ledBrightnessQuiet)) return false;
        if (!this.displayBrightnessQuiet.equals(cmp.displayBrightnessQuiet)) return false;
        if (!this.volumeQuiet.equals(cmp.volumeQuiet)) return false;
        if (!this.tvocMode.equals(cmp.tvocMode)) return false;
        if (!this.aqiMode.equals(cmp.aqiMode)) return false;
        if (!this.localeCode.equals(cmp.localeCode)) return false;
        if (!this.timezone.equals(cmp.timezone)) return false;
        if (!this.time24h.equals(cmp.time24h)) return false;
        if (!this.mqttEnabled.equals(cmp.mqttEnabled)) return false;
        if (!this.mqttHostConfigured.equals(cmp.mqttHostConfigured)) return false;
        if (!this.mqttPort.equals(cmp.mqttPort)) return false;
        if (!this.mqttUserConfigured.equals(cmp.mqttUserConfigured)) return false;
        if (!this.mqttTlsMode.equals(cmp.mqttTlsMode)) return false;
        if (!this.mqttFriendlyName.equals(cmp.mqttFriendlyName)) return false;
        if (!this.mqttStatus.equals(cmp.mqttStatus)) return false;
        if (!this.mqttTofuPendingFingerprint.equals(cmp.mqttTofuPendingFingerprint)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as res = 31 * res + hash, letting int overflow
        // wrap. Example: if themeDark hashes to 1 and temperatureFahrenheit to 2, res is 33 after
        // the second step. Equal snapshots therefore hash alike, as equals requires.
        int res = this.themeDark.hashCode();
        res = 31 * res + this.temperatureFahrenheit.hashCode();
        res = 31 * res + this.displayBrightness.hashCode();
        res = 31 * res + this.ledBrightness.hashCode();
        res = 31 * res + this.volume.hashCode();
        res = 31 * res + this.micEnabled.hashCode();
        res = 31 * res + this.quietHoursEnabled.hashCode();
        res = 31 * res + this.quietHoursStart.hashCode();
        res = 31 * res + this.quietHoursEnd.hashCode();
        res = 31 * res + this.autoBrightness.hashCode();
        res = 31 * res + this.ledBrightnessQuiet.hashCode();
        res = 31 * res + this.displayBrightnessQuiet.hashCode();
        res = 31 * res + this.volumeQuiet.hashCode();
        res = 31 * res + this.tvocMode.hashCode();
        res = 31 * res + this.aqiMode.hashCode();
        res = 31 * res + this.localeCode.hashCode();
        res = 31 * res + this.timezone.hashCode();
        res = 31 * res + this.time24h.hashCode();
        res = 31 * res + this.mqttEnabled.hashCode();
        res = 31 * res + this.mqttHostConfigured.hashCode();
        res = 31 * res + this.mqttPort.hashCode();
        res = 31 * res + this.mqttUserConfigured.hashCode();
        res = 31 * res + this.mqttTlsMode.hashCode();
        res = 31 * res + this.mqttFriendlyName.hashCode();
        res = 31 * res + this.mqttStatus.hashCode();
        res = 31 * res + this.mqttTofuPendingFingerprint.hashCode();
        
        return res;
    }

    @Override
    public String toString() {
        // Names every field and prints each value with its PreferenceValue toString.
        return "FirmwarePreferenceReadings(themeDark=" + this.themeDark + ", temperatureFahrenheit=" + this.temperatureFahrenheit + ", displayBrightness=" + this.displayBrightness + ", ledBrightness=" + this.ledBrightness + ", volume=" + this.volume + ", micEnabled=" + this.micEnabled + ", quietHoursEnabled=" + this.quietHoursEnabled + ", quietHoursStart=" + this.quietHoursStart + ", quietHoursEnd=" + this.quietHoursEnd + ", autoBrightness=" + this.autoBrightness + ", ledBrightnessQuiet=" + this.ledBrightnessQuiet + ", displayBrightnessQuiet=" + this.displayBrightnessQuiet + ", volumeQuiet=" + this.volumeQuiet + ", tvocMode=" + this.tvocMode + ", aqiMode=" + this.aqiMode + ", localeCode=" + this.localeCode + ", timezone=" + this.timezone + ", time24h=" + this.time24h + ", mqttEnabled=" + this.mqttEnabled + ", mqttHostConfigured=" + this.mqttHostConfigured + ", mqttPort=" + this.mqttPort + ", mqttUserConfigured=" + this.mqttUserConfigured + ", mqttTlsMode=" + this.mqttTlsMode + ", mqttFriendlyName=" + this.mqttFriendlyName + ", mqttStatus=" + this.mqttStatus + ", mqttTofuPendingFingerprint=" + this.mqttTofuPendingFingerprint + ")";
    }
}
