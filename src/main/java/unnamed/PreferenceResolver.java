/*
 * Maps a read, a capability contract and a raw value to one of three statuses through a fixed
 * order of checks.
 */
package unnamed;

/** Resolves one firmware preference against what was read and what the firmware's contract declares. */
public final class PreferenceResolver {
    private PreferenceResolver() {
    }

    /**
     * Without a read (prefs null) the preference is not read yet. A preference with a contract field
     * key is unsupported when a known contract does not declare that key; a read that reported no
     * value is unsupported too.
     */
    public static PreferenceValue resolve(FirmwarePreferences prefs, FirmwareCapabilityContract capabilities, Object raw, String id, String fieldKey) {
        // The contract check comes first, so a key the contract omits is UNSUPPORTED even before
        // any read; a null contract or a null field key skips this check.
        if (fieldKey != null && capabilities != null && !capabilities.fieldKeySet.contains(fieldKey)) {
            return new PreferenceValue(id, PreferenceValue.Status.UNSUPPORTED, null);
        }
        if (prefs == null) {
            return new PreferenceValue(id, PreferenceValue.Status.NOT_READ, null);
        }
        return new PreferenceValue(id, raw == null ? PreferenceValue.Status.UNSUPPORTED : PreferenceValue.Status.AVAILABLE, raw);
    }
}
