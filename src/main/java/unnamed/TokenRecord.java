/*
 * Encodes a token with its app version and timestamp as a JSON object string, and decodes such
 * strings back into records. Decoding returns null for empty input or bad JSON. Any other string
 * without a leading brace becomes a bare token with timestamp 0. Records built with no arguments
 * hold two sample trackers instead, which addSample feeds.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

// The no-argument constructor reuses the two fields as x and y sample trackers.
public final class TokenRecord {
    public final Object appVersion;
    public final Object token;
    public long timestamp;

    /**
     * A JSONException is logged and turned into a null result.
     */
    public static String encodeToken(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }

    public static TokenRecord decodeToken(String value) {
        // TextUtils.isEmpty is true for both null and "", so both give null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // A leading brace marks the JSON form. For example, "abc" decodes to token "abc" with
        // timestamp 0 and no app version.
        if (value.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(value);
                // getString and getLong throw when their key is missing, so a record that lacks
                // any of the three fields decodes to null.
                String token = json.getString("token");
                String appVersion = json.getString("appVersion");
                return new TokenRecord(json.getLong("timestamp"), token, appVersion);
            } catch (JSONException e) {
                Log.w("FirebaseMessaging", "Failed to parse token: " + e);
                return null;
            }
        }
        return new TokenRecord(0L, value, null);
    }

    /**
     * The high 32 bits go to the token tracker and the low 32 bits to the appVersion tracker, each
     * read as float bits. For example, 0x3F800000_40000000 gives 1.0 and 2.0. The casts fail on
     * records built from token strings.
     */
    public void addSample(long time, long packed) {
        ((SampleTracker) this.token).a(Float.intBitsToFloat((int) (packed >> 32)), time);
        ((SampleTracker) this.appVersion).a(Float.intBitsToFloat((int) (packed & 4294967295L)), time);
    }

    public TokenRecord() {
        this.token = new SampleTracker();
        this.appVersion = new SampleTracker();
    }

    public TokenRecord(long timestamp, String token, String appVersion) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }
}
