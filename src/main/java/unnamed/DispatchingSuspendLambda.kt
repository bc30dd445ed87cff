package unnamed

import android.content.Context
import android.widget.Magnifier
import com.caldevik.app.CaldevikApplication
import com.caldevik.app.features.widgets.CaldevikIndoorWidgetProvider
import unnamed.CoroutineSingletons.COROUTINE_SUSPENDED
import unnamed.Delays.delay
import unnamed.ErrorHelpers.throwIllegalState
import unnamed.ErrorHelpers.throwNothingValue
import unnamed.ResultHelpers.throwOnFailure
import unnamed.Scopes.coroutineScope

// Several suspend lambdas merged into one class; classId selects the body that runs.
class DispatchingSuspendLambda : SuspendLambda, TwoArgFunction {
    @JvmField
    val classId: Int

    /**
     * Holds the single object the selected body works on. The cast type depends on classId and is
     * listed in create. For classId 15 this is the CoroutineScope, written back before each
     * suspension.
     */
    @JvmField
    var captured: Any? = null

    /**
     * For most bodies this is the resume step. For classId 9 it is the list index, and for classId
     * 6 it is the widget id. Changing its meaning for those two would break create, which copies
     * it into the new instance.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used only for classId 9. The index goes into label, so the body reads it as the target
     * position rather than as a step.
     */
    constructor(state: ListScrollState, index: Int, completion: Continuation<*>?) : super(2, completion) {
        this.classId = 9
        this.captured = state
        this.label = index
    }

    /**
     * Used only for classId 15. captured stays null until create sets it to the scope passed as
     * p1.
     */
    constructor(arityMinusOne: Int, completion: Continuation<*>?) : super(arityMinusOne, completion) {
        this.classId = 15
    }

    /**
     * The general constructor for every other body. The arity is fixed at 2 and label starts at 0.
     */
    constructor(captured: Any?, completion: Continuation<*>?, classId: Int) : super(2, completion) {
        this.classId = classId
        this.captured = captured
    }

    /**
     * Each call builds a fresh instance through create and runs it from label 0, so the receiver
     * itself is never resumed. p2 must be the completion continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            // This body collects a flow and always reports COROUTINE_SUSPENDED here, whatever the
            // inner call returned.
            1 -> {
                (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            2 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            3 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            4 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            5 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            // p1 must be a Number. It becomes the widget id in the new instance's label, and the
            // caller always receives Unit.
            6 -> {
                (create(p2 as Continuation<*>, (p1 as Number).toInt()) as DispatchingSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            7 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            8 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            // The index was already set in label at construction, so p1 is not used for the
            // position. The caller receives Unit.
            9 -> {
                (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            // This loops until cancelled, so the caller always sees COROUTINE_SUSPENDED.
            10 -> {
                (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            11 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            12 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            13 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            14 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            15 -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
            // This builds the instance directly instead of calling create. The result is the same
            // as create for this id.
            16 -> DispatchingSuspendLambda(captured as ScrollNode, p2 as Continuation<*>, 16).invokeSuspend(Unit)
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
     * Copies captured into a new instance with the same classId. A wrong captured type fails here
     * with a ClassCastException.
     */
    override fun create(completion: Continuation<*>?, p1: Any?): Continuation<*> {
        return when (classId) {
            0 -> DispatchingSuspendLambda(captured as SheetAnimationNode, completion, 0)
            1 -> DispatchingSuspendLambda(captured as CollectorOwner, completion, 1)
            2 -> DispatchingSuspendLambda(captured as SheetScreenNode, completion, 2)
            3 -> DispatchingSuspendLambda(captured as IntStateHolder, completion, 3)
            4 -> DispatchingSuspendLambda(captured as ActionRunner, completion, 4)
            5 -> DispatchingSuspendLambda(captured as PendingTask, completion, 5)
            // Widget ids arrive as p1, not through captured, so they are stored in label after
            // construction.
            6 -> DispatchingSuspendLambda(captured as Context, completion, 6).also { it.label = (p1 as Number).toInt() }
            7 -> DispatchingSuspendLambda(captured as SettingsHolder, completion, 7)
            8 -> DispatchingSuspendLambda(captured as PanelNode, completion, 8)
            // Passes the current label, which holds the index, so the new instance targets the
            // same position.
            9 -> DispatchingSuspendLambda(captured as ListScrollState, label, completion)
            10 -> DispatchingSuspendLambda(captured as MagnifierNode, completion, 10)
            11 -> DispatchingSuspendLambda(captured as CaldevikApplication, completion, 11)
            12 -> DispatchingSuspendLambda(captured as OffsetNode, completion, 12)
            13 -> DispatchingSuspendLambda(captured as ChannelNode, completion, 13)
            14 -> DispatchingSuspendLambda(captured as DelayedAction, completion, 14)
            // The coroutine scope comes from p1. The body later reads it back out of captured.
            15 -> DispatchingSuspendLambda(2, completion).also { it.captured = p1 }
            16 -> DispatchingSuspendLambda(captured as ScrollNode, completion, 16)
            17 -> DispatchingSuspendLambda(captured as SuspendTask, completion, 17)
            18 -> DispatchingSuspendLambda(captured as PointerInputNode, completion, 18)
            19 -> DispatchingSuspendLambda(captured as DelayedCallback, completion, 19)
            20 -> DispatchingSuspendLambda(captured as ScopedWork, completion, 20)
            21 -> DispatchingSuspendLambda(captured as AuthProvider, completion, 21)
            22 -> DispatchingSuspendLambda(captured as LoadingNode, completion, 22)
            else -> DispatchingSuspendLambda(captured as ReadResolver, completion, 23)
        }
    }

