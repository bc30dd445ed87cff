/*
 * Runs one of several coroutine bodies from a single class, with classId choosing which. invoke
 * never runs the body on itself: it asks create for a fresh instance and starts that one by
 * calling invokeSuspend with Unit. create copies the captured value into the new instance, or
 * takes the argument instead for id 15, and any id it does not list becomes classId 23.
 * invokeSuspend is a resumable state machine: label records the step, is set to 1 before a call
 * that may suspend, and the same instance is re-entered later with the resumed result, which
 * throwOnFailure checks first. For classId 6, label holds a widget id instead of a step.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import com.caldevik.app.CaldevikApplication
import com.caldevik.app.features.widgets.CaldevikIndoorWidgetProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.Delays.delay
import unnamed.Errors.throwIllegalState
import unnamed.ResultSupport.throwOnFailure

// Several suspend lambdas merged into one class; classId selects the body that runs.
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; it picks both the body in invokeSuspend and how create builds the
     * next instance.
     */
    @JvmField
    val classId: Int

    /**
     * The value the body works on: a Context, CaldevikApplication, DelayedAction, DelayedCallback
     * or ReadResolver, depending on classId. It is null after the two-argument constructor.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Step counter for the suspending bodies, 0 at start and 1 after a resume. classId 6 stores
     * the widget id here instead, and create sets it.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves captured null and fixes classId at 15; create for 15 puts its p1 into the new
     * instance's captured.
     */
    constructor(arityMinusOne: Int, completion: Continuation<*>?) : super(arityMinusOne, completion) {
        this.classId = 15
    }

    /**
     * Always passes arity 2 to the base, matching the two-argument invoke.
     */
    constructor(captured: Any?, completion: Continuation<*>?, classId: Int) : super(2, completion) {
        this.classId = classId
        this.captured = captured
    }

    /**
     * The body runs at once with Unit as the first result, and the caller gets whatever it
     * returns, apart from the cases noted below.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            // This body collects a flow and reports to the caller whatever the inner call
            // returned.
            1 -> {
                (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            }
            2 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            3 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            4 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            5 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            // p1 must be a Number here. Its int value becomes the new instance's label, and the
            // caller always gets Unit whatever the body returned.
            6 -> {
                (create(p2 as Continuation<*>, (p1 as Number).toInt()) as DispatchingSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            7 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            8 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            // The index was already set in label at construction, so p1 is not used for the
            // position. The caller receives the inner call's result.
            9 -> {
                (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            }
            // The inner result is discarded, and the caller always gets COROUTINE_SUSPENDED even
            // if the body finished.
            10 -> {
                (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            11 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            12 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            13 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            14 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            15 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            17 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            18 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            19 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            20 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            21 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            22 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Only 6, 11, 14, 15 and 19 keep their classId. Every other id produces classId 23, which
     * reaches the else body of invokeSuspend, and captured is cast to ReadResolver.
     */
    override fun create(completion: Continuation<*>?, p1: Any?): Continuation<*> {
        return when (classId) {
            6 -> DispatchingSuspendLambda(captured as Context, completion, 6).also { it.label = (p1 as Number).toInt() }
            // Here the argument, not the template's captured value, becomes captured.
            // invokeSuspend has no branch for 15, so it runs the else body.
            15 -> DispatchingSuspendLambda(p1, completion, 15)
            11 -> DispatchingSuspendLambda(captured as CaldevikApplication, completion, 11)
            14 -> DispatchingSuspendLambda(captured as DelayedAction, completion, 14)
            19 -> DispatchingSuspendLambda(captured as DelayedCallback, completion, 19)
            else -> DispatchingSuspendLambda(captured as ReadResolver, completion, 23)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (classId) {
            6 -> {
                // Holds the widget id passed through invoke and create, not a step number.
                val appWidgetId = label
                throwOnFailure(result)
                val context = captured as Context
                val refresh = SystemInstantClock.INSTANCE
                val stateFormat = PublicationStore.json
                // The returned store is both the lock below and the target of every read and write
                // in it, so the revision and the publication change together.
                val widgetState = MapUtil.storeFor(context)
                WidgetStorage.cache.get(context)
                synchronized(widgetState) {
                    // A new revision is taken even when nothing is removed; it is recorded after
                    // the if below.
                    val currentTheme = widgetState.nextRevision()

                    val currentPublication = widgetState.loadPublication()

                    if (currentPublication != null) {
                        // Nothing is rewritten unless some snapshot's deviceId equals the widget
                        // id.
                        val hasMatch = currentPublication.snapshots.any { (it as IndoorConditionSnapshot).deviceId == appWidgetId }

                        if (hasMatch) {
                            val json = PublicationStore.json
                            // The inner copy drops the device. With snapshots for devices 3 and 5
                            // and appWidgetId 5, only 3 remains; a defaultDeviceId of 5 becomes
                            // null, while 3 would stay. The outer copy then applies currentTheme.
                            val currentSnapshotJson = json
                                .encodeToString(
                                    PublicationPayload.Companion.serializer(),
                                    PublicationPayload.copyDefault(
                                        PublicationPayload.copyDefault(
                                            currentPublication,
                                            0L,
                                            currentPublication.defaultDeviceId?.takeIf { it != appWidgetId },
                                            currentPublication.snapshots.filterNot { (it as IndoorConditionSnapshot).deviceId == appWidgetId },
                                            7,
                                        ),
                                        currentTheme,
                                        null,
                                        null,
                                        29,
                                    ),
                                )

                            // The new JSON replaces the stored publication and the separate
                            // snapshot key is cleared, both only when a match was found.
                            widgetState.prefs.putString("publication", currentSnapshotJson)
                            widgetState.prefs.remove("snapshot")
                        }
                    }

                    // Runs inside the lock whether or not a snapshot matched.
                    widgetState.recordAcceptedRevision(currentTheme)
                }
                val provider = AppWidgetManager.INVALID_APPWIDGET_ID
                // Outside the lock, every widget id from getWidgetIds is updated, not only the
                // removed one.
                WidgetSupport.updateWidgets(context, WidgetSupport.getWidgetIds(context), refresh)
                return Unit
            }
            11 -> {
                val l = captured as CaldevikApplication
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val deferred = l.cacheHolder.value as PendingReadStore
                        val scope = l.getAppScope()
                        // Set before starting, so a later resume lands in step 1.
                        label = 1
                        // If sync finishes without suspending, this returns Unit at once and step
                        // 1 never runs. Otherwise the caller gets COROUTINE_SUSPENDED, and the
                        // resumed result enters step 1.
                        return suspend { deferred.sync(scope.ioContext(), ReadTaskLambda(scope, null, 7)) }.startCoroutineUninterceptedOrReturn(this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                // Reached for any label other than 0 or 1.
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            14 -> {
                val l = captured as DelayedAction
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Waits 900 ms. If the delay completes without suspending, control falls
                        // through to run() in this same call.
                        if (delay(900L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumed after the delay; a failed result is thrown before run() is reached.
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from both paths, so run() follows the delay exactly once per instance.
                l.run()
                return Unit
            }
            19 -> {
                val l = captured as DelayedCallback
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // The wait length comes from the captured callback rather than a fixed
                        // value.
                        val virtualHelperDirectory = l.delayMillis
                        label = 1
                        if (delay(virtualHelperDirectory, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // As with classId 14, fire() follows the delay whether it suspended or not.
                l.fire()
                return Unit
            }
            else -> {
                // Used by classId 15, 23 and any id not listed above. captured must be a
                // ReadResolver, or the cast fails.
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val resolvedRead = captured as ReadResolver
                        label = 1
                        // Returns Unit when resolve finishes without suspending, dropping its
                        // value. Otherwise the resumed result enters step 1.
                        return resolvedRead.resolve(this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                // Reached for any label other than 0 or 1.
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
