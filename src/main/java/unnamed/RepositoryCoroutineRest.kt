/*
 * Runs four suspend bodies, chosen by branch 2, 3, 4 or any other value, inside one resumable
 * state machine. transform is the entry point: it copies the argument fields into a fresh instance
 * bound to the given continuation and starts it with Unit, so a stored instance acts only as a
 * template. invokeSuspend is re-entered after each suspension, where label says where to continue
 * and thirdArg carries what the next step needs. Branch 2 loads data and version with a write-back
 * fallback, branch 3 transforms a snapshot and writes changes, and branches 4 and 5 make one
 * pairing call.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One state machine serves six suspend blocks selected by branch; fields hold each branch's
 * arguments across suspensions.
 * RepositoryCoroutine's other bodies (it holds 0 and 1, a write with its receipt).
 */
class RepositoryCoroutineRest : SuspendLambda, LambdaFunction1 {

    /**
     * Set once by a constructor: the SessionRequest for branches 4 and 5, otherwise the first
     * argument (MutableState in branch 2, FloatHolder in branch 3).
     */
    val receiver: Any?
    var firstArg: Any? = null
    var secondArg: Any? = null
    /**
     * Holds the controller in branches 4 and 5; in branches 2 and 3 it serves as the spill slot,
     * so its type changes as label advances (a MutableState then an IntHolder in branch 2, a
     * DataSnapshot then the transformed value in branch 3).
     */
    var thirdArg: Any? = null
    /**
     * Resume point, where 0 means not yet started; each body sets it just before a call that may
     * suspend, so the next invokeSuspend call continues after that call.
     */
    var label = 0
    /**
     * Selects the body in both transform and invokeSuspend; any value other than 2, 3 and 4 runs
     * the fifth body.
     */
    val branch: Int

    /**
     * This instance is never run itself; each call starts a new copy at label 0 with the
     * completion continuation, so one template can be invoked repeatedly.
     */
    override fun transform(o: Any?): Any? {
        val dw = o as SuspendContinuation?
        return when (branch) {
            // Each branch copies its own arguments into a fresh instance, casting the shared
            // fields to that branch's types.
            2 -> RepositoryCoroutineRest(
                receiver as MutableState?,
                firstArg as FloatHolder?,
                secondArg as IntHolder?,
                dw,
                2
            ).invokeSuspend(Unit)
            3 -> RepositoryCoroutineRest(
                receiver as FloatHolder?,
                firstArg as ExecutionContext?,
                secondArg as DataTransform?,
                dw,
                3
            ).invokeSuspend(Unit)
            // Branches 4 and 5 differ only in how the installation id is read.
            4 -> RepositoryCoroutineRest(
                thirdArg as WifiPairingController?,
                receiver as SessionRequest?,
                firstArg as InstallationRef?,
                secondArg as PairingOption?,
                dw,
                4
            ).invokeSuspend(Unit)
            else -> RepositoryCoroutineRest(
                thirdArg as WifiPairingController?,
                receiver as SessionRequest?,
                firstArg as CommercialInstallation?,
                secondArg as PairingOption?,
                dw,
                5
            ).invokeSuspend(Unit)
        }
    }

    /**
     * Form used by branches 4 and 5: the controller goes into thirdArg because receiver, firstArg
     * and secondArg carry the request, installation and option; arity 1 goes to the base.
     */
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

    /**
     * Three-argument form used by branches 2 and 3; thirdArg starts null and only gets values as a
     * spill slot.
     */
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

    /**
     * o is Unit on the first call from transform and, after a suspension, the value that the
     * suspended call resumed with.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (branch) {
            2 -> {
                // Branch 2 reads data into ve and a version into l, both through k; l is re-read
                // from thirdArg after a resume.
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
                    // Only a fresh start checks o here; labels 1 and 2 check it inside the try
                    // below so their failures can reach the catch.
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
                                // ve is spilled before readData so the resume at label 1 takes its
                                // target from thirdArg.
                                thirdArg = ve
                                label = 1
                                data = k.readData(this)
                                if (data === suspended) return suspended
                                dataTarget = ve
                            }
                            // The data is stored before reading the version, so a version failure
                            // still leaves the data set.
                            dataTarget.value = data
                            // versionCounter is called only after the data has been stored; l1 is
                            // not kept across the suspension, only the target l.
                            val l1 = k.versionCounter()
                            thirdArg = l
                            label = 2
                            version = l1.read()
                            if (version === suspended) return suspended
                            versionTarget = l
                        }
                        // Number.toInt accepts any numeric result; for example, a version of 7L
                        // becomes 7, and a Long above Int.MAX_VALUE wraps.
                        versionTarget.value = (version as Number).toInt()
                        return Unit
                    } catch (ux: ReadFailureException) {
                        // Reading failed: write the current value back and keep the version it returns.
                        val f = ve.value
                        // l is spilled so the resume at label 3 can store the write's result in
                        // it.
                        thirdArg = l
                        label = 3
                        // The fallback write's result becomes the version.
                        written = k.writeData(f, true, this)
                        if (written === suspended) return suspended
                    }
                }
                // Reached only on the fallback path, whether the write finished at once or resumed
                // at label 3; for example, a write returning 8 sets l.value to 8.
                l.value = (written as Number).toInt()
                return Unit
            }
            3 -> {
                // d is both the store the snapshot is loaded from and the store that changed data
                // is written back to.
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
                    // snapshot is spilled so the hash check after resuming at label 2 can still
                    // reach it.
                    thirdArg = snapshot
                    label = 2
                    transformed = Coroutines.withContext(k, q1, this)
                    if (transformed === suspended) return suspended
                }
                // Null data hashes as 0, so it passes only when dataHash is 0; for example, a
                // recorded dataHash of 42 and data now hashing to 43 ends in the error below.
                val b = snapshot.data
                // A hash that no longer matches the snapshot means the data was mutated in place,
                // which throws.
                if ((b?.hashCode() ?: 0) == snapshot.dataHash) {
                    // Writing only on change avoids a store write when the transform returns equal
                    // data.
                    if (snapshot.data != transformed) {
                        // transformed is spilled so the resume at label 3 returns it; the write's
                        // own result is discarded.
                        thirdArg = transformed
                        label = 3
                        if (d.writeData(transformed, true, this) === suspended) {
                            return suspended
                        }
                    }
                    // Returned both when equal data skips the write and when the write completes
                    // without suspending.
                    return transformed
                }
                Errors.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                return null
            }
            4 -> {
                // Label 1 returns the pair call's result, and any other non-zero label is an
                // error.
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
                    // pair's result is returned as is, so a COROUTINE_SUSPENDED from it passes
                    // straight up to the caller.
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
                    // Same as branch 4: label becomes 1 before the call so a resume returns the
                    // pair result.
                    label = 1
                    b.pair(xn1, a, a1, this)
                }
            }
        }
    }
}