    /**
     * Every suspending branch sets label before the suspending call, so a resume lands in the next
     * branch. Any other label value throws an IllegalStateException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (classId) {
            0 -> {
                val l = captured as SheetAnimationNode
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // When a reset is requested, the drag state is forced to anchor 1 before
                        // the target offset is computed.
                        if (l.shouldReset) {
                            l.dragState.jumpTo(1)
                        }
                        val animSpec = l.dragState
                        val currentValue = l.spec
                        // The direction of progress decides the base offset. A direction of 0
                        // takes startOffset, anything else takes endOffset, and the result is then
                        // clamped.
                        val current = animSpec.clampOffset(if (animSpec.progress.direction() == 0) animSpec.startOffset else animSpec.endOffset)
                        val targetValue = animSpec.mutex
                        label = 1
                        // Runs under the mutex with PreventUserInput, so user drags cannot
                        // interleave with this animation.
                        return coroutineScope(MutexTaskLambda(InputPriority.PreventUserInput, targetValue, AnimateAnchorLambda(animSpec, current, currentValue, null, 1), null, 3), this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                val l = captured as CollectorOwner
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val mirror = l.owner.host.model.stream
                        val dataClip = SuspendCase(2, l)
                        label = 1
                        mirror.flow.collect(dataClip, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        throwOnFailure(result)
                        // A collect that completes normally is not expected here. Resuming
                        // therefore ends in throwNothingValue rather than returning a value.
                        throwNothingValue()
                        return null
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            2 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // These refs are shared with the collector so that it can keep state
                        // across emissions.
                        val showBottomSheet = ValueRef()
                        val sheetState = ValueRef()
                        val visibleCategory = ValueRef()
                        val l = captured as SheetScreenNode
                        label = 1
                        StateFlowSource.collect(l.uiState.flow, SheetRefsCollector(showBottomSheet, sheetState, visibleCategory, l, 2), this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            3 -> {
                val l = captured as IntStateHolder
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // The countdown only ticks when the value is positive. With a value of 3,
                        // it waits one second and then stores 2. At 0 nothing happens.
                        if (l.intValue() > 0) {
                            label = 1
                            if (delay(1_000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            l.setIntValue(l.intValue() - 1)
                        }
                        return Unit
                    }
                    1 -> {
                        throwOnFailure(result)
                        // This is the resume path after the one-second delay. It performs the same
                        // single decrement as the inline path.
                        l.setIntValue(l.intValue() - 1)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            4 -> {
                val l = captured as ActionRunner
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        return l.run(RunOptions.DEFAULT, this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            5 -> {
                val l = captured as PendingTask
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        return Interactions.await(l, null, this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            6 -> {
                // Read before anything else, because label carries the widget id for this body.
                val appWidgetId = label
                throwOnFailure(result)
                val context = captured as Context
                val refresh = WidgetRefresh.DEFAULT
                val stateFormat = WidgetStateStore.json
                val widgetState = WidgetStores.forContext(context)
                WidgetStorage.instance.attach(context)
                // The read-modify-write of the stored publication happens under the store lock, so
                // concurrent removals cannot lose each other's edits.
                synchronized(widgetState) {
                    val currentTheme = widgetState.currentStamp()

                    val currentPublication = widgetState.currentPublication()

                    if (currentPublication != null) {
                        // The payload is only rewritten when some snapshot belongs to this widget.
                        // Otherwise only the commit runs.
                        val hasMatch = currentPublication.snapshots.any { it.appWidgetId == appWidgetId }

                        if (hasMatch) {
                            val json = WidgetStateStore.json
                            // Drops this widget's snapshots. widgetId is cleared only if it equals
                            // the removed id. For example, with snapshots for ids 4 and 7,
                            // removing 7 keeps only 4.
                            val currentSnapshotJson = json
                                .encodeToString(
                                    PublicationPayload.Companion.serializer(),
                                    PublicationPayload.copyDefault(
                                        PublicationPayload.copyDefault(
                                            currentPublication,
                                            0L,
                                            currentPublication.widgetId?.takeIf { it != appWidgetId },
                                            currentPublication.snapshots.filterNot { it.appWidgetId == appWidgetId },
                                            7,
                                        ),
                                        currentTheme,
                                        null,
                                        null,
                                        29,
                                    ),
                                )

                            // The publication is replaced and the "snapshot" key removed together,
                            // before the commit below.
                            widgetState.storage.putString("publication", currentSnapshotJson)
                            widgetState.storage.remove("snapshot")
                        }
                    }

                    // The commit runs whether or not anything matched, using the stamp read at the
                    // start.
                    widgetState.commit(currentTheme)
                }
                val provider = CaldevikIndoorWidgetProvider.INVALID_WIDGET_ID
                // Every widget id of the provider is refreshed, outside the lock.
                WidgetSupport.update(context, WidgetSupport.widgetIds(context), refresh)
                return Unit
            }
            7 -> {
                val resolved: Any?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Only the first emission is taken. The flow is not kept open.
                        resolved = Flows.firstOrNull(((captured as SettingsHolder).store.dataSource as FlowSource).asFlow(), this)
                        if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        throwOnFailure(result)
                        resolved = result
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val snapshot = resolved as Snapshot?
                return if (snapshot != null) snapshot.toValue() else ColorScheme.DEFAULT
            }
            8 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val animatable = (captured as PanelNode).animatable as FloatAnimatable
                        // This spring settles the panel back to 0. The arguments are passed as
                        // given to springDefault.
                        val animationSpec = Springs.springDefault(0f, 400f, 0.5f, 1)
                        label = 1
                        return Animations.animateTo(animatable, 0f, animationSpec, AnimationCallback(18), this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            9 -> {
                val l = captured as ListScrollState
                throwOnFailure(result)
                val key = label
                val state = l.scrollPosition
                // Prefetch is cancelled only when the list is not already at this index with
                // offset 0. For example, a request for index 5 while at index 5 and offset 0 keeps
                // the prefetch.
                if ((state.indexState as IntStateHolder).intValue() != key || (state.offsetState as IntStateHolder).intValue() != 0) {
                    val reset = l.prefetchState
                    reset.cancel()
                    reset.currentHandle = null
                }
                // Jumps to the key with offset 0 and clears the pending key, then forces a
                // remeasure if a remeasurement is attached.
                state.requestPosition(key, 0)
                state.pendingKey = null
                l.remeasurement?.forceRemeasure()
                return Unit
            }
            10 -> {
                val l = captured as MagnifierNode
                var waitedForUpdate = false
                when (label) {
                    // On first entry, waitedForUpdate stays false, so the code first waits for an
                    // update signal if a channel exists.
                    0 -> throwOnFailure(result)
                    1 -> {
                        throwOnFailure(result)
                        waitedForUpdate = true
                    }
                    // Resuming after a frame refreshes the platform magnifier before the loop
                    // waits again.
                    2 -> {
                        throwOnFailure(result)
                        val magnifier = l.magnifier
                        if (magnifier != null) {
                            (magnifier.platformMagnifier as Magnifier).update()
                        }
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Without an update channel, the loop simply runs frame after frame.
                if (!waitedForUpdate) {
                    val provider = l.updates
                    if (provider != null) {
                        label = 1
                        if (SignalChannel.receive(provider, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }

                // Refreshes the magnifier each frame and waits for the next update signal.
                while (true) {
                    // Frames are only awaited while a magnifier exists. It is re-read after the
                    // wait because it may have been cleared in the meantime.
                    if (l.magnifier != null) {
                        val frameAction = FrameAction(8)
                        label = 2
                        if (FrameClocks.frameClockOf(context).awaitFrame(FrameActionAdapter(frameAction, 1), this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        val magnifier = l.magnifier
                        if (magnifier != null) {
                            (magnifier.platformMagnifier as Magnifier).update()
                        }
                    }

                    val provider = l.updates
                    if (provider != null) {
                        label = 1
                        if (SignalChannel.receive(provider, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }

                // This body has no normal exit. It leaves only by suspension or cancellation.
                return COROUTINE_SUSPENDED
            }
            11 -> {
                val l = captured as CaldevikApplication
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val deferred = l.cacheHolder.value as PendingReadStore
                        val scope = l.getAppScope()
                        label = 1
                        // The sync runs on the app scope's IO context, not on the caller's
                        // context.
                        return deferred.sync(scope.ioContext(), ReadTaskLambda(scope, null, 7), this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            12 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        return AnimatedFloat.animateToDefault((captured as OffsetNode).offset, 0f, null, this, 14).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            13 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Unlike the other bodies, this one returns the value produced by the
                        // scope to the caller.
                        return coroutineScope(ReceiveLambda((captured as ChannelNode).channel, null, 10), this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else it }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return result
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            14 -> {
                val l = captured as DelayedAction
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Waits 900 ms before running the action. Cancellation during the delay
                        // means the action never runs.
                        if (delay(900L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                l.run()
                return Unit
            }
            15 -> {
                val captured: CoroutineScope
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        captured = this.captured as CoroutineScope
                    }
                    1 -> {
                        // On resume, the scope is re-read from captured, which is why it is
                        // written back before each suspension.
                        captured = this.captured as CoroutineScope
                        throwOnFailure(result)
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // The loop ends once the job in the scope's context is no longer active.
                    if (!Jobs.isActive(captured.currentContext())) {
                        return Unit
                    }
                    val frameAction = FrameAction(8)
                    // Stored so that the resume branch can recover the scope.
                    this.captured = captured
                    label = 1
                    if (FrameClocks.frameClockOf(context).awaitFrame(frameAction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            16 -> {
                val l = captured as ScrollNode
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // With no current request, or no handler, this finishes at once without
                        // suspending.
                        val s = l.currentRequest()
                        if (s != null) {
                            val disposition = s.first as Disposition
                            val hint = (s.second as Hint).value
                            val scope = l.handler
                            if (scope != null) {
                                label = 1
                                return scope.handle(disposition, hint, this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                            }
                        }
                        return Unit
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            17 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        return (captured as SuspendTask).execute(this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            18 -> {
                val l = captured as PointerInputNode
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // Step 2 is used here, and resume accepts both 1 and 2 as the finished
                        // state.
                        label = 2
                        if (l.pointerInputHandler.invoke(l, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            19 -> {
                val l = captured as DelayedCallback
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val virtualHelperDirectory = l.delayMillis
                        label = 1
                        // The wait length comes from delayMillis, and fire runs only after it
                        // elapses.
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

                l.fire()
                return Unit
            }
            20 -> {
                val l = captured as ScopedWork
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        return coroutineScope(ScopedWorkLambda(l, null, 3), this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            21 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        return (captured as AuthProvider).refresh(this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            22 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val hasLoaded = ValueRef()
                        val l = captured as LoadingNode
                        label = 1
                        // hasLoaded is shared with the collector so it can keep state across
                        // emissions.
                        StateFlowSource.collect(l.loadState.flow, LoadedCollector(7, hasLoaded, l), this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val resolvedRead = captured as ReadResolver
                        label = 1
                        return resolvedRead.resolve(this).let { if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else Unit }
                    }
                    1 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
