package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After the transition delay, sends [item] and records it as the primary item.
internal fun sendPrimaryItemTask(
    channel: ItemChannel,
    item: ListItem,
    state: TransitionState,
): suspend CoroutineScope.() -> Unit = {
    delay(transitionDelay)
    channel.send(item)
    state.primaryItem = item
}

// After the transition delay, sends [item] and records it as the secondary item.
internal fun sendSecondaryItemTask(
    channel: ItemChannel,
    item: ListItem,
    state: TransitionState,
): suspend CoroutineScope.() -> Unit = {
    delay(transitionDelay)
    channel.send(item)
    state.secondaryItem = item
}
