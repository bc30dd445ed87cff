package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One state machine serves six suspend blocks selected by branch; fields hold each branch's
 * arguments across suspensions.
 */
class RepositoryCoroutine : SuspendLambda, LambdaFunction1 {

    val receiver: Any?
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var label = 0
    val branch: Int

    override fun transform(o: Any?): Any? {
        val dw = o as SuspendContinuation?
        return when (branch) {
            // Each branch copies its own arguments into a fresh instance, casting the shared
            // fields to that branch's types.
            0 -> RepositoryCoroutine(
                receiver as BleController?,
                firstArg as BleDevice?,
                secondArg as List<*>?,
                dw,
                0
            ).invokeSuspend(Unit)
            1 -> RepositoryCoroutine(
                receiver as BleController?,
                thirdArg as WriteOperation?,
                dw
            ).invokeSuspend(Unit)
            2 -> RepositoryCoroutine(
                receiver as MutableState?,
                firstArg as FloatHolder?,
                secondArg as IntHolder?,
                dw,
                2
            ).invokeSuspend(Unit)
            3 -> RepositoryCoroutine(
                receiver as FloatHolder?,
                firstArg as ExecutionContext?,
                secondArg as DataTransform?,
                dw,
                3
            ).invokeSuspend(Unit)
            // Branches 4 and 5 differ only in how the installation id is read.
            4 -> RepositoryCoroutine(
                thirdArg as WifiPairingController?,
                receiver as SessionRequest?,
                firstArg as InstallationRef?,
                secondArg as PairingOption?,
                dw,
                4
            ).invokeSuspend(Unit)
            else -> RepositoryCoroutine(
                thirdArg as WifiPairingController?,
                receiver as SessionRequest?,
                firstArg as CommercialInstallation?,
                secondArg as PairingOption?,
                dw,
                5
            ).invokeSuspend(Unit)
        }
    }

    constructor(
        vv: WifiPairingController?,
        xn1: SessionRequest?,
        o1: Any?,
        ob: PairingOption?,
        dw: SuspendContinuation?,
        i1: Int,
    ) : super(1, dw) {
        branch = i1
        thirdArg = vv
        receiver = xn1
        firstArg = o1
        secondArg = ob
    }

