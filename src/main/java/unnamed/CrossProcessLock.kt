/*
 * Serializes work across the app's processes with an exclusive lock on generatefid.lock in the
 * app's files directory. acquire opens the file and waits in FileChannel.lock until no other
 * process holds it, then wraps the channel and lock. The holder must later call release, which
 * frees the lock before closing the channel. Failures are logged and never thrown.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

// A file lock shared between processes:
// first is the file's channel, second its lock.
class CrossProcessLock(@JvmField var first: Any?, @JvmField var second: Any?) {

    /**
     * Drops the lock before closing its channel; I/O errors are logged and ignored.
     */
    fun release() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    companion object {

        /** Takes a file lock shared between processes; returns null when it cannot be taken. */
        @JvmStatic
        fun acquire(context: Context): CrossProcessLock? {
            // Both start null so the cleanup can tell how far the attempt got before failing.
            var lock: FileLock? = null
            var channel: FileChannel? = null
            // Returns from inside try on success; every caught throwable falls through to the
            // cleanup below.
            val error: Throwable = try {
                val file = File(context.filesDir, "generatefid.lock")
                val opened = RandomAccessFile(file, "rw").channel
                channel = opened
                // lock() waits while another process holds the file. Within one process, a second
                // overlapping lock throws OverlappingFileLockException, which ends in a null
                // return.
                lock = opened.lock()
                return CrossProcessLock(opened, lock)
            } catch (e: IOException) {
                e
            } catch (e: Error) {
                e
            } catch (e: OverlappingFileLockException) {
                e
            }
            // The error is only logged, so the null return is the caller's only sign that no lock
            // was taken.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            // Whatever was opened before the failure is released quietly so the file is not left
            // locked or open.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }
    }
}
