/*
 * Models what comes of a write sent to the sensor: a sealed ConnectedSession with
 * no-receipt-asked, no-receipt-given and success cases, the WriteResult receipt with its refusal
 * check, and exceptions for a refused write or a receipt naming another field. Kotlin's Result
 * check, a single-element list and the suspension marker are exposed as static members so
 * Java-style coroutine bodies can call them.
 */
package unnamed

import java.nio.ByteOrder

/** A one-argument function as RepositoryCoroutine names it: BleController.execute hands it the continuation it runs on. */
typealias LambdaFunction1 = ValueTransform

/** A write to the sensor (RepositoryCoroutine 1): the characteristic it goes to and its bytes. */
typealias WriteOperation = SessionTarget

/** A write that the sensor gives no receipt for: a command that ends the link (the sensor restarts or leaves the session). */
abstract class ClipboardRequest(uuid: java.util.UUID, payload: ByteArray) : SessionTarget(uuid, payload)

/** What a write to the sensor came to (RepositoryCoroutine 1). */
sealed interface ConnectedSession

/** Written; no receipt is asked for (a ClipboardRequest). */
object GattResult : ConnectedSession

/** Written; the sensor gave no receipt (it has none, or it could not be read). */
object WriteResultUnknown : ConnectedSession

/** Written, and the sensor's [receipt] took it. */
data class WriteResultSuccess(val receipt: WriteResult) : ConnectedSession

/**
 * A write's receipt as the sensor gives it (RepositoryCoroutine 0 reads it: 8 bytes, little-endian): its format's
 * version, the write's sequence number, its status (EntityWriteReceiptField), the status' code, the field that was
 * written and the length written.
 */
class WriteResult(val receiptVersion: Int, val sequence: Int, val status: EntityWriteReceiptField, val statusCode: Int, val fieldId: Int, val length: Int) {
    /** Whether the sensor refused the write. */
    val isRejected: Boolean get() = status == EntityWriteReceiptField.Rejected

    /**
     * The companion only carries the byte order, as a JvmField so Java reads it as a plain static
     * field.
     */
    companion object {
        /** The receipt's byte order. */
        @JvmField val parser: ByteOrder = ByteOrder.LITTLE_ENDIAN
    }
}

/** A receipt named another field than the one written. */
class WriteReceiptException(message: String) : IllegalStateException(message)

/** The sensor refused a write. */
class RejectedException(message: String) : IllegalStateException(message)

/** Kotlin's Result checks as the coroutine bodies call them. */
object ResultChecks {
    /** Rethrows the failure that a coroutine was resumed with. */
    @JvmStatic fun throwOnFailure(result: Any?) = ResultSupport.throwOnFailure(result)
}

/** Kotlin's list builders as the coroutine bodies call them. */
object Lists {
    /**
     * singletonList gives an immutable one-element list; adding or removing throws
     * UnsupportedOperationException.
     */
    @JvmStatic fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
}

/** Kotlin's coroutine markers as the coroutine bodies name them (its own enum is internal). */
object CoroutineSingletons {
    /** What a suspend call returns when it suspended. */
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
