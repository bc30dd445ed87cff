/*
 * A single suspend function object that carries out one of several actions, chosen by kind, using
 * captured values stored in the generic target, first, second and longValue slots. Each typed
 * constructor fixes the kind and places its arguments in those slots. The four-argument
 * constructor lets the caller pick any kind, including 0, 4, 6 and the default press case. invoke
 * casts the slots back to the types its branch expects, so a kind paired with the wrong arguments
 * fails with ClassCastException. Some branches also read the invocation argument as a scope,
 * classifier, id or scrolling scope.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class LambdaCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val longValue: Long,
) : suspend (Any?) -> Unit {

    constructor(model: ItemListModel, owner: Owner, newItem: NewItem, requestId: Long) :
        this(1, model, owner, newItem, requestId)

    /**
     * Kind 5 leaves target unused; the classifier itself arrives later as the invocation argument.
     */
    constructor(longValue: Long, wrapper: TextClassifierWrapper, sequence: CharSequence) :
        this(5, null, wrapper, sequence, longValue)

    constructor(model: SyncViewModel, request: SyncRequest, requestId: Long, syncTarget: SyncTarget) :
        this(2, model, request, syncTarget, requestId)

    // The long value is passed in as the invocation argument.
    constructor(runner: TaskRunner, source: TaskSource, spec: TaskSpec) :
        this(3, runner, source, spec, 0L)

    constructor(config: GestureConfig, longValue: Long, handler: GestureHandler, event: GestureEvent) :
        this(7, config, handler, event, longValue)

    /**
     * Generic form with no target, for the kinds whose branches read only first, second and
     * longValue.
     */
    constructor(first: Any?, longValue: Long, second: Any?, kind: Int) :
        this(kind, null, first, second, longValue)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val sink = second as InteractionSink
                (first as Awaitable).await()
                // Emission waits for first to complete, and the release is built from the same
                // press so the two pair up.
                val press = PressStart(longValue)
                val release = PressRelease(press)
                sink.emit(press)
                sink.emit(release)
            }
            1 -> {
                val requestId = longValue
                val owner = first as Owner
                val model = target as ItemListModel
                // Cancellation is rethrown so the coroutine stops normally; any other failure is
                // recorded in state and ends the call.
                val item = try {
                    model.session.app.services.itemStore.add(owner, second as NewItem) as Item
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Only report the failure while the request is still the current one.
                    if (model.session.isCurrent(owner) && requestId == model.requestId) {
                        model.state.update { current ->
                            current.copy(addStatus = current.addStatus.copy(inProgress = false, failed = true))
                        }
                    }
                    return
                }
                // Success is applied only if the owner is still current and no newer request
                // replaced requestId; a call made with id 3 after the model moved to 4 changes
                // nothing.
                if (model.session.isCurrent(owner) && requestId == model.requestId) {
                    model.pending = null
                    model.resetInput()
                    // Appending and then applying distinctBy keeps the first entry per id, so an
                    // item already listed is not duplicated and keeps its place; draft, text,
                    // attachment, both statuses and the editing flags are reset.
                    model.state.update { current ->
                        current.copy(
                            itemList = current.itemList.copy(
                                items = (current.itemList.items + item).distinctBy { it.id },
                            ),
                            lastItem = item,
                            draftList = ItemList(),
                            text = "",
                            attachment = null,
                            addStatus = Status(),
                            editStatus = Status(),
                            editing = false,
                            adding = false,
                        )
                    }
                    // The reload runs only on this success path for the current request.
                    model.reload(true)
                }
            }
            2 -> {
                val model = target as SyncViewModel
                val request = first as SyncRequest
                // The load runs before the request check, so a stale request still performs it but
                // its result is dropped.
                val result = (model.dependencies.repository as SyncRepository).load(request.path, request.name)
                val requestId = longValue
                val currentId = model.requestId
                val state = model.state
                if (requestId != currentId) {
                    return
                }
                val current = state.value.currentTarget()
                // The result is applied only while the selected target is still the one this
                // request was made for.
                if (current != null && current.id == (second as SyncTarget).id) {
                    // The when is an expression with no else, so every fetch result type must have
                    // a branch here.
                    val next: FetchState = when (result) {
                        is FetchFailure -> FetchStateFailure(result.value)
                        FetchEmpty -> FetchStateEmpty
                        FetchPending -> FetchStatePending
                        is FetchPartial -> FetchStatePartial(result.current, result.total)
                        is FetchDone -> FetchStateDone
                    }
                    state.update { it.copy(refreshing = false, fetchState = next) }
                }
            }
            3 -> {
                val source = first as TaskSource
                val runner = target as TaskRunner
                // For this kind the id comes from the invocation argument; longValue is left at
                // zero.
                val id = (arg as Number).toLong()
                val spec = second as TaskSpec
                val prepared = runner.prepare(id, source, spec.name, spec.options)
                val plan = prepared.plan as TaskPlan
                val progress = prepared.progress as TaskProgress
                // The plan and progress returned by prepare are handed to complete together with
                // the source and runner.
                runner.complete(id, TaskCompletion(source, plan, progress, runner))
            }
            4 -> {
                val runner = second as TaskRunner
                val id = longValue
                val scope = arg as CoroutineScope
                // Failures from the task body become a finish result instead of propagating.
                try {
                    (first as suspend (Long) -> Unit)(id)
                } catch (e: CancellationException) {
                    // Rethrow when the surrounding scope itself was cancelled.
                    if (!scope.coroutineContext.isActive) {
                        throw e
                    }
                    // A cancellation while the scope is still active counts as the task's own: a
                    // TimedOutException becomes a TaskFailure, and anything else becomes
                    // TaskCancelled.
                    TaskRunner.finish(runner, id, if (e is TimedOutException) TaskFailure(e) else TaskCancelled)
                } catch (e: Throwable) {
                    TaskRunner.finish(runner, id, runner.resultOf(e))
                }
                // The active marker is cleared only if no other task became active meanwhile; this
                // step is skipped when cancellation is rethrown.
                if (id == runner.activeId) {
                    runner.clearActive()
                }
            }
            5 -> {
                val classifier = arg as TextClassifier
                val wrapper = first as TextClassifierWrapper
                val sequence = second as CharSequence
                // classifyCached returns early without classifying if this text and range were
                // already classified.
                TextClassifierWrapper.classifyCached(wrapper, sequence, longValue, classifier)
            }
            6 -> {
                val controller = first as ScrollController
                val scope = arg as ScrollingScope
                // The long value is converted to a distance, and animate receives 0, that
                // distance, 0 and a spring spec, with ScrollStep handling the steps.
                val distance = controller.toScrollDistance(longValue)
                val tracker = second as ScrollTracker
                val step = ScrollStep(tracker, controller, scope, 27)
                Animations.animate(0.0f, distance, 0.0f, AnimationSpecs.spring(), step)
            }
            7 -> {
                val onStart = (target as GestureConfig).onStart
                // onStart is optional; the handler runs either way, after onStart when it is set.
                if (onStart != null) {
                    onStart(GestureOffset(longValue))
                }
                (first as GestureHandler).handle(second as GestureEvent)
            }
            else -> {
                // When sink is null the state still changes, but no interactions are emitted.
                val sink = second as InteractionSink?
                val state = first as PressState
                // Cancel a press that is still in progress before starting a new one.
                val current = state.value as PressStart?
                if (current != null) {
                    // A press still in progress is cancelled first, so observers never see two
                    // open presses.
                    val cancel = PressCancel(current)
                    if (sink != null) {
                        sink.emit(cancel)
                    }
                    state.value = null
                }
                val press = PressStart(longValue)
                if (sink != null) {
                    sink.emit(press)
                }
                // The new press is stored so the next call can cancel it.
                state.value = press
            }
        }
    }
}
