/*
 * Holds one class whose integer kind, fixed at construction, selects which branch each interface
 * method runs. Kind 4 reads window bounds through reflection and then corrects them for the
 * navigation bar and the display cutout, while other kinds read the raw window bounds. Kinds 24 to
 * 26 pick a qualified executor, and kind 7 parses a JSON colour where other kinds parse a scaled
 * float. The companion holds shared instances per kind, alignment constants and two static
 * parsers. The suspend methods read connection results from a BleController and fold them into
 * unchanged, updated or cloud results, with processBatch reading through the shared
 * KindTwentyEight instance.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import androidx.work.WorkerParameters
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.Suppress

/**
 * Apart from kind, an instance holds no state, so the shared companion instances can be reused
 * from any caller.
 */
class WindowBoundsProvider(@JvmField val kind: Int) : Cancellable, ValueProvider,
    Describable, Scalable, Sizable, Stoppable, Measurable {
    /**
     * Every instance reports left-to-right, whatever its kind.
     */
    override val layoutDirection: LayoutDirection
        get() = LayoutDirectionLtr

    override fun reset() {

    }

    /**
     * Returns the shared UnitSize, which the companion builds with both values at 1.0.
     */
    override fun getScale(): LayoutDirectionRef = UnitSize

    /**
     * Kind 4 builds corrected bounds step by step in one Rect; any other kind returns a copy of
     * the window configuration's bounds.
     */
    override fun computeWindowBounds(activity: Activity): Rect {
        when (this.kind) {
            4 ->{
                val rect = Rect()
                val configuration = activity.resources.configuration
                try {
                    // Configuration.windowConfiguration is not public API, so it is reached
                    // through reflection and the code depends on the platform keeping this field
                    // and its getters.
                    val fieldWindowConfiguration =
                        Configuration::class.java.getDeclaredField("windowConfiguration")
                    fieldWindowConfiguration.isAccessible = true
                    val curWindowConfiguration = fieldWindowConfiguration.get(configuration)
                    val methodGetBounds: Method
                    // In multi-window mode the whole task bounds are used; otherwise getAppBounds
                    // gives the area left to the app, which can exclude system bars.
                    if (activity.isInMultiWindowMode) {
                        methodGetBounds = curWindowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        val bounds = methodGetBounds.invoke(curWindowConfiguration) as Rect
                        rect.set(bounds)
                    } else {
                        methodGetBounds = curWindowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                        val appBounds = methodGetBounds.invoke(curWindowConfiguration) as Rect
                        rect.set(appBounds)
                    }
                } catch (e: Exception) {
                    // Only reflection failures are logged and sent to the fallback; any other
                    // exception propagates to the caller.
                    if (e is NoSuchFieldException || e is NoSuchMethodException
                        || e is IllegalAccessException || e is InvocationTargetException
                    ) {
                        Log.w(LogTag.TAG, e)

                        // If hit any problem at runtime during reflection, fall back to calculate bounds
                        // from display manually.
                        @Suppress("deprecation")
                        val windowManager = activity.windowManager
                        @Suppress("deprecation")
                        val display = windowManager.defaultDisplay
                        display.getRectSize(rect)

                    } else {
                        throw e
                    }
                }

                // The real display size includes the system decorations, so it is the reference
                // that the edges below are compared against.
                @Suppress("deprecation")
                val display = activity.windowManager.defaultDisplay
                val point = Point()
                display.getRealSize(point)

                // The navigation bar fix applies only to full-screen windows, because a
                // multi-window rect need not touch the display edges.
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    @SuppressLint("DiscouragedApi")
                    val navResId =
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // A missing system dimen gives 0, and the checks below then compare the rect
                    // against the display size unchanged.
                    val navigationBarHeight = if (navResId > 0) {
                        resources.getDimensionPixelSize(navResId)
                    } else 0
                    // The bar is assumed to sit on whichever edge lines up exactly. Example: a
                    // 1080x2400 display with bottom 2274 and a bar height of 126 gives 2274 + 126
                    // = 2400, so bottom becomes 2400; the first matching edge wins and at most one
                    // edge moves.
                    if (rect.bottom + navigationBarHeight == point.y) {
                        rect.bottom += navigationBarHeight
                    } else if (rect.right + navigationBarHeight == point.x) {
                        rect.right += navigationBarHeight
                    } else if (rect.left == navigationBarHeight) {
                        rect.left = 0
                    }
                }
                // Stays null when reflection fails or the display reports no cutout, and then no
                // cutout edge is adjusted.
                var insets: DisplayCutout? = null
                // Bounds smaller than the real display size are extended over the display cutout.
                if (rect.width() < point.x || rect.height() < point.y) {
                    if (!activity.isInMultiWindowMode) {
                        try {
                            // DisplayInfo is a hidden platform class, so it is built and filled
                            // through reflection before its displayCutout field can be read.
                            val displayInfoClass = Class.forName("android.view.DisplayInfo")
                            val ctor = displayInfoClass.getConstructor()
                            ctor.isAccessible = true
                            val displayInfo = ctor.newInstance()
                            val getDisplayInfoMethod: Method = display.javaClass
                                .getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                            getDisplayInfoMethod.isAccessible = true
                            getDisplayInfoMethod.invoke(display, displayInfo)
                            val displayCutoutField: Field =
                                displayInfo.javaClass.getDeclaredField("displayCutout")
                            displayCutoutField.isAccessible = true
                            val displayCutout = displayCutoutField[displayInfo]
                            if (displayCutout is DisplayCutout) {
                                insets = displayCutout
                            }
                        } catch (e: Exception) {
                            // As with the bounds lookup, only reflection failures are swallowed
                            // and logged; anything else is rethrown.
                            if (e is ClassNotFoundException || e is NoSuchMethodException
                                || e is NoSuchFieldException || e is IllegalAccessException
                                || e is InvocationTargetException || e is InstantiationException
                            ) {
                                Log.w(LogTag.TAG, e)
                            } else {
                                throw e
                            }
                        }
                        // Each edge is extended only when its gap to the display edge equals that
                        // side's safe inset. Example: with top 80 and safeInsetTop 80, top becomes
                        // 0; with top 100 it stays 100.
                        if (insets != null) {
                            if (rect.left == insets.safeInsetLeft) {
                                rect.left = 0
                            }
                            // The right and bottom edges are measured as the gap to the real size,
                            // while left and top are compared as raw offsets from 0.
                            if (point.x - rect.right == insets.safeInsetRight) {
                                rect.right += insets.safeInsetRight
                            }
                            if (rect.top == insets.safeInsetTop) {
                                rect.top = 0
                            }
                            if (point.y - rect.bottom == insets.safeInsetBottom) {
                                rect.bottom += insets.safeInsetBottom
                            }
                        }
                    }
                }

                return rect
            }
            else->{
                // Unlike kind 4, this path always uses getBounds, whether or not the window is in
                // multi-window mode.
                val cfg = activity.resources.configuration
                return try {
                    val windowConfigurationField =
                        Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfiguration = windowConfigurationField.get(cfg)
                    val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    val rect = getBoundsMethod.invoke(windowConfiguration) as Rect
                    // The reflected Rect is copied so that a caller changing the result cannot
                    // alter the object behind the configuration.
                    Rect(rect)
                } catch (e: Exception) {
                    if (e is NoSuchFieldException || e is NoSuchMethodException
                        || e is IllegalAccessException || e is InvocationTargetException
                    ) {
                        Log.w(LogTag.TAG, e)

                        // If hit any problem at runtime during reflection, fall back to the
                        // bounds computed by the WindowBounds provider.
                        return WindowBounds.computeWindowBounds(activity)
                    } else {
                        throw e
                    }
                }

            }
        }

    }

    override fun cancel() {

    }

    override fun getUnspecifiedSize() =
        9205357640488583168L

    /**
     * The density comes from the wrapper's own resources, so it follows that context's display
     * metrics.
     */
    override fun getDensity(wrapper: ContextWrapper): Float =
        wrapper.resources.displayMetrics.density

    /**
     * Kinds 24, 25 and 26 each fetch the Executor registered under their own qualifier, and every
     * other kind gets the default qualifier; the cast fails if the builder returns something that
     * is not an Executor.
     */
    override fun resolve(builder: StyleBuilder): Any {
        when (this.kind) {
            24 -> {
              return  ExecutorFactory.fromExecutor(builder.get(QualifiedType(
                    FirstExecutorQualifier::class.java, Executor::class.java)) as Executor) }
            25 -> return ExecutorFactory.fromExecutor(
                builder.get(QualifiedType(SecondExecutorQualifier::class.java, Executor::class.java)) as Executor
            )
            26 -> return ExecutorFactory.fromExecutor(
                builder.get(QualifiedType(ThirdExecutorQualifier::class.java, Executor::class.java)) as Executor
            )
            else ->  return ExecutorFactory.fromExecutor(
                builder.get(QualifiedType(DefaultExecutorQualifier::class.java, Executor::class.java)) as Executor
            )
        }
    }

    /**
     * Kind 7 reads a colour as three or four numbers; every other kind reads one float and
     * multiplies it by scale.
     */
    override fun getValue(reader: JsonInput, scale: Float): Any {
        when(this.kind){
            7->
            {
                // When peekToken() returns 1 the numbers are read inside an array, which is closed
                // again after the last one.
                val isArray =
                    reader.peekToken() == 1
                if (isArray) {
                    reader.beginArray()
                }
                var red = reader.nextDouble()
                var green = reader.nextDouble()
                var blue = reader.nextDouble()
                // A fourth number is read only when peekToken() returns 7; otherwise alpha
                // defaults to 1.0, full opacity on the 0 to 1 scale.
                var alpha = if (reader.peekToken() == 7) {
                    reader.nextDouble()
                } else 1.0
                if (isArray) {
                    reader.endArray()
                }
                // Channels that are all at most 1.0 are taken as fractions and scaled to 0 to 255,
                // and alpha is scaled only together with them. Example: 1.0, 0.5, 0.0 with no
                // alpha gives 255, 127.5, 0 and alpha 255.
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    red *= 255.0
                    green *= 255.0
                    blue *= 255.0
                    if (alpha <= 1.0) {
                        alpha *= 255.0
                    }
                }
                // toInt truncates, so 127.5 becomes 127.
                return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
            }
            else-> {
                // Example: a value of 2.5 with scale 3.0 returns 7.5.
                return PathJsonParser.parseFloat(reader) * scale
            }
        }
    }

    /**
     * Loads the named class, checks that it is a WorkerRunnerHolder, constructs it with the
     * (Context, WorkerParameters) constructor and rejects an instance already marked used; each
     * failure is logged and then rethrown to the caller.
     */
    fun createWorker2(
        context: Context,
        className: String,
        workerParameters: WorkerParameters
    ): WorkerRunnerHolder? {
        val workerClass: Class<out WorkerRunnerHolder>
        try {
            val loadedClass = Class.forName(className)
            // asSubclass throws ClassCastException when the loaded class does not extend
            // WorkerRunnerHolder, and that is logged as an invalid class.
            workerClass = loadedClass.asSubclass(WorkerRunnerHolder::class.java)
        } catch (throwable: Throwable) {
            Logger2.get().error(ReportTag.TAG, "Invalid class: $className", throwable)
            throw throwable
        }
        var worker: WorkerRunnerHolder
        try {
            // A class lacking exactly this two-argument constructor fails here with
            // NoSuchMethodException.
            val constructor = workerClass.getDeclaredConstructor(
                Context::class.java, WorkerParameters::class.java
            )
            worker = constructor.newInstance(context, workerParameters)
        } catch (throwable: Throwable) {
            Logger2.get().error(
                ReportTag.TAG,
                "Could not instantiate $className",
                throwable
            )
            throw throwable
        }
        // check throws IllegalStateException when used is already true, so every call must get
        // back a fresh instance.
        check(!worker.used) {
            ("WorkerFactory (" + javaClass.name + ") returned an instance of a " +
                    "ListenableWorker (" + className + ") which has already been invoked." +
                    " createWorker() must always return a new instance of a ListenableWorker.")
        }
        return worker
    }

    /**
     * Returns null both when the controller reads null and when the failure is one
     * LayoutNodes.isRecoverable accepts; processBatch treats either as the end of its attempts.
     */
    suspend fun fetchResult(controller: BleController): ConnectionResult? =
        try {
            controller.read() as ConnectionResult?
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            if (LayoutNodes.isRecoverable(t)) null else throw t
        }

    /**
     * Loads the ticket's id and maps the outcome to an event: a loaded episode, an empty or
     * skipped event, an offline state with the focus entry for that episode id, or an unavailable
     * result carrying the failure.
     */
    suspend fun handleEvent(ticket: EventTicket, fetcher: Fetcher, focus: PendingFocus): Any? {
        return when (val outcome = fetcher.load(ticket.id)) {
            is LoadedState -> LoadedEvent(ticket, outcome.episode)
            is ParsedOutcome ->
                when (val failure = outcome.failure) {
                    NoneResult -> EmptyEvent(ticket)
                    SkippedResult -> SkippedEvent(ticket)
                    is Transport -> OfflineState(ticket, focus.lookup(EpisodeId(ticket.id)))
                    is Rejected,
                    is MalformedFailure -> UnavailableResult(ticket, failure)
                    else -> NoBranch.fail()
                }
            else -> NoBranch.fail()
        }
    }

    /** ContextCache's one instance a process, which the app's start hands its repository. */
    fun getSingleton(context: Context): ContextCache = ContextCache.getSingleton(context)

    /**
     * The biases run from -1 at the start or top to 1 at the end or bottom, with the horizontal
     * value first in the two-value alignments.
     */
    companion object {
        @JvmField
        val TopStart = BiasAlignment2D(-1.0f, -1.0f)
        @JvmField
        val TopCenter = BiasAlignment2D(0.0f, -1.0f)
        @JvmField
        val TopEnd =  BiasAlignment2D(1.0f, -1.0f)
        @JvmField
        val CenterStart =  BiasAlignment2D(-1.0f, 0.0f)
        @JvmField
        val Center = BiasAlignment2D(0.0f, 0.0f)
        @JvmField
        val CenterEnd =  BiasAlignment2D(1.0f, 0.0f)
        @JvmField
        val BottomStart =  BiasAlignment2D(-1.0f, 1.0f)
        @JvmField
        val BottomCenter =  BiasAlignment2D(0.0f, 1.0f)
        @JvmField
        val BottomEnd = BiasAlignment2D(1.0f, 1.0f)


        @JvmField
        val TopBias = VerticalBias(-1.0f)
        @JvmField
        val CenterVerticalBias = VerticalBias(0.0f)
        @JvmField
        val BottomBias =  VerticalBias(1.0f)


        @JvmField
        val StartBias =  HorizontalBias(-1.0f)
        @JvmField
        val CenterHorizontalBias =  HorizontalBias(0.0f)
        @JvmField
        val EndBias =  HorizontalBias(1.0f)
        // The same alignments under the names other screens use.
        @JvmField
        val topStart = TopStart
        @JvmField
        val CENTER = Center
        @JvmField
        val CENTER_START = CenterStart
        @JvmField
        val START = StartBias
        @JvmField
        val centerHorizontally = CenterHorizontalBias
        @JvmField
        val TOP = TopBias
        @JvmField
        val rowAlignment = TopBias
        // Wraps the centre vertical bias together with the value 0 in one VerticalAlignment.
        @JvmField
        val CENTER_VERTICALLY = VerticalAlignment(CenterVerticalBias, 0)
        @JvmField
        val KindTwo = WindowBoundsProvider(2)
        @JvmField
        val KindThree = WindowBoundsProvider(3)
        // Named WindowBounds because the kind-4 instance is the one that computes corrected window
        // bounds, and the other kinds fall back to it.
        @JvmField
        val WindowBounds = WindowBoundsProvider(4)
        @JvmField
        val KindFive = WindowBoundsProvider(5)
        @JvmField
        val KindEight =CoroutineErrors(8)
        @JvmField
        val KindSeven = WindowBoundsProvider(7)
        @JvmField
        val FillMode = ScaleKind(1)
        @JvmField
        val FitMode = ScaleKind(2)
        @JvmField
        val KindTen = WindowBoundsProvider(10)
        @JvmField
        val KindEleven = WindowBoundsProvider(11)
        @JvmField
        val KindTwelve = WindowBoundsProvider(12)
        @JvmField
        val KindThirteen = WindowBoundsProvider(13)
        @JvmField
        val KindFourteen = WindowBoundsProvider(14)
        @JvmField
        val KindFifteen = WindowBoundsProvider(15)
        @JvmField
        val KindSixteen = WindowBoundsProvider(16)
        @JvmField
        val KindSeventeen = WindowBoundsProvider(17)
        @JvmField
        val KindEighteen = WindowBoundsProvider(18)
        @JvmField
        val KindNineteen = WindowBoundsProvider(19)
        @JvmField
        val LayoutDirectionLtr = LayoutDirection.Ltr
        @JvmField
        val UnitSize = DensityImpl(1.0f, 1.0f)
        @JvmField
        val KindTwenty = WindowBoundsProvider(20)
        @JvmField
        val KindTwentyOne = WindowBoundsProvider(21)
        @JvmField
        val KindTwentyTwo = WindowBoundsProvider(22)
        @JvmField
        val KindTwentyFour = WindowBoundsProvider(24)
        @JvmField
        val KindTwentyFive = WindowBoundsProvider(25)
        @JvmField
        val KindTwentySix = WindowBoundsProvider(26)
        @JvmField
        val KindTwentySeven = WindowBoundsProvider(27)
        @JvmField
        val KindTwentyEight = WindowBoundsProvider(28)
        @JvmField
        val KindTwentyNine = WindowBoundsProvider(29)

        /** The alignments under the names the trend screen reads. */
        @JvmField
        val chartAlignment = TopStart
        @JvmField
        val center = Center
        @JvmField
        val centerVertically = CenterVerticalBias
        @JvmField
        val start = StartBias

        // A null record gives NoneState when none was expected and Unavailable(NotAvailable) when
        // one was; otherwise the trimmed status is matched exactly, so case counts.
        @JvmStatic
        fun createAvailabilityState(record: AvailabilityRecord?, expected: Boolean): AvailabilityState {
            return if (record != null) {
                val allowed = record.allowed
                // For "available", a record that is not allowed fails first, then a required
                // selection needs at least two options, and only then is the selected id looked
                // up.
                when (StringHelper.trim(record.status).toString()) {
                    "available" -> {
                        if (!allowed) {
                            return Unavailable(NotAllowed)
                        }
                        // Example: requiresSelection with one option gives
                        // Unavailable(NoSelection); with three options it gives SelectionRequired
                        // holding all three.
                        if (record.requiresSelection) {
                            val options = record.options
                            if (options.size < 2) {
                                return Unavailable(NoSelection)
                            }
                            return SelectionRequired(record, options)
                        }
                        // A null selectedId, or an id matching no option, leaves selected null and
                        // gives Unavailable(NoMatch); with duplicate ids the first matching option
                        // wins.
                        val selected: CommercialOrganization? =
                            record.selectedId?.toInt()?.let { id -> record.options.firstOrNull { option -> option.id == id } }
                        if (selected != null) {
                            return SelectedState(record, selected)
                        }
                        Unavailable(NoMatch)
                    }

                    "none" -> NoneState
                    "restricted" -> RestrictedState(record)
                    else -> {
                        // An unknown status still reports NotAllowed first, and only an allowed
                        // record carries the untrimmed status in InvalidState.
                        if (!allowed) {
                            return Unavailable(NotAllowed)
                        }
                        Unavailable(InvalidState(record.status))
                    }
                }
            } else if (!expected) {
                NoneState
            } else {
                Unavailable(NotAvailable)
            }
        }


        // Returns null for null or blank input; otherwise matches the trimmed text without regard
        // to case.
        @JvmStatic
        fun parsePriority(s: String?): PriorityLevel? {
            val text: String = s?.let { StringHelper.trim(it).toString() } ?: ""
            if (text.length == 0) {
                return null
            }
            // Example: " HIGH " gives GradedLevel(High), while "Urgent" gives
            // CustomPriority("Urgent") with its case kept.
            return when (text.lowercase(Locale.ROOT)) {
                "high" -> GradedLevel(LevelType.High)
                "medium" -> GradedLevel(LevelType.Medium)
                "low" ->  GradedLevel(LevelType.Low)
                else -> CustomPriority(text)
            }
        }
    }

    /**
     * Reads up to attempts results with delayMillis between them and keeps the last Trusted or
     * ScanCache result as pending. An inactive product, or attempts of 0, gives UnchangedResult
     * with no read.
     */
    suspend fun processBatch(
        controller: BleController,
        product: ProductData?,
        previous: ConnectionResult,
        delayMillis: Long,
        attempts: Int
    ): Any?{
        if (product != null && !(product.state().active)) {
            return UnchangedResult
        }
        val pending = ValueRef()
        // The delay comes before every attempt but the first, so three attempts wait at most
        // twice.
        for (i in 0 until attempts) {
            if (i > 0) {
                Coroutines.delay(delayMillis)
            }
            // A null result, from the controller or from a recoverable failure, stops the
            // attempts, and any pending result is still reported below.
            val result = KindTwentyEight.fetchResult(controller) ?: break
            // A result equal to the previous one uses up an attempt without changing pending.
            if (result == previous) {
                continue
            }
            when (result.origin) {
                // A Hybrid result after a Trusted or ScanCache one ends the batch as unchanged,
                // dropping the pending result; a Hybrid result with nothing pending is skipped.
                PushProviderFactory.ConnectionOrigin.Hybrid -> {
                    if (pending.value != null) {
                        return UnchangedResult
                    }
                }

                PushProviderFactory.ConnectionOrigin.Trusted, PushProviderFactory.ConnectionOrigin.ScanCache -> {
                    pending.value = result
                }

                // A Cloud result returns at once, even when a pending result was kept earlier.
                PushProviderFactory.ConnectionOrigin.Cloud -> {
                    return CloudResult(result)
                }

                else -> {
                    throw ResultException(result)
                }
            }
        }
        // Example: Trusted on the first read, then two reads equal to previous, gives
        // UpdatedResult with the Trusted result.
        val channel = pending.value as ConnectionResult?
        if (channel != null) {
            return UpdatedResult(channel)
        }
        return UnchangedResult
    }

    /**
     * A single read with the same origin rules as processBatch, except that a Hybrid result is
     * always unchanged and a Trusted or ScanCache result is reported at once.
     */
    suspend fun processItem(controller: BleController, product: ProductData?, previous: ConnectionResult): Any? {
        if (product != null && !(product.state().active)) {
            return UnchangedResult
        }
        // Unlike fetchResult, any failure other than cancellation gives UnchangedResult, whether
        // or not it is recoverable.
        val result = try {
            controller.read() as ConnectionResult?
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            return UnchangedResult
        }
        // A null result means no change, as in processBatch. The !! below
        // depends on this check.
        if (result == null || UiHelpers.safeEquals(result, previous)) {
            return UnchangedResult
        }
        return when (result!!.origin) {
            PushProviderFactory.ConnectionOrigin.Hybrid -> {
                UnchangedResult
            }

            PushProviderFactory.ConnectionOrigin.Trusted, PushProviderFactory.ConnectionOrigin.ScanCache -> {
                UpdatedResult(result)
            }

            PushProviderFactory.ConnectionOrigin.Cloud -> {
                CloudResult(result)
            }

            else -> {
                throw ResultException(result)
            }
        }
    }
}
