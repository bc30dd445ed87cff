/*
 * Holds a decoded API error body: a required error string plus an optional code, message,
 * per-field error lists and request id. The constructor takes a bitmask of which fields were
 * present and nulls out any absent ones. Equality, hashing and the string form cover all five
 * fields. A static table maps error codes to user-facing text.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import com.caldevik.app.data.api.ApiErrorEnvelope$Companion;

import java.util.Map;

public final class ApiErrorEnvelope {

  public static final ApiErrorEnvelope$Companion Companion = new ApiErrorEnvelope$Companion();

  /**
   * One slot per field in declaration order. Only the fourth, fieldErrors, gets a serializer: a
   * map from string to list of strings, built lazily in PUBLICATION mode. The other slots are
   * null.
   */
  public static final Lazy[] childSerializers = {
      null,
      null,
      null,
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
          () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))),
      null
  };

  public final String error;
  public final String code;
  public final String message;
  public final Map fieldErrors;
  public final String requestId;

  /**
   * Each bit of seen marks one field as present: 1 error, 2 code, 4 message, 8 fieldErrors, 16
   * requestId. For example, seen 5 (binary 101) keeps error and message. It stores null for code,
   * fieldErrors and requestId even if non-null arguments were passed.
   */
  public ApiErrorEnvelope(int seen, String error, String code, String message,
      Map fieldErrors, String requestId) {
    // error is required, so a missing bit 1 raises a missing-field exception.
    if ((seen & 1) == 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializers.descriptor.getDescriptor());
      // The helper call throws; this throw only ends the branch so the compiler accepts the final
      // field as unassigned here.
      throw null;
    }
    this.error = error;
    if ((seen & 2) == 0) {
      this.code = null;
    } else {
      this.code = code;
    }
    if ((seen & 4) == 0) {
      this.message = null;
    } else {
      this.message = message;
    }
    if ((seen & 8) == 0) {
      this.fieldErrors = null;
    } else {
      this.fieldErrors = fieldErrors;
    }
    if ((seen & 16) == 0) {
      this.requestId = null;
    } else {
      this.requestId = requestId;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ApiErrorEnvelope)) return false;
    ApiErrorEnvelope e = (ApiErrorEnvelope)other;
    if (!UiHelpers.safeEquals(error, e.error)) return false;
    if (!UiHelpers.safeEquals(code, e.code)) return false;
    if (!UiHelpers.safeEquals(message, e.message)) return false;
    if (!UiHelpers.safeEquals(fieldErrors, e.fieldErrors)) return false;
    if (!UiHelpers.safeEquals(requestId, e.requestId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // error is hashed without a null check, while the optional fields contribute 0 when null.
    int result = error.hashCode();
    result = result * 31 + (code == null ? 0 : code.hashCode());
    result = result * 31 + (message == null ? 0 : message.hashCode());
    result = result * 31 + (fieldErrors == null ? 0 : fieldErrors.hashCode());
    result = result * 31 + (requestId == null ? 0 : requestId.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ApiErrorEnvelope(" + "error=" + error + ", "
        + "code=" + code + ", "
        + "message=" + message + ", "
        + "fieldErrors=" + fieldErrors + ", "
        + "requestId=" + requestId
        + ")";
  }

  /**
   * Looks up display text by error code. rate_limited and too_many_requests share the same text. A
   * code not in the table gets null from get.
   */
  public static final Map<String, String> messagesByCode;

  static {
    messagesByCode = MapsKt.mapOf(
        new Pair("email_verification_required",
            "Your email isn't verified yet. Check your inbox for the verification link."),
        new Pair("invalid_credentials",
            "That email or password doesn't match. Please try again."),
        new Pair("invalid_provider_credentials",
            "We couldn't verify that sign-in. Please try again."),
        new Pair("rate_limited",
            "Too many attempts. Please wait a moment and try again."),
        new Pair("too_many_requests",
            "Too many attempts. Please wait a moment and try again."),
        new Pair("invalid_token",
            "That link or code is no longer valid."),
        new Pair("pro_required",
            "This feature requires a Riverbend Pro plan."),
        new Pair("forbidden",
            "You don't have access to that."),
        new Pair("server_error",
            "Something went wrong on our end. Please try again.")
    );
  }
}
