/*
 * Runs one of five suspend actions chosen by label, reusing the same two slots, value0 and
 * variant, for different things in each case. The secondary constructors build labels 2 and 3, and
 * invoke's argument then fills the slot that construction left open. The branches cover an account
 * sync with rollback, applying a detail load to UI state, starting a drag, a fling, and a slide
 * animation.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class PageLoadContinuation(
    exception0: Any?,
    exception1: Long,
    private val tail: Any?,
    private val label: Int
) {
    private var variant: Long = exception1
    private var value0: Any? = exception0

    constructor(target: FlingTarget, spec: FlingSpec) : this(target, 0L, spec, 3)

    constructor(node: DragNode, position: Long) : this(null, position, node, 2)

    suspend operator fun invoke(argument: Any?) {
        when (label) {
            // For label 2 the argument becomes the WorkScope passed to onDragStarted, and for
            // label 3 it replaces the 0L placeholder with the value passed to fling.
            2 -> value0 = argument
            3 -> variant = (argument as Number).toLong()
        }
        when (label) {
            0 -> {
                val receiver = value0 as AccountRepository
                try {
                    receiver.syncAccountName()
                    AccountRepository.syncNow(receiver)
                    receiver.fetchSessionToken()
                    receiver.setSyncState(SyncFinished)
                } catch (error: CancellationException) {
                    // Roll back only if this sync run is still the current one.
                    if (receiver.currentSyncState() == SyncRunning && receiver.sessionEpoch == variant) {
                        receiver.setSyncState(tail as SyncState)
                    }
                    throw error
                } catch (error: Throwable) {
                    // Other failures are mapped to a sync state and not rethrown.
                    receiver.setSyncState(receiver.mapError(error))
                }
            }
            1 -> {
                val model = value0 as DetailViewModel
                val uiState = model.uiState
                val result = (model.source.loader as DetailLoader).load() as DetailResult
                // Ignore results of outdated requests.
                if (variant == model.requestEpoch) {
                    val request = uiState.value.currentRequest()
                    if (request != null && request.id == (tail as DetailRequest).id) {
                        // This is a compare-and-set retry loop: if another writer changed uiState
                        // between the read and the set, the new value is rebuilt from the fresh
                        // state.
                        while (true) {
                            val previous = uiState.value
                            val next = when (result) {
                                is DetailLoaded -> {
                                    val item = result.payload.item
                                    val extras = result.payload.extras
                                    // Selection is kept only when it was kept before and the old
                                    // and new item keys are equal; two null keys also count as
                                    // equal.
                                    val keepSelection = if (previous.keepSelection) {
                                        previous.item?.itemKey == item?.itemKey
                                    } else {
                                        false
                                    }
                                    previous.copy(
                                        status = LoadStatus.Loaded,
                                        item = item,
                                        extras = extras,
                                        keepSelection = keepSelection
                                    )
                                }
                                // A missing result clears the item, while an error keeps the
                                // previous item and only marks the status Failed.
                                DetailMissing -> previous.copy(status = LoadStatus.Failed, item = null)
                                is DetailError -> previous.copy(status = LoadStatus.Failed)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (uiState.compareAndSet(previous, next)) {
                                break
                            }
                        }
                    }
                }
            }
            2 -> {
                val node = tail as DragNode
                node.onDragStarted(value0 as WorkScope, DragPosition(variant))
            }
            3 -> {
                FlingTarget.fling(value0 as FlingTarget, variant, tail as FlingSpec)
            }
            else -> {
                // This branch handles any label other than 0 to 3 and animates to the position
                // packed in variant.
                val node = tail as SlideNode
                val controller = value0 as SlideController
                controller.animator.animateTo(IntPosition(variant), node.spec).endState
            }
        }
    }
}
