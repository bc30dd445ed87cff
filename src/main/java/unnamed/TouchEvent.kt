package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A touch interaction that a component's interaction flow carries. */
interface TouchEvent

/** The release of a touch that was pressed before. */
class TouchRelease(val press: TouchEvent) : TouchEvent

/** Where touch interactions are emitted (kotlinx's FlowCollector). */
typealias EventSink = FlowCollector<TouchEvent>
