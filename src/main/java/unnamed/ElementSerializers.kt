/*
 * Declares seven serializer objects that all wrap the JSON object serializer. Each list's elements
 * round-trip without any field mapping.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

// The elements of lists whose fields no file names (LazyInitializer's and ParamSupplier's element
// serializers): each is kept as the backend sends it, a JSON object, and written back the same.

object RecordSerializer : SerializerWrapper(JsonObject.serializer())
/**
 * Each object is its own instance, so every list names a distinct serializer even though all
 * behave alike.
 */
object ItemSerializer : SerializerWrapper(JsonObject.serializer())
object PollenSerializer : SerializerWrapper(JsonObject.serializer())
object FactorSerializer : SerializerWrapper(JsonObject.serializer())
object RestrictionSerializer : SerializerWrapper(JsonObject.serializer())
object FactorItemSerializer : SerializerWrapper(JsonObject.serializer())
object OutdoorSerializer : SerializerWrapper(JsonObject.serializer())
