/*
 * Request body that subscribes to tracking of one episode. It holds a subscription id, the episode
 * id, an fcmToken, a consent flag, the platform, a content-state schema, the environment, the app
 * version and an optional home id. One constructor serves kotlinx.serialization and checks a
 * bitmask of the fields that were read. The other is for app code and fills in the fixed values
 * itself. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.EpisodeTrackingSubscribeRequest$Companion;

public final class EpisodeTrackingSubscribeRequest {
    public static final EpisodeTrackingSubscribeRequest$Companion Companion = new EpisodeTrackingSubscribeRequest$Companion();
    public final String subscriptionId;
    public final int episodeId;
    public final String fcmToken;
    public final boolean trackingConsent;
    public final String platform;
    public final String contentStateSchema;
    public final String environment;
    public final String appVersion;
    public final Integer homeId;

    /**
     * Deserialization constructor: seenFields has one bit per field that was read, the low eight
     * bits for the required fields and bit 8 (value 256) for homeId.
     */
    public EpisodeTrackingSubscribeRequest(int seenFields, String subscriptionId, int episodeId, String fcmToken, boolean trackingConsent, String platform, String contentStateSchema, String environment, String appVersion, Integer homeId) {
        // All eight low bits must be set. For example, 0x1FF passes and keeps homeId, 0xFF passes
        // with homeId forced to null, and 0x7F fails because one required bit is clear.
        if (255 != (seenFields & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, SubscribeRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this statement is not reached in
            // practice.
            throw null;
        }
        this.subscriptionId = subscriptionId;
        this.episodeId = episodeId;
        this.fcmToken = fcmToken;
        this.trackingConsent = trackingConsent;
        this.platform = platform;
        this.contentStateSchema = contentStateSchema;
        this.environment = environment;
        this.appVersion = appVersion;
        // homeId is optional: without bit 8 the passed argument is ignored and the field becomes
        // null.
        if ((seenFields & 256) == 0) {
            this.homeId = null;
        } else {
            this.homeId = homeId;
        }
    }

    /**
     * Constructor for outgoing requests: consent is always true, platform and environment are
     * fixed strings, appVersion is a constant and homeId is left null, so only the four arguments
     * vary.
     */
    public EpisodeTrackingSubscribeRequest(int episodeId, String subscriptionId, String fcmToken, String contentStateSchema) {
        this.subscriptionId = subscriptionId;
        this.episodeId = episodeId;
        this.fcmToken = fcmToken;
        this.trackingConsent = true;
        this.platform = "android";
        this.contentStateSchema = contentStateSchema;
        this.environment = "production";
        this.appVersion = "1.0.3";
        this.homeId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeTrackingSubscribeRequest)) {
            return false;
        }
        EpisodeTrackingSubscribeRequest episodeTrackingSubscribeRequest = (EpisodeTrackingSubscribeRequest) obj;
        // Every reference field, subscriptionId included, is compared with the null-tolerant
        // safeEquals; episodeId and trackingConsent compare by value.
        return UiHelpers.safeEquals(this.subscriptionId, episodeTrackingSubscribeRequest.subscriptionId) && this.episodeId == episodeTrackingSubscribeRequest.episodeId && UiHelpers.safeEquals(this.fcmToken, episodeTrackingSubscribeRequest.fcmToken) && this.trackingConsent == episodeTrackingSubscribeRequest.trackingConsent && UiHelpers.safeEquals(this.platform, episodeTrackingSubscribeRequest.platform) && UiHelpers.safeEquals(this.contentStateSchema, episodeTrackingSubscribeRequest.contentStateSchema) && UiHelpers.safeEquals(this.environment, episodeTrackingSubscribeRequest.environment) && UiHelpers.safeEquals(this.appVersion, episodeTrackingSubscribeRequest.appVersion) && UiHelpers.safeEquals(this.homeId, episodeTrackingSubscribeRequest.homeId);
    }

    @Override
    public final int hashCode() {
        int subscriptionIdHash = this.subscriptionId.hashCode() * 31;
        // Fields are folded in declaration order, and each nested HashBuilder.combine or
        // HashCombine.combine call takes 31 as the multiplier; homeId is added last, as 0 when
        // null, with no further multiply.
        int hash = HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(HashCombine.combine(this.episodeId, subscriptionIdHash, 31), 31, this.fcmToken), 31, this.trackingConsent), 31, this.platform), 31, this.contentStateSchema), 31, this.environment), 31, this.appVersion);
        Integer num = this.homeId;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodeTrackingSubscribeRequest(subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", fcmToken=");
        sb.append(this.fcmToken);
        sb.append(", trackingConsent=");
        sb.append(this.trackingConsent);
        sb.append(", platform=");
        // Each appendFields call continues the label and value sequence with two values and the
        // labels that follow them, in the same field order as equals.
        HashBuilder.appendFields(sb, this.platform, ", contentStateSchema=", this.contentStateSchema, ", environment=");
        HashBuilder.appendFields(sb, this.environment, ", appVersion=", this.appVersion, ", homeId=");
        sb.append(this.homeId);
        sb.append(')');
        return sb.toString();
    }
}
