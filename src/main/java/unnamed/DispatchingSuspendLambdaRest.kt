/*
 * Supplies the per-id bodies of DispatchingSuspendLambda, one class whose classId chooses which
 * suspending job an instance runs and whose captured field holds that job's receiver. createRest
 * builds a fresh instance for the same id and receiver with a new completion, and invokeRest
 * creates and starts one with Unit. invokeSuspendRest then runs the body as a label-driven state
 * machine: label 0 is first entry, and each body sets the next label before calling a suspending
 * function, so a later resume re-enters at that label. A COROUTINE_SUSPENDED return is passed
 * straight up, while any other value lets the body continue inline. A label a body does not expect
 * ends in throwIllegalState.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import android.widget.Magnifier
import unnamed.ErrorHelpers.throwNothingValue
import unnamed.Scopes.coroutineScope
import unnamed.Delays.delay
import unnamed.Errors.throwIllegalState
import unnamed.ResultSupport.throwOnFailure

// Not built: DispatchingSuspendLambda's bodies whose classes the build doesn't hold (the composition's
// nodes and states, and classes named only here); each belongs in
// its class's create and invokeSuspend.

/**
 * Used only for classId 9. The index goes into label, so the body reads it as the target
 * position rather than as a step.
 */
fun DispatchingSuspendLambda(state: ListScrollState, index: Int, completion: Continuation<*>?): DispatchingSuspendLambda =
    DispatchingSuspendLambda(state, completion, 9).apply {
        // captured keeps the ListScrollState so the id-9 body can read it back through a cast.
        this.captured = state
        // Because label holds the index, the id-9 body never advances label and finishes in a
        // single call without suspending.
        this.label = index
    }

/**
 * p1 is the invocation argument and p2 the completion; the result is whatever the new instance's
 * first invokeSuspend returns, either a value or COROUTINE_SUSPENDED.
 */
fun DispatchingSuspendLambda.invokeRest(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // This builds the instance directly instead of calling create. The result is the same
            // as create for this id.
            16 -> DispatchingSuspendLambda(captured as ScrollNode, p2 as Continuation<*>, 16).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<*>, p1) as DispatchingSuspendLambda).invokeSuspend(Unit)
        }
}

/**
 * Every branch copies captured, cast to that id's receiver type, into a new instance with the
 * given completion, so a ClassCastException here means the id and captured disagree. Ids without a
 * branch, such as 6, 11, 14, 19 or anything above 22, return this unchanged.
 */
fun DispatchingSuspendLambda.createRest(completion: Continuation<*>?, p1: Any?): Continuation<*> {
        return when (classId) {
            0 -> DispatchingSuspendLambda(captured as SheetAnimationNode, completion, 0)
            1 -> DispatchingSuspendLambda(captured as CollectorOwner, completion, 1)
            2 -> DispatchingSuspendLambda(captured as SheetScreenNode, completion, 2)
            3 -> DispatchingSuspendLambda(captured as IntStateHolder, completion, 3)
            4 -> DispatchingSuspendLambda(captured as ActionRunner, completion, 4)
            5 -> DispatchingSuspendLambda(captured as PendingTask, completion, 5)
            7 -> DispatchingSuspendLambda(captured as SettingsHolder, completion, 7)
            8 -> DispatchingSuspendLambda(captured as PanelNode, completion, 8)
            // Passes the current label, which holds the index, so the new instance targets the
            // same position.
            9 -> DispatchingSuspendLambda(captured as ListScrollState, label, completion)
            10 -> DispatchingSuspendLambda(captured as MagnifierNode, completion, 10)
            12 -> DispatchingSuspendLambda(captured as OffsetNode, completion, 12)
            13 -> DispatchingSuspendLambda(captured as ChannelNode, completion, 13)
            // The coroutine scope comes from p1. The body later reads it back out of captured.
            15 -> DispatchingSuspendLambda(2, completion).also { it.captured = p1 }
            16 -> DispatchingSuspendLambda(captured as ScrollNode, completion, 16)
            17 -> DispatchingSuspendLambda(captured as SuspendTask, completion, 17)
            18 -> DispatchingSuspendLambda(captured as PointerInputNode, completion, 18)
            20 -> DispatchingSuspendLambda(captured as ScopedWork, completion, 20)
            21 -> DispatchingSuspendLambda(captured as AuthProvider, completion, 21)
            22 -> DispatchingSuspendLambda(captured as LoadingNode, completion, 22)
            else -> this
        }
}

