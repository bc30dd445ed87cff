package unnamed

/** The credential manager (the stand-in hy0) whose kept sign-in state a deletion clears (PrivacyDeleteContinuation). */
typealias EventBus = hy0

/** The request to clear the credential state, sent once the account's deletion is asked for (PrivacyDeleteContinuation). */
class DeletionRequested
