/*
 * Holds the source key and the time windows of the rest policy in force. Two policies are equal
 * exactly when both fields are equal, and hashCode and toString follow the same two fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The rest policy in force for the account (summarizePrefs): where it comes from (sourceKey:
 * member, home or system) and its daily windows.
 */
public final class EffectiveRestPolicy {
    public static final com.caldevik.app.data.api.EffectiveRestPolicy$Companion Companion = new com.caldevik.app.data.api.EffectiveRestPolicy$Companion();

    public final String sourceKey;
    public final List<TimeWindow> windows;

    public EffectiveRestPolicy(String sourceKey, List<TimeWindow> windows) {
        this.sourceKey = sourceKey;
        this.windows = windows;
    }

    @Override
    public boolean equals(Object obj) {
        // Windows compare element by element in list order, so equal windows in a different order
        // make the policies unequal.
        return obj instanceof EffectiveRestPolicy && sourceKey.equals(((EffectiveRestPolicy) obj).sourceKey) && windows.equals(((EffectiveRestPolicy) obj).windows);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal policies in the same
        // hash bucket.
        return Objects.hash(sourceKey, windows);
    }

    @Override
    public String toString() {
        return "EffectiveRestPolicy(sourceKey=" + sourceKey + ", windows=" + windows + ")";
    }
}
