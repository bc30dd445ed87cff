/*
 * Combines a device's session identity with its optional firmware contract, its optional
 * preference values and the moment they were observed, and turns them into a FirmwareSnapshot.
 * findContractValues yields capabilities only from a KnownFirmwareContract. buildPreferenceSet
 * resolves every preference through PreferenceResolver against those capabilities. toSnapshot
 * reads the resolved values and writes only the non-null ones into a device JSON object, plus an
 * optional object that nests the MQTT fields under an "mqtt" key. Instances are immutable values
 * whose equality and hash cover all four fields.
 */
package unnamed;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class FirmwareSnapshotObservation {
   /**
    * Required: the constructor rejects null, and toSnapshot and hashCode read it without checks.
    */
   public final SessionCredentials identity;
   /**
    * May be null; only a KnownFirmwareContract contributes capabilities, and any other subtype is
    * treated like no contract.
    */
   public final FirmwareContract contract;
   /**
    * May be null, in which case toSnapshot returns null and every resolved preference receives a
    * null raw value.
    */
   public final FirmwarePreferences preferences;
   /**
    * Not null-checked, but equals and hashCode call methods on it, so a null here makes both
    * throw.
    */
   public final Instant observedAt;

   public FirmwareSnapshotObservation(SessionCredentials identity, FirmwareContract contract, FirmwarePreferences preferences, Instant observedAt) {
      // getClass() on a null reference throws NullPointerException, so this line is the null check
      // for identity.
      identity.getClass();
      this.identity = identity;
      this.contract = contract;
      this.preferences = preferences;
      this.observedAt = observedAt;
   }

   /**
    * Returns the capabilities of a KnownFirmwareContract, and null both for a missing contract and
    * for any other contract type, so callers must handle null.
    */
   public final FirmwareCapabilityContract findContractValues() {
      FirmwareContract contract = this.contract;
      if (contract != null) {
         KnownFirmwareContract known;
         if (contract instanceof KnownFirmwareContract) {
            known = (KnownFirmwareContract) contract;
         } else {
            known = null;
         }

         if (known != null) {
            return known.capabilities;
         }
      }

      return null;
   }

   /**
    * Resolves one reading per firmware preference id by passing PreferenceResolver the raw value
    * from preferences (null when preferences are absent), the capabilities and the id; only MQTT
    * enabled, host and friendly name also pass a string key. The arguments are positional, so
    * their order must match the FirmwarePreferenceReadings constructor exactly; swapping two of
    * the same type would still compile and silently mislabel values.
    */
   public final FirmwarePreferenceReadings buildPreferenceSet() {
      FirmwareCapabilityContract capabilities = this.findContractValues();
      FirmwarePreferences prefs = this.preferences;
      return new FirmwarePreferenceReadings(
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.themeDark : null, FirmwarePreferenceIds.THEME_DARK, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.fahrenheit : null, FirmwarePreferenceIds.TEMPERATURE_UNIT, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.displayBrightness : null, FirmwarePreferenceIds.DISPLAY_BRIGHTNESS, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.ledBrightness : null, FirmwarePreferenceIds.LED_BRIGHTNESS, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.volume : null, FirmwarePreferenceIds.VOLUME, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.micEnabled : null, FirmwarePreferenceIds.MIC_ENABLED, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.quietHoursEnabled : null, FirmwarePreferenceIds.QUIET_HOURS_ENABLED, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.quietHoursStart : null, FirmwarePreferenceIds.QUIET_HOURS_START, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.quietHoursEnd : null, FirmwarePreferenceIds.QUIET_HOURS_END, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.autoBrightness : null, FirmwarePreferenceIds.AUTO_BRIGHTNESS, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.ledBrightnessQuiet : null, FirmwarePreferenceIds.LED_BRIGHTNESS_QUIET, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.displayBrightnessQuiet : null, FirmwarePreferenceIds.DISPLAY_BRIGHTNESS_QUIET, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.volumeQuiet : null, FirmwarePreferenceIds.VOLUME_QUIET, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.tvocMode : null, FirmwarePreferenceIds.TVOC_MODE, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.aqiMode : null, FirmwarePreferenceIds.AQI_MODE, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.locale : null, FirmwarePreferenceIds.LOCALE, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.timezone : null, FirmwarePreferenceIds.TIMEZONE, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.time24h : null, FirmwarePreferenceIds.TIME_24H, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttEnabled : null, FirmwarePreferenceIds.MQTT_ENABLED, "mqtt_enabled"),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttHost : null, FirmwarePreferenceIds.MQTT_HOST, "mqtt_host"),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttPort : null, FirmwarePreferenceIds.MQTT_PORT, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttUser : null, FirmwarePreferenceIds.MQTT_USER, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttTlsMode : null, FirmwarePreferenceIds.MQTT_TLS_MODE, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttFriendlyName : null, FirmwarePreferenceIds.MQTT_FRIENDLY_NAME, "mqtt_friendly"),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttStatus : null, FirmwarePreferenceIds.MQTT_STATUS, null),
         PreferenceResolver.resolve(prefs, capabilities, prefs != null ? prefs.mqttTofu : null, FirmwarePreferenceIds.MQTT_TOFU, null));
   }

   /**
    * With no preferences there is nothing to report, so no snapshot is built at all.
    */
   public final FirmwareSnapshot toSnapshot() {
      if (this.preferences == null) {
         return null;
      }

      FirmwareCapabilityContract capabilities = this.findContractValues();
      SessionCredentials identity = this.identity;
      String deviceId = identity.deviceId;
      String deviceName = identity.deviceName;
      // Both versions stay null when the contract is unknown; contractVersion is a primitive boxed
      // here, while settingsSchemaVersion is already nullable.
      Integer schemaVersion = capabilities != null ? capabilities.settingsSchemaVersion : null;
      Integer contractVersion = capabilities != null ? Integer.valueOf(capabilities.contractVersion) : null;
      // These readings feed every device key below except schema_version and source.
      FirmwarePreferenceReadings readings = this.buildPreferenceSet();
      JsonObjectBuilder deviceBuilder = new JsonObjectBuilder();
      // schema_version is written only when the capabilities exist and carry a non-null
      // settingsSchemaVersion; otherwise the key is omitted rather than set to null.
      FirmwareCapabilityContract contractValues = this.findContractValues();
      if (contractValues != null) {
         Integer version = contractValues.settingsSchemaVersion;
         if (version != null) {
            ButtonRow.putInt(deviceBuilder, "schema_version", version.intValue());
         }
      }

      // The source tag is written unconditionally, so the device object is never empty even when
      // every preference reading is null.
      deviceBuilder.put("source", JsonPrimitives.of("mobile_ble"));
      // The locale reading is a numeric code: 0 maps to "en" and 1 to "fr-CA", while any other
      // code, say 3, leaves the locale key out entirely.
      Integer localeIndex = (Integer) readings.localeCode.value();
      if (localeIndex != null) {
         String locale;
         switch (localeIndex.intValue()) {
            case 0:
               locale = "en";
               break;
            case 1:
               locale = "fr-CA";
               break;
            default:
               locale = null;
         }

         if (locale != null) {
            deviceBuilder.put("locale", JsonPrimitives.of(locale));
         }
      }

      // The boolean becomes a unit letter: true writes "f", false writes "c", and null writes
      // nothing.
      Boolean fahrenheit = (Boolean) readings.temperatureFahrenheit.value();
      if (fahrenheit != null) {
         deviceBuilder.put("temperature_unit", JsonPrimitives.of(fahrenheit.booleanValue() ? "f" : "c"));
      }

      // From here on each reading follows one rule: a null value omits its key, and a non-null
      // value is written under the snake_case key beside it.
      Boolean themeDark = (Boolean) readings.themeDark.value();
      if (themeDark != null) {
         ButtonRow.putBoolean(deviceBuilder, "theme_dark", themeDark);
      }

      Boolean time24h = (Boolean) readings.time24h.value();
      if (time24h != null) {
         ButtonRow.putBoolean(deviceBuilder, "time_24h", time24h);
      }

      Integer displayBrightness = (Integer) readings.displayBrightness.value();
      if (displayBrightness != null) {
         ButtonRow.putInt(deviceBuilder, "display_brightness", displayBrightness.intValue());
      }

      Integer ledBrightness = (Integer) readings.ledBrightness.value();
      if (ledBrightness != null) {
         ButtonRow.putInt(deviceBuilder, "led_brightness", ledBrightness.intValue());
      }

      Integer volume = (Integer) readings.volume.value();
      if (volume != null) {
         ButtonRow.putInt(deviceBuilder, "volume", volume.intValue());
      }

      Boolean micEnabled = (Boolean) readings.micEnabled.value();
      if (micEnabled != null) {
         ButtonRow.putBoolean(deviceBuilder, "mic_enabled", micEnabled);
      }

      Boolean quietHoursEnabled = (Boolean) readings.quietHoursEnabled.value();
      if (quietHoursEnabled != null) {
         ButtonRow.putBoolean(deviceBuilder, "quiet_hours_enabled", quietHoursEnabled);
      }

      Integer quietHoursStart = (Integer) readings.quietHoursStart.value();
      if (quietHoursStart != null) {
         ButtonRow.putInt(deviceBuilder, "quiet_hours_start", quietHoursStart.intValue());
      }

      Integer quietHoursEnd = (Integer) readings.quietHoursEnd.value();
      if (quietHoursEnd != null) {
         ButtonRow.putInt(deviceBuilder, "quiet_hours_end", quietHoursEnd.intValue());
      }

      Boolean autoBrightness = (Boolean) readings.autoBrightness.value();
      if (autoBrightness != null) {
         ButtonRow.putBoolean(deviceBuilder, "auto_brightness", autoBrightness);
      }

      Integer ledBrightnessQuiet = (Integer) readings.ledBrightnessQuiet.value();
      if (ledBrightnessQuiet != null) {
         ButtonRow.putInt(deviceBuilder, "led_brightness_quiet", ledBrightnessQuiet.intValue());
      }

      Integer displayBrightnessQuiet = (Integer) readings.displayBrightnessQuiet.value();
      if (displayBrightnessQuiet != null) {
         ButtonRow.putInt(deviceBuilder, "display_brightness_quiet", displayBrightnessQuiet.intValue());
      }

      Integer volumeQuiet = (Integer) readings.volumeQuiet.value();
      if (volumeQuiet != null) {
         ButtonRow.putInt(deviceBuilder, "volume_quiet", volumeQuiet.intValue());
      }

      Integer tvocMode = (Integer) readings.tvocMode.value();
      if (tvocMode != null) {
         ButtonRow.putInt(deviceBuilder, "tvoc_mode", tvocMode.intValue());
      }

      Integer aqiMode = (Integer) readings.aqiMode.value();
      if (aqiMode != null) {
         ButtonRow.putInt(deviceBuilder, "aqi_mode", aqiMode.intValue());
      }

      // The timezone reading is passed through as a JSON string as is.
      String timezone = (String) readings.timezone.value();
      if (timezone != null) {
         deviceBuilder.put("timezone", JsonPrimitives.of(timezone));
      }

      JsonObject device = deviceBuilder.build();
      // The MQTT part builds the readings a second time from the same fields and collects its keys
      // in a separate builder.
      FirmwarePreferenceReadings mqttReadings = this.buildPreferenceSet();
      JsonObjectBuilder mqttBuilder = new JsonObjectBuilder();
      Boolean mqttEnabled = (Boolean) mqttReadings.mqttEnabled.value();
      if (mqttEnabled != null) {
         ButtonRow.putBoolean(mqttBuilder, "enabled", mqttEnabled);
      }

      // Host and user readings are booleans, so the snapshot says only whether each is configured,
      // never the host or user name itself.
      Boolean hostConfigured = (Boolean) mqttReadings.mqttHostConfigured.value();
      if (hostConfigured != null) {
         ButtonRow.putBoolean(mqttBuilder, "host_configured", hostConfigured);
      }

      Integer port = (Integer) mqttReadings.mqttPort.value();
      if (port != null) {
         ButtonRow.putInt(mqttBuilder, "port", port.intValue());
      }

      Boolean userConfigured = (Boolean) mqttReadings.mqttUserConfigured.value();
      if (userConfigured != null) {
         ButtonRow.putBoolean(mqttBuilder, "user_configured", userConfigured);
      }

      String tlsMode = (String) mqttReadings.mqttTlsMode.value();
      if (tlsMode != null) {
         mqttBuilder.put("tls_mode", JsonPrimitives.of(tlsMode));
      }

      String friendlyName = (String) mqttReadings.mqttFriendlyName.value();
      if (friendlyName != null) {
         mqttBuilder.put("friendly_name", JsonPrimitives.of(friendlyName));
      }

      Integer status = (Integer) mqttReadings.mqttStatus.value();
      if (status != null) {
         ButtonRow.putInt(mqttBuilder, "status", status.intValue());
      }

      // A pending fingerprint string becomes a flag: a non-blank string gives tofu_pending true, a
      // blank one gives false, and null omits the key.
      String tofu = (String) mqttReadings.mqttTofuPendingFingerprint.value();
      if (tofu != null) {
         ButtonRow.putBoolean(mqttBuilder, "tofu_pending", !StringChecks.isBlank(tofu));
      }

      Map content = mqttBuilder.build();
      JsonObject mqtt;
      // If no MQTT reading was present, the whole MQTT object is null rather than an empty object;
      // otherwise the fields are copied in iteration order into a new map and nested under a
      // single "mqtt" key.
      if (content.isEmpty()) {
         mqtt = null;
      } else {
         Map root = new LinkedHashMap<>();
         Map fields = new LinkedHashMap<>();

         for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            // getClass() throws on a null key or value, so a null entry fails here instead of
            // being stored in the JSON object.
            key.getClass();
            value.getClass();
            fields.put(key, value);
         }

         root.put("mqtt", new JsonObject(fields));
         mqtt = new JsonObject(root);
      }

      // The observation time is carried into the snapshot unchanged, alongside the identity's
      // device id and name read earlier.
      Instant observedAt = this.observedAt;
      return new FirmwareSnapshot(deviceId, deviceName, schemaVersion, contractVersion, device, mqtt, observedAt);
   }

   /**
    * Equal only when identity, contract, preferences and observedAt all match; the first three are
    * compared through UiHelpers.safeEquals.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FirmwareSnapshotObservation)) {
         return false;
      } else {
         FirmwareSnapshotObservation other = (FirmwareSnapshotObservation) o;
         if (!UiHelpers.safeEquals(this.identity, other.identity)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.contract, other.contract)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.preferences, other.preferences)) {
            return false;
         } else {
            return this.observedAt.equals(other.observedAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-based combination over the four fields in declaration order, with a null
      // contract or null preferences counting as 0.
      int result = this.identity.hashCode();
      FirmwareContract contract = this.contract;
      int preferencesHash = 0;
      int contractHash;
      if (contract == null) {
         contractHash = 0;
      } else {
         contractHash = contract.hashCode();
      }

      result = (result * 31 + contractHash) * 31;
      FirmwarePreferences preferences = this.preferences;
      if (preferences != null) {
         preferencesHash = preferences.hashCode();
      }

      return (result + preferencesHash) * 31 + this.observedAt.hashCode();
   }

   /**
    * Renders all four fields by their own toString, printing null for an absent contract or absent
    * preferences.
    */
   @Override
   public final String toString() {
      return "FirmwareSnapshotObservation(identity=" + this.identity + ", contract=" + this.contract + ", preferences=" + this.preferences + ", observedAt=" + this.observedAt + ")";
   }
}
