package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Xml
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.locks.LockSupport
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class Coroutines {

    abstract fun resolveEntries(key: String, cachedKeys: List<*>): List<*>

    companion object {
        @JvmField
        var cachedCloudIcon: ImageVectorRef? = null
        @JvmField
        var cachedIcon: ImageVectorRef? = null
        @Volatile
        @JvmField
        var lastState: ThemeApplyJob? = null
        @JvmField
        val defaultStrokeWidth = 32f
        @Volatile
        @JvmField
        var debugEnabled = false
        @JvmField
        val lambdaHeaderContent = MemoizedLambda(656211613, ComposeLambda2(3), false)
        @JvmField
        val lambdaBodyContent = MemoizedLambda(87520825, ComposeScreenLambda(3), false)
        @JvmField
        val lambdaFooterContent = MemoizedLambda(-766279094, ComposeScreenLambda(4), false)
        @JvmField
        val lambdaTitleContent = MemoizedLambda(-1999779900, ComposeLambda2(22), false)
        @JvmField
        val lambdaActionContent = MemoizedLambda(-1886611225, ComposeLambda2(23), false)
        @JvmField
        val lambdaSubtitleContent = MemoizedLambda(-440791856, ComposeLambda2(24), false)
        @JvmField
        val closedState = ShiftAction(3, "CLOSED")
        @JvmField
        val emptyPlaceholder = dd1()
        // Each pair is the CIE 1931 xy chromaticity of the named standard illuminant.
        @JvmField
        val whitePointC = u06(0.31006f, 0.31616f)
        @JvmField
        val whitePointD50 = u06(0.34567f, 0.3585f)
        @JvmField
        val whitePointD60 = u06(0.32168f, 0.33767f)
        @JvmField
        val whitePointD65 = u06(0.31271f, 0.32902f)
        // D50 white in XYZ with Y = 1. Dividing by the sum 2.7894 gives x = 0.3457 and y = 0.3585,
        // matching whitePointD50.
        @JvmField
        val d50XyzWhite = floatArrayOf(0.964212f, 1f, 0.825188f)
        @JvmField
        val surfaceContainerRole = MaterialRole.SurfaceContainer
        @JvmField
        val DEFAULT_RADIUS = 3f
        @JvmField
        val cornerExtraSmallShape = ShapeToken.CornerExtraSmall
        @JvmField
        val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)
        @JvmField
        val scrimRole = MaterialRole.Scrim
        @JvmField
        val noneState = ShiftAction(3, "NONE")
        @JvmField
        val pendingStateMarker = ShiftAction(3, "PENDING")
        @JvmField
        val labelStylePair = CallbackPair(TextStyleFactory(7), TextStyleFactory(24))
        @JvmField
        val bodyStylePair = CallbackPair(TextStyleFactory(8), TextStyleFactory(9))
        @JvmField
        val titleStylePair = CallbackPair(TextStyleFactory(10), TextStyleFactory(11))
        @JvmField
        val headlineStylePair = CallbackPair(TextStyleFactory(12), TextStyleFactory(13))
        @JvmField
        val displayStylePair = CallbackPair(TextStyleFactory(14), TextStyleFactory(15))
        @JvmField
        val largeStylePair = CallbackPair(TextStyleFactory(16), TextStyleFactory(17))
        @JvmField
        val mediumStylePair = CallbackPair(TextStyleFactory(18), TextStyleFactory(19))
        @JvmField
        val smallStylePair = CallbackPair(TextStyleFactory(20), TextStyleFactory(21))
        @JvmField
        val captionStylePair = CallbackPair(TextStyleFactory(22), TextStyleFactory(23))

        // Walks forward from segment to the first one whose j is at least id and whose g() is
        // false, creating missing successors on the way. If closedState comes back from e(), the
        // walk ends and closedState is returned instead of a segment.
        @JvmStatic
        fun findSegment(segment: RsSegment, id: Long, createSegment: Function2<Any?, Any?, Any?>): Any {
            var current = segment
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
            return current
        }

        // Packs width and height limits into one Long through SizeConstraints.a. The height bound
        // picks how large the width values may be. localMax is maxHeight, or minHeight when
        // maxHeight is Int.MAX_VALUE. Both height values are capped at 262142, and an unbounded
        // maxHeight or maxWidth stays Int.MAX_VALUE.
        @JvmStatic
        fun packMinMaxConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxAllowed = 262142
            val min = Math.min(minHeight, 262142)
            val min2 = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            val localMax = if (min2 == Int.MAX_VALUE) min else min2
            // The larger the fixed dimension, the fewer bits remain for the other one
            if (localMax >= 8191) {
                if (localMax < 32767) {
                    maxAllowed = 65534
                } else if (localMax < 65535) {
                    maxAllowed = 32766
                } else {
                    if (localMax >= 262143) {
                        SizeConstraints.l(localMax)
                        Errors.l()
                        return 0L
                    }
                    maxAllowed = 8190
                }
            }
            // Example: maxHeight 40000 falls in the 32767..65534 tier, so minWidth 50000 and
            // maxWidth 100000 both become 32766. A maxWidth of Int.MAX_VALUE is passed on
            // unchanged.
            val constrainedMax = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else Int.MAX_VALUE
            return SizeConstraints.a(Math.min(maxAllowed, minWidth), constrainedMax, min, min2)
        }

        // Mirror of packMinMaxConstraints with the roles swapped: the width bound picks the tier
        // and the height bounds are capped by it. The argument order to SizeConstraints.a is the
        // same in both, so they differ only in which pair is clamped.
        @JvmStatic
        fun packMaxMinConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxAllowed = 262142
            val min = Math.min(minWidth, 262142)
            val min2 = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val localMax = if (min2 == Int.MAX_VALUE) min else min2
            if (localMax >= 8191) {
                if (localMax < 32767) {
                    maxAllowed = 65534
                } else if (localMax < 65535) {
                    maxAllowed = 32766
                } else {
                    if (localMax >= 262143) {
                        SizeConstraints.l(localMax)
                        Errors.l()
                        return 0L
                    }
                    maxAllowed = 8190
                }
            }
            val constrainedMax = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else Int.MAX_VALUE
            return SizeConstraints.a(min, min2, Math.min(maxAllowed, minHeight), constrainedMax)
        }

        @JvmStatic
        fun getCloudIcon(): ImageVectorRef {
            // Built on the first call and stored in cachedCloudIcon, so later calls return that
            // same ImageVectorRef.
            val existing = cachedCloudIcon
            if (existing != null) return existing
            val builder = ImageVectorBuilder("Filled.Cloud", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val painter = SolidColorBrush(ColorUtil.b)
            val path = AnimationHelpers.k(19.35f, 10.04f)
            path.d(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
            path.d(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
            path.d(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
            path.e(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
            path.g(13.0f)
            path.e(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
            path.e(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
            path.c()
            ImageVectorBuilder.a(builder, path.a, painter)
            val built = builder.b()
            cachedCloudIcon = built
            return built
        }

        @JvmStatic
        fun getJobFromContext(context: ex0): j41 {
            val element = context.v(jc2.E)
            val delay = if (element is j41) element else null
            // Falls back to r21.a when the context has no jc2.E element or that element is not a
            // j41.
            return delay ?: r21.a
        }

        // Looks up key among the entries whose stored hash equals hash. A hit returns its index,
        // and a negative index from a83.f0 is returned unchanged. A miss after scanning returns
        // end.inv(), which is -(end + 1), where end is one past the run of equal hashes. With no
        // entries it returns -1, which is 0.inv().
        @JvmStatic
        fun findHashIndex(slots: HashSlots, key: Any?, hash: Int): Int {
            val size = slots.h
            if (size == 0) return -1
            var index = try {
                a83.f0(size, hash, slots.f)
            } catch (e: IndexOutOfBoundsException) {
                // An index out of range during the search is reported to the caller as
                // ConcurrentModificationException.
                throw ConcurrentModificationException()
            }
            if (index < 0 || Objects2.y(key, slots.g[index])) return index
            // Scan neighbours sharing the same hash in both directions
            var end = index + 1
            while (end < size && slots.f[end] == hash) {
                if (Objects2.y(key, slots.g[end])) return end
                end++
            }
            // The downward scan starts just below the first probed slot, because that slot was
            // already compared above.
            index--
            while (index >= 0 && slots.f[index] == hash) {
                if (Objects2.y(key, slots.g[index])) return index
                index--
            }
            // Example: equal hashes at indices 3..5 with no matching key give end = 6 and a result
            // of -7. Applying inv() to the result gives back 6.
            return end.inv()
        }

        @JvmStatic
        fun createDeferred(scope: nx0, context: ex0 = ri1.f, mode: qx0 = qx0.DEFAULT, block: Function2<Any?, Any?, Any?>): o95 {
            val newContext = ContextHolder.K(scope, context)
            // LAZY mode gets a LazyDeferred and every other mode an o95. Either way the job is
            // started through s0 with the given mode.
            val job = if (mode == qx0.LAZY) LazyDeferred(newContext, block) else o95(newContext, true)
            job.s0(mode, job, block)
            return job
        }

        // Reads a font-family resource, where event 2 is START_TAG, 1 is END_DOCUMENT and 3 is
        // END_TAG. If attributes 0, 5 and 6 are all present, the result is a
        // FontFamilyWithFallback, with defaults 1 and 500 for attributes 3 and 4. Otherwise each
        // font child becomes a FontItem, and a family with no fonts returns null.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontFamilyHolder? {
            var type: Int
            do {
                type = parser.next()
            } while (type != 2 && type != 1)
            if (type != 2) throw XmlPullParserException("No start tag found")

            parser.require(2, null, "font-family")
            if (parser.name != "font-family") {
                skipElement(parser)
                return null
            }

            val typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.b)
            val family = typedArray.getString(0)
            val auth = typedArray.getString(5)
            val query = typedArray.getString(6)
            val altQuery = typedArray.getString(2)
            val imageResId = typedArray.getResourceId(1, 0)
            val weightSeconds = typedArray.getInteger(3, 1)
            val timeoutMs = typedArray.getInteger(4, 500)
            val key = typedArray.getString(7)
            typedArray.recycle()

            return if (family != null && auth != null && query != null) {
                // Child elements of this form of family are skipped without being read.
                while (parser.next() != 3) skipElement(parser)
                val sigs = loadBase64Arrays(resources, imageResId)
                val entry = if (altQuery != null) FontEntry(family, auth, altQuery, sigs) else null
                FontFamilyWithFallback(FontEntry(family, auth, query, sigs), entry, weightSeconds, timeoutMs, key)
            } else {
                val fonts = ArrayList<FontItem>()
                while (parser.next() != 3) {
                    if (parser.eventType == 2) {
                        if (parser.name == "font") {
                            val fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.c)
                            // Each font attribute is read from its first index when that holds a
                            // value, otherwise from the second. For example, weight comes from 8
                            // or else 1, with a default of 400.
                            val paramIdx = if (fontAttrs.hasValue(8)) 8 else 1
                            val weight = fontAttrs.getInt(paramIdx, 400)
                            val itaIdx = if (fontAttrs.hasValue(6)) 6 else 2
                            val isItalic = 1 == fontAttrs.getInt(itaIdx, 0)
                            val ttcIdx = if (fontAttrs.hasValue(9)) 9 else 3
                            val filename = fontAttrs.getString(if (fontAttrs.hasValue(7)) 7 else 4)
                            val index = fontAttrs.getInt(ttcIdx, 0)
                            val varIdx = if (fontAttrs.hasValue(5)) 5 else 0
                            val varSettings = fontAttrs.getResourceId(varIdx, 0)
                            fontAttrs.getString(varIdx)
                            fontAttrs.recycle()
                            while (parser.next() != 3) skipElement(parser)
                            fonts.add(FontItem(weight, isItalic, filename, index, varSettings))
                        } else {
                            skipElement(parser)
                        }
                    }
                }
                if (fonts.isEmpty()) null else FontFamilyList(fonts.toTypedArray())
            }
        }

        // Returns one list of decoded byte arrays per string array. Resource id 0 or an empty
        // typed array gives an empty list. If the first entry has type 1
        // (TypedValue.TYPE_REFERENCE), each entry is read as a reference to its own string array,
        // and ids of 0 are skipped. Otherwise i itself is read as a single string array. Strings
        // are decoded with Base64 flag 0 (DEFAULT), which throws IllegalArgumentException on
        // malformed input.
        @JvmStatic
        fun loadBase64Arrays(resources: Resources, i: Int): List<*> {
            if (i == 0) return Collections.emptyList<Any?>()
            val typedArray = resources.obtainTypedArray(i)
            try {
                if (typedArray.length() == 0) return Collections.emptyList<Any?>()
                val result = ArrayList<Any>()
                if (typedArray.getType(0) == 1) {
                    repeat(typedArray.length()) {
                        val id = typedArray.getResourceId(it, 0)
                        if (id != 0) {
                            val imageHashArray = resources.getStringArray(id)
                            val innerList = ArrayList<Any>()
                            imageHashArray.forEach { hash -> innerList.add(Base64.decode(hash, 0)) }
                            result.add(innerList)
                        }
                    }
                } else {
                    val imageHashArray = resources.getStringArray(i)
                    val innerList = ArrayList<Any>()
                    imageHashArray.forEach { hash -> innerList.add(Base64.decode(hash, 0)) }
                    result.add(innerList)
                }
                return result
            } finally {
                typedArray.recycle()
            }
        }

        // Blocks the calling thread until block completes and returns its value, rethrowing the
        // failure held in an sq0 result. With no jc2.E element in context, a fresh
        // ThreadContextHolder.a() value is created and added. Otherwise the current value of the
        // ThreadContextHolder.a thread-local is reused. In both cases yc1.a is added when the
        // merged context still lacks a jc2.E element.
        @JvmStatic
        fun runBlockingInternal(context: ex0, block: Function2<Any?, Any?, Any?>): Any? {
            val currentThread = Thread.currentThread()
            val interceptorKey = jc2.E
            val interceptor = context.v(interceptorKey) as gx0?
            val emptyContext = ri1.f
            val recorder: jt1?
            var mergedCtx: ex0
            if (interceptor == null) {
                val created = ThreadContextHolder.a()
                recorder = created
                mergedCtx = ContextHolder.B(emptyContext, context.s(created), true)
                val defaultDispatcher = yc1.a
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
                    if (coroutine.T() !is IncompleteState) break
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

            val returnVal = Results.T(coroutine.T())
            val failure = if (returnVal is sq0) returnVal else null
            if (failure != null) throw failure.a
            return returnVal
        }

        // Expects the parser to sit on a START_TAG. Returns once the matching END_TAG is consumed,
        // so nested elements are skipped whole.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipElement(parser: XmlPullParser) {
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    2 -> depth++
                    3 -> depth--
                }
            }
        }

        // Hermite smoothstep. t = (f3 - f) / (f2 - f) is passed through MathUtils.j with bounds 0
        // and 1, and the result is t * t * (3 - 2t). The denominator is floored at 1e-4, so f2 <=
        // f gives a finite ratio instead of a division by zero or a flipped sign. Example: f = 0,
        // f2 = 1, f3 = 0.25 gives t = 0.25 and 0.0625 * 2.5 = 0.15625.
        @JvmStatic
        fun smoothstep(f: Float, f2: Float, f3: Float): Float {
            val value = MathUtils.j((f3 - f) / Math.max(f2 - f, 1.0E-4f), 0f, 1f)
            return (3.0f - value * 2.0f) * (value * value)
        }

        @JvmStatic
        fun reportDebugException(exception: Exception) {
            if (debugEnabled) {
                throw Logger2(String.format("%s", exception))
            }
        }

        @JvmStatic
        fun reportDebugError(message: String, error: Throwable) {
            if (debugEnabled) {
                throw Logger2(String.format("%s - %s", message, error))
            }
        }

        @JvmStatic
        fun timeoutToMillis(l: Long): Long {
            // Any input of zero or below returns 0.
            val sign = if (l > 0L) 1 else 0
            if (sign == 1) {
                val d = og1.e(l, Objects2.e0(999999L, sg1.NANOSECONDS))
                if ((d.toInt() and 1) == 1 && !og1.d(d)) return d shr 1
                return og1.f(d, sg1.MILLISECONDS)
            }
            if (sign == 0) return 0L
            TileLogger.b()
            return 0L
        }

        // Runs block in the caller's context combined with context, along one of three paths. An
        // unchanged context runs block directly in a ScopedContinuation. A different jc2.E element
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
                val interceptorKey = jc2.E
                if (!Objects2.y(updatedCtx.v(interceptorKey), oldContext.v(interceptorKey))) {
                    val coroutine = UndispatchedContinuation(continuation, updatedCtx)
                    try {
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
                    return ox0.COROUTINE_SUSPENDED
                }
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

        // Writes f clamped to [0, 1] into fs[i] and returns 1. If clamping moved f by more than
        // 1.05e-6, it writes NaN and returns 0 instead. Example: 1.0000005 stores 1 and returns 1,
        // while 1.01 or -0.5 stores NaN and returns 0. A NaN input also stores NaN and returns 0.
        @JvmStatic
        fun storeClampedFraction(f: Float, fs: FloatArray, i: Int): Int {
            val fl = if (f < 0.0f) 0f else f
            val clamped = if (fl > 1.0f) 1f else fl
            val err = Math.abs(clamped - f)
            val result = if (err > 1.05E-6f) Float.NaN else clamped
            fs[i] = result
            return if (!result.isNaN()) 1 else 0
        }

        @JvmStatic
        fun ComposeSurfaceContent(
            item: ColumnScopeHolder,
            modifier: Modifier,
            spacing: Float,
            content: MemoizedLambda,
            composer: Composer,
            changed: Int
        ) {
            var size = spacing
            composer.startRestartGroup(-1252214961)
            // 0x1b0 puts 0b011 into the second and third parameter slots, so only item is
            // compared. The body is skipped only when bit 0 is clear and the masked bits equal
            // 1170.
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or 0x1b0
            val restartModifier: Modifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var cached = composer.rememberedValue()
                val empty = ComposerEmptyMarker.EMPTY
                if (cached === empty) {
                    cached = ScopeHolder()
                    composer.updateRememberedValue(cached)
                }
                val holder = cached as ScopeHolder
                val shape = DimensionFactory.a(30.0f)
                val companion = Modifier.INSTANCE
                val fillWidth = PaddingModifier.d(companion, 1.0f)
                var onPress = composer.rememberedValue()
                if (onPress === empty) {
                    onPress = c4(holder, 0)
                    composer.updateRememberedValue(onPress)
                }
                val clipped = ContextHolder.u(CompositionLocalHelpers.R(fillWidth, onPress as ValueTransform), shape)
                val scaled = ContentRenderer.x(clipped, 0.5f, p(2, holder, item))
                val borderInfo = ContentRenderer.b(1.0f, ColorTokens.i)
                val bordered = t76.o(scaled, borderInfo.a, borderInfo.b, shape)
                val boxPolicy = o40.d(jc2.g, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val boxModifier = ComposedModifiers.materialize(composer, bordered)
                val constructor = ComposerSlots.APPLIER
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
                NodeUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy)
                val setLocals = ComposerSlots.SET_LOCALS
                NodeUpdater.updateIfChanged(setLocals, composer, locals)
                val setHash = ComposerSlots.SET_KEY_HASH
                NodeUpdater.updateIfChanged(setHash, composer, hash)
                val setCompositeHash = ss0.h
                xa2.c0(composer, setCompositeHash)
                val setModifier = ComposerSlots.SET_MODIFIER
                NodeUpdater.updateIfChanged(setModifier, composer, boxModifier)
                val padded = CoroutineUtils.G(companion, 17.0f)
                val columnPolicy = bf0.a(wr.b, jc2.s, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
                AnimationHelpers.x(columnHash, composer, setHash, composer, setCompositeHash)
                NodeUpdater.updateIfChanged(setModifier, composer, columnModifier)
                content.o(ef0.a, holder, composer, 438)
                composer.endGroup(true)
                composer.endGroup(true)
                // When the body runs, modifier and spacing are replaced by Modifier.INSTANCE and 17, and the
                // restart lambda captures those values. A skipped pass keeps the passed modifier
                // and spacing.
                restartModifier = companion
                size = 17.0f
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = d4(item, restartModifier, size, content, changed)
            }
        }

        @JvmStatic
        fun FontScaledLabel(
            title: String,
            value: String,
            valueColor: Long,
            highlighted: Boolean,
            holder: ScopeHolder,
            modifier: Modifier,
            valueFontSize: Long,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1339080986)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(valueColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(highlighted)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(holder)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composer.changed(valueFontSize)) 1048576 else 524288) else dirty
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x92493) != 599186)) {
                val config = composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration) as Configuration
                // Large font scales get a wider label
                val valueSize = if (config.fontScale >= 1.6f) 240.0f else 124.0f
                // valueColor is used only when highlighted; otherwise the value takes a fixed
                // color derived from ColorTokens.d.
                val finalColor = if (highlighted) valueColor else ColorUtil.b(0.48f, ColorTokens.d)
                val contentDesc = AnimationHelpers.o(title, " ", value)
                // Example: at fontScale 1.6 or more the sizes below are 240 + 52 = 292, 64 + 240 =
                // 304 and 240 - 12 = 228; otherwise they are 176, 188 and 112.
                val sized = PaddingModifier.e(PaddingModifier.d(modifier, 1.0f), valueSize + 52.0f)
                // (dirty2 and 0x70) == 32 means the value argument was marked changed. Either that
                // or a new contentDesc replaces the cached e4 lambda, since e4 captures both.
                val descChanged = ((dirty2 and 0x70) == 32) or composer.changed(contentDesc)
                var semantics = composer.rememberedValue()
                val empty = ComposerEmptyMarker.EMPTY
                if (descChanged || semantics === empty) {
                    semantics = e4(contentDesc, value, 0)
                    composer.updateRememberedValue(semantics)
                }
                val outer = vu4.b(sized, false, semantics as ValueTransform)
                val center = jc2.k
                val outerPolicy = o40.d(center, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val outerModifier = ComposedModifiers.materialize(composer, outer)
                val constructor = ComposerSlots.APPLIER
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
                NodeUpdater.updateIfChanged(setMeasurePolicy, composer, outerPolicy)
                val setLocals = ComposerSlots.SET_LOCALS
                NodeUpdater.updateIfChanged(setLocals, composer, locals)
                val setHash = ComposerSlots.SET_KEY_HASH
                NodeUpdater.updateIfChanged(setHash, composer, hash)
                val setCompositeHash = ss0.h
                xa2.c0(composer, setCompositeHash)
                val setModifier = ComposerSlots.SET_MODIFIER
                NodeUpdater.updateIfChanged(setModifier, composer, outerModifier)
                val companion = Modifier.INSTANCE
                val inner = PaddingModifier.i(companion, 64.0f + valueSize)
                val pressable = CompositionLocalHelpers.R(inner, c4(holder, 1))
                // The cached f4 background captures both finalColor and valueSize, so a change in
                // either replaces it.
                val colorChanged = composer.changed(finalColor) or composer.c(valueSize)
                var background = composer.rememberedValue()
                if (colorChanged || background === empty) {
                    background = f4(finalColor, valueSize)
                    composer.updateRememberedValue(background)
                }
                val scaled = ContentRenderer.x(pressable, 0.5f, background as ValueTransform)
                val innerPolicy = o40.d(center, false)
                val innerHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentCompositionLocalMap()
                val innerModifier = ComposedModifiers.materialize(composer, scaled)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.updateIfChanged(setMeasurePolicy, composer, innerPolicy)
                NodeUpdater.updateIfChanged(setLocals, composer, innerLocals)
                AnimationHelpers.x(innerHash, composer, setHash, composer, setCompositeHash)
                NodeUpdater.updateIfChanged(setModifier, composer, innerModifier)
                val columnWidth = PaddingModifier.m(companion, valueSize - 12.0f)
                val horizontal = jc2.t
                val columnPolicy = bf0.a(wr.b, horizontal, composer, 48)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, columnWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
                AnimationHelpers.x(columnHash, composer, setHash, composer, setCompositeHash)
                NodeUpdater.updateIfChanged(setModifier, composer, columnModifier)
                ContentSurface.StyledText(
                    title, null, ColorUtil.b(0.7f, ColorTokens.d), null, HomeUiHelpers.sp(10), d32.l, null, HomeUiHelpers.sp(1.6),
                    TextOverflowStyle(3), 0L, 2, false, 1, 0, null, composer,
                    (dirty2 and 0xe) or 0x6186000, 24960, 240298
                )
                // The OpenType "tnum" feature selects tabular figures, so digits keep equal widths
                // as the value changes.
                val fontFeatures = tk5(0L, valueFontSize, d32.j, "tnum", 0L, 0, 0L, 16777145)
                ContentSurface.StyledText(
                    value, CoroutineUtils.K(companion, 0.0f, 3.0f, 0.0f, 0.0f, 13), finalColor, null, 0L, null, null,
                    0L, TextOverflowStyle(3), 0L, 2, false, 1, 0, fontFeatures, composer,
                    ((dirty2 shr 3) and 0xe) or 0x30, 24960, 109560
                )
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = g4(title, value, valueColor, highlighted, holder, modifier, valueFontSize, changed)
            }
        }

        @JvmStatic
        fun SlotLayoutWrapper(
            factory: ValueTransform,
            modifier: Modifier,
            update: ValueTransform,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1783766393)
            val dirty = (if (composer.changedInstance(factory)) 4 else 2) or changed or
                (if (composer.changed(modifier)) 32 else 16) or (if (composer.changedInstance(update)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Remaps the dirty bits for AndroidViewHolder. The factory and modifier slots stay
                // at 0xe and 0x70, and 0xc00 is set. The update slot moves from 0x380 to 0xe000
                // through the shift by 6.
                AndroidViewHolder(
                    factory, modifier, update, composer,
                    ((dirty shl 6) and 0xe000) or ((dirty and 0xe) or 0xc00 or (dirty and 0x70))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = jh(factory, modifier, update, changed)
            }
        }

        @JvmStatic
        fun AndroidViewHolder(
            factory: ValueTransform,
            modifier: Modifier,
            update: ValueTransform,
            composer: Composer,
            changed: Int
        ) {
            val onReset = kb.t
            composer.startRestartGroup(-180024211)
            val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(factory)) 4 else 2) or changed else changed
            var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onReset)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(update)) 16384 else 8192)
            }
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
                val hash = composer.compoundKeyHash.hashCode()
                val materialized = ComposedModifiers.materialize(composer, modifier.c(v02.a).c(r12.a).c(t12.a).c(o12.a))
                val density = composer.consume(rt0.h) as j51
                val layoutDirection = composer.consume(rt0.n) as ju2
                val locals = composer.currentCompositionLocalMap()
                val lifecycleOwner = composer.consume(j13.a) as ty2
                val savedStateOwner = composer.consume(s13.a) as wp4
                composer.startReplaceableGroup(1314774735)
                val compositeHash = composer.compoundKeyHash.hashCode()
                val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                val parentReference = CompositionLocalHelpers.S(composer)
                val factoryDirty = dirty2 and 0xe
                val stateRegistry = composer.consume(kp4.a) as ip4
                val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
                // The node factory is rebuilt when context, parentReference, stateRegistry,
                // compositeHash, view or factory changes, or when the slot is still empty.
                val invalid = composer.changedInstance(context) or
                    (((factoryDirty and 0xe) xor 6) > 4 && composer.changed(factory) || (factoryDirty and 6) == 4) or
                    composer.changedInstance(parentReference) or composer.changedInstance(stateRegistry) or
                    composer.changed(compositeHash) or composer.changedInstance(view)
                var cached = composer.rememberedValue()
                if (invalid || cached === ComposerEmptyMarker.EMPTY) {
                    val created = mh(context, factory, parentReference, stateRegistry, compositeHash, view)
                    composer.updateRememberedValue(created)
                    cached = created
                }
                val nodeFactory = cached as Callable2
                composer.W(125, 1, null, null)
                composer.r = true
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals)
                NodeUpdater.updateIfChanged(kh.j, composer, materialized)
                NodeUpdater.updateIfChanged(kh.k, composer, density)
                NodeUpdater.updateIfChanged(kh.l, composer, lifecycleOwner)
                NodeUpdater.updateIfChanged(kh.m, composer, savedStateOwner)
                NodeUpdater.updateIfChanged(kh.n, composer, layoutDirection)
                NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, hash)
                NodeUpdater.updateIfChanged(kh.h, composer, update)
                NodeUpdater.updateIfChanged(kh.i, composer, onReset)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = lh(factory, modifier, update, changed, 0)
            }
        }

        @JvmStatic
        fun ProgressIndicatorHost(model: AnalysisHolder, content: MemoizedLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-614342087)
            val dirty = (if (composer.changedInstance(model)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceableGroup(-1009319487)
                ComposeRuntimeHelper.L(
                    TextStyles.Q(
                        CompositionLocalHelpers.U(dd0(model, null, 16)),
                        model.g,
                        x9(model, null, 6),
                        null,
                        pt4(model, 3)
                    ),
                    content,
                    composer,
                    48
                )
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = aq0(model, content, changed, 0)
            }
        }

        @JvmStatic
        fun StateContentHost(model: ContextMenuModel, content: MemoizedLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(1533506138)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(model)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceableGroup(-885604480)
                val modifier = if (!model.k()) Modifier.INSTANCE else TextStyles.Q(
                    CompositionLocalHelpers.U(bj5(model, null, 0)),
                    model.y,
                    x9(model, null, 7),
                    cj5(model, null, 0),
                    mw0(model, 2)
                )
                ComposeRuntimeHelper.L(modifier, content, composer, dirty and 0x70)
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = zp0(model, content, changed, 0)
            }
        }

        @JvmStatic
        fun rememberSingleKeyLambda(key: Any?, effect: ValueTransform, composer: Composer) {
            val changed = composer.changed(key)
            var cached = composer.rememberedValue()
            if (changed || cached === ComposerEmptyMarker.EMPTY) {
                cached = BuildLambda(effect)
                composer.updateRememberedValue(cached)
            }
            cached as BuildLambda
        }

        @JvmStatic
        fun rememberDoubleKeyLambda(key1: Any?, key2: Any?, effect: ValueTransform, composer: Composer) {
            // Both keys go through composer.f on every pass, because or evaluates both sides.
            val changed = composer.changed(key1) or composer.changed(key2)
            var cached = composer.rememberedValue()
            if (changed || cached === ComposerEmptyMarker.EMPTY) {
                cached = BuildLambda(effect)
                composer.updateRememberedValue(cached)
            }
            cached as BuildLambda
        }

        @JvmStatic
        fun rememberScopeHolder(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
            val context = composer.R
            val changed = composer.changed(key)
            var cached = composer.rememberedValue()
            if (changed || cached === ComposerEmptyMarker.EMPTY) {
                cached = ComposableFunctionScope(context, block)
                composer.updateRememberedValue(cached)
            }
            cached as ComposableFunctionScope
        }

        @JvmStatic
        fun rememberTwoKeyScopeHolder(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = composer.R
            val changed = composer.changed(key1) or composer.changed(key2)
            var cached = composer.rememberedValue()
            if (changed || cached === ComposerEmptyMarker.EMPTY) {
                cached = ComposableFunctionScope(context, block)
                composer.updateRememberedValue(cached)
            }
            cached as ComposableFunctionScope
        }

        @JvmStatic
        fun rememberThreeKeyScopeHolder(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = composer.R
            val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
            var cached = composer.rememberedValue()
            if (changed || cached === ComposerEmptyMarker.EMPTY) {
                cached = ComposableFunctionScope(context, block)
                composer.updateRememberedValue(cached)
            }
            cached as ComposableFunctionScope
        }

        @JvmStatic
        fun rememberArrayKeyScopeHolder(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = composer.R
            val copy = Arrays.copyOf(keys, keys.size)
            var invalid = false
            for (key in copy) {
                // Boolean or does not short-circuit, so every key reaches composer.f on each pass,
                // even after one has reported a change.
                invalid = invalid or composer.changed(key)
            }
            val cached = composer.rememberedValue()
            if (!invalid && cached !== ComposerEmptyMarker.EMPTY) return
            composer.updateRememberedValue(ComposableFunctionScope(context, block))
        }

        // null is replaced with Results.v, so DataHolder never receives null.
        @JvmStatic
        fun nullSafeWrap(value: Any?): DataHolder {
            return DataHolder(value ?: Results.v)
        }

        @JvmStatic
        fun requestLayoutUpdate(effect: Callable2, composer: Composer) {
            val changeList = composer.M.b.z
            changeList.N(yp3.d)
            ea2.Q(changeList, 0, effect)
        }

        @JvmStatic
        fun requireNonNullValue(host: CoordinateHost): LayoutDirectionRef {
            return host.t
                ?: throw AnimationHelpers.j("Required value was null.")
        }

        @JvmStatic
        fun addPageActions(builder: SemanticsBuilder, node: PointerInput) {
            val config = node.d
            val properties = config.f
            val roleKey = dv4.z
            // Page actions are added only when a83.Y(node) holds and the role is absent or its a
            // is not 8. Each of the four actions is added only when its own property is present.
            val role = config.f.g(roleKey) as ClickableOptions?
            if (a83.Y(node) && (role == null || role.a != 8)) {
                val pageUp = properties.g(su4.y) as h1?
                if (pageUp != null) {
                    builder.a(t1(null, android.R.id.accessibilityActionPageUp, pageUp.a, null))
                }
                val pageDown = properties.g(su4.A) as h1?
                if (pageDown != null) {
                    builder.a(t1(null, android.R.id.accessibilityActionPageDown, pageDown.a, null))
                }
                val pageLeft = properties.g(su4.z) as h1?
                if (pageLeft != null) {
                    builder.a(t1(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null))
                }
                val pageRight = properties.g(su4.B) as h1?
                if (pageRight != null) {
                    builder.a(t1(null, android.R.id.accessibilityActionPageRight, pageRight.a, null))
                }
            }
        }

        @JvmStatic
        fun startCoroutineDefault(scope: nx0, block: Function2<Any?, Any?, Any?>): g41 {
            val context = ContextHolder.K(scope, ri1.f)
            val deferred = g41(context, true)
            deferred.s0(qx0.DEFAULT, deferred, block)
            return deferred
        }

        @JvmStatic
        fun suspendForResult(continuation: fw0) {
            val frame: SuspendResult
            // A SuspendResult whose j has the sign bit set is reused after clearing that bit. Any
            // other continuation gets a fresh SuspendResult. j then selects the step: 0 runs the
            // first pass and 1 handles the resumption.
            if (continuation is SuspendResult && (continuation.j and Int.MIN_VALUE) != 0) {
                continuation.j -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = SuspendResult(continuation)
            }
            val result = frame.i
            when (frame.j) {
                0 -> {
                    x92.T(result)
                    frame.j = 1
                    val cancellable = v80(1, ComposeUtils.z(frame))
                    cancellable.x()
                    if (cancellable.v() === ox0.COROUTINE_SUSPENDED) {
                        return
                    }
                }
                1 -> x92.T(result)
                else -> {
                    Errors.o("call to 'resume' before 'invoke' with coroutine")
                    return
                }
            }
            Errors.l()
        }

        @JvmStatic
        fun getWindowSize(view: View): v51 {
            val context = view.context
            var current: Context? = context
            // Walk the wrapper chain up to an Activity, InputMethodService or Application
            while (true) {
                if (current is ContextWrapper) {
                    if (current is Activity || current is InputMethodService || current is Application) {
                        break
                    }
                    val wrapper = current
                    // A wrapper with a null base context ends the walk with current set to null.
                    if (wrapper.baseContext != null) {
                        current = wrapper.baseContext
                        continue
                    }
                }
                current = null
                break
            }
            // Without an Activity, InputMethodService or Application in the chain, the size comes
            // from the configuration's screenWidthDp and screenHeightDp instead.
            if (current != null) {
                val density = n36.b
                val wrapper = current as ContextWrapper
                val api = Build.VERSION.SDK_INT
                val metrics = (if (api >= 34) l51.g else if (api >= 30) l40.g else kt4.v).d(wrapper, density.b)
                val width = metrics.a().width()
                // Width goes in the high 32 bits and height in the low 32. Masking the height
                // keeps its sign extension out of the width half. Example: 1080 x 2400 packs to
                // (1080 shl 32) or 2400.
                val packed = (metrics.a().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
                val dpSize = DisplayCacheManager.n(current).A(ea2.V(packed))
                return v51(packed, dpSize)
            }
            val config = context.resources.configuration
            val density = DisplayCacheManager.n(context)
            val dpSize = TextStyles.k(config.screenWidthDp, config.screenHeightDp)
            val asBits = density.f0(dpSize)
            val px = Float.fromBits((asBits shr 32).toInt()).toInt()
            val packed = (Float.fromBits((asBits and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                (px.toLong() shl 32)
            return v51(packed, dpSize)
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
            if (value == 0L) return 0L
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
                    val product = value * multiplier
                    if (product <= 4611686018427387903L) return product
                }
            }
            return 4611686018427387903L
        }

        @JvmStatic
        fun createCoroutineEffectScope(composer: Composer): nx0 {
            val context = composer.R
            return gg4(context)
        }

        // Builds a typed credential from data. Any w52 thrown by a branch falls back to tz0 with
        // the original type and data; this includes a missing key, a null, or a value of the wrong
        // type, since those are rethrown as w52. The restore branch throws dj3 or
        // IllegalArgumentException instead, and neither is caught here.
        @JvmStatic
        fun createCredentialFromBundle(type: String, data: Bundle): g0 {
            try {
                when (type) {
                    "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                        try {
                            val json = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                            // A ByteArray request JSON is decoded with ma0.a. Any other value must
                            // be a String, or the cast fails and maps to w52.
                            if (json is ByteArray) {
                                val charset: Charset = ma0.a
                                return dc1(String(json, charset), data, 0)
                            }
                            return dc1(json as String, data, 0)
                        } catch (e: Exception) {
                            throw w52()
                        }
                    }
                    "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                        val response = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                            ?: throw dj3("The device does not contain a restore credential.")
                        val credential = dc1("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data)
                        if (response.length != 0) {
                            try {
                                val parsed = JSONTokener(response).nextValue()
                                if (parsed is JSONObject || parsed is JSONArray) {
                                    return credential
                                }
                            } catch (e: Exception) {
                            }
                        }
                        throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
                    }
                    "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                        try {
                            val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                            val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                            // Both id and password must be present even though only password is
                            // passed on. A null in either throws, and that is mapped to w52.
                            id!!
                            password!!
                            return dc1(password, data, 1)
                        } catch (e: Exception) {
                            throw w52()
                        }
                    }
                    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                        try {
                            val json = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")!!
                            return dc1(json, data, 2)
                        } catch (e: Exception) {
                            throw w52()
                        }
                    }
                    else -> throw w52()
                }
            } catch (e: w52) {
            }
            // Unknown or malformed credentials fall back to a generic one
            return tz0(type, data)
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
                    getJobFromContext(cancellable.j).n(timeMillis, cancellable)
                }
                val result = cancellable.v()
                if (result === ox0.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return Unit.INSTANCE
        }

        @JvmStatic
        fun drawSparkles(
            axis: Long,
            normal: Long,
            spread: Float,
            state: q4,
            alphaScale: Float,
            center: Long,
            scale: Float,
            drawScope: zf1,
            color: Long,
            seedOffset: Int,
            count: Int,
            sizeScale: Float,
            intensity: Float
        ) {
            for (index in 0 until count) {
                // Each sparkle uses three consecutive seeds, seed + 1 to seed + 3, and the stride
                // of 3 keeps them disjoint. Index 0 uses seedOffset + 1..3 and index 1 uses
                // seedOffset + 4..6.
                val seed = index * 3 + seedOffset
                val angleSeed = ScenarioScoring.a(seed + 1)
                val distanceSeed = ScenarioScoring.a(seed + 2)
                val sizeSeed = ScenarioScoring.a(seed + 3)
                // Example: a distance seed of 0.25 gives 0.5 * 0.92 + 0.14 = 0.6.
                val distance = Math.sqrt(distanceSeed.toDouble()).toFloat() * 0.92f + 0.14f
                val angle = (angleSeed * 2.0f * 3.1415927f).toDouble()
                val dirX = Math.cos(angle).toFloat() * distance
                val dirY = Math.sin(angle).toFloat() * distance
                // Offset packed as two floats: x in the high bits, y in the low bits
                val direction = (dirX.toRawBits().toLong() shl 32) or (dirY.toRawBits().toLong() and 0xffffffffL)
                val xBits = (direction shr 32).toInt()
                val unitX = Float.fromBits(xBits)
                val axisX = Float.fromBits((axis shr 32).toInt()) * unitX
                val yBits = (direction and 0xffffffffL).toInt()
                val unitY = Float.fromBits(yBits)
                // along is the dot product of the direction with axis, and across is the dot
                // product with normal. The sparkle fades with across through falloff and is shaped
                // along axis by the two smoothstep calls.
                val along = Float.fromBits((axis and 0xffffffffL).toInt()) * unitY + axisX
                val normalX = Float.fromBits((normal shr 32).toInt()) * Float.fromBits(xBits)
                val across = Float.fromBits((normal and 0xffffffffL).toInt()) * Float.fromBits(yBits) + normalX
                val falloff = Math.exp((-(across * across) / spread).toDouble()).toFloat()
                val core = smoothstep(-0.78f, -0.08f, along) * falloff
                val trail = (1.0f - smoothstep(0.26f, 1.42f, along)) * core
                val aura = Math.exp((-distance * distance / 1.75f).toDouble()).toFloat() * 0.32f
                val bloom = smoothstep(0.04f, 0.82f, (state.d * 0.8f + 0.4f) * trail + aura)
                val alpha = (sizeSeed * 0.55f + 0.45f) * (smoothstep(0.1f, 0.76f, distance) * bloom * intensity) * alphaScale
                // Sparkles below 0.02 alpha are not drawn, and the drawn alpha is capped at 0.85.
                if (!(alpha < 0.02f)) {
                    val centerX = Float.fromBits((center shr 32).toInt())
                    val posX = Float.fromBits(xBits) * scale + centerX
                    val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                    val posY = Float.fromBits(yBits) * scale + centerY
                    val position = (posX.toRawBits().toLong() shl 32) or (posY.toRawBits().toLong() and 0xffffffffL)
                    val posXBits = (position shr 32).toInt()
                    if (!(Float.fromBits(posXBits) < -4.0f)) {
                        val posYBits = (position and 0xffffffffL).toInt()
                        // Skip sparkles outside the drawing area plus a small margin
                        if (!(Float.fromBits(posYBits) < -4.0f)
                            && !(Float.fromBits(posXBits) > Float.fromBits((drawScope.d() shr 32).toInt()) + 4.0f)
                            && !(Float.fromBits(posYBits) > Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) + 4.0f)
                        ) {
                            zf1.j0(
                                drawScope,
                                ColorUtil.b(Math.min(0.85f, alpha), color),
                                AnimationHelpers.A(sizeSeed, 0.9f, 0.55f, sizeScale),
                                position,
                                0.0f,
                                null,
                                0,
                                120
                            )
                        }
                    }
                }
            }
        }
    }
}
