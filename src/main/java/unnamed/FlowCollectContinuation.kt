/*
 * Forwards a touch event into an EventSink and picks the emitted value by label: label 0, which
 * the secondary constructor always sets, wraps the event in TouchRelease, and every other label
 * emits it unchanged.
 */
package unnamed

private class FlowCollectContinuation(
    private val tail: EventSink,
    private val head: TouchEvent,
    private val label: Int
) {
    constructor(head: TouchEvent, tail: EventSink) : this(tail, head, 0)

    suspend operator fun invoke(cursor: WorkScope) {
        when (label) {
            0 -> {
                tail.emit(TouchRelease(head))
            }
            1 -> {
                tail.emit(head)
            }
            else -> {
                tail.emit(head)
            }
        }
    }

}