    constructor(
        sa1: BleController?,
        wg: WriteOperation?,
        dw: SuspendContinuation?,
    ) : super(1, dw) {
        branch = 1
        receiver = sa1
        thirdArg = wg
    }

    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        dw: SuspendContinuation?,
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
                    // The read uses a 10000 ms timeout.
                    label = 1
                    result = sa1.readValue(
                        k,
                        uuid,
                        l,
                        10000L,
                        this
                    )
                    if (result === suspended) return suspended
                }
                val bytes = result as ByteArray
                // The receipt is 8 bytes little-endian: three unsigned bytes, the field code, two
                // unsigned shorts. For example a value of 0x01 0x00 is read as 1.
                if (bytes.size == 8) {
                    val byteBuffer = ByteBuffer.wrap(bytes)
                        .order(ByteOrder.LITTLE_ENDIAN)
                    val i = byteBuffer.get().toInt() and 255
                    val i1 = byteBuffer.get().toInt() and 255
                    val i2 = byteBuffer.get().toInt() and 255
                    var match: Any? = null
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
                // Any other length is rejected, since the fixed layout would be misread.
                Errors.illegalArgument("BLEWriteResult must be exactly 8 bytes.")
                return null
            }
            1 -> {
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
                        // Device and service list are saved in fields so they survive the
                        // suspension in write.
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
                    // Clipboard writes return without waiting for a receipt.
                    if (o3 is ClipboardRequest) {
                        return GattResult
                    }
                    val sa3 = receiver as BleController
                    // The receipt read runs as a separate branch 0 instance passed to runRequest.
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
                    return WriteResultUnknown
                } else {
                    val a = sw.receiptVersion
                    val b = sw.fieldId
                    val a1 = o3.uuid
                    val c = sa1.fieldRegistry
                    val integer = c.expectedFields[a1] as Int?
                    if (integer != null && b != integer) {
                        throw WriteReceiptException("Write receipt for $a1 named field $b (expected $integer, receipt version $a).")
                    }
                    // A rejected receipt throws, so callers never get a success for it.
                    return if (sw.isRejected) {
                        val f = sw.statusCode
                        throw RejectedException("Firmware rejected the write to $a1: $f")
                    } else {
                        WriteResultSuccess(sw)
                    }
                }
            }
            2 -> {
                var l = secondArg as IntHolder
                val ve = receiver as MutableState
                val k = firstArg as FloatHolder
                val written: Any?
                if (label == 3) {
                    // After the fallback write, the version holder is reloaded from thirdArg
                    // because the local copy was made before suspending.
                    l = thirdArg as IntHolder
                    ResultChecks.throwOnFailure(o)
                    written = o
                } else {
                    // Labels 1 and 2 resume inside the try so a ReadFailureException from either
                    // suspension still reaches the fallback.
                    if (label !in 0..2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (label == 0) {
                        ResultChecks.throwOnFailure(o)
                    }
                    try {
                        val versionTarget: IntHolder
                        val version: Any?
                        if (label == 2) {
                            versionTarget = thirdArg as IntHolder
                            ResultChecks.throwOnFailure(o)
                            version = o
                        } else {
                            val dataTarget: MutableState
                            val data: Any?
                            if (label == 1) {
                                dataTarget = thirdArg as MutableState
                                ResultChecks.throwOnFailure(o)
                                data = o
                            } else {
                                thirdArg = ve
                                label = 1
                                data = k.readData(this)
                                if (data === suspended) return suspended
                                dataTarget = ve
                            }
                            // The data is stored before reading the version, so a version failure
                            // still leaves the data set.
                            dataTarget.value = data
                            val l1 = k.versionCounter()
                            thirdArg = l
                            label = 2
                            version = l1.read()
                            if (version === suspended) return suspended
                            versionTarget = l
                        }
                        versionTarget.value = (version as Number).toInt()
                        return Unit
                    } catch (ux: ReadFailureException) {
                        // Reading failed: write the current value back and keep the version it returns.
                        val f = ve.value
                        thirdArg = l
                        label = 3
                        // The fallback write's result becomes the version.
                        written = k.writeData(f, true, this)
                        if (written === suspended) return suspended
                    }
                }
                l.value = (written as Number).toInt()
                return Unit
            }
            3 -> {
                val d = receiver as FloatHolder
                // Label 3 resumes after the write and returns the transformed value saved before
                // suspending.
                if (label == 3) {
                    val result = thirdArg
                    ResultChecks.throwOnFailure(o)
                    return result
                }
                val snapshot: DataSnapshot
                val transformed: Any?
                if (label == 2) {
                    snapshot = thirdArg as DataSnapshot
                    ResultChecks.throwOnFailure(o)
                    transformed = o
                } else {
                    val state: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        state = o
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(o)
                        label = 1
                        state = FloatHolder.loadState(d, true, this)
                        if (state === suspended) return suspended
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    snapshot = state as DataSnapshot
                    val k = firstArg as ExecutionContext?
                    val l = secondArg as DataTransform?
                    val q1 = TransformLambda(l, snapshot, null, 22)
                    thirdArg = snapshot
                    label = 2
                    transformed = Coroutines.withContext(k, q1, this)
                    if (transformed === suspended) return suspended
                }
                val b = snapshot.data
                // A hash that no longer matches the snapshot means the data was mutated in place,
                // which throws.
                if ((b?.hashCode() ?: 0) == snapshot.dataHash) {
                    // Writing only on change avoids a store write when the transform returns equal
                    // data.
                    if (snapshot.data != transformed) {
                        thirdArg = transformed
                        label = 3
                        if (d.writeData(transformed, true, this) === suspended) {
                            return suspended
                        }
                    }
                    return transformed
                }
                Errors.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                return null
            }
            4 -> {
                return if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val b = (thirdArg as WifiPairingController).client
                    val xn1 = receiver as SessionRequest?
                    val a = (firstArg as InstallationRef).installation.id
                    val a1 = (secondArg as PairingOption).id
                    // Label is set before pair so resumption returns its result directly.
                    label = 1
                    b.pair(xn1, a, a1, this)
                }
            }
            else -> {
                return if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val b = (thirdArg as WifiPairingController).client
                    val xn1 = receiver as SessionRequest?
                    val a = (firstArg as CommercialInstallation).id
                    val a1 = (secondArg as PairingOption).id
                    label = 1
                    b.pair(xn1, a, a1, this)
                }
            }
        }
    }
}
