/*
 * Singleton constant describing a retry policy of 3 attempts, a 15000 ms initial delay and a
 * multiplier of 4. Its equals, hashCode and toString work over those fixed numbers.
 */
package unnamed;

public final class PushRetryPolicy {
   public static final PushRetryPolicy INSTANCE = new PushRetryPolicy();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PushRetryPolicy) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Feeds 15000 and 93 (3 * 31) to StringBuilders.mixHash, then adds Long.hashCode(4), which
      // is 4.
      int partial = StringBuilders.mixHash(15000L, Integer.hashCode(3) * 31, 31);
      return Long.hashCode(4L) + partial;
   }

   @Override
   public final String toString() {
      return "PushRetryPolicy(maxAttempts=3, initialDelayMs=15000, multiplier=4)";
   }
}
