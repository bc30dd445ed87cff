/*
 * Immutable token record holding the raw string, its lifetime and the time it was received. It can
 * be built from a JWT's claims (with both times scaled to milliseconds), restored from a JSON
 * object, or constructed directly, and the constructor rejects an empty value.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthToken {
    public static final int CURRENT_VERSION = 0;
    public final long expiresIn;
    public final long receivedAt;
    public final String value;

    public AuthToken(String value, long expiresIn, long receivedAt) {
        ModifierInvalidator.checkNotEmpty(value);
        this.value = value;
        this.expiresIn = expiresIn;
        this.receivedAt = receivedAt;
    }

    public static AuthToken parseJwt(String token) {
        ModifierInvalidator.checkNotNull(token);
        Map claims = MaskUtil.parseClaims(token);
        long issuedAt = readClaim("iat", claims);
        // Claims are in seconds, so both results are scaled to milliseconds: iat 1000 and exp 4600
        // give expiresIn 3600000 and receivedAt 1000000. A missing claim reads as 0 in the
        // arithmetic.
        return new AuthToken(token, (readClaim("exp", claims) - issuedAt) * 1000, issuedAt * 1000);
    }

    /**
     * Expects the keys token, receivedAt and expiresIn. A missing or mistyped key is logged and
     * returns null rather than throwing.
     */
    public static AuthToken deserialize(String json) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            String token = jSONObject.getString("token");
            long receivedAt = jSONObject.getLong("receivedAt");
            long expiresIn = jSONObject.getLong("expiresIn");
            return new AuthToken(token, expiresIn, receivedAt);
        } catch (JSONException e) {
            Log.e("i21", "Could not deserialize token: " + e.getMessage());
            return null;
        }
    }

    public static long readClaim(String name, Map claims) {
        ModifierInvalidator.checkNotNull(claims);
        ModifierInvalidator.checkNotEmpty(name);
        // Claim values are cast to Integer, and an absent claim yields 0.
        Integer num = (Integer) claims.get(name);
        if (num == null) {
            return 0L;
        }
        return num.longValue();
    }
}
