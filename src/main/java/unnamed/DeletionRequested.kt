package unnamed

/** The events that the app's screens publish to those that act on them: kotlinx's shared flow. */
typealias EventBus = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** Published once the account's deletion is asked for (PrivacyDeleteContinuation). */
class DeletionRequested
