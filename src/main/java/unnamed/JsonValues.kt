/*
 * Typed reads from a kotlinx JsonObject. The key-based booleanOrNull, intOrNull and stringOrNull
 * forward to readBoolean, readInt and readString, which give null for a missing key, a
 * non-primitive value or a primitive of the wrong quoting. The primitive overloads wrap kotlinx's
 * extension properties, which parse the content and give null when it does not convert. @JvmStatic
 * lets Java call all of them on JsonValues directly.
 */
package unnamed

import kotlinx.serialization.json.JsonObject as JsonMap
import kotlinx.serialization.json.JsonPrimitive as JsonPrimitiveValue
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

// Reads of one unquoted boolean or int, or one string, from a JSON object,
// and kotlinx's primitive conversions under the names the files call.
object JsonValues {
    @JvmStatic
    fun booleanOrNull(primitive: JsonPrimitiveValue): Boolean? = primitive.booleanOrNull

    @JvmStatic
    fun intOrNull(primitive: JsonPrimitiveValue): Int? = primitive.intOrNull

    @JvmStatic
    fun booleanOrNull(json: JsonMap, key: String): Boolean? = readBoolean(json, key)

    @JvmStatic
    fun intOrNull(json: JsonMap, key: String): Int? = readInt(json, key)

    @JvmStatic
    fun stringOrNull(json: JsonMap, key: String): String? = readString(json, key)

    @JvmStatic
    fun readBoolean(json: JsonMap, key: String): Boolean? {
        // get on a missing key gives null, which fails the is-check, so absence and a nested
        // object or array end the same way.
        val element = json.get(key)
        var primitive: JsonPrimitiveValue? = if (element is JsonPrimitiveValue) element else null
        if (primitive != null) {
            // A quoted "true" is a string primitive and gives null; only unquoted literals are
            // converted.
            if (primitive.isString) {
                primitive = null
            }
            if (primitive != null) {
                // JSON null is a non-string primitive whose content is not a boolean, so it
                // reaches here and still comes back null.
                return JsonValues.booleanOrNull(primitive)
            }
        }
        return null
    }

    @JvmStatic
    fun readInt(json: JsonMap, key: String): Int? {
        val element = json.get(key)
        var primitive: JsonPrimitiveValue? = if (element is JsonPrimitiveValue) element else null
        if (primitive != null) {
            // A quoted "5" is a string primitive and gives null.
            if (primitive.isString) {
                primitive = null
            }
            if (primitive != null) {
                // Content that is not a whole number in Int range, such as 5.0 or 3000000000,
                // converts to null.
                return JsonValues.intOrNull(primitive)
            }
        }
        return null
    }

    @JvmStatic
    fun readString(json: JsonMap, key: String): String? {
        val element = json.get(key)
        var primitive: JsonPrimitiveValue? = if (element is JsonPrimitiveValue) element else null
        if (primitive != null) {
            // Numbers and booleans give null; only string primitives are returned.
            if (!primitive.isString) {
                primitive = null
            }
            if (primitive != null) {
                // content is the string's value without quotes, so "abc" in the JSON returns abc.
                return primitive.content
            }
        }
        return null
    }
}
