/*
 * Holds the profile fields that AuthMeResponseSerializer decodes, and the constructor copies each
 * argument straight into its final field without consulting seen. userId stays a raw JsonElement,
 * createdAt an Instant and deviceCount a boxed Integer, so callers check each one for null before
 * use.
 */
package unnamed;

import java.time.Instant;

import kotlinx.serialization.json.JsonElement;

/** The signed-in account (/v1/auth/me), as AuthMeResponseSerializer reads it; the backend's user id may be a string or a number. */
public final class AuthMeResponse {
    public final JsonElement userId;
    public final String email;
    public final String name;
    public final Boolean verified;
    public final Boolean hasPassword;
    public final Instant createdAt;
    public final Integer deviceCount;

    /** seen marks the elements read; every element is optional and an absent one is null. */
    public AuthMeResponse(int seen, JsonElement userId, String email, String name, Boolean verified, Boolean hasPassword, Instant createdAt, Integer deviceCount) {
        this.userId = userId;
        this.email = email;
        this.name = name;
        this.verified = verified;
        this.hasPassword = hasPassword;
        this.createdAt = createdAt;
        this.deviceCount = deviceCount;
    }
}
