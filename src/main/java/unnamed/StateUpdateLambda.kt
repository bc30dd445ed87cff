package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class StateUpdateLambda(
    val function: suspend (Any?) -> Any?,
    val caseId: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            // Transform the state, then mark the result as no longer editable.
            val updated = function(value as MapState) as MapState
            (updated.flagHolder.value as AtomicBoolean).set(true)
            updated
        }

        1 -> {
            // Hand a mutable copy to the function and return that copy.
            val copy = MapState(LinkedHashMap((value as MapState).asMap()), false)
            function(copy)
            copy
        }

        else -> {
            function(value as StateProvider2)
            Unit
        }
    }
}
