package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/** The cautions of an airing window: each caution's name with the value the backend gives it. */
@kotlin.Suppress("UNCHECKED_CAST")
object LivenessCollector : KSerializer<Any> by (MapSerializer(String.serializer(), JsonElement.serializer()) as KSerializer<Any>)
