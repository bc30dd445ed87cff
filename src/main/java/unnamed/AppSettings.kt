@file:JvmName("AppSettingsKt")

package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** The boolean under [key] of a settings object; null when the object, the key or a boolean value is missing. */
fun JsonObject?.booleanOrNull(key: String): Boolean? = (this?.get(key) as? JsonPrimitive)?.booleanOrNull

/** The string under [key] of a settings object; null when the object, the key or a string value is missing. */
fun JsonObject?.stringOrNull(key: String): String? = (this?.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content
