/*
 * Value record for a pending installation: account and device strings, a generation counter, an
 * optional proof string, installation, organization and room numbers, and a deadline in epoch
 * milliseconds. One constructor serves deserialization and checks a bitmask of which fields were
 * present; the other builds an instance directly. equals compares all eight fields, hashCode folds
 * all eight together, and toString hides the proof itself, printing only whether one is held.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.app.PendingCommercialInstallation$Companion;

import java.time.Instant;

public final class PendingCommercialInstallation {
    public static final PendingCommercialInstallation$Companion Companion = new PendingCommercialInstallation$Companion();
    public final String account;
    public final long deadline;
    public final String device;
    public final long generation;
    public final int installation;
    public final int organization;
    public final String proof;
    public final int room;

    public PendingCommercialInstallation(int seen, String account, long generation, String device, String proof, int installation, int organization, int room, long deadline) {
        // Bit 3 (value 8) marks proof, as the check below shows. Since 247 is 11110111 in binary,
        // every other bit must be set. For example, seen values of 247 and 255 pass, while 246
        // (bit 0 clear) throws a missing-field exception.
        if (247 != (seen & 247)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 247, PendingCommercialInstallationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.account = account;
        this.generation = generation;
        this.device = device;
        // When the proof bit is clear, the field is null regardless of the argument passed in.
        int proofSeen = seen & 8;
        if (proofSeen == 0) {
            this.proof = null;
        } else {
            this.proof = proof;
        }
        this.installation = installation;
        this.organization = organization;
        this.room = room;
        this.deadline = deadline;
    }

    @Override
    public final boolean equals(Object obj) {
        // The three strings are compared through safeEquals, so two records that both lack a proof
        // can still be equal. The numeric fields are compared by value.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCommercialInstallation)) {
            return false;
        }
        PendingCommercialInstallation pendingCommercialInstallation = (PendingCommercialInstallation) obj;
        if (!UiHelpers.safeEquals(this.account, pendingCommercialInstallation.account)) {
            return false;
        }
        if (this.generation != pendingCommercialInstallation.generation) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.device, pendingCommercialInstallation.device)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.proof, pendingCommercialInstallation.proof)) {
            return false;
        }
        if (this.installation != pendingCommercialInstallation.installation) {
            return false;
        }
        if (this.organization != pendingCommercialInstallation.organization) {
            return false;
        }
        if (this.room != pendingCommercialInstallation.room) {
            return false;
        }
        return this.deadline == pendingCommercialInstallation.deadline;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds the deadline's hash
        // last. A null proof contributes 0, while account is dereferenced directly and must be
        // non-null.
        int hash = this.account.hashCode() * 31;
        int withDevice = HashBuilder.combine(HashCombine.combine(this.generation, hash, 31), 31, this.device);
        String proof = this.proof;
        return Long.hashCode(this.deadline) + HashCombine.combine(this.room, HashCombine.combine(this.organization, HashCombine.combine(this.installation, (withDevice + (proof == null ? 0 : proof.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Only the presence of a proof is shown, as <escrowed> or none, so toString never includes
        // the proof string.
        String proofState = this.proof != null ? "<escrowed>" : "none";
        // The deadline prints as an ISO instant; for example, 0 prints 1970-01-01T00:00:00Z.
        Instant deadlineInstant = Instant.ofEpochMilli(this.deadline);
        deadlineInstant.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("PendingCommercialInstallation(account=");
        sb.append(this.account);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", proof=");
        sb.append(proofState);
        sb.append(", installation=");
        sb.append(this.installation);
        sb.append(", organization=");
        sb.append(this.organization);
        sb.append(", room=");
        sb.append(this.room);
        sb.append(", deadline=");
        sb.append(deadlineInstant);
        sb.append(")");
        return sb.toString();
    }

    public PendingCommercialInstallation(String account, long generation, String device, String proof, int installation, int organization, int room, long deadline) {
        // The getClass calls make a null account or device throw NullPointerException immediately,
        // while proof may be null.
        account.getClass();
        device.getClass();
        this.account = account;
        this.generation = generation;
        this.device = device;
        this.proof = proof;
        this.installation = installation;
        this.organization = organization;
        this.room = room;
        this.deadline = deadline;
    }
}
