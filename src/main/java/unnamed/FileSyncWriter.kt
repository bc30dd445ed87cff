package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSyncWriter(file: File) : FileContentReader(file) {
    suspend fun write(binary: Any) {
        if (closed.get()) {
            error("This scope has already been closed.")
        }

        // FileOutputStream truncates the file, so a failure mid-write can leave it partial.
        FileOutputStream(file).use { stream ->
            Config2.writeTo(binary, OutputWrapper(stream))

            // Flush the written bytes to the device before closing.
            stream.fd.sync()
        }
    }
}
