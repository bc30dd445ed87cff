/*
 * Writes one MQTT setting through the upstream worker of the held SettingsHolder, choosing the
 * setting by kind. Kind 0 takes a TrustLevel and writes its level under "mqtt.trust". Every other
 * kind takes a Boolean and writes it under "mqtt.enabled". Each write is a one-byte
 * CharacteristicPayload tagged with the matching UUID from BluetoothUuids, and a successful call
 * returns Unit.
 */
package unnamed;

import java.util.UUID;

public final class MqttSettingsHandler implements AuthProvider {
    public final int kind;
    public final SettingsHolder preferences;

    public MqttSettingsHandler(SettingsHolder preferences, int kind) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public final Object h(Object value) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                TrustLevel trustLevel = (TrustLevel) value;
                trustLevel.getClass();
                om2 range = TrustLevels.RANGE;
                CharacteristicWriter writer = this.preferences.upstreamWorker;
                int level = trustLevel.level;
                UUID uuid = BluetoothUuids.MQTT_TRUST;
                // The level is written as a single unsigned byte.
                if(level >= 0 && level < 0x100) {
                    writer.write("mqtt.trust", new CharacteristicPayload(uuid, new byte[]{((byte) level)}));
                    return unit;
                }
                // A level outside 0 to 255, such as 256 or -1, writes nothing and reaches
                // Errors.fail.
                Errors.fail("Failed requirement.");
                return null;
            }
            default: {
                // true becomes byte 1 and false becomes byte 0.
                int enabled = ((Boolean) value).booleanValue() ? 1 : 0;
                this.preferences.upstreamWorker.write("mqtt.enabled", new CharacteristicPayload(BluetoothUuids.MQTT_ENABLED, new byte[]{((byte) enabled)}));
                return unit;
            }
        }
    }
}
