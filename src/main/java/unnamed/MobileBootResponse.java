/*
 * Holds one boot answer in three parts and gives it value equality. equals needs an equal payload
 * and the very same situations and intelligence objects, while hashCode looks at the payload
 * alone. The Companion instance is created once, when the class loads.
 */
package unnamed;

import com.caldevik.app.data.api.MobileBootResponse$Companion;

/**
 * The answer of /v1/mobile/boot: the signed-in home's boot payload (required), and the boot's
 * situations and intelligence blocks. AccountRepository keeps the newest one (mobileBoot()).
 */
public class MobileBootResponse {
    public static final MobileBootResponse$Companion Companion = new MobileBootResponse$Companion();
    public final MobileBootPayload payload;
    public final SituationsBootBlock situations;
    public final IntelligenceBootBlock intelligence;

    public MobileBootResponse(MobileBootPayload payload, SituationsBootBlock situations, IntelligenceBootBlock intelligence) {
        this.payload = payload;
        this.situations = situations;
        this.intelligence = intelligence;
    }

    @Override
    public final boolean equals(Object other) {
        // The two blocks are compared by reference, so responses built from equal but separate
        // blocks are not equal; the payload is compared with equals.
        return this == other || other instanceof MobileBootResponse && this.payload.equals(((MobileBootResponse) other).payload)
                && this.situations == ((MobileBootResponse) other).situations && this.intelligence == ((MobileBootResponse) other).intelligence;
    }

    @Override
    public final int hashCode() {
        // Hashing only the payload keeps hashes consistent with equals, because equals already
        // requires equal payloads.
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "MobileBootResponse(payload=" + this.payload + ", situations=" + this.situations + ", intelligence=" + this.intelligence + ")";
    }
}
