/*
 * Runs one of many suspendable tasks, picked by kind, each written as a resumable state machine
 * over the shared label and four arg slots. g starts a task: p copies the current slots into a new
 * instance of the same kind, chained to the given completion, and for many kinds also places g's
 * value in one slot; s then runs that instance with Unit. Inside s, each kind reads its inputs
 * from the slots, saves what it still needs, sets label just before a call that may suspend, and
 * returns the suspended marker when that call does. A later call of s continues from the step
 * named by label. Kinds 22, 24, 25 and 26 are moved into private helpers, and kinds 9 and 14 are
 * also created from inside kinds 10 and 18.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.work.impl.WorkDatabase_Impl
import java.io.IOException
import java.time.Duration
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

class ContinuationTask : hd5, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running kind. A value of 0 means not started. Each body sets it just
     * before a call that may suspend, so the next s call branches to the code after that call. A
     * label a kind does not expect ends at qr.o with the "resume before invoke" message.
     */
    var label: Int = 0

    // Selects which of the merged coroutine bodies this instance runs.
    val kind: Int
    /**
     * The four arg slots hold the inputs of the selected kind and, while suspended, the locals it
     * still needs; their meaning differs per kind, as the constructors and p show. Bodies set a
     * slot to null before suspending once nothing later reads it, so the suspended instance no
     * longer refers to that object.
     */
    var arg3: Any? = null
    var arg4: Any? = null
    var arg1: Any? = null
    var arg2: Any? = null

    /**
     * Builds kind 15, with owner in arg1, source in arg4, duration in arg3 and state in arg2. p's
     * kind 15 branch reads them back in the same order, so a fresh copy keeps every input in the
     * slot the body reads.
     */
    constructor(owner: ty2?, source: z64?, duration: Duration?, state: gh3?, completion: dw0?) : super(2, completion) {
        kind = 15
        arg1 = owner
        arg4 = source
        arg3 = duration
        arg2 = state
    }

    /**
     * Kind 22 calls repository.refresh at step 0. Once that finishes, directly or at step 1, it
     * collects the hy0 in arg4 with a new mc0 at step 2 and then sets the gh3 flag in arg2 to
     * false. Only the collection is inside try, so an exception from refresh propagates before the
     * flag is touched.
     */
    private fun runFlagged(resumed: Any?): Any? {
        // arg3 holds the value p stored for this kind; it is written back before the refresh so it
        // survives that suspension, and cleared before collecting because nothing after reads it.
        val scope = this.arg3 as CoroutineContextHolder?
        val step = this.label
        val suspended = ox0.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    try {
                        x92.T(resumed)
                    } catch (ignored: Throwable) {
                        // A failed collection still clears the flag below.
                    }
                    (this.arg2 as gh3).value = false
                    return Unit.INSTANCE
                }
                // Any label other than 0, 1 or 2 reaches qr.o with this message, and the body
                // returns null; the other kinds follow the same rule for their own step sets.
                qr.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            x92.T(resumed)
        } else {
            x92.T(resumed)
            val repository = this.arg1 as AccountRepository
            this.arg3 = scope
            this.label = 1
            // refresh gets null as its first argument. A return that is not the suspended marker
            // falls straight through to the collection without going through step 1.
            if (repository.refresh(null, this) === suspended) {
                return suspended
            }
        }
        val flow = this.arg4 as hy0
        try {
            val collector = mc0()
            this.arg3 = null
            this.label = 2
            if (flow.a(collector, this) === suspended) {
                return suspended
            }
        } catch (ignored: Throwable) {
            // Failures while collecting are ignored; the flag is cleared either way.
        }
        (this.arg2 as gh3).value = false
        return Unit.INSTANCE
    }

    /**
     * Kind 24 loops while rv5.c0 over the scope's context returns true. On each turn it receives a
     * ProcessorEvent from processor.events through c60.H (step 1) and passes it to
     * EventProcessor.handle, together with the state read just before the receive (step 2).
     * processor.job is set to null when the loop ends and before any exception leaves the body;
     * returning the suspended marker leaves it untouched.
     */
    private fun runWithCompletion(resumed: Any?): Any? {
        val processor = this.arg4 as EventProcessor
        val step = this.label
        val suspended = ox0.COROUTINE_SUSPENDED
        val scope: CoroutineContextHolder
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    qr.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                scope = this.arg3 as CoroutineContextHolder
                try {
                    x92.T(resumed)
                } catch (e: Throwable) {
                    processor.job = null
                    throw e
                }
            } else {
                // Step 1 resumes after c60.H, so the resumed value is the event. The processor and
                // state saved in arg1 and arg2 before suspending are used for handle, which means
                // the state is the one read before the receive, not a fresh one.
                val state = this.arg2 as ProcessorState
                val target = this.arg1 as EventProcessor
                scope = this.arg3 as CoroutineContextHolder
                try {
                    x92.T(resumed)
                    val event = resumed as ProcessorEvent
                    // arg1 and arg2 are cleared before handle because the next loop turn reloads
                    // the processor from arg4 and its state from the processor.
                    this.arg3 = scope
                    this.arg1 = null
                    this.arg2 = null
                    this.label = 2
                    if (EventProcessor.handle(target, state, event, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    processor.job = null
                    throw e
                }
            }
        } else {
            x92.T(resumed)
            scope = this.arg3 as CoroutineContextHolder
        }
        try {
            // Handles events from the channel for as long as the scope stays active.
            while (rv5.c0(scope.context())) {
                val state = processor.state
                val events = processor.events
                this.arg3 = scope
                this.arg1 = processor
                this.arg2 = state
                this.label = 1
                val received = c60.H(events, this)
                if (received === suspended) {
                    return suspended
                }
                val event = received as ProcessorEvent
                this.arg3 = scope
                this.arg1 = null
                this.arg2 = null
                this.label = 2
                if (EventProcessor.handle(processor, state, event, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            processor.job = null
            throw e
        }
        processor.job = null
        return Unit.INSTANCE
    }

    /**
     * Kind 25 connects at step 0 through the Connector in arg2 to the call target's address and
     * port, passing its connect and read timeouts. It then reads the response for call.request
     * with ResponseReader.read; step 1 resumes with the connection. ResponseReaders.DEFAULT is
     * kept in arg1 across the suspension. Each path gives at most one callback: an IOException
     * goes to onFailure, a cancellation goes to onFailure only while call.canceled is unset, and a
     * read response goes to onResponse or is closed and reported as canceled.
     */
    private fun executeRequest(resumed: Any?): Any? {
        val done = Unit.INSTANCE
        val suspended = ox0.COROUTINE_SUSPENDED
        val step = this.label
        val call = this.arg3 as HttpCall
        val callback = this.arg4 as HttpCallback
        if (step != 0 && step != 1) {
            qr.o("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Both handlers cover the connect and the read alike; any other Throwable passes through
        // without a callback.
        val response = try {
            var connection = resumed
            val reader: ResponseReader
            if (step != 0) {
                reader = this.arg1 as ResponseReader
                x92.T(resumed)
            } else {
                x92.T(resumed)
                reader = ResponseReaders.DEFAULT
                val connector = this.arg2 as Connector
                val target = call.target
                val address = target.address
                val port = target.port
                val connectTimeout = target.connectTimeout
                val readTimeout = target.readTimeout
                this.arg1 = reader
                this.label = 1
                val connected = connector.connect(address, port, connectTimeout, readTimeout, this)
                if (connected === suspended) {
                    return suspended
                }
                connection = connected
            }
            // At step 0 the connection is the connect result; at step 1 it is the resumed value,
            // so the same read line serves both paths.
            ResponseReader.read(connection as HttpConnection, call.request)
        } catch (e: CancellationException) {
            // A set canceled flag means the call itself was canceled, so no failure is reported.
            // Otherwise the callback gets an IOException with the cancellation as its cause. The
            // exception is rethrown in both cases.
            if (!call.canceled.get()) {
                callback.onFailure(call, IOException("Canceled", e))
            }
            throw e
        } catch (e: IOException) {
            callback.onFailure(call, e)
            return done
        }
        // Checked after the response is read, so a cancel or a connector shutdown that happened
        // during the read still wins. The response is then closed, and the callback receives an
        // IOException with the message "Canceled" instead of the response.
        if (!call.canceled.get() && !(this.arg2 as Connector).isShutdown) {
            callback.onResponse(call, response)
            return done
        }
        response.close()
        callback.onFailure(call, IOException("Canceled"))
        return done
    }

    /**
     * Kind 26 runs only at step 0: if the ve4 in arg1 holds an nd3, its g is set to
     * ao2.l(state.x). A CoroutineScopeBlock over the zd4 state is then run through l73.P on
     * state.a, with a job from xa2.P of this instance's context g. owner.g().f(key), using the ty2
     * in arg3 and the z36 in arg4, runs on success and before rethrowing an exception from the
     * start or from the step 1 resume. Only an unexpected label skips it, and returning the
     * suspended marker postpones it.
     */
    private fun runTask(resumed: Any?): Any? {
        val key = this.arg4 as z36
        val owner = this.arg3 as ty2
        val state = this.arg2 as zd4
        val step = this.label
        val done = Unit.INSTANCE
        if (step != 0) {
            if (step != 1) {
                qr.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                x92.T(resumed)
            } catch (e: Throwable) {
                owner.g().f(key)
                throw e
            }
        } else {
            x92.T(resumed)
            val holder = (this.arg1 as ve4).f as nd3?
            if (holder != null) {
                holder.g = ao2.l(state.x)
            }
            val outcome = try {
                // label is set before the block is built, so a resume after l73.P suspends lands
                // in step 1, where only the final cleanup remains.
                this.label = 1
                val block = yd4(state, null)
                val context = this.g
                val job = xa2.P(context)
                l73.P(state.a, CoroutineScopeBlock(state, block, job, null, 8), this)
            } catch (e: Throwable) {
                owner.g().f(key)
                throw e
            }
            if (outcome === ox0.COROUTINE_SUSPENDED) {
                return ox0.COROUTINE_SUSPENDED
            }
        }
        owner.g().f(key)
        return done
    }

    /**
     * Starts a new run. p builds a fresh instance that carries this one's inputs and value, and
     * s(Unit) runs it from step 0. For kinds 2 and 13 the result of s is dropped and the suspended
     * marker is returned even if the body finished; every other kind returns the body's own
     * result.
     */
    override fun g(value: Any?, completion: Any?): Any? {
        val suspended = ox0.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        when (kind) {
            2, 13 -> {
                (p(completion as dw0?, value) as ContinuationTask).s(unit)
                return suspended
            }
            else -> return (p(completion as dw0?, value) as ContinuationTask).s(unit)
        }
    }

    /**
     * Copies this instance's inputs into a new instance of the same kind, chained to completion.
     * Where a kind takes the start value, it goes to a fixed slot: arg1 for kinds 2, 6, 8, 9, 11,
     * 12, 17, 19 and 23, arg2 for kind 7, arg3 for kinds 13, 20, 22 and 24, and arg4 for kind 21.
     * The other kinds ignore it. Any kind not listed falls to the last branch and becomes kind 27.
     */
    override fun p(completion: dw0?, value: Any?): dw0 {
        when (kind) {
            0 -> return ContinuationTask(this.arg1 as AccountRepository?, this.arg2 as gh3?, this.arg4 as z64?, this.arg3 as gh3?, completion)
            1 -> return ContinuationTask(this.arg1 as UUID?, this.arg2 as BleSession?, this.arg3 as GattClient?, this.arg4 as UUID?, completion, 1)
            2 -> {
                val task = ContinuationTask(this.arg2 as ValueTransform?, this.arg3 as ce?, this.arg4 as wx2?, completion, 2)
                task.arg1 = value
                return task
            }
            3 -> return ContinuationTask(this.arg1, this.arg4 as rh?, this.arg2 as gh3?, this.arg3 as gh3?, completion, 3)
            4 -> return ContinuationTask(this.arg1 as DeviceCommandHandler?, this.arg4 as DeviceCommand?, this.arg2 as gh3?, this.arg3 as gh3?, completion, 4)
            5 -> return ContinuationTask(this.arg1 as os0?, this.arg2 as ScrollCaptureSession?, this.arg3 as Rect?, this.arg4 as Consumer<*>?, completion, 5)
            6 -> {
                val task = ContinuationTask(this.arg2 as WorkDatabase_Impl?, this.arg3 as Array<String>?, this.arg4 as l56?, completion, 6)
                task.arg1 = value
                return task
            }
            7 -> {
                val task = ContinuationTask(this.arg3 as DeviceController?, this.arg4 as DeviceKey?, this.arg1 as AccountRepository?, completion)
                task.arg2 = value
                return task
            }
            8 -> {
                val task = ContinuationTask(this.arg2 as SessionController?, this.arg3 as String?, this.arg4 as SessionEndReason?, completion, 8)
                task.arg1 = value
                return task
            }
            9 -> {
                val task = ContinuationTask(this.arg2 as dz1?, this.arg3 as da5?, this.arg4 as Float?, completion, 9)
                task.arg1 = value
                return task
            }
            10 -> return ContinuationTask(this.arg1 as y95?, this.arg2 as dz1?, this.arg3 as da5?, this.arg4 as Float?, completion, 10)
            11 -> {
                val task = ContinuationTask(this.arg2 as ApiProvider?, this.arg3 as String?, this.arg4 as String?, completion, 11)
                task.arg1 = value
                return task
            }
            12 -> {
                val task = ContinuationTask(this.arg2 as ApiProvider?, this.arg3 as String?, this.arg4 as SessionEndReason?, completion, 12)
                task.arg1 = value
                return task
            }
            13 -> {
                val task = ContinuationTask(this.arg2 as gh3?, this.arg4 as nk2?, completion)
                task.arg3 = value
                return task
            }
            14 -> return ContinuationTask(this.arg3 as t34?, this.arg4 as Function2<Any?, Any?, Any?>?, completion, 14)
            15 -> return ContinuationTask(this.arg1 as ty2?, this.arg4 as z64?, this.arg3 as Duration?, this.arg2 as gh3?, completion)
            16 -> return ContinuationTask(this.arg3 as th3?, this.arg4 as Function2<Any?, Any?, Any?>?, completion, 16)
            17 -> {
                val task = ContinuationTask(this.arg2 as vy2?, this.arg3 as ly2?, this.arg4 as Function2<Any?, Any?, Any?>?, completion, 17)
                task.arg1 = value
                return task
            }
            18 -> return ContinuationTask(this.arg1 as mu4?, this.arg2 as ve4?, this.arg3 as ve4?, this.arg4 as ue4?, completion, 18)
            19 -> {
                val task = ContinuationTask(this.arg2 as ValueTransform?, this.arg3 as AtomicReference<*>?, this.arg4 as Function2<Any?, Any?, Any?>?, completion, 19)
                task.arg1 = value
                return task
            }
            20 -> {
                val task = ContinuationTask(this.arg4 as DeviceController?, completion, 20)
                task.arg3 = value
                return task
            }
            21 -> {
                val task = ContinuationTask(this.arg1 as AccountRepository?, this.arg3 as gh3?, completion)
                task.arg4 = value
                return task
            }
            22 -> {
                val task = ContinuationTask(this.arg1 as AccountRepository?, this.arg4 as hy0?, this.arg2 as gh3?, completion)
                task.arg3 = value
                return task
            }
            23 -> {
                val task = ContinuationTask(this.arg2 as t44?, this.arg3 as Function3<Any?, Any?, Any?, Any?>?, this.arg4 as ValueTransform?, completion, 23)
                task.arg1 = value
                return task
            }
            24 -> {
                val task = ContinuationTask(this.arg4 as EventProcessor?, completion, 24)
                task.arg3 = value
                return task
            }
            25 -> return ContinuationTask(this.arg2 as Connector?, this.arg3 as HttpCall?, this.arg4 as HttpCallback?, completion, 25)
            26 -> return ContinuationTask(this.arg1 as ve4?, this.arg2 as zd4?, this.arg3 as ty2?, this.arg4 as z36?, completion, 26)
            else -> return ContinuationTask(this.arg1 as o03?, this.arg2 as k56?, this.arg3 as w46?, this.arg4 as Context?, completion, 27)
        }
    }

    /**
     * Runs or resumes the body for kind, using label to find where to continue. Each branch
     * returns its final value, the suspended marker, or null after qr.o for an unexpected label.
     */
    override fun s(resumed: Any?): Any? {
        var result: Any? = null
        when (kind) {
            // Kind 0 combines p6 over the repository, n6 over the z64 source and an e6 over state
            // into one e56 pipeline. It then calls C on that pipeline, passing an e6 over the flag
            // and a StateValueSetter for the flag as the two handlers. It sets label 1 and returns
            // the suspended marker without checking what C returned, so this branch only yields
            // Unit when it is resumed at step 1.
            0 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        x92.T(resumed)
                        result = Unit.INSTANCE
                    } else {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    x92.T(resumed)
                    val repository = this.arg1 as AccountRepository
                    val loader = p6(repository, null, 0)
                    val state = this.arg2 as gh3
                    val stateUpdate = e6(state, 1)
                    val source = this.arg4 as z64
                    val transform = n6(source, 0)
                    val pipeline = e56(loader, stateUpdate, transform)
                    val flag = this.arg3 as gh3
                    val flagUpdate = e6(flag, 2)
                    val flagReset = StateValueSetter(flag, 0)
                    this.label = 1
                    pipeline.C(flagUpdate, flagReset, this)
                    result = suspended
                }
                return result
            }
            // Kind 1 reads one GATT characteristic. A PendingRead pairs the characteristic id with
            // a v80 continuation and is stored in the session's pendingOperation before
            // readCharacteristic is called. The read counts as not started when gatt is null, the
            // service or characteristic is missing, or readCharacteristic returns false.
            1 -> {
                var outcome: Any? = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        x92.T(resumed)
                        outcome = resumed
                    } else {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    x92.T(resumed)
                    val characteristicId = this.arg1 as UUID
                    val session = this.arg2 as BleSession
                    val client = this.arg3 as GattClient
                    val serviceId = this.arg4 as UUID
                    this.label = 1
                    val continuation = v80(1, wx4.z(this))
                    continuation.x()
                    val pending = PendingRead(characteristicId, continuation)
                    session.pendingOperation.set(pending)
                    val gatt = client.gatt
                    val started: Boolean
                    if (gatt != null) {
                        val characteristic = client.gatt?.getService(serviceId)?.getCharacteristic(characteristicId)
                        started = if (characteristic != null) gatt.readCharacteristic(characteristic) else false
                    } else {
                        started = false
                    }
                    if (!started) {
                        // The read never started, so fail the waiting continuation unless it was already taken.
                        val pendingOperation = session.pendingOperation
                        // compareAndSet is retried only while get still returns this same entry.
                        // Only a successful swap sends the GattOperationException, so an entry
                        // that something else already removed gets no error from here.
                        do {
                            if (pendingOperation.compareAndSet(pending, null)) {
                                val operation = GattOperation.Read
                                val error = GattOperationException(operation, characteristicId)
                                continuation.j(ki4(error))
                                break
                            }
                        } while (pendingOperation.get() === pending)
                    }
                    // ClearPendingOperation is registered on the continuation with the same
                    // session and entry. Whatever v() returns is returned, whether or not it is
                    // the suspended marker.
                    continuation.z(ClearPendingOperation(0, session, pending))
                    val value = continuation.v()
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // Kind 2 runs a CoroutineScopeBlock through ao2.D, built over the cf value passed to
            // g, the ValueTransform block, and the ce and wx2 inputs. After that completes,
            // directly or at step 1, qr.l() is called and the body returns null.
            2 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    val receiver = this.arg1 as cf
                    val block = this.arg2 as ValueTransform
                    val first = this.arg3 as ce
                    val second = this.arg4 as wx2
                    val scoped = CoroutineScopeBlock(receiver, block, first, second, null, 1)
                    this.label = 1
                    if (ao2.D(scoped, this) === suspended) {
                        return suspended
                    }
                }
                qr.l()
                return result
            }
            // Kind 3 moves the rh value in arg4 toward the target in arg1, using the oi spec read
            // from the arg2 state when the run starts. If the target already equals rh.e.value,
            // nothing runs and no callback is called. Otherwise the callback is read from the arg3
            // state only after rh.c finishes, so a callback replaced during the run is the one
            // that receives rh.d().
            3 -> {
                val target = this.arg1
                val animatable = this.arg4 as rh
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    if (target == animatable.e.value) {
                        return Unit.INSTANCE
                    }
                    val specState = this.arg2 as gh3
                    val spec = specState.value as oi
                    this.label = 1
                    if (rh.c(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                val callbackState = this.arg3 as gh3
                val callback = callbackState.value as ValueTransform?
                callback?.h(animatable.d())
                result = Unit.INSTANCE
                return result
            }
            // Kind 4 sends the command's code through handler.api and clears the pending state in
            // arg2 whatever happens, including when send throws. The outcome then sets the error
            // state in arg3: CommandSucceeded or CommandAccepted store null, and CommandFailed or
            // CommandTimedOut store the outcome itself. Any other type goes to
            // Failures.noWhenBranchMatched and returns null without writing the error state.
            4 -> {
                val pendingState = this.arg2 as gh3
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    outcome = try {
                        x92.T(resumed)
                        resumed
                    } catch (e: Throwable) {
                        pendingState.value = null
                        throw e
                    }
                } else {
                    x92.T(resumed)
                    outcome = try {
                        val handler = this.arg1 as DeviceCommandHandler
                        val code = (this.arg4 as DeviceCommand).code
                        this.label = 1
                        val sent = handler.api.send(code, this)
                        if (sent === suspended) {
                            return suspended
                        }
                        sent
                    } catch (e: Throwable) {
                        pendingState.value = null
                        throw e
                    }
                }
                pendingState.value = null
                val errorState = this.arg3 as gh3
                if (outcome !is CommandSucceeded && outcome != CommandAccepted) {
                    if (outcome !is CommandFailed && outcome !is CommandTimedOut) {
                        Failures.noWhenBranchMatched()
                        return result
                    }
                    result = outcome
                }
                errorState.value = result
                return Unit.INSTANCE
            }
            // Kind 5 copies the Rect's four edges into a pm2 and calls os0.a with the
            // ScrollCaptureSession and that area. It passes wx4.I of the resulting pm2 to the
            // Consumer in arg4, which is called only once os0.a has produced its result, at step 0
            // or on resumption at step 1.
            5 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                    outcome = resumed
                } else {
                    x92.T(resumed)
                    val capture = this.arg1 as os0
                    val session = this.arg2 as ScrollCaptureSession
                    val bounds = this.arg3 as Rect
                    val left = bounds.left
                    val top = bounds.top
                    val right = bounds.right
                    val bottom = bounds.bottom
                    val area = pm2(left, top, right, bottom)
                    this.label = 1
                    outcome = os0.a(capture, session, area, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val captured = outcome as pm2
                (this.arg4 as Consumer<Any?>).accept(wx4.I(captured))
                result = Unit.INSTANCE
                return result
            }
            // Kind 6 runs a CoroutineScopeBlock through ao2.D, built over the WorkDatabase_Impl,
            // the ez1 value passed to g, the table names and the l56 observer. It returns Unit
            // once that completes.
            6 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    val receiver = this.arg1 as ez1
                    val database = this.arg2 as WorkDatabase_Impl
                    val tables = this.arg3 as Array<String>
                    val observer = this.arg4 as l56
                    val scoped = CoroutineScopeBlock(database, receiver, tables, observer, null, 4)
                    this.label = 1
                    if (ao2.D(scoped, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit.INSTANCE
                return result
            }
            // Kind 7 loads the device record and publishes the settings in its shadow state. It
            // returns at once if the controller's connection state already holds a value or nb5.m0
            // yields no id from the key. A fetch failure, at the call or on resumption, is caught
            // and wrapped in ki4, which skips publishing, so fetch errors do not leave this
            // branch.
            7 -> {
                val controller = this.arg3 as DeviceController
                val unit = Unit.INSTANCE
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    outcome = try {
                        x92.T(resumed)
                        resumed as DeviceRecord
                    } catch (e: Throwable) {
                        ki4(e)
                    }
                } else {
                    x92.T(resumed)
                    if (controller.connection.state.value != null) {
                        return unit
                    }
                    val deviceId = nb5.m0((this.arg4 as DeviceKey).id)
                    if (deviceId == null) {
                        return unit
                    }
                    val repository = this.arg1 as AccountRepository
                    outcome = try {
                        // arg2 holds the value p stored for this kind; it is cleared here because
                        // nothing after the fetch reads it.
                        this.arg2 = null
                        this.label = 1
                        val record = repository.fetchDevice(deviceId, this)
                        if (record === suspended) {
                            return suspended
                        }
                        record as DeviceRecord
                    } catch (e: Throwable) {
                        ki4(e)
                    }
                }
                if (outcome !is ki4) {
                    val reported = (outcome as DeviceRecord).shadow.state
                    val settingsFlow = controller.settings
                    // The shadow state is parsed only when it is a gr2; with any other type,
                    // settings stays null and nothing is published.
                    val json = reported as? gr2
                    var settings: DeviceSettings? = null
                    if (json != null) {
                        val temperatureUnit = JsonValues.stringOrNull(json, "temperature_unit")?.lowercase(Locale.ROOT)
                        // The comparison is made after lowercasing, so "F" or "f" gives true and
                        // "C" gives false. Any other text, or a missing key, gives null.
                        val fahrenheit = if (temperatureUnit == "f") true else if (temperatureUnit == "c") false else null
                        val localeName = JsonValues.stringOrNull(json, "locale")
                        // "EN" or "en" maps to 0 and "fr-CA" in any case maps to 1; any other
                        // name, or a missing key, leaves localeIndex null.
                        val localeIndex: Int? = if (localeName != null) {
                            val normalized = localeName.lowercase(Locale.ROOT)
                            if (normalized == "en") 0 else if (normalized == "fr-ca") 1 else null
                        } else {
                            null
                        }
                        val source = SettingsSource.CloudShadow
                        val themeDark = JsonValues.booleanOrNull(json, "theme_dark")
                        val autoBrightness = JsonValues.booleanOrNull(json, "auto_brightness")
                        val displayBrightness = JsonValues.intOrNull(json, "display_brightness")
                        val quietHoursEnabled = JsonValues.booleanOrNull(json, "quiet_hours_enabled")
                        val quietHoursStart = JsonValues.intOrNull(json, "quiet_hours_start")
                        val quietHoursEnd = JsonValues.intOrNull(json, "quiet_hours_end")
                        val ledBrightnessQuiet = JsonValues.intOrNull(json, "led_brightness_quiet")
                        val displayBrightnessQuiet = JsonValues.intOrNull(json, "display_brightness_quiet")
                        val volumeQuiet = JsonValues.intOrNull(json, "volume_quiet")
                        val ledBrightness = JsonValues.intOrNull(json, "led_brightness")
                        val volume = JsonValues.intOrNull(json, "volume")
                        val time24h = JsonValues.booleanOrNull(json, "time_24h")
                        val tvocMode = JsonValues.intOrNull(json, "tvoc_mode")
                        val aqiMode = JsonValues.intOrNull(json, "aqi_mode")
                        val timezone = JsonValues.stringOrNull(json, "timezone")
                        val candidate = DeviceSettings(
                            source, themeDark, autoBrightness, displayBrightness, fahrenheit, quietHoursEnabled,
                            quietHoursStart, quietHoursEnd, ledBrightnessQuiet, displayBrightnessQuiet, volumeQuiet,
                            ledBrightness, volume, time24h, tvocMode, aqiMode, localeIndex, timezone
                        )
                        // The list holds every field except source. source is fixed to CloudShadow
                        // and, if it were included, would make the check below pass every time.
                        val values = yo3.N(
                            arrayOf<Any?>(
                                themeDark, autoBrightness, displayBrightness, fahrenheit, quietHoursEnabled,
                                quietHoursStart, quietHoursEnd, ledBrightnessQuiet, displayBrightnessQuiet, volumeQuiet,
                                ledBrightness, volume, time24h, tvocMode, aqiMode, localeIndex, timezone
                            )
                        )
                        // Only settings with at least one known value are published.
                        if (values.any { it != null }) {
                            settings = candidate
                        }
                    }
                    if (settings != null) {
                        val current = settingsFlow.value as DeviceSettings?
                        if (current?.source != SettingsSource.DeviceReadback) {
                            settingsFlow.j(null, settings)
                        }
                    }
                }
                result = unit
                return result
            }
            // Kind 8 asks the controller's api to end the session with the given reason. It
            // returns Unit on every handled path: a Throwable from the call, or one raised by
            // x92.T on resumption, is swallowed.
            8 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        x92.T(resumed)
                    } catch (e: Throwable) {
                        return Unit.INSTANCE
                    }
                } else {
                    x92.T(resumed)
                    val controller = this.arg2 as SessionController
                    val sessionId = this.arg3 as String
                    val reason = this.arg4 as SessionEndReason
                    try {
                        val api = controller.api
                        this.arg1 = null
                        this.label = 1
                        val ended = api.endSession(sessionId, reason, this)
                        if (ended === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return Unit.INSTANCE
                    }
                }
                result = Unit.INSTANCE
                return result
            }
            // Kind 9 handles one i35 command taken from the value passed to g, chosen by its
            // ordinal. Ordinal 0 runs upstream.b into the da5 and waits for it to finish, and 1
            // does nothing. Ordinal 2 sets the da5 back to the Float in arg4 through j, unless
            // that value is identical to ec.U, which throws UnsupportedOperationException. Any
            // other ordinal goes to Failures.noWhenBranchMatched.
            9 -> {
                val stateFlow = this.arg3 as da5
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    val command = (this.arg1 as i35).ordinal
                    if (command != 0) {
                        if (command != 1) {
                            if (command != 2) {
                                Failures.noWhenBranchMatched()
                                return result
                            }
                            val initial = this.arg4 as Float?
                            if ((initial as Any?) === ec.U) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            stateFlow.j(null, initial)
                        }
                    } else {
                        val upstream = this.arg2 as dz1
                        this.label = 1
                        if (upstream.b(stateFlow, this) === suspended) {
                            return suspended
                        }
                    }
                }
                result = Unit.INSTANCE
                return result
            }
            // Kind 10 chooses, from the y95 in arg1, how upstream starts filling the da5. j35.a
            // runs upstream.b at once (step 1). j35.b first waits in a56.B over the da5's g() flow
            // with an e02 (step 2), then runs upstream.b (step 3). Any other y95 is turned into
            // commands through ro, z90 with SUSPEND overflow, nz1 with bn0 and two a56.z wrappers,
            // then handled by a kind 9 task through a56.u (step 4). Resuming at step 1, 3 or 4
            // returns Unit directly.
            10 -> {
                val upstream = this.arg2 as dz1
                val stateFlow = this.arg3 as da5
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        x92.T(resumed)
                        return Unit.INSTANCE
                    }
                    if (step != 2) {
                        if (step != 3 && step != 4) {
                            qr.o("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        x92.T(resumed)
                        return Unit.INSTANCE
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    val started = this.arg1 as y95
                    if (started === j35.a) {
                        this.label = 1
                        if (upstream.b(stateFlow, this) === suspended) {
                            return suspended
                        }
                        return Unit.INSTANCE
                    }
                    if (started !== j35.b) {
                        val subscriptions = stateFlow.g()
                        val commands = ro(started, null, 2)
                        val context = ri1.f
                        val overflow = y50.SUSPEND
                        val channelFlow = z90(commands, subscriptions, context, -2, overflow)
                        val skipFirst = bn0(2, null, 4)
                        val distinct = a56.z(a56.z(nz1(channelFlow, skipFirst, 2)))
                        val initial = this.arg4 as Float?
                        val handler = ContinuationTask(upstream, stateFlow, initial, null, 9)
                        this.label = 4
                        if (a56.u(distinct, handler, this) === suspended) {
                            return suspended
                        }
                        return Unit.INSTANCE
                    }
                    val subscriptions = stateFlow.g()
                    val firstSubscriber = e02(2, null, 0)
                    this.label = 2
                    if (a56.B(subscriptions, firstSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 3
                if (upstream.b(stateFlow, this) === suspended) {
                    return suspended
                }
                result = Unit.INSTANCE
                return result
            }
            // Kind 11 sends a StartSessionBody built from arg4 to the StartSessionRoute for the
            // session id, encoded with yg5.a.c and the body's serializer. The response is decoded
            // with StartSessionResponse's serializer, using the credentials of the RequestScope
            // passed to g. The request's return value is handed back as is, and on step 1 the
            // resumed value is the result.
            11 -> {
                val scope = this.arg1 as RequestScope
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                var outcome: Any?
                if (step != 0) {
                    if (step == 1) {
                        x92.T(resumed)
                        outcome = resumed
                    } else {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    x92.T(resumed)
                    val service = (this.arg2 as ApiProvider).service as ApiService
                    val sessionId = this.arg3 as String
                    val value = this.arg4 as String
                    val body = StartSessionBody(value)
                    val credentials = scope.credentials
                    this.arg1 = null
                    this.label = 1
                    outcome = service.client.request(
                        StartSessionRoute(sessionId),
                        yg5.a.c(StartSessionBody.serializer(), body),
                        StartSessionResponse.serializer(),
                        credentials,
                        this
                    )
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 12 ends a session on the server, with a reason text picked by the ordinal of
            // the SessionEndReason. Ordinal 0 gives "stopped", 1 gives "replaced", 3 and 6 give
            // "revoked", and 4 gives "device_removed", while 2 and 5 send no reason. For example,
            // ordinal 6 sends "revoked". An ordinal above 6 goes to Failures.noWhenBranchMatched
            // and returns null without sending a request.
            12 -> {
                val scope = this.arg1 as RequestScope
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        x92.T(resumed)
                        result = resumed
                    } else {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    x92.T(resumed)
                    val service = (this.arg2 as ApiProvider).service as ApiService
                    val sessionId = this.arg3 as String
                    val reason: String? = when ((this.arg4 as SessionEndReason).ordinal) {
                        0 -> "stopped"
                        1 -> "replaced"
                        2, 5 -> null
                        3, 6 -> "revoked"
                        4 -> "device_removed"
                        else -> {
                            Failures.noWhenBranchMatched()
                            return result
                        }
                    }
                    val credentials = scope.credentials
                    this.arg1 = null
                    this.label = 1
                    // No request body is sent; only the route carries the session id and the
                    // reason, and the response is decoded with EndSessionResponse's serializer.
                    result = service.client.request(EndSessionRoute(sessionId, reason), null, EndSessionResponse.serializer(), credentials, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Kind 13 keeps running nw0 frames through rv5.s0, each built from the state, the nk2
            // target, one shared se4 whose f starts at 1.0, and the scope passed to g. Whenever f
            // is 0.0 at the top of the loop, it first waits in a56.B over a92.E0(sf(16, scope))
            // with an mk2. The loop has no exit, so the branch leaves only by suspending or by an
            // exception.
            13 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val scale: se4
                val scope: CoroutineContextHolder
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    scale = this.arg1 as se4
                    scope = this.arg3 as CoroutineContextHolder
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    scope = this.arg3 as CoroutineContextHolder
                    scale = se4()
                    scale.f = 1.0f
                }
                // Step 1 means a frame has just finished, so only step 0 and step 2 start a frame
                // here before the loop begins.
                if (step != 1) {
                    val state = this.arg2 as gh3
                    val target = this.arg4 as nk2
                    val frame = nw0(state, target, scale, scope, 4)
                    this.arg3 = scope
                    this.arg1 = scale
                    this.label = 1
                    if (rv5.s0(frame, this) === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    // f is read again on each turn, and scale is the same object handed to every
                    // nw0 frame, so its current value decides whether the next frame waits.
                    if (scale.f == 0.0f) {
                        val scaleChanges = a92.E0(sf(16, scope))
                        val nonZero = mk2(2, null)
                        this.arg3 = scope
                        this.arg1 = scale
                        this.label = 2
                        if (a56.B(scaleChanges, nonZero, this) === suspended) {
                            return suspended
                        }
                    }
                    val state = this.arg2 as gh3
                    val target = this.arg4 as nk2
                    val frame = nw0(state, target, scale, scope, 4)
                    this.arg3 = scope
                    this.arg1 = scale
                    this.label = 1
                    if (rv5.s0(frame, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Kind 14 takes the TextClassifier of the t34 owner while holding the owner's th3
            // lock, then runs the block with it. lock.f is awaited at step 1. If owner.f is null
            // or destroyed, a replacement comes from m6 through fc2.Q with 300 at step 2. The lock
            // is released before the query, so the yd2 query runs through fc2.Q with 200 outside
            // it, and its result is returned directly or at step 3.
            14 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val lock: th3
                var classifier: TextClassifier? = null
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            x92.T(resumed)
                            return resumed
                        }
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    lock = this.arg1 as th3
                    try {
                        x92.T(resumed)
                        classifier = resumed as TextClassifier?
                    } catch (e: Throwable) {
                        lock.i(null)
                        throw e
                    }
                } else {
                    val owner: t34
                    if (step != 0) {
                        owner = this.arg2 as t34
                        lock = this.arg1 as th3
                        x92.T(resumed)
                    } else {
                        x92.T(resumed)
                        owner = this.arg3 as t34
                        // arg1 and arg2 keep the lock and the owner across the wait in lock.f.
                        // arg2 is cleared before creation because only the lock is needed
                        // afterward.
                        lock = owner.e
                        this.arg1 = lock
                        this.arg2 = owner
                        this.label = 1
                        if (lock.f(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        classifier = owner.f
                        if (classifier == null || classifier.isDestroyed()) {
                            val create = m6(owner, null, 6)
                            this.arg1 = lock
                            this.arg2 = null
                            this.label = 2
                            val created = fc2.Q(300L, create, this)
                            if (created === suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        // A failure while the classifier is being obtained releases the lock
                        // before the exception leaves, so it is not left held.
                        lock.i(null)
                        throw e
                    }
                }
                lock.i(null)
                val block = this.arg4 as Function2<Any?, Any?, Any?>
                val query = yd2(classifier, block, null, 15)
                this.arg1 = null
                this.arg2 = null
                this.label = 3
                val outcome = fc2.Q(200L, query, this)
                return outcome
            }
            // Kind 15 wraps the z64 source, the Duration and the state into a b74 block, runs it
            // through r82.N with the ty2 owner, and returns Unit when that completes.
            15 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    val owner = this.arg1 as ty2
                    val source = this.arg4 as z64
                    val duration = this.arg3 as Duration
                    val state = this.arg2 as gh3
                    val block = b74(source, duration, state, null, 0)
                    this.label = 1
                    if (r82.N(owner, block, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit.INSTANCE
                return result
            }
            // Kind 16 runs a block while holding the th3 lock from arg3. It awaits lock.f at step
            // 1, runs ao2.D over an a64 around the block at step 2, and then calls lock.i(null).
            // An exception from ao2.D, or from the step 2 resume, also releases the lock before it
            // is rethrown.
            16 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val lock: th3
                if (step == 2) {
                    lock = this.arg1 as th3
                    try {
                        x92.T(resumed)
                    } catch (e: Throwable) {
                        lock.i(null)
                        throw e
                    }
                } else {
                    val block: Function2<Any?, Any?, Any?>
                    if (step == 1) {
                        block = this.arg2 as Function2<Any?, Any?, Any?>
                        lock = this.arg1 as th3
                        x92.T(resumed)
                    } else if (step == 0) {
                        x92.T(resumed)
                        lock = this.arg3 as th3
                        block = this.arg4 as Function2<Any?, Any?, Any?>
                        this.arg1 = lock
                        this.arg2 = block
                        this.label = 1
                        if (lock.f(this) === suspended) {
                            return suspended
                        }
                    } else {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    val outcome = try {
                        val scoped = a64(block, null, 2)
                        this.arg1 = lock
                        this.arg2 = null
                        this.label = 2
                        ao2.D(scoped, this)
                    } catch (e: Throwable) {
                        lock.i(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.i(null)
                result = Unit.INSTANCE
                return result
            }
            // Kind 17 runs a ci body, built from the vy2, the ly2, the scope passed to g and the
            // block, through l73.P on j53.a.k, and returns Unit when it finishes.
            17 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    val scope = this.arg1 as CoroutineContextHolder
                    val dispatcher = j53.a.k
                    val first = this.arg2 as vy2
                    val second = this.arg3 as ly2
                    val block = this.arg4 as Function2<Any?, Any?, Any?>
                    val body = ci(first, second, scope, block, null, 6)
                    this.label = 1
                    if (l73.P(dispatcher, body, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit.INSTANCE
                return result
            }
            // Kind 18 asks for a suggested selection for the text in textRef, starting from the
            // range in rangeRef. No request is made when manager.w is null, the text is empty or
            // mk5.c(selected) is true. Otherwise a kind 14 task runs the s34 request on
            // classifierOwner.a through l73.P, and its mk5 result arrives directly or at step 1. A
            // non-null result that differs from rangeRef.f is applied only when the selectable
            // with idRef's id still holds the same text and has a layout.
            18 -> {
                val unit = Unit.INSTANCE
                val rangeRef = this.arg3 as ve4
                val textRef = this.arg2 as ve4
                val idRef = this.arg4 as ue4
                val manager = this.arg1 as mu4
                val registry = manager.a
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val range: mk5?
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                    range = resumed as mk5?
                } else {
                    x92.T(resumed)
                    val classifierOwner = manager.w
                    if (classifierOwner == null) {
                        range = null
                    } else {
                        val text = textRef.f as CharSequence
                        val selected = (rangeRef.f as mk5).a
                        this.label = 1
                        // label is set to 1 before this decision. When no request is made,
                        // suggested is null, and the body goes on without suspending.
                        val suggested: Any? = if (text.length == 0 || mk5.c(selected)) {
                            null
                        } else {
                            val request = s34(selected, null, classifierOwner, text)
                            l73.P(classifierOwner.a, ContinuationTask(classifierOwner, request, null, 14), this)
                        }
                        if (suggested === suspended) {
                            return suspended
                        }
                        range = suggested as mk5?
                    }
                }
                if (range != null) {
                    val packed = range.a
                    if (!mk5.a(packed, rangeRef.f)) {
                        val selectable = registry.c.e(idRef.f) as ag3?
                        if (selectable != null && selectable.d() === textRef.f) {
                            val layout = selectable.c.a() as ek5?
                            if (layout != null) {
                                // The range packs its start in the high and its end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                // For example, packed = (3 shl 32) or 8 gives start 3 and end 8.
                                // Each end gets its direction from v73.L on the layout and becomes
                                // an ht4 anchor with the same selectable id.
                                val startDirection = v73.L(layout, start)
                                val startId = idRef.f
                                val startAnchor = ht4(startDirection, start, startId)
                                val end = (packed and 0xffffffffL).toInt()
                                val endDirection = v73.L(layout, end)
                                val endId = idRef.f
                                val endAnchor = ht4(endDirection, end, endId)
                                // The it4 selection is put under the id in a new lg3, which
                                // replaces registry.k's whole value. It is then passed to
                                // manager.d.h, and manager.t is cleared.
                                val selection = it4(startAnchor, endAnchor, false)
                                val selections = lg3()
                                selections.h(endId, selection)
                                registry.k.value = selections
                                manager.d.h(selection)
                                manager.t = null
                            }
                        }
                    }
                }
                result = unit
                return result
            }
            // Kind 19 makes each new run replace the qx4 entry in the AtomicReference with one
            // holding its own job and value. It waits on the replaced entry's job at step 1, then
            // calls the block with its own value at step 2 and returns the block's result. On
            // success or failure it removes its entry from the reference, but only while the
            // reference still holds it.
            19 -> {
                val current = this.arg3 as AtomicReference<Any?>
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val entry: qx4
                if (step == 2) {
                    entry = this.arg1 as qx4
                    try {
                        x92.T(resumed)
                        result = resumed
                    } catch (e: Throwable) {
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw e
                    }
                } else {
                    if (step == 1) {
                        entry = this.arg1 as qx4
                        x92.T(resumed)
                    } else if (step == 0) {
                        x92.T(resumed)
                        val scope = this.arg1 as CoroutineContextHolder
                        val job = rv5.V(scope.context())
                        // The value is computed from the scope once, before any waiting, and the
                        // block later receives the copy stored in the entry.
                        val value = (this.arg2 as ValueTransform).transform(scope)
                        entry = qx4(job, value)
                        // A previous run is cancelled and awaited before this one starts.
                        val previous = current.getAndSet(entry) as qx4?
                        if (previous != null) {
                            val previousJob = previous.a
                            this.arg1 = entry
                            this.label = 1
                            previousJob.d(null)
                            if (previousJob.I(this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        val block = this.arg4 as Function2<Any?, Any?, Any?>
                        val value = entry.b
                        this.arg1 = entry
                        this.label = 2
                        result = block.invoke(value, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw e
                    }
                }
                // compareAndSet fails once a newer run has swapped in its own entry. The loop then
                // stops, because get no longer returns this one, and the newer entry stays in
                // place. The same loop runs before rethrowing in both failure paths.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                return result
            }
            // Kind 20 collects found devices in a LinkedHashMap that a b74 job, launched with
            // l73.G in the scope passed to g, fills. The first wait runs yd2 over the xc4.k()
            // value and the job through fc2.Q with 12000. If the map is then non-empty and job.b()
            // is true, a second wait runs dd0 through fc2.Q with 1500. Afterwards job.d(null) is
            // called, job.I is awaited at step 3, and the entry with the highest signalStrength is
            // returned.
            20 -> {
                val controller = this.arg4 as DeviceController
                val scope = this.arg3 as CoroutineContextHolder?
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val found: LinkedHashMap<*, *>
                if (step == 3) {
                    found = this.arg1 as LinkedHashMap<*, *>
                    x92.T(resumed)
                } else {
                    val job: gp2
                    if (step == 2) {
                        job = this.arg2 as gp2
                        found = this.arg1 as LinkedHashMap<*, *>
                        x92.T(resumed)
                    } else {
                        if (step == 1) {
                            job = this.arg2 as gp2
                            found = this.arg1 as LinkedHashMap<*, *>
                            x92.T(resumed)
                        } else if (step == 0) {
                            x92.T(resumed)
                            val devices = LinkedHashMap<Any?, Any?>()
                            found = devices
                            val firstFound = xc4.k()
                            job = l73.G(scope, null, null, b74(controller, devices, firstFound, null, 7), 3)
                            val waitForFirst = yd2(firstFound, job, null, 20)
                            this.arg3 = null
                            this.arg1 = found
                            this.arg2 = job
                            this.label = 1
                            if (fc2.Q(12000L, waitForFirst, this) === suspended) {
                                return suspended
                            }
                        } else {
                            qr.o("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        // Once something was found, the scan keeps going a little longer for more results.
                        if (!found.isEmpty() && job.b()) {
                            val waitForMore = dd0(job, null, 17)
                            this.arg3 = null
                            this.arg1 = found
                            this.arg2 = job
                            this.label = 2
                            if (fc2.Q(1500L, waitForMore, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Every path from steps 0, 1 and 2 reaches here, whether or not anything was
                    // found. found stays in arg1 across this last suspension, while the job
                    // reference is cleared.
                    job.d(null)
                    this.arg3 = null
                    this.arg1 = found
                    this.arg2 = null
                    this.label = 3
                    if (job.I(this) === suspended) {
                        return suspended
                    }
                }
                // For example, devices with signalStrength -70 and -50 give the -50 one. Ties
                // return the first in insertion order, and an empty map gives null.
                result = found.values.maxByOrNull { (it as DiscoveredDevice).signalStrength }
                return result
            }
            // Kind 21 writes the current account's displayName into the gh3 state from arg3, which
            // is moved to arg2 across the suspension. A failed lookup is caught, wrapped in ki4
            // and treated as no account, so the state is set to null and the error does not
            // propagate.
            21 -> {
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val state: gh3
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    state = this.arg2 as gh3
                    outcome = try {
                        x92.T(resumed)
                        resumed as AccountInfo
                    } catch (e: Throwable) {
                        ki4(e)
                    }
                } else {
                    x92.T(resumed)
                    state = this.arg3 as gh3
                    val repository = this.arg1 as AccountRepository
                    outcome = try {
                        this.arg4 = null
                        this.arg2 = state
                        this.label = 1
                        val account = repository.currentAccount(this)
                        if (account === suspended) {
                            return suspended
                        }
                        account as AccountInfo
                    } catch (e: Throwable) {
                        ki4(e)
                    }
                }
                val account = (if (outcome is ki4) null else outcome) as AccountInfo?
                if (account != null) {
                    result = account.displayName
                }
                state.value = result
                result = Unit.INSTANCE
                return result
            }
            22 -> return runFlagged(resumed)
            // Kind 23 builds a ze5 body from the scope passed to g, a g74 around the t44 in arg2,
            // and the Function3 and ValueTransform callbacks. It runs that body with a83.e0 on the
            // same t44 and returns Unit when it is done.
            23 -> {
                val detector = this.arg2 as t44
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                } else {
                    x92.T(resumed)
                    val scope = this.arg1 as CoroutineContextHolder
                    val wrapper = g74(detector)
                    val first = this.arg3 as Function3<Any?, Any?, Any?, Any?>
                    val second = this.arg4 as ValueTransform
                    val body = ze5(scope, wrapper, first, second, null)
                    this.label = 1
                    if (a83.e0(detector, body, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit.INSTANCE
                return result
            }
            24 -> return runWithCompletion(resumed)
            25 -> return executeRequest(resumed)
            26 -> return runTask(resumed)
            else -> {
                // Kind 27, and any kind not matched above, gets the worker's info from c66.a over
                // worker.a() at step 1. A null info ends at qr.o with a message naming the worker
                // class. Otherwise the update is logged through r23 under the v46.a tag, and an
                // f71 update for the worker id, the info and the Context is submitted through tn
                // and t2.I to the updater's executor. Step 2 returns the resumed value.
                val workerClassName = (this.arg2 as k56).c
                val worker = this.arg1 as o03
                val suspended = ox0.COROUTINE_SUSPENDED
                val step = this.label
                val info: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            x92.T(resumed)
                            return resumed
                        }
                        qr.o("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    x92.T(resumed)
                    info = resumed
                } else {
                    x92.T(resumed)
                    val infoFuture = worker.a()
                    this.label = 1
                    info = c66.a(infoFuture, worker, this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                val foregroundInfo = info as m42?
                if (foregroundInfo == null) {
                    qr.o("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
                    return result
                }
                val tag = v46.a
                r23.d().a(tag, "Updating notification for " + workerClassName)
                val updater = this.arg3 as w46
                val context = this.arg4 as Context
                val id = worker.b.a
                val executor = updater.a.a
                val update = f71(updater, id, foregroundInfo, context, 10)
                val future = t2.I(tn(8, executor, update))
                val delegate = future.g
                this.label = 2
                // A finished future gives its value at once. An unfinished one suspends on a v80
                // continuation, which a u70 listener added on fc1.INSTANCE resumes; h8 is
                // registered on the continuation as well.
                if (delegate.isDone()) {
                    try {
                        result = c1.g(future)
                    } catch (e: ExecutionException) {
                        // The cause is rethrown instead of the ExecutionException wrapper, so the
                        // caller gets the update's own exception.
                        throw e.cause!!
                    }
                } else {
                    val continuation = v80(1, wx4.z(this))
                    delegate.a(u70(10, future, continuation), fc1.INSTANCE)
                    continuation.z(h8(21, future))
                    result = continuation.v()
                }
                return result
            }
        }
    }

    /**
     * Builds kind 21, with the repository in arg1 and the target state in arg3; p then puts the
     * start value in arg4.
     */
    constructor(repository: AccountRepository?, state: gh3?, completion: dw0?) : super(2, completion) {
        kind = 21
        arg1 = repository
        arg3 = state
    }

    /**
     * Builds kind 0; source goes to arg4 and flag to arg3, the slots the kind 0 body reads them
     * from.
     */
    constructor(repository: AccountRepository?, state: gh3?, source: z64?, flag: gh3?, completion: dw0?) : super(2, completion) {
        kind = 0
        arg1 = repository
        arg2 = state
        arg4 = source
        arg3 = flag
    }

    /**
     * Builds kind 22, with the repository in arg1, the collected flow in arg4 and the flag in
     * arg2; arg3 receives the start value from p.
     */
    constructor(repository: AccountRepository?, flow: hy0?, flag: gh3?, completion: dw0?) : super(2, completion) {
        kind = 22
        arg1 = repository
        arg4 = flow
        arg2 = flag
    }

    /**
     * Builds kind 13, with the state in arg2 and the target in arg4. arg3 receives the scope value
     * from p, and the body fills arg1 with the se4 once it runs.
     */
    constructor(state: gh3?, target: nk2?, completion: dw0?) : super(2, completion) {
        kind = 13
        arg2 = state
        arg4 = target
    }

    /**
     * Builds kind 7, with the controller in arg3, the key in arg4 and the repository in arg1. arg2
     * takes the start value from p and is cleared before the fetch.
     */
    constructor(controller: DeviceController?, key: DeviceKey?, repository: AccountRepository?, completion: dw0?) : super(2, completion) {
        kind = 7
        arg3 = controller
        arg4 = key
        arg1 = repository
    }

    /**
     * Used by kinds 20 and 24, which read their single input from arg4 and the start value that p
     * puts in arg3.
     */
    constructor(first: Any?, completion: dw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg4 = first
    }

    /**
     * Used by kinds 14 and 16, with the owner or lock in arg3 and the block in arg4. arg1 and arg2
     * serve as scratch slots while the body is suspended.
     */
    constructor(first: Any?, block: Function2<Any?, Any?, Any?>?, completion: dw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg3 = first
        arg4 = block
    }

    /**
     * Used by kinds 3 and 4. The slot order arg1, arg4, arg2, arg3 matches what those bodies read,
     * and p passes the values back in the same order.
     */
    constructor(first: Any?, second: Any?, state: gh3?, callbackState: gh3?, completion: dw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg1 = first
        arg4 = second
        arg2 = state
        arg3 = callbackState
    }

    /**
     * Fills arg2 to arg4 for kinds 2, 6, 8, 9, 11, 12, 17, 19 and 23, where p then sets arg1 to
     * the start value, and for kind 25, which uses no start value.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: dw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg2 = first
        arg3 = second
        arg4 = third
    }

    /**
     * Fills all four slots in order for kinds 1, 5, 10, 18, 26 and the default kind 27, none of
     * which takes a start value from p.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: dw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
    }
}
