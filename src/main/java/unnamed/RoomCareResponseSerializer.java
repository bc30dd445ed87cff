package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class RoomCareResponseSerializer implements GeneratedSerializer {
   public static final RoomCareResponseSerializer INSTANCE = new RoomCareResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RoomCareResponse", INSTANCE, 5);
      // The boolean marks an element as optional. home_id and rooms may be absent from input,
      // while revision, preferences and can_write are required.
      generated.addElement("home_id", true);
      generated.addElement("revision", false);
      generated.addElement("preferences", false);
      generated.addElement("rooms", true);
      generated.addElement("can_write", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = RoomCareResponse.serializers;
      Object[] children = new KSerializer[5];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // home_id is the only nullable element, so its Int serializer is wrapped to accept null.
      children[0] = LayoutNodes.nullable(intSerializer);
      children[1] = intSerializer;
      children[2] = RoomCarePreferencesSerializer.INSTANCE;
      // The rooms serializer is taken lazily from RoomCareResponse.serializers slot 3 and must match
      // element 3.
      children[3] = serializers[3].getValue();
      children[4] = BooleanSerializer.INSTANCE;
      return (KSerializer[]) children;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = RoomCareResponse.serializers;
      // Locals start at their type defaults. Any element that is never read keeps that default,
      // and its bit stays clear in seenMask.
      boolean decoding = true;
      Integer homeId = null;
      int revision = 0;
      boolean canWrite = false;
      // Bit i is set when element i was read, e.g. all five present gives 31. RoomCareResponse
      // receives this mask and can use it to detect missing required fields.
      int seenMask = 0;
      List rooms = null;
      SettingsCommand preferences = null;

      while (decoding) {
         int index = composite.decodeElementIndex(desc);
         // An index of -1 ends the loop. An index outside 0 to 4 is reported as unknown, and
         // decoding stops without building a result.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index == 4) {
                           canWrite = composite.decodeBooleanElement(desc, 4);
                           seenMask |= 16;
                        } else {
                           CoroutineErrors.throwUnknownIndex(index);
                           return null;
                        }
                     } else {
                        // The earlier value is passed back in, so a decoder that supplies the same
                        // element twice can merge into it or replace it.
                        rooms = (List)composite.decodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), rooms);
                        seenMask |= 8;
                     }
                  } else {
                     preferences = (SettingsCommand)composite.decodeSerializableElement(desc, 2, RoomCarePreferencesSerializer.INSTANCE, preferences);
                     seenMask |= 4;
                  }
               } else {
                  revision = composite.decodeIntElement(desc, 1);
                  seenMask |= 2;
               }
            } else {
               homeId = (Integer)composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, homeId);
               seenMask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      // endStructure has to run after the loop and before the object is built, so the decoder can
      // close the structure.
      composite.endStructure(desc);
      return new RoomCareResponse(seenMask, homeId, revision, preferences, rooms, canWrite);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RoomCareResponse settings = (RoomCareResponse)value;
      Integer homeId = settings.homeId;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = RoomCareResponse.serializers;
      // home_id is written when it is non-null or when the format asks for defaults. Otherwise a
      // null id is left out.
      if (composite.shouldEncodeElementDefault(desc, 0) || homeId != null) {
         composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, homeId);
      }

      int revision = settings.revision;
      List rooms = settings.rooms;
      // The required elements are always written, whatever their values.
      composite.encodeIntElement(desc, 1, revision);
      composite.encodeSerializableElement(desc, 2, RoomCarePreferencesSerializer.INSTANCE, settings.preferences);
      // rooms is left out when it equals the empty list, unless defaults are requested. For
      // example, an empty rooms list under default settings produces no rooms entry.
      if (composite.shouldEncodeElementDefault(desc, 3) || !UiHelpers.safeEquals(rooms, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), rooms);
      }

      composite.encodeBooleanElement(desc, 4, settings.canWrite);
      composite.endStructure(desc);
   }
}
