/*
 * Turns a credential type string and its bundle into a credential object, choosing by type. Each
 * branch reads its own bundle keys and passes the one string it needs to TypedCredential. It also
 * passes a kind that fixes the type the credential reports. Only the restore branch reports
 * failure by throwing; every other failure ends in the generic fallback.
 */
package unnamed

import android.os.Bundle
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

// androidx.credentials' reading of a credential from its bundle.
object CredentialParsing {
    // Builds a typed credential from data. Any CredentialParsingException thrown by a branch falls back to CustomCredential with
    // the original type and data; this includes a missing key, a null, or a value of the wrong
    // type, since those are rethrown as CredentialParsingException. The restore branch throws NoCredentialException or
    // IllegalArgumentException instead, and neither is caught here.
    @JvmStatic
    fun createCredentialFromBundle(type: String, data: Bundle): g0 {
        try {
            when (type) {
                "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                    try {
                        // data.get reads the key without a type, so both byte arrays and strings
                        // get through. A missing key makes !! throw, and the catch turns that into
                        // CredentialParsingException.
                        val json = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                        // A ByteArray request JSON is decoded with ma0.a. Any other value must
                        // be a String, or the cast fails and maps to CredentialParsingException.
                        if (json is ByteArray) {
                            val charset: Charset = Charsets.UTF_8
                            // Bytes are decoded as UTF-8. Kind 0 makes the credential report the
                            // digital credential type whatever the JSON says.
                            return TypedCredential(String(json, charset), data, 0)
                        }
                        return TypedCredential(json as String, data, 0)
                    } catch (e: Exception) {
                        throw CredentialParsingException()
                    }
                }
                "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                    val response = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                        ?: throw NoCredentialException("The device does not contain a restore credential.")
                    // This credential is built before validation with the two-argument
                    // constructor, so its type and value are both the restore type string. It is
                    // returned only if the check below passes.
                    val credential = TypedCredential("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data)
                    // An empty response skips parsing and goes straight to the exception. For
                    // example, "{}" or "[]" returns the credential, while "42" parses to a number
                    // and malformed text throws inside the try, and both end in the same
                    // IllegalArgumentException.
                    if (response.length != 0) {
                        try {
                            val parsed = JSONTokener(response).nextValue()
                            if (parsed is JSONObject || parsed is JSONArray) {
                                return credential
                            }
                        } catch (e: Exception) {
                        }
                    }
                    throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
                }
                "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                    try {
                        val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                        val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                        // Both id and password must be present even though only password is
                        // passed on. A null in either throws, and that is mapped to CredentialParsingException.
                        id!!
                        password!!
                        // Kind 1 makes the credential report the password type, and the password
                        // string becomes its value.
                        return TypedCredential(password, data, 1)
                    } catch (e: Exception) {
                        throw CredentialParsingException()
                    }
                }
                "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                    try {
                        // Only the authentication response JSON is kept as the value. Kind 2 gives
                        // the public key type, and a missing key maps to
                        // CredentialParsingException through the catch.
                        val json = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")!!
                        return TypedCredential(json, data, 2)
                    } catch (e: Exception) {
                        throw CredentialParsingException()
                    }
                }
                else -> throw CredentialParsingException()
            }
        } catch (e: CredentialParsingException) {
        }
        // Unknown or malformed credentials fall back to a generic one
        return CustomCredential(type, data)
    }
}
