/*
 * Wraps a single CommercialInstallation built by deserialization. The constructor takes the
 * decoder's mask of seen fields and refuses to build unless the installation field was present.
 * Equality, hash and text all derive from that one field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.CommercialInstallationEnvelope$Companion;

public final class CommercialInstallationEnvelope {
    public static final CommercialInstallationEnvelope$Companion Companion = new CommercialInstallationEnvelope$Companion();
    public final CommercialInstallation installation;

    public CommercialInstallationEnvelope(int i, CommercialInstallation commercialinstallation) {
        // Bit 0 of the mask marks installation as decoded; for example i=2 gives 2&1=0 and fails,
        // while i=3 gives 1 and passes.
        if (1 != (i & 1)) {
            // The missing-field error is built from the serializer's descriptor, so it names the
            // absent element rather than a bare index.
            PluginExceptionsKt.throwMissingFieldException(i, 1, CommercialInstallationEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.installation = commercialinstallation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommercialInstallationEnvelope)) return false;
        CommercialInstallationEnvelope other = (CommercialInstallationEnvelope) obj;
        return UiHelpers.safeEquals(this.installation, other.installation);
    }

    public final int hashCode() {
        return this.installation.hashCode();
    }

    public final String toString() {
        return "CommercialInstallationEnvelope(installation=" + this.installation + ")";
    }
}
