/*
 * Defines the credential results that CredentialParsing builds. g0 pairs a type string with its
 * bundle, TypedCredential takes its type from a fixed table indexed by kind, and CustomCredential
 * keeps any other type as given. The two exception classes are the failures the parser throws.
 */
package unnamed

import android.os.Bundle

// The credentials that CredentialParsing reads from a provider's bundle, under the names the
// credential code gives them.

/** A credential that a provider hands back: its type and the bundle it came in. */
open class g0(@JvmField val a: String, @JvmField val b: Bundle)

/**
 * A credential of a known type: by kind, 0 a digital credential (its request JSON), 1 a password
 * credential (the password), 2 a public key credential (its response JSON); the two-argument form
 * is a credential of the given type itself (a restore credential).
 */
class TypedCredential(@JvmField val value: String, data: Bundle, @JvmField val kind: Int) : g0(TYPES.getOrElse(kind) { value }, data) {
    // TYPES.size is just past the table, so getOrElse falls back to value, and the given string
    // becomes both value and type. For example, ("androidx.credentials.TYPE_RESTORE_CREDENTIAL",
    // data) reports that same string.
    constructor(type: String, data: Bundle) : this(type, data, TYPES.size)

    companion object {
        // Kinds 0, 1 and 2 index these entries, so reordering them changes the type of every
        // parsed credential.
        private val TYPES = listOf(
            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL",
            "android.credentials.TYPE_PASSWORD_CREDENTIAL",
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
        )
    }
}

/** A credential of a type the app does not read itself, kept as its type and bundle. */
class CustomCredential(type: String, data: Bundle) : g0(type, data)

/** A credential bundle that does not read as its type (a key missing, null or of another type). */
class CredentialParsingException : Exception()

/** No credential is available for the request. */
class NoCredentialException(message: String?) : Exception(message)
