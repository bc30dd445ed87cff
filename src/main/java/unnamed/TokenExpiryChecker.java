package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenExpiryChecker {
   public static TokenExpiryChecker instance;
   public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
   public final WidgetSupport clock;

   public TokenExpiryChecker(WidgetSupport clock) {
      this.clock = clock;
   }

   public final boolean needsRefresh(AuthTokenEntry entry) {
      // A null or empty token always needs a refresh. Example: a token created at 1000 s with a
      // 7200 s lifetime expires at 8200, so it is kept only while the current time is at most
      // 4600.
      if (!TextUtils.isEmpty(entry.authToken)) {
         long expiry = entry.tokenCreationSecs + entry.expiresInSecs;
         // Tokens that expire within the next hour count as needing a refresh
         if (expiry >= System.currentTimeMillis() / 1000L + 3600L) {
            return false;
         }
      }

      return true;
   }
}
