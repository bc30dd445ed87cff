package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for MobilePreferencesPatch; all five sections are optional, so a patch may carry any
 * subset.
 */
public final class MobilePreferencesPatchSerializer implements GeneratedSerializer {
   public static final MobilePreferencesPatchSerializer INSTANCE = new MobilePreferencesPatchSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.MobilePreferencesPatch", INSTANCE, 5);
      generatedDescriptor.addElement("language", true);
      generatedDescriptor.addElement("privacy", true);
      generatedDescriptor.addElement("notifications", true);
      generatedDescriptor.addElement("widgets", true);
      generatedDescriptor.addElement("intelligence", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean decoding = true;
      // Bit n records that section n was present, e.g. language and widgets give 1 | 8 = 9.
      int seenMask = 0;
      JsonObjectWrapper language = null;
      JsonObjectWrapper privacy = null;
      JsonObjectWrapper notifications = null;
      JsonObjectWrapper widgets = null;
      JsonObjectWrapper intelligence = null;

      while(decoding) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the object; indexes above 4 fall through to the unknown-field error.
         if (index == -1) {
            decoding = false;
         } else if (index == 0) {
            // Passing the previous value lets a repeated key decode against the earlier one.
            language = (JsonObjectWrapper)composite.decodeNullableSerializableElement(desc, 0, JsonObjectWrapperSerializer.INSTANCE, language);
            seenMask |= 1;
         } else if (index == 1) {
            privacy = (JsonObjectWrapper)composite.decodeNullableSerializableElement(desc, 1, JsonObjectWrapperSerializer.INSTANCE, privacy);
            seenMask |= 2;
         } else if (index == 2) {
            notifications = (JsonObjectWrapper)composite.decodeNullableSerializableElement(desc, 2, JsonObjectWrapperSerializer.INSTANCE, notifications);
            seenMask |= 4;
         } else if (index == 3) {
            widgets = (JsonObjectWrapper)composite.decodeNullableSerializableElement(desc, 3, JsonObjectWrapperSerializer.INSTANCE, widgets);
            seenMask |= 8;
         } else if (index == 4) {
            intelligence = (JsonObjectWrapper)composite.decodeNullableSerializableElement(desc, 4, JsonObjectWrapperSerializer.INSTANCE, intelligence);
            seenMask |= 16;
         } else {
            // Throws; the null return is never reached by a caller.
            CoroutineErrors.throwUnknownIndex(index);
            return null;
         }
      }

      composite.endStructure(desc);
      return new MobilePreferencesPatch(seenMask, language, privacy, notifications, widgets, intelligence);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MobilePreferencesPatch patch = (MobilePreferencesPatch)value;
      JsonObjectWrapper intelligence = patch.intelligence;
      JsonObjectWrapper widgets = patch.widgets;
      JsonObjectWrapper notifications = patch.notifications;
      JsonObjectWrapper privacy = patch.privacy;
      JsonObjectWrapper language = patch.language;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Null sections are left out unless defaults are forced, so an absent section is not sent as
      // an explicit null.
      if (composite.shouldEncodeElementDefault(desc, 0) || language != null) {
         composite.encodeNullableSerializableElement(desc, 0, JsonObjectWrapperSerializer.INSTANCE, language);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || privacy != null) {
         composite.encodeNullableSerializableElement(desc, 1, JsonObjectWrapperSerializer.INSTANCE, privacy);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || notifications != null) {
         composite.encodeNullableSerializableElement(desc, 2, JsonObjectWrapperSerializer.INSTANCE, notifications);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || widgets != null) {
         composite.encodeNullableSerializableElement(desc, 3, JsonObjectWrapperSerializer.INSTANCE, widgets);
      }

      if (composite.shouldEncodeElementDefault(desc, 4) || intelligence != null) {
         composite.encodeNullableSerializableElement(desc, 4, JsonObjectWrapperSerializer.INSTANCE, intelligence);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer serves all five sections; order must match the descriptor.
      JsonObjectWrapperSerializer sectionSerializer = JsonObjectWrapperSerializer.INSTANCE;
      return new KSerializer[]{LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer)};
   }
}
