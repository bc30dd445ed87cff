/*
 * Writes to a BLE sensor and reads its receipt inside one coroutine state machine, where branch
 * decides which block invokeSuspend runs. Branch 0 reads the write-result characteristic and
 * parses it into a WriteResult. Branch 1 writes an operation's payload to the write service.
 * Unless the operation is a ClipboardRequest, it then runs a new branch-0 instance through
 * runRequest to fetch the receipt, and checks that receipt against the controller's field
 * registry. transform copies the stored arguments into a fresh instance, so each run starts at
 * label 0.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.Continuation

/**
 * One state machine serves six suspend blocks selected by branch; fields hold each branch's
 * arguments across suspensions.
 * Here are 0 (a write's receipt read) and 1 (a write to the sensor with its receipt: BleController.execute runs it for
 * each setting and command of a device's session); the others are in RepositoryCoroutineRest.
 */
class RepositoryCoroutine : SuspendLambda, LambdaFunction1 {

    val receiver: Any?
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var label = 0
    /**
     * Set only by the constructors: the three-argument one fixes 1, and the five-argument one
     * takes it from the caller.
     */
    val branch: Int

    /**
     * A new instance is built rather than reusing this one, so this instance's label and arguments
     * are untouched by the run.
     */
    override fun transform(o: Any?): Any? {
        val dw = o as Continuation<Any?>?
        return when (branch) {
            0 -> RepositoryCoroutine(
                receiver as BleController?,
                firstArg as BleDevice?,
                secondArg as List<*>?,
                dw,
                0
            ).invokeSuspend(Unit)
            else -> RepositoryCoroutine(
                receiver as BleController?,
                thirdArg as WriteOperation?,
                dw
            ).invokeSuspend(Unit)
        }
    }

    /**
     * Write constructor: the operation goes in thirdArg, and firstArg and secondArg stay null
     * until the write starts.
     */
    constructor(
        sa1: BleController?,
        wg: WriteOperation?,
        dw: Continuation<Any?>?,
    ) : super(1, dw) {
        branch = 1
        receiver = sa1
        thirdArg = wg
    }

    /**
     * Used for branch 0, with the device in firstArg and the service UUID list in secondArg.
     */
    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        dw: Continuation<Any?>?,
        i1: Int,
    ) : super(1, dw) {
        branch = i1
        receiver = o1
        firstArg = o2
        secondArg = o3
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (branch) {
            0 -> {
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    result = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val sa1 = receiver as BleController
                    val k = firstArg as BleDevice?
                    val uuid = BluetoothUuids.WRITE_RESULT
                    val l = secondArg as List<*>?
                    thirdArg = WriteResult.parser
                    label = 1
                    result = sa1.readValue(
                        k,
                        uuid,
                        l,
                        10000L,
                        this
                    )
                    // If readValue returns without suspending, parsing continues straight away.
                    if (result === suspended) return suspended
                }
                val bytes = result as ByteArray
                // Little-endian layout: bytes 0 and 1 become the first two WriteResult values,
                // byte 2 the receipt field code, byte 3 another value, and two unsigned 16-bit
                // values fill bytes 4 to 7. Any other length raises illegalArgument.
                if (bytes.size == 8) {
                    val byteBuffer = ByteBuffer.wrap(bytes)
                        .order(ByteOrder.LITTLE_ENDIAN)
                    // Masking with 255 maps each signed byte to 0..255, so a byte of -1 becomes
                    // 255.
                    val i = byteBuffer.get().toInt() and 255
                    val i1 = byteBuffer.get().toInt() and 255
                    val i2 = byteBuffer.get().toInt() and 255
                    var match: Any? = null
                    // Linear search for the first entry whose code equals byte 2; a code with no
                    // match falls back to Rejected.
                    val iterator = EntityWriteReceiptField.allEntries.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if ((candidate as EntityWriteReceiptField).code == i2) {
                            match = candidate
                            break
                        }
                    }
                    val field = match as EntityWriteReceiptField?
                    val receiptField = field ?: EntityWriteReceiptField.Rejected
                    val i3 = byteBuffer.get().toInt() and 255
                    // Masking with 65535 makes the short unsigned, so bytes FF FF read as -1 and
                    // become 65535.
                    val i4 = byteBuffer.getShort().toInt() and 65535
                    val i5 = 65535 and byteBuffer.getShort().toInt()
                    return WriteResult(
                        i,
                        i1,
                        receiptField,
                        i3,
                        i4,
                        i5
                    )
                }
                Errors.illegalArgument("BLEWriteResult must be exactly 8 bytes.")
                return null
            }
            else -> {
                val sa1 = receiver as BleController
                val o3 = thirdArg as WriteOperation
                val result: Any?
                if (label == 2) {
                    ResultChecks.throwOnFailure(o)
                    result = o
                } else {
                    val l: List<*>?
                    val k: BleDevice?
                    if (label != 0) {
                        // label 1 means the write suspended and has completed; the device and list
                        // come back from the fields saved before it.
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        l = secondArg as List<*>?
                        k = firstArg as BleDevice?
                        ResultChecks.throwOnFailure(o)
                    } else {
                        ResultChecks.throwOnFailure(o)
                        k = BleController.requireDevice(sa1)
                        l = Lists.listOf(BluetoothUuids.WRITE_SERVICE)
                        val sa2 = receiver as BleController
                        val a = o3.uuid
                        val b = o3.payload
                        // Saved so they survive the write's suspension and can be used to build
                        // the receipt read.
                        firstArg = k
                        secondArg = l
                        label = 1
                        if (BleController.write(
                                sa2,
                                k,
                                a,
                                b,
                                l,
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    // ClipboardRequest writes end here with GattResult and never read a receipt.
                    if (o3 is ClipboardRequest) {
                        return GattResult
                    }
                    val sa3 = receiver as BleController
                    // Created with a null continuation because it is passed as a block; transform
                    // makes the running copy with a real continuation.
                    val na1 = RepositoryCoroutine(
                        sa3,
                        k,
                        l,
                        null,
                        0
                    )
                    firstArg = null
                    secondArg = null
                    label = 2
                    result = BleController.runRequest(
                        sa3,
                        null,
                        null,
                        na1,
                        this,
                        3
                    )
                    if (result === suspended) return suspended
                }
                val sw = result as WriteResult?
                if (sw == null) {
                    // A null result from runRequest is reported as WriteResultUnknown rather than
                    // as an error.
                    return WriteResultUnknown
                } else {
                    val a = sw.receiptVersion
                    val b = sw.fieldId
                    val a1 = o3.uuid
                    val c = sa1.fieldRegistry
                    // expectedFields gives the field id the receipt must name for this uuid, and a
                    // uuid with no entry skips the check. For example, expected 5 with receipt
                    // field 7 throws WriteReceiptException.
                    val integer = c.expectedFields[a1] as Int?
                    if (integer != null && b != integer) {
                        throw WriteReceiptException("Write receipt for $a1 named field $b (expected $integer, receipt version $a).")
                    }
                    // A receipt that passes the field check can still be rejected, which throws
                    // RejectedException with the status code.
                    return if (sw.isRejected) {
                        val f = sw.statusCode
                        throw RejectedException("Firmware rejected the write to $a1: $f")
                    } else {
                        WriteResultSuccess(sw)
                    }
                }
            }
        }
    }
}
