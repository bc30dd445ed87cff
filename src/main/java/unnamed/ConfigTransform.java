/*
 * Dispatches on arity to one of fifteen numbered branches or a default, casting the argument to
 * the type that branch expects and applying arity2 as the flag. SettingsState branches act only
 * when the flag is false and return Unit; AlertsSettings, NotificationPolicyPrefs and ShapeStyle
 * branches return a new copy carrying the flag in one field; the default passes the flag to
 * SettingsActions.update.
 */
package unnamed;

import kotlin.Unit;

/** Applies the boolean flag to the given value, chosen by kind. */
public final class ConfigTransform implements Transform {
    /**
     * Selects the branch; it is fixed at construction, so one instance always performs the same
     * action.
     */
    public final int arity;
    /**
     * The boolean written into the chosen target, or tested before disabling.
     */
    public final boolean arity2;

    public ConfigTransform(int arity, boolean arity2) {
        this.arity = arity;
        this.arity2 = arity2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.arity;
        boolean flag = this.arity2;
        // Each case casts obj without checking, so an argument of the wrong type for the kind
        // fails with ClassCastException before any work is done.
        switch (kind) {
        	case 0: {
                SettingsState state = (SettingsState) obj;
                // With the flag true nothing is called and the state is left as it was; kinds 0,
                // 6, 7, 8, 11, 12, 13 and 14 share this exact logic.
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	case 1: {
                AlertsSettings alerts = (AlertsSettings) obj;
                // getClass on a null argument throws NullPointerException, so a null input fails
                // here instead of inside copy.
                alerts.getClass();
                return AlertsSettings.copy(alerts, false, false, false, null, null, flag, 63);
            }
        	case 2: {
                NotificationPolicyPrefs notificationPolicyPrefs = (NotificationPolicyPrefs) obj;
                notificationPolicyPrefs.getClass();
                // The nested summaries value is copied first with the flag, and that new
                // SummaryPrefs is placed into the outer copy.
                return NotificationPolicyPrefs.copy(notificationPolicyPrefs, null, null, null, SummaryPrefs.copy(notificationPolicyPrefs.summaries, flag, null, 2), 23);
            }
        	case 3: {
                AlertsSettings alerts = (AlertsSettings) obj;
                alerts.getClass();
                return AlertsSettings.copy(alerts, flag, false, false, null, null, null, 126);
            }
        	case 4: {
                AlertsSettings alerts = (AlertsSettings) obj;
                alerts.getClass();
                return AlertsSettings.copy(alerts, false, false, flag, null, null, null, 119);
            }
        	case 5: {
                AlertsSettings alerts = (AlertsSettings) obj;
                alerts.getClass();
                return AlertsSettings.copy(alerts, false, flag, false, null, null, null, 123);
            }
        	case 6: {
                SettingsState state = (SettingsState) obj;
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	case 7: {
                SettingsState state = (SettingsState) obj;
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	case 8: {
                SettingsState state = (SettingsState) obj;
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	case 9: {
                ShapeStyle shapeStyle = (ShapeStyle) obj;
                shapeStyle.getClass();
                // Kinds 9 and 10 write the flag into different boolean positions of
                // ShapeStyle.copy: the third argument here, the fourth for kind 10.
                return ShapeStyle.copy(shapeStyle, null, null, flag, false, 0.0f, 0.0f, 0.0f, null, null, 507);
            }
        	case 10: {
                ShapeStyle shapeStyle = (ShapeStyle) obj;
                shapeStyle.getClass();
                return ShapeStyle.copy(shapeStyle, null, null, false, flag, 0.0f, 0.0f, 0.0f, null, null, 503);
            }
        	case 11: {
                SettingsState state = (SettingsState) obj;
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	case 12: {
                SettingsState state = (SettingsState) obj;
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	case 13: {
                SettingsState state = (SettingsState) obj;
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	case 14: {
                SettingsState state = (SettingsState) obj;
                if (!flag) {
                    SettingsActions.disable(state);
                }
                return Unit.INSTANCE;
            }
        	// Any kind outside 0 to 14, negative ones included, lands here; unlike the other
        	// SettingsState branches, update is called for both flag values.
        	default:
                Unit unit = Unit.INSTANCE;
                SettingsActions.update((SettingsState) obj, flag);
                return unit;
        }
    }
}
