/*
 * Gathers the string keys for device preferences as constants in a class that cannot be
 * instantiated. A key is matched only as its exact string, so renaming a constant is harmless but
 * changing its value changes the key.
 */
package unnamed;

/** The ids of the device preferences, the keys under which the app writes each setting. */
public final class FirmwarePreferenceIds {
    public static final String THEME_DARK = "theme";
    /**
     * The value need not follow from the name, as with theme above and time-format below, so
     * callers must use the constant rather than spell a key out.
     */
    public static final String TEMPERATURE_UNIT = "fahrenheit";
    public static final String DISPLAY_BRIGHTNESS = "display-brightness";
    public static final String LED_BRIGHTNESS = "led-brightness";
    public static final String VOLUME = "device-volume";
    public static final String MIC_ENABLED = "mic-enabled";
    public static final String QUIET_HOURS_ENABLED = "quiet-hours";
    public static final String QUIET_HOURS_START = "quiet-start";
    public static final String QUIET_HOURS_END = "quiet-end";
    public static final String AUTO_BRIGHTNESS = "auto-brightness";
    public static final String LED_BRIGHTNESS_QUIET = "quiet-led";
    public static final String DISPLAY_BRIGHTNESS_QUIET = "quiet-display";
    public static final String VOLUME_QUIET = "quiet-volume";
    public static final String TVOC_MODE = "tvoc-mode";
    public static final String AQI_MODE = "aqi-mode";
    public static final String LOCALE = "device-language";
    public static final String TIMEZONE = "timezone";
    public static final String TIME_24H = "time-format";
    /**
     * The MQTT keys share the "mqtt." prefix and the device keys carry none, so the two groups
     * cannot collide.
     */
    public static final String MQTT_ENABLED = "mqtt.enabled";
    public static final String MQTT_HOST = "mqtt.host";
    public static final String MQTT_PORT = "mqtt.port";
    public static final String MQTT_USER = "mqtt.user";
    public static final String MQTT_TLS_MODE = "mqtt.tls-mode";
    public static final String MQTT_FRIENDLY_NAME = "mqtt.friendly-name";
    public static final String MQTT_STATUS = "mqtt.status";
    public static final String MQTT_TOFU = "mqtt.tofu";

    private FirmwarePreferenceIds() {
    }
}
