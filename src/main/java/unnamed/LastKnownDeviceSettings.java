/*
 * An immutable snapshot of device settings tagged with the SettingsType it came from. All settings
 * are nullable boxed values or a String. equals, hashCode and toString each cover every field in
 * declaration order, so two snapshots are equal exactly when their source and all seventeen
 * settings match, with null counting as a value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LastKnownDeviceSettings {
   /**
    * Compared by reference in equals. hashCode dereferences it, so hashCode throws
    * NullPointerException if it is null.
    */
   public final SettingsType source;
   public final Boolean themeDark;
   public final Boolean autoBrightness;
   public final Integer displayBrightness;
   public final Boolean temperatureFahrenheit;
   public final Boolean quietHoursEnabled;
   public final Integer quietHoursStart;
   public final Integer quietHoursEnd;
   public final Integer ledBrightnessQuiet;
   public final Integer displayBrightnessQuiet;
   public final Integer volumeQuiet;
   public final Integer ledBrightness;
   public final Integer volume;
   public final Boolean time24h;
   public final Integer tvocMode;
   public final Integer aqiMode;
   public final Integer localeCode;
   public final String timezone;

   /**
    * Stores every argument as given, with no checks and no range limits on the numeric settings.
    */
   public LastKnownDeviceSettings(SettingsType source, Boolean themeDark, Boolean autoBrightness, Integer displayBrightness, Boolean temperatureFahrenheit, Boolean quietHoursEnabled, Integer quietHoursStart, Integer quietHoursEnd, Integer ledBrightnessQuiet, Integer displayBrightnessQuiet, Integer volumeQuiet, Integer ledBrightness, Integer volume, Boolean time24h, Integer tvocMode, Integer aqiMode, Integer localeCode, String timezone) {
      this.source = source;
      this.themeDark = themeDark;
      this.autoBrightness = autoBrightness;
      this.displayBrightness = displayBrightness;
      this.temperatureFahrenheit = temperatureFahrenheit;
      this.quietHoursEnabled = quietHoursEnabled;
      this.quietHoursStart = quietHoursStart;
      this.quietHoursEnd = quietHoursEnd;
      this.ledBrightnessQuiet = ledBrightnessQuiet;
      this.displayBrightnessQuiet = displayBrightnessQuiet;
      this.volumeQuiet = volumeQuiet;
      this.ledBrightness = ledBrightness;
      this.volume = volume;
      this.time24h = time24h;
      this.tvocMode = tvocMode;
      this.aqiMode = aqiMode;
      this.localeCode = localeCode;
      this.timezone = timezone;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof LastKnownDeviceSettings) {
            LastKnownDeviceSettings settings = (LastKnownDeviceSettings) other;
            // Intrinsics.areEqual treats two nulls as equal and a null and a non-null value as
            // unequal. The && chain stops at the first field that differs.
            if (source == settings.source && (Intrinsics.areEqual(themeDark, settings.themeDark) && Intrinsics.areEqual(autoBrightness, settings.autoBrightness) && Intrinsics.areEqual(displayBrightness, settings.displayBrightness) && Intrinsics.areEqual(temperatureFahrenheit, settings.temperatureFahrenheit) && Intrinsics.areEqual(quietHoursEnabled, settings.quietHoursEnabled) && Intrinsics.areEqual(quietHoursStart, settings.quietHoursStart) && Intrinsics.areEqual(quietHoursEnd, settings.quietHoursEnd) && Intrinsics.areEqual(ledBrightnessQuiet, settings.ledBrightnessQuiet) && Intrinsics.areEqual(displayBrightnessQuiet, settings.displayBrightnessQuiet) && Intrinsics.areEqual(volumeQuiet, settings.volumeQuiet) && Intrinsics.areEqual(ledBrightness, settings.ledBrightness) && Intrinsics.areEqual(volume, settings.volume) && Intrinsics.areEqual(time24h, settings.time24h) && Intrinsics.areEqual(tvocMode, settings.tvocMode) && Intrinsics.areEqual(aqiMode, settings.aqiMode) && Intrinsics.areEqual(localeCode, settings.localeCode) && Intrinsics.areEqual(timezone, settings.timezone))) {
               result = true;
               return result;
            }
         }

         // Reached both when other is not a LastKnownDeviceSettings and when any field differs.
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // source is the only field hashed without a null check, which is where the precondition on
      // source comes from.
      int sourceHash = source.hashCode();
      Boolean flag = themeDark;
      // Stays 0 unless timezone is non-null, the same null-to-0 rule applied by each branch below.
      int timezoneHash = 0;
      int themeDarkHash;
      // A null setting contributes 0. Boolean.TRUE hashes to 1231, Boolean.FALSE to 1237, and an
      // Integer to its own value.
      if (flag == null) {
         themeDarkHash = 0;
      } else {
         themeDarkHash = flag.hashCode();
      }

      flag = autoBrightness;
      int autoBrightnessHash;
      if (flag == null) {
         autoBrightnessHash = 0;
      } else {
         autoBrightnessHash = flag.hashCode();
      }

      Integer number = displayBrightness;
      int displayBrightnessHash;
      if (number == null) {
         displayBrightnessHash = 0;
      } else {
         displayBrightnessHash = number.hashCode();
      }

      flag = temperatureFahrenheit;
      int temperatureFahrenheitHash;
      if (flag == null) {
         temperatureFahrenheitHash = 0;
      } else {
         temperatureFahrenheitHash = flag.hashCode();
      }

      flag = quietHoursEnabled;
      int quietHoursEnabledHash;
      if (flag == null) {
         quietHoursEnabledHash = 0;
      } else {
         quietHoursEnabledHash = flag.hashCode();
      }

      number = quietHoursStart;
      int quietHoursStartHash;
      if (number == null) {
         quietHoursStartHash = 0;
      } else {
         quietHoursStartHash = number.hashCode();
      }

      number = quietHoursEnd;
      int quietHoursEndHash;
      if (number == null) {
         quietHoursEndHash = 0;
      } else {
         quietHoursEndHash = number.hashCode();
      }

      number = ledBrightnessQuiet;
      int ledBrightnessQuietHash;
      if (number == null) {
         ledBrightnessQuietHash = 0;
      } else {
         ledBrightnessQuietHash = number.hashCode();
      }

      number = displayBrightnessQuiet;
      int displayBrightnessQuietHash;
      if (number == null) {
         displayBrightnessQuietHash = 0;
      } else {
         displayBrightnessQuietHash = number.hashCode();
      }

      number = volumeQuiet;
      int volumeQuietHash;
      if (number == null) {
         volumeQuietHash = 0;
      } else {
         volumeQuietHash = number.hashCode();
      }

      number = ledBrightness;
      int ledBrightnessHash;
      if (number == null) {
         ledBrightnessHash = 0;
      } else {
         ledBrightnessHash = number.hashCode();
      }

      number = volume;
      int volumeHash;
      if (number == null) {
         volumeHash = 0;
      } else {
         volumeHash = number.hashCode();
      }

      flag = time24h;
      int time24hHash;
      if (flag == null) {
         time24hHash = 0;
      } else {
         time24hHash = flag.hashCode();
      }

      number = tvocMode;
      int tvocModeHash;
      if (number == null) {
         tvocModeHash = 0;
      } else {
         tvocModeHash = number.hashCode();
      }

      number = aqiMode;
      int aqiModeHash;
      if (number == null) {
         aqiModeHash = 0;
      } else {
         aqiModeHash = number.hashCode();
      }

      number = localeCode;
      int localeCodeHash;
      if (number == null) {
         localeCodeHash = 0;
      } else {
         localeCodeHash = number.hashCode();
      }

      String text = timezone;
      if (text != null) {
         timezoneHash = text.hashCode();
      }

      // A base-31 polynomial over the 18 field hashes, starting with source. With every setting
      // null, the result is sourceHash multiplied by 31 seventeen times. The int arithmetic wraps
      // on overflow. Swapping two fields changes the hash, so this order must follow the equals
      // comparison whenever fields are added.
      return ((((((((((((((((sourceHash * 31 + themeDarkHash) * 31 + autoBrightnessHash) * 31 + displayBrightnessHash) * 31 + temperatureFahrenheitHash) * 31 + quietHoursEnabledHash) * 31 + quietHoursStartHash) * 31 + quietHoursEndHash) * 31 + ledBrightnessQuietHash) * 31 + displayBrightnessQuietHash) * 31 + volumeQuietHash) * 31 + ledBrightnessHash) * 31 + volumeHash) * 31 + time24hHash) * 31 + tvocModeHash) * 31 + aqiModeHash) * 31 + localeCodeHash) * 31 + timezoneHash;
   }

   @Override
   public final String toString() {
      // Produces text such as "LastKnownDeviceSettings(source=X, themeDark=null, …,
      // timezone=null)". Null fields print as the word null.
      StringBuilder builder = new StringBuilder();
      builder.append("LastKnownDeviceSettings(source=");
      builder.append(source);
      builder.append(", themeDark=");
      builder.append(themeDark);
      builder.append(", autoBrightness=");
      builder.append(autoBrightness);
      builder.append(", displayBrightness=");
      builder.append(displayBrightness);
      builder.append(", temperatureFahrenheit=");
      builder.append(temperatureFahrenheit);
      builder.append(", quietHoursEnabled=");
      builder.append(quietHoursEnabled);
      builder.append(", quietHoursStart=");
      builder.append(quietHoursStart);
      builder.append(", quietHoursEnd=");
      builder.append(quietHoursEnd);
      builder.append(", ledBrightnessQuiet=");
      builder.append(ledBrightnessQuiet);
      builder.append(", displayBrightnessQuiet=");
      builder.append(displayBrightnessQuiet);
      builder.append(", volumeQuiet=");
      builder.append(volumeQuiet);
      builder.append(", ledBrightness=");
      builder.append(ledBrightness);
      builder.append(", volume=");
      builder.append(volume);
      builder.append(", time24h=");
      builder.append(time24h);
      builder.append(", tvocMode=");
      builder.append(tvocMode);
      builder.append(", aqiMode=");
      builder.append(aqiMode);
      builder.append(", localeCode=");
      builder.append(localeCode);
      builder.append(", timezone=");
      builder.append(timezone);
      builder.append(')');
      return builder.toString();
   }
}
