package unnamed

/**
 * Briefly: Flow collector with four behaviours chosen by caseId.
 * Details: Restarts a job for every value, mirrors a predicate into a boolean state,
 * drops values while a predicate holds, or forwards values in another context.
 */
class FlowTaskLambda(
    @JvmField val state: Any?,
    @JvmField val source: Any?,
    @JvmField val handler: Any?,
    @JvmField val caseId: Int,
) : BleDeviceRef {

    /**
     * Case 3 keeps the context in state, its element count in source and a wrapper of the
     * downstream in handler.
     */
    constructor(downstream: BleDeviceRef, context: CoroutineErrorsOwner) : this(
        context,
        ContextElements.count(context),
        SyncStatusUpdater(downstream, null),
        3
    )

    override suspend fun collect(value: Any?) {
        when (caseId) {
            0 -> {
                val jobRef = state as ValueRef
                val previous = jobRef.value as ActiveJob?
                if (previous != null) {
                    // The previous job is cancelled and awaited before the next one starts, so two
                    // handler runs never overlap.
                    previous.cancel(NewValueCancellation())
                    previous.join()
                }
                val scope = source as StateProvider2
                // Started undispatched, so the handler begins in the collector's own call before
                // the job is stored.
                jobRef.value = Launcher.launch(
                    scope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    SuspendedCaseCoroutine(handler as suspend (Any?) -> Any?, value, scope, null, 1),
                    1
                )
            }

            1 -> {
                val enabled = value as Boolean
                val credentials = source as SessionCredentials
                (state as BooleanState).value = if (enabled) {
                    ((handler as LoadingFlag).value as (Any?, Any?) -> Any?)(
                        credentials.currentValue(),
                        credentials.pending.value
                    ) as Boolean
                } else false
            }

            2 -> {
                // Once the predicate has failed, every later value is passed straight through.
                val passed = state as FlagRef
                if (passed.value) {
                    (source as BleDeviceRef).collect(value)
                    return
                }
                // While the predicate holds the value is dropped; the first failing value is
                // forwarded and flips the flag.
                val matches = (handler as suspend (Any?) -> Any?)(value) as Boolean
                if (!matches) {
                    passed.value = true
                    (source as BleDeviceRef).collect(value)
                }
            }

            else -> {
                // Forwards the value through the wrapper in the stored context.
                CoroutineErrors.emitInContext(state as CoroutineErrorsOwner, value, source, handler as SyncStatusUpdater)
            }
        }
    }
}
