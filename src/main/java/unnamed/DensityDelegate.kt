/*
 * Wraps a node owner as both a density converter and the continuation of a pointer-handling block.
 * Unit conversions forward to the owner, except toPx and toDp, which scale by its density.
 * awaitEventPass parks a cancellable continuation that the timer job in runWithTimeout can resume
 * with EventTimeoutException, and withTimeoutOrNull turns that exception into null. When the block
 * completes, resumeWith removes this delegate from the owner's pending set under its lock and
 * passes the result on to completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityDelegate(
    private val owner: NodeOwner,
    private val completion: Completer<Any?>
) : LayoutDirectionRef, Continuation<Any?> {

    private val delegate = this.owner
    private var pass: PointerEventPass = PointerEventPass.Main
    private var pendingContinuation: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun convertSize(l: Long): Long = delegate.convertSize(l)

    /**
     * Example: with density 2.0, toPx turns 10f into 20f, and toDp turns 20f back into 10f.
     */
    override fun toPx(f: Float): Float = delegate.density() * f

    override fun toDp(f: Float): Float = f / delegate.density()

    override fun toSp(l: Long): Float = delegate.toSp(l)

    override fun roundToPx(f: Float): Int = delegate.roundToPx(f)

    /**
     * Only one continuation is kept; a later call replaces the earlier one and its pass.
     */
    suspend fun awaitEventPass(pass: PointerEventPass): Any? = suspendCancellableCoroutine { continuation ->
        this.pass = pass
        pendingContinuation = continuation
    }

    override fun density(): Float = delegate.density()

    /**
     * Both inputs are packed as two 32-bit halves: the touch-target size holds float bits, the
     * bounds hold integers. Each axis gets the slack between them, clamped at zero and halved,
     * e.g. a 48-wide target over 40-wide bounds gives 4 on x.
     */
    fun computeCenterOffset(): Long {
        val ownerRef = owner
        val packedSize = ownerRef.convertSize(ownerRef.scopeRef().viewConfiguration.touchTargetSize)
        val bounds = ownerRef.bounds

        val centerX = Math.max(0.0f, java.lang.Float.intBitsToFloat((packedSize shr 32).toInt()) - (bounds shr 32).toInt().toFloat()) / 2.0f
        val centerY = Math.max(0.0f, java.lang.Float.intBitsToFloat((packedSize and 0xFFFFFFFFL).toInt()) - (bounds and 0xFFFFFFFFL).toInt().toFloat()) / 2.0f

        // Repacks the two float offsets with x in the high half and y in the low half.
        return (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xFFFFFFFFL)
    }

    fun getViewConfiguration(): ViewConfiguration = owner.scopeRef().viewConfiguration

    override fun toDpSize(l: Long): Long = delegate.toDpSize(l)

    suspend fun runWithTimeout(timeMillis: Long, block: suspend DensityDelegate.() -> Any?): Any? {
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWithException(EventTimeoutException(timeMillis))
        }
        // The timer runs in the owner's node scope, so it can fire while the block is suspended.
        val job = owner.nodeScope().launch {
            delay(timeMillis)
            pendingContinuation?.resumeWithException(EventTimeoutException(timeMillis))
        }
        try {
            return this.block()
        } finally {
            // Cancelling in finally stops the timer once the block returns or throws, so a late
            // timeout cannot resume a later wait.
            job.cancel(timeoutCancellation)
        }
    }

    override fun toDpFromSp(l: Long): Float = delegate.toDpFromSp(l)

    override fun resumeWith(result: Result<Any?>) {
        // The owner's lock guards its pending set during removal, which happens before completion
        // is resumed.
        synchronized(owner.lock) {
            owner.pending.remove(this)
        }
        completion.resumeWith(result)
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend DensityDelegate.() -> Any?): Any? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (e: EventTimeoutException) {
            null
        }
    }

    override fun fontScale(): Float = delegate.fontScale()

    override fun toSpSize(f: Float): Long = delegate.toSpSize(f)

    override fun toSpLong(f: Float): Long = delegate.toSpLong(f)

    override fun toDpInt(i: Int): Float = delegate.toDpInt(i)
}
