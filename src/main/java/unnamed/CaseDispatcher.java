package unnamed;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance runs one fixed branch chosen by kind at construction; any kind not listed
 * (including negatives) falls through to the default reset of the preferences.
 * Here are 3 a byte's hex, 12, 13, 16, 18 and 21 (as the default) the feature flags' defaults; the others are in CaseDispatcherRest.
 */
public final class CaseDispatcher implements ValueTransform {
    public final int kind;

    public CaseDispatcher(int i) {
        kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3: {
                Byte value = (Byte) obj;
                // Masking with 255 turns a negative byte into 0 to 255, so -1 prints as "ff"
                // rather than a sign-extended value.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(value.byteValue() & 255)}, 1));
            }
            case 12:
                return Boolean.valueOf(obj == null);
            case 13:
                return unit;
            case 16:
                return unit;
            case 18:
                return unit;
            default: {
                FeatureFlags featureFlags = (FeatureFlags) obj;
                featureFlags.getClass();
                featureFlags.vibrationEnabled = true;
                featureFlags.soundEnabled = false;
                featureFlags.badgeEnabled = true;
                featureFlags.quietHoursEnabled = true;
                return unit;
            }
        }
    }
}
