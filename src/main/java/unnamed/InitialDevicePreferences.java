/*
 * Holds an immutable snapshot of five device settings: two toggles and three int levels. The
 * constructor takes the three ints first and the two booleans last, while the fields, equals and
 * toString list the booleans first, so callers must follow the constructor's order. equals
 * compares all five fields, and hashCode folds them in field order.
 */
package unnamed;

public final class InitialDevicePreferences {
    public final boolean quietHoursEnabled;
    public final boolean autoBrightnessEnabled;
    public final int ledQuietLevel;
    public final int displayBrightness;
    public final int speakerVolume;

    public InitialDevicePreferences(int ledQuietLevel, int displayBrightness, int speakerVolume, boolean quietHoursEnabled, boolean autoBrightnessEnabled) {
        this.quietHoursEnabled = quietHoursEnabled;
        this.autoBrightnessEnabled = autoBrightnessEnabled;
        this.ledQuietLevel = ledQuietLevel;
        this.displayBrightness = displayBrightness;
        this.speakerVolume = speakerVolume;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitialDevicePreferences)) return false;
        InitialDevicePreferences other = (InitialDevicePreferences) o;
        if (this.quietHoursEnabled != other.quietHoursEnabled) return false;
        if (this.autoBrightnessEnabled != other.autoBrightnessEnabled) return false;
        if (this.ledQuietLevel != other.ledQuietLevel) return false;
        if (this.displayBrightness != other.displayBrightness) return false;
        return this.speakerVolume == other.speakerVolume;
    }

    @Override
    public final int hashCode() {
        // Read it inside out. quietHoursEnabled's hash times 31 seeds the chain, then
        // autoBrightnessEnabled, ledQuietLevel and displayBrightness are mixed in one by one with
        // factor 31, and speakerVolume's hash is added last.
        return Integer.hashCode(this.speakerVolume) + HashCombine.mixInt(this.displayBrightness, HashCombine.mixInt(this.ledQuietLevel, HashBuilder.mixBoolean(Boolean.hashCode(this.quietHoursEnabled) * 31, 31, this.autoBrightnessEnabled), 31), 31);
    }

    @Override
    public final String toString() {
        return "InitialDevicePreferences(quietHoursEnabled=" + this.quietHoursEnabled + ", autoBrightnessEnabled=" + this.autoBrightnessEnabled + ", ledQuietLevel=" + this.ledQuietLevel + ", displayBrightness=" + this.displayBrightness + ", speakerVolume=" + this.speakerVolume + ")";
    }
}
