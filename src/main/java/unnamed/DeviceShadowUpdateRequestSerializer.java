/*
 * kotlinx.serialization serializer for a device settings shadow update request with seven
 * elements: firmware and hardware version strings, settings schema and BLE contract version
 * numbers, a preferences JSON object, an integrations JSON object and an observed-at Instant.
 * deserialize accepts elements in any order and passes a bit mask of the ones it saw to
 * DeviceSettingsShadowUpdateRequest. serialize writes preferences unconditionally and writes the
 * rest only when they are set or when the encoder asks for defaults. Element indexes 0 to 6 must
 * line up across the descriptor, both decode and encode chains, and childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.time.Instant;

public final class DeviceShadowUpdateRequestSerializer implements GeneratedSerializer {
   public static final DeviceShadowUpdateRequestSerializer INSTANCE = new DeviceShadowUpdateRequestSerializer();
   /**
    * Only preferences is marked non-optional; the other six elements may be absent from the input.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.DeviceSettingsShadowUpdateRequest", INSTANCE, 7);
      generatedDescriptor.addElement("firmware_ver", true);
      generatedDescriptor.addElement("hardware_ver", true);
      generatedDescriptor.addElement("settings_schema_ver", true);
      generatedDescriptor.addElement("ble_contract_ver", true);
      generatedDescriptor.addElement("preferences", false);
      generatedDescriptor.addElement("integrations", true);
      generatedDescriptor.addElement("observed_at", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean decoding = true;
      int seenMask = 0;
      String firmwareVer = null;
      String hardwareVer = null;
      Integer settingsSchemaVer = null;
      Integer bleContractVer = null;
      JsonObject preferences = null;
      JsonObject integrations = null;
      Instant observedAt = null;

      while(decoding) {
         // -1 is the library's end-of-structure value and stops the loop; any other index picks
         // which element to read next, and a repeated element is read again with its previous
         // value passed in.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            firmwareVer = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firmwareVer);
            // Each element sets bit 1 << index, so input with only preferences and observed_at
            // gives 16 | 64 = 80. An element sent as an explicit null still sets its bit, unlike
            // an absent one.
            seenMask |= 1;
            break;
         case 1:
            hardwareVer = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, hardwareVer);
            seenMask |= 2;
            break;
         case 2:
            settingsSchemaVer = (Integer)composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, settingsSchemaVer);
            seenMask |= 4;
            break;
         case 3:
            bleContractVer = (Integer)composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, bleContractVer);
            seenMask |= 8;
            break;
         case 4:
            // Unlike the other elements, preferences is read without a nullable wrapper.
            preferences = (JsonObject)composite.decodeSerializableElement(desc, 4, JsonObjectSerializer.INSTANCE, preferences);
            seenMask |= 16;
            break;
         case 5:
            integrations = (JsonObject)composite.decodeNullableSerializableElement(desc, 5, JsonObjectSerializer.INSTANCE, integrations);
            seenMask |= 32;
            break;
         case 6:
            // The timestamp uses InstantSerializer for both reading and writing.
            observedAt = (Instant)composite.decodeNullableSerializableElement(desc, 6, InstantSerializer.INSTANCE, observedAt);
            seenMask |= 64;
            break;
         default:
            // An index outside 0..6 goes to CoroutineErrors.throwUnknownIndex, and the method then
            // returns null without ending the structure.
            CoroutineErrors.throwUnknownIndex(index);
            return null;
         }
      }

      composite.endStructure(desc);
      return new DeviceSettingsShadowUpdateRequest(seenMask, firmwareVer, hardwareVer, settingsSchemaVer, bleContractVer, preferences, integrations, observedAt);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeviceSettingsShadowUpdateRequest request = (DeviceSettingsShadowUpdateRequest)value;
      Integer bleContractVer = request.bleContractVersion;
      Integer settingsSchemaVer = request.settingsSchemaVersion;
      String hardwareVer = request.hardwareVersion;
      String firmwareVer = request.firmwareVersion;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null value is skipped unless shouldEncodeElementDefault is true, in which case the null
      // is written out; every nullable element below follows the same rule.
      if (composite.shouldEncodeElementDefault(desc, 0) || firmwareVer != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firmwareVer);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || hardwareVer != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, hardwareVer);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || settingsSchemaVer != null) {
         composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, settingsSchemaVer);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || bleContractVer != null) {
         composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, bleContractVer);
      }

      JsonObjectSerializer payloadSerializer = JsonObjectSerializer.INSTANCE;
      JsonObject preferences = request.preferences;
      Instant observedAt = request.observedAt;
      JsonObject integrations = request.integrations;
      // Preferences is written with no null check and no default test, matching its non-optional,
      // non-nullable entry.
      composite.encodeSerializableElement(desc, 4, payloadSerializer, preferences);
      if (composite.shouldEncodeElementDefault(desc, 5) || integrations != null) {
         composite.encodeNullableSerializableElement(desc, 5, payloadSerializer, integrations);
      }

      if (composite.shouldEncodeElementDefault(desc, 6) || observedAt != null) {
         composite.encodeNullableSerializableElement(desc, 6, InstantSerializer.INSTANCE, observedAt);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers are listed in descriptor order; every element except preferences is wrapped by
      // LayoutNodes.nullable.
      return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), JsonObjectSerializer.INSTANCE, LayoutNodes.nullable(JsonObjectSerializer.INSTANCE), LayoutNodes.nullable(InstantSerializer.INSTANCE)};
   }
}
