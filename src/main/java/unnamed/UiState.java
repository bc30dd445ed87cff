/*
 * Immutable state holding a permission snapshot, a registration RetryState, whether a prompt is in
 * flight, and the last prompt result, which may be null. The three extra fields repeat those
 * values under other names and are filled from the same constructor arguments. copy$default
 * rebuilds a state with selected fields kept. equals, hashCode and toString cover only the four
 * constructor fields.
 */
package unnamed;

public final class UiState {
    public final NotificationPermissionSnapshot permission;

    public final RetryState registration;

    public final boolean promptInFlight;

    public final Boolean lastPromptGranted;

    /** The notification settings page's names of permission, lastPromptGranted and promptInFlight. */
    public final NotificationPermissionSnapshot snapshot;
    public final Boolean requestGranted;
    public final boolean requestShown;

    public UiState(
            NotificationPermissionSnapshot permission,
            RetryState registration,
            boolean promptInFlight,
            Boolean lastPromptGranted) {
        this.permission = permission;
        this.registration = registration;
        this.promptInFlight = promptInFlight;
        this.lastPromptGranted = lastPromptGranted;
        this.snapshot = permission;
        this.requestGranted = lastPromptGranted;
        this.requestShown = promptInFlight;
    }

    /**
     * Each set bit in i keeps the current state's field instead of the passed one: 1 keeps
     * permission, 2 registration, 4 promptInFlight and 8 lastPromptGranted. With i=13, only
     * registration comes from the arguments.
     */
    public static UiState copy$default(
            UiState uiState,
            NotificationPermissionSnapshot permission,
            RetryState registration,
            boolean promptInFlight,
            Boolean lastPromptGranted,
            int i) {
        if ((i & 1) != 0) {
            permission = uiState.permission;
        }
        if ((i & 2) != 0) {
            registration = uiState.registration;
        }
        if ((i & 4) != 0) {
            promptInFlight = uiState.promptInFlight;
        }
        if ((i & 8) != 0) {
            lastPromptGranted = uiState.lastPromptGranted;
        }
        // With i=0 this is the only dereference of uiState, so a null state still throws
        // NullPointerException here.
        uiState.getClass();
        return new UiState(permission, registration, promptInFlight, lastPromptGranted);
    }

    /** The name StateFlowUpdater calls copy$default by. */
    public static UiState copy(UiState uiState, NotificationPermissionSnapshot permission, RetryState registration,
            boolean promptInFlight, Boolean lastPromptGranted, int i) {
        return copy$default(uiState, permission, registration, promptInFlight, lastPromptGranted, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState)obj;
        if (!UiHelpers.safeEquals(this.permission, uiState.permission)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.registration, uiState.registration)) {
            return false;
        }
        if (this.promptInFlight != uiState.promptInFlight) {
            return false;
        }
        return UiHelpers.safeEquals(this.lastPromptGranted, uiState.lastPromptGranted);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences permission and registration, so both must be non-null to hash.
        int hashCode =
                this.registration.hashCode() + (this.permission.hashCode() * 31);
        int iCombine = HashBuilder.combine(hashCode * 31, 31, this.promptInFlight);
        Boolean bool = this.lastPromptGranted;
        // A null lastPromptGranted contributes 0.
        return iCombine + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "UiState(permission="
                + this.permission
                + ", registration="
                + this.registration
                + ", promptInFlight="
                + this.promptInFlight
                + ", lastPromptGranted="
                + this.lastPromptGranted
                + ")";
    }
}
