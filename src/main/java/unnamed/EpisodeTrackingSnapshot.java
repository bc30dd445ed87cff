/*
 * Immutable value holding the active episode, the background update source and a denied flag, with
 * equals, hashCode and toString covering all three fields.
 */
package unnamed;

public final class EpisodeTrackingSnapshot {
   public final ActiveEpisode active;
   public final UpdateSource backgroundUpdates;
   public final boolean denied;

   public EpisodeTrackingSnapshot(ActiveEpisode active, UpdateSource backgroundUpdates, boolean denied) {
      this.active = active;
      this.backgroundUpdates = backgroundUpdates;
      this.denied = denied;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EpisodeTrackingSnapshot)) {
         return false;
      } else {
         EpisodeTrackingSnapshot snapshot = (EpisodeTrackingSnapshot)other;
         // The two object fields are compared through UiHelpers.safeEquals, and denied with ==.
         if (!UiHelpers.safeEquals(this.active, snapshot.active)) {
            return false;
         } else if (!UiHelpers.safeEquals(this.backgroundUpdates, snapshot.backgroundUpdates)) {
            return false;
         } else {
            return this.denied == snapshot.denied;
         }
      }
   }

   @Override
   public int hashCode() {
      ActiveEpisode active = this.active;
      int activeHash;
      // active may be null and then hashes as 0. backgroundUpdates is dereferenced directly, so
      // hashCode needs it to be non-null.
      if (active == null) {
         activeHash = 0;
      } else {
         activeHash = active.hashCode();
      }

      int updatesHash = this.backgroundUpdates.hashCode();
      // The hash is ((activeHash × 31) + updatesHash) × 31 plus denied's hash. With active null,
      // updatesHash 5 and denied true (hash 1231), that gives 155 + 1231 = 1386.
      return Boolean.hashCode(this.denied) + (activeHash * 31 + updatesHash) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("EpisodeTrackingSnapshot(active=");
      builder.append(this.active);
      builder.append(", backgroundUpdates=");
      builder.append(this.backgroundUpdates);
      builder.append(", denied=");
      return HashCombine.finish(builder, this.denied, ")");
   }
}
