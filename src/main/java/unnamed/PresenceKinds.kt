/*
 * Declares the presence kinds as data objects: each is a single instance whose equals and toString
 * come from being a data object, so kinds compare by identity and print by name.
 */
package unnamed

// The presence kinds that PresenceState.isRestricted tells apart, besides FormKey, Success and
// Failed in their own files. No file gives them data, so each is one plain kind.

/** No presence yet. */
data object InitialPresence : PresenceState

/** The presence was cleared. */
data object ClearedPresence : PresenceState

/** A presence that waits for its answer. */
data object PendingPresence : PresenceState

// The restricted kinds; the first four are the primary ones (isPrimaryKind).
data object ActivePresence : PresenceState
data object VisiblePresence : PresenceState
data object OnlinePresence : PresenceState
data object SharedPresence : PresenceState
data object AwayPresence : PresenceState
data object RemotePresence : PresenceState
