/*
 * Holds a challenge id and a code for a two-factor verification request, with value-style equals,
 * hashCode and toString. The first constructor is the deserialization path: it takes a bit mask of
 * the fields present, rejects input without a code and defaults a missing challenge id to null.
 * The second constructor builds the request directly and requires a non-null code.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.AuthTwoFactorVerifyRequest$Companion;

import java.util.Objects;

public final class AuthTwoFactorVerifyRequest {

  public static final AuthTwoFactorVerifyRequest$Companion Companion = new AuthTwoFactorVerifyRequest$Companion();

  public final String challengeId;
  public final String code;

  public AuthTwoFactorVerifyRequest(
      final int seen0,
      final String challengeId,
      final String code
  ) {
    // Bit 2 marks the code. seen0 = 1 (challenge id only) fails here, while seen0 = 2 passes and
    // leaves challengeId null.
    if (2 != (seen0 & 2)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 2, AuthTwoFactorVerifyRequestSerializer.INSTANCE.getDescriptor());
      throw null;
    }

    if ((seen0 & 1) == 0) {
      this.challengeId = null;
    } else {
      this.challengeId = challengeId;
    }
    this.code = code;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof AuthTwoFactorVerifyRequest)) {
      return false;
    }

    final AuthTwoFactorVerifyRequest that = (AuthTwoFactorVerifyRequest) other;
    if (!UiHelpers.safeEquals(this.challengeId, that.challengeId)) {
      return false;
    }
    if (!UiHelpers.safeEquals(this.code, that.code)) {
      return false;
    }

    return true;
  }
  @Override
  public final int hashCode() {
    int result;
    int tmp = 0;
    if (this.challengeId != null) {
      tmp = this.challengeId.hashCode();
    }

    result = tmp;
    result = result * 31;
    // A null challengeId counts as 0, so with challengeId null the result is just code.hashCode().
    // This line relies on code being non-null.
    return this.code.hashCode() + result;
  }
  @Override
  public final String toString() {
    return HashCombine.concat("AuthTwoFactorVerifyRequest(challengeId=", this.challengeId, ", code=", this.code, ")");
  }

  public AuthTwoFactorVerifyRequest(final String challengeId, final String code) {
    Objects.requireNonNull(code);
    this.challengeId = challengeId;
    this.code = code;
  }
}
