/*
 * Static helpers around coroutine jobs and time values; the only state they share is the volatile
 * debugEnabled flag and the ShiftAction marker objects. createDeferred and startCoroutineDefault
 * join the scope's context through ContextHolder.K, build a job, hand it to s0 and then return it.
 * runBlockingInternal and withContextInternal start block and, once the outcome is known, read it
 * through Results.T and rethrow an sq0's a; withContextInternal may instead return
 * COROUTINE_SUSPENDED. delayCoroutine and suspendForResult set up a v80 and return early when it
 * suspends. checkBounds and toLongMillisSaturated rely on nothing else in the object.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.ContinuationInterceptor
import java.util.concurrent.locks.LockSupport

// Copies of kotlinx-coroutines' own internals (segments, the job's delay, runBlocking, withContext,
// delay, a deferred start, timeouts). The real library holds
// them; the app calls kotlinx's public builders (Coroutines.launch) instead.
object CoroutineInternals {
    /**
     * With only scope and block given, context is ri1.f and mode is qx0.DEFAULT, so the path
     * matches startCoroutineDefault except for the job class.
     */
    @JvmStatic
    fun createDeferred(scope: CoroutineContextHolder, context: ex0 = ri1.f, mode: qx0 = qx0.DEFAULT, block: Function2<Any?, Any?, Any?>): o95 {
        // The job receives the context that ContextHolder.K returns, not the context argument
        // itself.
        val newContext = ContextHolder.K(scope, context)
        // LAZY mode gets a LazyDeferred and every other mode an o95. Either way the job is
        // started through s0 with the given mode.
        val job = if (mode == qx0.LAZY) LazyDeferred(newContext, block) else o95(newContext, true)
        // The job is passed both as the receiver and as the second argument of s0, and it is
        // returned once s0 returns. Both branches must yield an o95, so LazyDeferred is one as
        // well.
        job.s0(mode, job, block)
        return job
    }

    /**
     * Volatile, so a change made on one thread is seen by the two report methods on other threads;
     * while it is false both of them return without throwing.
     */
    @Volatile
    @JvmField
    var debugEnabled = false
    /**
     * findSegment compares results from e() with this instance by reference, so only this object
     * counts as the closed marker.
     */
    @JvmField
    val closedState = ShiftAction(3, "CLOSED")
    @JvmField
    val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)
    @JvmField
    val noneState = ShiftAction(3, "NONE")
    @JvmField
    val pendingStateMarker = ShiftAction(3, "PENDING")

    // Walks forward from segment to the first one whose j is at least id and whose g() is
    // false, creating missing successors on the way. If closedState comes back from e(), the
    // walk ends and closedState is returned instead of a segment.
    @JvmStatic
    fun findSegment(segment: RsSegment, id: Long, createSegment: Function2<Any?, Any?, Any?>): Any {
        var current = segment
        // Example: from a segment with j 3 and id 5, the loop moves to j 4 and then to j 5,
        // creating either one through createSegment when e() gives null. It also steps past any
        // segment for which g() is true, even when its j already reaches id.
        while (current.j < id || current.g()) {
            val next = current.e()
            if (next === closedState) return closedState
            var nextSegment = next as RsSegment?
            if (nextSegment == null) {
                nextSegment = createSegment.invoke(current.j + 1L, current) as RsSegment
                // When current.j(nextSegment) returns false, the new segment is dropped and
                // the loop repeats with the same current, so e() is read again.
                if (!current.j(nextSegment)) continue
                if (current.g()) current.i()
            }
            current = nextSegment
        }
        // The result is either a RsSegment or closedState, hence the Any type, so a caller has to
        // compare it with closedState before casting.
        return current
    }

    @JvmStatic
    fun getJobFromContext(context: ex0): j41 {
        val element = context.v(ContinuationInterceptor.Key)
        val delay = if (element is j41) element else null
        // Falls back to r21.a when the context has no ContinuationInterceptor element or that element is not a
        // j41.
        return delay ?: r21.a
    }

    // Blocks the calling thread until block completes and returns its value, rethrowing the
    // failure held in an sq0 result. With no ContinuationInterceptor element in context, a fresh
    // ThreadContextHolder.a() value is created and added. Otherwise the current value of the
    // ThreadContextHolder.a thread-local is reused. In both cases yc1.a is added when the
    // merged context still lacks a ContinuationInterceptor element.
    @JvmStatic
    fun runBlockingInternal(context: ex0, block: Function2<Any?, Any?, Any?>): Any? {
        val currentThread = Thread.currentThread()
        val interceptorKey = ContinuationInterceptor.Key
        val interceptor = context.v(interceptorKey) as gx0?
        val emptyContext = ri1.f
        val recorder: jt1?
        var mergedCtx: ex0
        if (interceptor == null) {
            val created = ThreadContextHolder.a()
            recorder = created
            mergedCtx = ContextHolder.B(emptyContext, context.s(created), true)
            val defaultDispatcher = yc1.a
            // The !== test leaves a merged context that is yc1.a itself unchanged.
            if (mergedCtx !== defaultDispatcher && mergedCtx.v(interceptorKey) == null) {
                mergedCtx = mergedCtx.s(defaultDispatcher)
            }
        } else {
            recorder = ThreadContextHolder.a.get() as jt1?
            mergedCtx = ContextHolder.B(emptyContext, context, true)
            val defaultDispatcher = yc1.a
            if (mergedCtx !== defaultDispatcher && mergedCtx.v(interceptorKey) == null) {
                mergedCtx = mergedCtx.s(defaultDispatcher)
            }
        }
        // The calling thread and the recorder go into q20 together with the merged context, and
        // block is handed to s0 before any waiting starts.
        val coroutine = q20(mergedCtx, currentThread, recorder)
        coroutine.s0(qx0.DEFAULT, coroutine, block)
        val eventLoop = coroutine.l
        eventLoop?.R(false)
        try {
            // Park the calling thread until the coroutine leaves the incomplete state
            while (true) {
                // parkNanos can return early or spuriously, so the state is checked again on
                // every pass. Without an event loop the park has no deadline.
                val parkNanos = if (eventLoop != null) eventLoop.S() else Long.MAX_VALUE
                // The state is checked before parking, so a block that finished inside s0 never
                // parks the thread.
                if (coroutine.T() !is IncompleteState) break
                // The coroutine is passed as the park blocker, so LockSupport.getBlocker on this
                // thread returns it while the thread waits.
                LockSupport.parkNanos(coroutine, parkNanos)
                // Thread.interrupted() clears the flag. The interrupt is handed to the
                // coroutine as an InterruptedException, and the thread keeps waiting until the
                // coroutine leaves the incomplete state.
                if (Thread.interrupted()) coroutine.A(InterruptedException())
            }
        } finally {
            // Paired with R(false) above, and runs even when waiting throws.
            eventLoop?.P(false)
        }

        // Reached only once the state is no longer an IncompleteState, so the value is final;
        // anything that is not an sq0 is returned as it is.
        val returnVal = Results.T(coroutine.T())
        val failure = if (returnVal is sq0) returnVal else null
        if (failure != null) throw failure.a
        return returnVal
    }

    @JvmStatic
    fun reportDebugException(exception: Exception) {
        // While debugEnabled is false the exception is dropped; otherwise it is rethrown as
        // Logger2, whose message is the exception's toString.
        if (debugEnabled) {
            throw Logger2(String.format("%s", exception))
        }
    }

    @JvmStatic
    fun reportDebugError(message: String, error: Throwable) {
        // Example: message "load" and IOException("x") give the message "load -
        // java.io.IOException: x".
        if (debugEnabled) {
            throw Logger2(String.format("%s - %s", message, error))
        }
    }

    @JvmStatic
    fun timeoutToMillis(l: Long): Long {
        // Any input of zero or below returns 0.
        val sign = if (l > 0L) 1 else 0
        if (sign == 1) {
            // 999999 nanoseconds is one nanosecond short of a millisecond; og1.e combines it with
            // l before any conversion.
            val d = og1.e(l, Objects2.e0(999999L, sg1.NANOSECONDS))
            if ((d.toInt() and 1) == 1 && !og1.d(d)) return d shr 1
            return og1.f(d, sg1.MILLISECONDS)
        }
        if (sign == 0) return 0L
        TileLogger.b()
        return 0L
    }

    // Runs block in the caller's context combined with context, along one of three paths. An
    // unchanged context runs block directly in a ScopedContinuation. A different ContinuationInterceptor element
    // goes through UndispatchedContinuation and may return COROUTINE_SUSPENDED. Otherwise
    // block runs in an UndispatchedWithCompletion, with state from ContextHolder.R held around
    // it.
    @JvmStatic
    fun withContextInternal(context: ex0, block: Function2<Any?, Any?, Any?>, continuation: dw0): Any? {
        val oldContext = continuation.c()
        val updatedCtx: ex0 =
            if (!(context.z(ContextKey(8), false) as Boolean)) oldContext.s(context)
            else ContextHolder.B(oldContext, context, false)
        MutableCoroutineSupport.L(updatedCtx)
        val result: Any?
        if (updatedCtx === oldContext) {
            val coroutine = ScopedContinuation(continuation, updatedCtx)
            result = na2.E(coroutine, true, coroutine, block)
        } else {
            val interceptorKey = ContinuationInterceptor.Key
            if (!Objects2.y(updatedCtx.v(interceptorKey), oldContext.v(interceptorKey))) {
                val coroutine = UndispatchedContinuation(continuation, updatedCtx)
                try {
                    // Only exceptions thrown while the block is being started land in the catch; a
                    // later completion is seen through the decision loop below.
                    CoroutineUtils.M(ComposeUtils.z(ComposeUtils.t(coroutine, coroutine, block)), Unit.INSTANCE)
                } catch (throwable: Throwable) {
                    // A CancellationException2 is swapped for its f before the coroutine is
                    // completed with the failure. The same unwrapped cause is then rethrown to
                    // the caller.
                    var cause = throwable
                    if (cause is CancellationException2) {
                        cause = cause.f
                    }
                    coroutine.j(x92.q(cause))
                    throw cause
                }
                // 0 = undecided, 1 = suspended, 2 = resumed
                val decision: AtomicIntegerFieldUpdater<UndispatchedContinuation> = UndispatchedContinuation.l
                // The read and the compareAndSet from 0 to 1 race with completion, and a
                // failed set rereads the state. If the state already reads 2, the result is
                // unwrapped here and an sq0 failure is rethrown. Any other non-zero state goes
                // to Errors.o and returns null.
                do {
                    val state = decision.get(coroutine)
                    if (state != 0) {
                        if (state == 2) {
                            val resultObj = Results.T(coroutine.T())
                            if (resultObj is sq0) throw resultObj.a
                            return resultObj
                        }
                        Errors.o("Already suspended")
                        return null
                    }
                } while (!decision.compareAndSet(coroutine, 0, 1))
                // Reached only when compareAndSet moved the state from 0 to 1 before completion
                // did; if completion wrote 2 first, the loop above returns the unwrapped result
                // instead.
                return ox0.COROUTINE_SUSPENDED
            }
            // Reached when the interceptor is unchanged but the context object differs.
            val coroutine = UndispatchedWithCompletion(continuation, updatedCtx)
            val coroutineContext = coroutine.j
            val oldState = ContextHolder.R(coroutineContext, null)
            try {
                result = na2.E(coroutine, true, coroutine, block)
            } finally {
                // Restores the state returned by ContextHolder.R even when block throws.
                ContextHolder.O(coroutineContext, oldState)
            }
        }
        return result
    }

    // null is replaced with Results.v, so DataHolder never receives null.
    @JvmStatic
    fun nullSafeWrap(value: Any?): DataHolder {
        // nullSafeWrap(null) holds Results.v, and nullSafeWrap(5) holds 5.
        return DataHolder(value ?: Results.v)
    }

    @JvmStatic
    fun startCoroutineDefault(scope: CoroutineContextHolder, block: Function2<Any?, Any?, Any?>): g41 {
        // Always builds a g41 with ri1.f joined in and the DEFAULT mode; unlike createDeferred, it
        // has no LAZY choice.
        val context = ContextHolder.K(scope, ri1.f)
        val deferred = g41(context, true)
        deferred.s0(qx0.DEFAULT, deferred, block)
        return deferred
    }

    @JvmStatic
    fun suspendForResult(continuation: BaseContinuation) {
        val frame: SuspendResult
        // A SuspendResult whose j has the sign bit set is reused after clearing that bit. Any
        // other continuation gets a fresh SuspendResult. j then selects the step: 0 runs the
        // first pass and 1 handles the resumption.
        if (continuation is SuspendResult && (continuation.j and Int.MIN_VALUE) != 0) {
            // Subtracting Int.MIN_VALUE clears the sign bit through wrap-around: j = -2147483647
            // becomes 1.
            continuation.j -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SuspendResult(continuation)
        }
        // frame.i is read before the step is chosen, and both steps pass it to x92.T.
        val result = frame.i
        when (frame.j) {
            0 -> {
                x92.T(result)
                // j is set to 1 before the suspension point, so a resumption of this frame takes
                // the step-1 branch.
                frame.j = 1
                val cancellable = v80(1, ComposeUtils.z(frame))
                cancellable.x()
                // Any value other than COROUTINE_SUSPENDED means the frame did not suspend;
                // control leaves the when and reaches Errors.l, as step 1 does.
                if (cancellable.v() === ox0.COROUTINE_SUSPENDED) {
                    return
                }
            }
            1 -> x92.T(result)
            else -> {
                // Covers every j other than 0 or 1.
                Errors.o("call to 'resume' before 'invoke' with coroutine")
                return
            }
        }
        // Reached after step 0 finishes without suspending and after step 1.
        Errors.l()
    }

    @JvmStatic
    fun checkBounds(size: Long, offset: Long, byteCount: Long) {
        // offset or byteCount is negative when either operand is, so one sign test covers
        // both. The check compares size - offset with byteCount rather than adding offset +
        // byteCount, which avoids that sum overflowing. Example: size 10 and offset 4 allow
        // byteCount up to 6; 7 throws.
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    // Converts value to milliseconds using the multiplier for unit, saturating at
    // 4611686018427387903 (2^62 - 1) instead of wrapping. Units whose ordinal is outside 2..6
    // go to Errors.p and return 0.
    @JvmStatic
    fun toLongMillisSaturated(value: Long, unit: sg1): Long {
        val multiplier = when (unit.ordinal) {
            2 -> 1L
            3 -> 1000L
            4 -> 60000L
            5 -> 3600000L
            6 -> 86400000L
            else -> {
                Errors.p("Wrong unit for millisMultiplier: ", unit)
                return 0L
            }
        }
        // Zero returns 0 only after the unit has passed the when, so a bad unit still reaches
        // Errors.p.
        if (value == 0L) return 0L
        // For value 1 the answer is the multiplier itself, which is at most 86400000, so the cap
        // check always passes.
        if (value == 1L) {
            if (multiplier <= 4611686018427387903L) return multiplier
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) return value
        } else {
            // Estimate the bit length of the product to detect overflow
            val productBits = 128 - java.lang.Long.numberOfLeadingZeros(value) -
                java.lang.Long.numberOfLeadingZeros(multiplier)
            // The sum of the two bit lengths bounds the product. Below 63 bits the product is
            // under 2^62 and cannot pass the cap. Example: value 3 (2 bits) times 3600000 (22
            // bits) gives 24 bits, so 10800000 is returned directly.
            if (productBits < 63) return value * multiplier
            // At exactly 63 bits the product still fits in a signed Long without wrapping but
            // may exceed 2^62 - 1, so it is compared with the cap. Any wider product saturates
            // at once.
            if (productBits <= 63) {
                // Two 63-bit examples: 34359738368 times 86400000 gives 2968681394995200000, which
                // is under the cap and returned; 68719476735 times 86400000 gives
                // 5937362789904000000, which is over it, so the cap is returned.
                val product = value * multiplier
                if (product <= 4611686018427387903L) return product
            }
        }
        // Reached whenever a product, or a value with multiplier 1, would pass 2^62 - 1.
        return 4611686018427387903L
    }

    @JvmStatic
    fun delayCoroutine(timeMillis: Long, continuation: dw0): Any? {
        // A non-positive delay returns Unit.INSTANCE at once without suspending. With Long.MAX_VALUE
        // nothing is scheduled through getJobFromContext, but the continuation is still set up
        // and may suspend.
        if (timeMillis > 0L) {
            val cancellable = v80(1, ComposeUtils.z(continuation))
            cancellable.x()
            if (timeMillis < Long.MAX_VALUE) {
                // The delay source comes from the context of cancellable through
                // getJobFromContext, so a context without a j41 interceptor uses r21.a.
                getJobFromContext(cancellable.j).n(timeMillis, cancellable)
            }
            val result = cancellable.v()
            // Any value other than COROUTINE_SUSPENDED is not passed back; the method returns
            // Unit.INSTANCE instead.
            if (result === ox0.COROUTINE_SUSPENDED) {
                return result
            }
        }
        return Unit.INSTANCE
    }
}
