package unnamed;

import com.caldevik.app.data.api.EpisodeEventId$Companion;

public final class EpisodeEventId {
   public static final EpisodeEventId$Companion Companion = new EpisodeEventId$Companion();
   public final int value;

   public EpisodeEventId(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isEventId = other instanceof EpisodeEventId;
      boolean notEqual = false;
      boolean equal = notEqual;
      // Anything that is not an EpisodeEventId, including null, leaves equal false. Otherwise the
      // result is a plain comparison of the two ints.
      if (isEventId) {
         int otherValue = ((EpisodeEventId)other).value;
         int ownValue = this.value;
         equal = notEqual;
         if (ownValue == otherValue) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return HashCombine.wrap(this.value, "EpisodeEventId(value=", ")");
   }
}
