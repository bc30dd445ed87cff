/*
 * Classifies presence states. isRestricted is true only for six listed kinds, and isPrimaryKind is
 * true for four of those same six.
 */
package unnamed;

public interface PresenceState {
   default boolean isRestricted() {
      if (!equals(InitialPresence.INSTANCE) && !equals(ClearedPresence.INSTANCE) && !(this instanceof FormKey) && !(this instanceof PendingPresence)
            && !(this instanceof Success) && !(this instanceof Failed)) {
         if (!(this instanceof ActivePresence) && !(this instanceof VisiblePresence) && !(this instanceof OnlinePresence) && !(this instanceof SharedPresence)
               && !(this instanceof AwayPresence) && !(this instanceof RemotePresence)) {
            // Any implementation that is in neither list is logged as unexpected and treated as
            // unrestricted.
            Logger2.unexpectedState();
            return false;
         }
         return true;
      }
      return false;
   }

   default boolean isPrimaryKind() {
      return this instanceof ActivePresence || this instanceof VisiblePresence || this instanceof OnlinePresence || this instanceof SharedPresence;
   }
}
