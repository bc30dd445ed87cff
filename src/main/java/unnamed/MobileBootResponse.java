package unnamed;

import com.caldevik.app.data.api.MobileBootResponse$Companion;

/**
 * The answer of /v1/mobile/boot, {"payload": {...}}: the signed-in home's boot payload.
 * AccountRepository keeps the newest one (mobileBoot()).
 */
public final class MobileBootResponse {
    public static final MobileBootResponse$Companion Companion = new MobileBootResponse$Companion();
    public final MobileBootPayload payload;

    public MobileBootResponse(MobileBootPayload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MobileBootResponse && this.payload.equals(((MobileBootResponse) other).payload);
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "MobileBootResponse(payload=" + this.payload + ")";
    }
}
