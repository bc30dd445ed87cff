/*
 * Reads stored preferences from the file and refuses once the scope is closed; close only sets the
 * flag that readFile checks.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileContentReader(protected val file: File) : ReadScope {

    protected val closed = AtomicBoolean(false)


    suspend fun readFile(): StoredPreferences {
        check(!closed.get()) { "This scope has already been closed." }

        return try {
            FileInputStream(file).use { stream ->
                readPreferences(stream)
            }
        } catch (e: FileNotFoundException) {
            // A FileNotFoundException while the file exists gets one more read, whose failure
            // propagates; an absent file yields StoredPreferences(true).
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    readPreferences(stream)
                }
            } else {
                StoredPreferences(true)
            }
        }
    }

    override fun close() {
        closed.set(true)
    }

}
