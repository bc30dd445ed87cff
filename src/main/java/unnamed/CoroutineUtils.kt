/*
 * Holds shared singletons for coroutine and flow plumbing, plus two helpers: one wraps its
 * arguments in a SyncFlowElement modifier, the other reads a timestamp through a ValueKey.
 */
package unnamed

object CoroutineUtils {

    fun createSyncFlow(
        zi: LazyFlagDelegate,
        oq: SyncFlowMode,
        z: Boolean, z1: Boolean,
        hg: BleConnector,
    ): Modifier =
        SyncFlowElement(
            zi,
            oq,
            z, z1, hg
        )

    val channelBuffer: CaseDispatcher = CaseDispatcher(2)

    val defaultOptions: FlowOptions = FlowOptions()

    val nullSerializer: NullSerializer = NullSerializer()

    val singleThreadExecutor: ThreadExecutor = ThreadExecutor(1)

    // Runs the step block at default priority, then converts the value it accumulated.
    suspend fun readTimestamp(
        i: ValueKey,
        l: Long,
    ): Timestamp {
        // The LambdaCoroutine step writes into this SessionTarget, which is read only after
        // runWithPriority returns.
        val j = SessionTarget()
        i.runWithPriority(
            Priority.Default, LambdaCoroutine(i, l, j, null, 6)
        )
        return Timestamp(
            i.toTimestamp(j.value)
        )
    }
}