/**
 * result is the value or failure delivered on resume, and it is Unit on first entry from
 * invokeRest. The function returns Unit or a body's value when finished, COROUTINE_SUSPENDED while
 * waiting, and null for ids that have no body here.
 */
fun DispatchingSuspendLambda.invokeSuspendRest(result: Any?): Any? {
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
                        // label is set to 1 before the call, so a resume after suspension lands in
                        // the branch that only checks result and returns Unit.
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
                        // Each emission goes to SuspendCase(2, l); this body does no work per
                        // value and only waits on the collection.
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
                        // The collector receives the three refs and the node together, so it
                        // updates the same refs on every emission instead of creating new ones.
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
                            // label 1 is set before delay, so if delay suspends, the decrement
                            // happens in the resume branch instead of here, and exactly one of the
                            // two paths decrements.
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
                        // Whatever run returns other than COROUTINE_SUSPENDED is dropped, and the
                        // body finishes with Unit.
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
                        // The body ends when await finishes; an exception from await propagates
                        // out of this call instead of reaching the resume branch.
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
            7 -> {
                // resolved is assigned on both paths, so the mapping below runs whether the first
                // value arrived inline or on resume.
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
                        // The value returned by animateTo is dropped, and the body returns Unit
                        // once the panel reaches 0.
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
                // label is read here as the target index, not as a step, so this body never sets
                // label and never suspends.
                val key = label
                val state = l.scrollPosition
                // Prefetch is cancelled only when the list is not already at this index with
                // offset 0. For example, a request for index 5 while at index 5 and offset 0 keeps
                // the prefetch.
                if ((state.indexState as IntStateHolder).intValue() != key || (state.offsetState as IntStateHolder).intValue() != 0) {
                    val reset = l.prefetchState
                    reset.cancel()
                    // currentHandle is cleared after cancel, so the prefetch state no longer
                    // refers to the cancelled request.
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
                // waitedForUpdate becomes true only when resuming at label 1, right after an
                // update signal arrived. Resuming at label 2 leaves it false, so the body waits
                // for another update before the next frame.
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
                        // label 2 marks a frame wait, so a resume goes to the branch above that
                        // updates the magnifier and then waits for an update.
                        label = 2
                        if (FrameClocks.frameClockOf(context).awaitFrame(FrameActionAdapter(frameAction, 1), this) === COROUTINE_SUSPENDED) {
                            // Breaking leaves the loop only to return COROUTINE_SUSPENDED below;
                            // the resume continues at whichever label was just set.
                            break
                        }
                        val magnifier = l.magnifier
                        if (magnifier != null) {
                            (magnifier.platformMagnifier as Magnifier).update()
                        }
                    }

                    val provider = l.updates
                    if (provider != null) {
                        // label 1 marks an update wait, so a resume skips the initial wait and
                        // goes straight into the loop.
                        label = 1
                        if (SignalChannel.receive(provider, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }

                // This body has no normal exit. It leaves only by suspension or cancellation.
                return COROUTINE_SUSPENDED
            }
            12 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // The offset is animated to 0f; the animation's own return value is
                        // replaced by Unit.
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
                        // The value delivered on resume is returned as the body's result, matching
                        // what the inline path returns.
                        return result
                    }
                }
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            15 -> {
                // This local shadows the field, so within this branch this.captured names the
                // field and captured names the local scope.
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
                    // A frame that completes without suspending loops straight back to the active
                    // check, so the loop runs until the job is no longer active.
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
                            // The request's two parts are cast to Disposition and Hint, and only
                            // the hint's value is passed to the handler.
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
                        // If the handler finishes without suspending, control leaves the when and
                        // returns Unit, the same result as the resume path.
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
            20 -> {
                val l = captured as ScopedWork
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // The scope's own return value is dropped, and Unit is returned once
                        // coroutineScope completes.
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
                        // The value from refresh is dropped; the body finishes with Unit whether
                        // refresh completed inline or on resume.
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
                        // As with id 2, the body returns COROUTINE_SUSPENDED right after starting
                        // collection and finishes in branch 1 when resumed.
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
        }
        // Ids without a body in this when, such as 6, 11, 14 or 19, reach this line and return
        // null.
        return null
}
