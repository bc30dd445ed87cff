package unnamed;

import java.time.Instant;

/** The AuthMeResponse payload, as its serializer reads and writes it. */
public final class AuthMeResponse {
    public final StateFlowHolder2 userId;
    public final String email;
    public final String name;
    public final Boolean verified;
    public final Boolean hasPassword;
    public final Instant createdAt;
    public final Integer deviceCount;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public AuthMeResponse(int seen, StateFlowHolder2 userId, String email, String name, Boolean verified, Boolean hasPassword, Instant createdAt, Integer deviceCount) {
        this.userId = (seen & 1) == 0 ? null : userId;
        this.email = (seen & 2) == 0 ? null : email;
        this.name = (seen & 4) == 0 ? null : name;
        this.verified = (seen & 8) == 0 ? null : verified;
        this.hasPassword = (seen & 16) == 0 ? null : hasPassword;
        this.createdAt = (seen & 32) == 0 ? null : createdAt;
        this.deviceCount = (seen & 64) == 0 ? null : deviceCount;
    }
}
