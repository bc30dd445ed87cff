package unnamed;

import com.caldevik.app.R;

/**
 * A device setting as a settings row shows it: its value (the firmware's reading, else the last
 * known one), its label, whether it can be changed now, and the note that says why not (0 when none).
 */
public final class PreferenceBinding {
    public final Object value;
    public final Object label;
    public final boolean enabled;
    public final int messageRes;

    public PreferenceBinding(Object value, Object label, boolean enabled, int messageRes) {
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.messageRes = messageRes;
    }

    /** The binding of a setting: offline, unsupported, saving or failed as its reading and its key's write tell. */
    public static PreferenceBinding of(boolean online, PreferenceValue reading, SubscriptionWorker worker, Object lastKnown, Comparator2 decode,
            kotlin.jvm.functions.Function1 describe) {
        Object raw = reading != null ? reading.value() : null;
        Object value = raw != null ? decode.convert(raw) : lastKnown;
        boolean supported = reading == null || reading.status != PreferenceValue.Status.UNSUPPORTED;
        boolean saving = worker == WaitingWorkState.INSTANCE || worker == RunningWorkState.INSTANCE;
        int message = !online ? R.string.dsc_unavailable_disconnected : !supported ? R.string.dsc_unsupported
                : saving ? R.string.dsc_saving : worker instanceof FailedWorkState ? R.string.dsc_save_failed : 0;
        return new PreferenceBinding(value, value != null ? describe.invoke(value) : R.string.dsf_value_unavailable, online && supported && !saving, message);
    }

    /** The label as text. */
    public String labelText(Composer composer) {
        return label instanceof Integer ? StringResolver.stringResource((Integer) label, composer) : String.valueOf(label);
    }
}
