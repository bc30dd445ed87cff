/*
 * NoteTag list serializer that writes through the standard list serializer but reads JSON
 * leniently. With a non-JSON decoder it defers to the list serializer. With JSON it keeps usable
 * string or object items of an array and drops the rest, and any non-array input yields an empty
 * list. The descriptor and serialize come straight from the wrapped list serializer, so the
 * declared shape is a plain list of tags.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.List;

public final class NoteTagListSerializer implements KSerializer {
   public static final NoteTagListSerializer INSTANCE = new NoteTagListSerializer();
   public static final KSerializer listSerializer;
   public static final SerialDescriptor descriptor;

   static {
      // The descriptor is taken from the wrapped list serializer, so schema and output match it.
      listSerializer = LayoutNodes.listOf(NoteTag.Companion.serializer());
      descriptor = listSerializer.getDescriptor();
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonDecoder jsonDecoder;
      if (decoder instanceof JsonDecoder) {
         jsonDecoder = (JsonDecoder)decoder;
      } else {
         jsonDecoder = null;
      }

      // Formats other than JSON get strict list decoding with no leniency.
      if (jsonDecoder == null) {
         return (List)listSerializer.deserialize(decoder);
      }

      JsonElement element = jsonDecoder.decodeJsonElement();
      JsonArray array;
      if (element instanceof JsonArray) {
         array = (JsonArray)element;
      } else {
         array = null;
      }

      // A non-array top-level element, such as an object or a JSON null, becomes an empty list
      // instead of an error.
      if (array == null) {
         return EmptyList.INSTANCE;
      }

      ArrayList tags = new ArrayList<>();
      for (JsonElement item : (List<JsonElement>)array) {
         NoteTag tag;
         if (item instanceof JsonPrimitive) {
            // only string primitives become tags
            if (!((JsonPrimitive)item).isString()) {
               item = null;
            }

            JsonPrimitive primitive = (JsonPrimitive)item;
            if (primitive != null) {
               String content = primitive.getContent();
               if (content != null) {
                  // Surrounding whitespace is trimmed and blank strings are dropped: "  x "
                  // becomes tag "x", while "   " trims to empty and adds nothing.
                  String trimmed = StringUtils.trim(content).toString();
                  if (trimmed != null) {
                     if (trimmed.length() <= 0) {
                        trimmed = null;
                     }

                     if (trimmed != null) {
                        tag = new NoteTag(trimmed);
                     } else {
                        tag = null;
                     }
                  } else {
                     tag = null;
                  }
               } else {
                  tag = null;
               }
            } else {
               tag = null;
            }
         } else if (item instanceof JsonObject) {
            Object decoded;
            try {
               // Objects decode with the normal NoteTag serializer through the same Json instance;
               // any Throwable is caught and wrapped so that it does not abort the whole list.
               decoded = (NoteTag)jsonDecoder.getJson().decodeFromJsonElement((KSerializer)NoteTag.Companion.serializer(), item);
            } catch (Throwable failure) {
               decoded = new Failure(failure);
            }

            // objects that fail to decode are skipped
            if (decoded instanceof Failure) {
               decoded = null;
            }

            tag = (NoteTag)decoded;
         } else {
            // Nested arrays and any other element kinds are skipped.
            tag = null;
         }

         if (tag != null) {
            tags.add(tag);
         }
      }

      return tags;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      List tags = (List)value;
      listSerializer.serialize(encoder, tags);
   }
}
