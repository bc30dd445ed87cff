/*
 * kotlinx.serialization serializer for a patch of five optional JSON sections: language, privacy,
 * notifications, widgets and intelligence. deserialize reads sections in whatever order the
 * decoder reports them and records which ones arrived in a bit mask handed to
 * MobilePreferencesPatch. serialize writes only the sections that are set, unless the encoder asks
 * for defaults. The descriptor, the decode chain, the encode order and childSerializers all use
 * the same indexes 0 to 4, so a new section must be added to each of them at the same index.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MobilePreferencesPatchSerializer implements GeneratedSerializer {
   public static final MobilePreferencesPatchSerializer INSTANCE = new MobilePreferencesPatchSerializer();
   /**
    * Built once in the static block; every element is flagged optional, so the input may leave any
    * of them out.
    */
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
      int seenMask = 0;
      JsonObject language = null;
      JsonObject privacy = null;
      JsonObject notifications = null;
      JsonObject widgets = null;
      JsonObject intelligence = null;

      // The loop ends when decodeElementIndex returns -1, the library's end-of-structure value. A
      // section sent twice is decoded again with the previous value passed in.
      while(decoding) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            decoding = false;
         } else if (index == 0) {
            language = (JsonObject)composite.decodeNullableSerializableElement(desc, 0, JsonObjectSerializer.INSTANCE, language);
            // Index n sets bit 1 << n, so a body with only privacy and widgets yields 2 | 8 = 10.
            // A section sent as an explicit null still sets its bit, unlike an absent section.
            seenMask |= 1;
         } else if (index == 1) {
            privacy = (JsonObject)composite.decodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, privacy);
            seenMask |= 2;
         } else if (index == 2) {
            notifications = (JsonObject)composite.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, notifications);
            seenMask |= 4;
         } else if (index == 3) {
            widgets = (JsonObject)composite.decodeNullableSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, widgets);
            seenMask |= 8;
         } else if (index == 4) {
            intelligence = (JsonObject)composite.decodeNullableSerializableElement(desc, 4, JsonObjectSerializer.INSTANCE, intelligence);
            seenMask |= 16;
         } else {
            // An index outside 0..4 goes to CoroutineErrors.throwUnknownIndex, and the method then
            // returns null without calling endStructure.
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
      JsonObject intelligence = patch.intelligence;
      JsonObject widgets = patch.widgets;
      JsonObject notifications = patch.notifications;
      JsonObject privacy = patch.privacy;
      JsonObject language = patch.language;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null section is skipped unless shouldEncodeElementDefault is true, in which case the
      // null is written out; a non-null section is always written.
      if (composite.shouldEncodeElementDefault(desc, 0) || language != null) {
         composite.encodeNullableSerializableElement(desc, 0, JsonObjectSerializer.INSTANCE, language);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || privacy != null) {
         composite.encodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, privacy);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || notifications != null) {
         composite.encodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, notifications);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || widgets != null) {
         composite.encodeNullableSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, widgets);
      }

      if (composite.shouldEncodeElementDefault(desc, 4) || intelligence != null) {
         composite.encodeNullableSerializableElement(desc, 4, JsonObjectSerializer.INSTANCE, intelligence);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      JsonObjectSerializer sectionSerializer = JsonObjectSerializer.INSTANCE;
      // One nullable JsonObject serializer per element, in descriptor order.
      return new KSerializer[]{LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer), LayoutNodes.nullable(sectionSerializer)};
   }
}
