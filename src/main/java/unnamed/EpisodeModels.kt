/*
 * Defines a pollutant tag and serializers for episode progress and for lists, including the
 * timeline's event list.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** A pollutant of an episode: the backend sends it as its code, or as an object with the code and its label, status and note. */
@Serializable
data class NoteTag @JvmOverloads constructor(
    @JvmField val code: String, @JvmField val label: String? = null, @JvmField val status: String? = null, @JvmField val note: String? = null
)

/**
 * Elements are label, fraction and observed, in that order for names, child serializers, the
 * builder's v and the writer's list. observed falls back to true when v[2] is null, so input with
 * only fraction 0.5 gives label null, fraction 0.5 and observed true.
 */
object EpisodeProgressSerializer : OptionalFieldsSerializer<EpisodeProgress>(
    "com.caldevik.app.data.api.EpisodeProgress",
    listOf("label", "fraction", "observed"),
    { listOf(String.serializer().nullable, Double.serializer().nullable, Boolean.serializer()) },
    { seen, v -> EpisodeProgress(seen, v[0] as String?, v[1] as Double?, v[2] as Boolean? ?: true) },
    { listOf(it.label, it.fraction, it.observed) },
)

/** A list serializer over its element's serializer. */
open class ListSerializerBase(element: KSerializer<*>) : KSerializer<Any?> by typed(ListSerializer(element))

/** A serializer that reads and writes as the one it wraps. */
open class SerializerWrapper(serializer: KSerializer<*>) : KSerializer<Any?> by typed(serializer)

/** The episode's timeline: its events. */
object TimelineListSerializer : ListSerializerBase(EpisodeEvent.Companion.serializer())
