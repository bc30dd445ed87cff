/*
 * Compose content lambda that renders one text label for a room action, with kind choosing between
 * two variants. Kind 0 shows a care phrase in the neutral color for six actions; for any other
 * action it shows the action code with underscores turned into spaces. Any other kind looks up the
 * matching action label in a table of 35 entries. Both variants first ask the composer whether to
 * run. When it declines, they skip to the end of the group instead of emitting text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.caldevik.app.R;

public final class RoomStatusLabel implements Function2 {
    /**
     * 0 selects the care-text variant; any other value selects the action-label variant.
     */
    public final int kind;
    public final RoomAction action;

    public RoomStatusLabel(RoomAction roomAction, int kind) {
        this.kind = kind;
        this.action = roomAction;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RoomAction roomAction = this.action;
        switch (kind) {
            case 0:
                Composer composer1 = (Composer) o;
                int changed = (Integer) changedArg;
                // shouldExecute receives bit 0 of changed and whether its low two bits differ from
                // 2; when it returns false the earlier output stays in place through
                // skipToGroupEnd.
                if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String text;
                    // Ordinals follow the declaration order of the RoomAction constants, so
                    // reordering those constants would change which text each case shows.
                    int ordinal = roomAction.ordinal();
                    switch (ordinal) {
                        case 6:
                            text = StringBuilders.stringResource(composer1, 927469711, R.string.room_care_heat_on, composer1, false);
                            break;
                        case 8:
                            text = StringBuilders.stringResource(composer1, 927471949, R.string.room_care_ac_on, composer1, false);
                            break;
                        case 0:
                            text = StringBuilders.stringResource(composer1, 927459286, R.string.room_care_opened_windows, composer1, false);
                            break;
                        case 1:
                            text = StringBuilders.stringResource(composer1, 927462038, R.string.room_care_closed_windows, composer1, false);
                            break;
                        case 4:
                            text = StringBuilders.stringResource(composer1, 927467314, R.string.room_care_exhaust_on, composer1, false);
                            break;
                        case 2:
                            text = StringBuilders.stringResource(composer1, 927464691, R.string.room_care_purifier_on, composer1, false);
                            break;
                        default:
                            // The fallback opens and closes an empty group under its own constant
                            // key, matching the keyed lookups in the other branches.
                            composer1.startReplaceableGroup(927473942);
                            composer1.endGroup(false);
                            // Actions without care text show their raw code made readable; for
                            // example, a code "x_y" becomes "x y".
                            text = roomAction.code.replace('_', ' ');
                            text.getClass();
                            break;
                    }
                    // The care text passes the neutral color explicitly, and its final mask 262138
                    // is 4 less than the label variant's 262142, the bit that belongs to this
                    // color argument.
                    ContentSurface.StyledText(text, null, ColorTokens.Neutral, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262138);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) o;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Ordinals 0 through 34 each map to one label; any other ordinal is logged as
                    // unknown and yields -1.
                    int label = switch (roomAction.ordinal()) {
                        case 0 -> R.string.room_action_open_window;
                        case 1 -> R.string.room_action_close_window;
                        case 2 -> R.string.room_action_purifier_on;
                        case 3 -> R.string.room_action_purifier_off;
                        case 4 -> R.string.room_action_exhaust_on;
                        case 5 -> R.string.room_action_exhaust_off;
                        case 6 -> R.string.room_action_heat_on;
                        case 7 -> R.string.room_action_heat_off;
                        case 8 -> R.string.room_action_ac_on;
                        case 9 -> R.string.room_action_ac_off;
                        case 10 -> R.string.room_action_blinds_closed;
                        case 11 -> R.string.room_action_blinds_opened;
                        case 12 -> R.string.room_action_hood_on;
                        case 13 -> R.string.room_action_hood_off;
                        case 14 -> R.string.room_action_door_opened;
                        case 15 -> R.string.room_action_door_closed;
                        case 16 -> R.string.room_action_cooking_started;
                        case 17 -> R.string.room_action_cooking_ended;
                        case 18 -> R.string.room_action_shower_started;
                        case 19 -> R.string.room_action_shower_ended;
                        case 20 -> R.string.room_action_cleaning_started;
                        case 21 -> R.string.room_action_cleaning_ended;
                        case 22 -> R.string.room_action_humidifier_ultrasonic;
                        case 23 -> R.string.room_action_humidifier_impeller;
                        case 24 -> R.string.room_action_humidifier_evaporative;
                        case 25 -> R.string.room_action_humidifier_steam;
                        case 26 -> R.string.room_action_humidifier_stop;
                        case 27 -> R.string.room_action_drying_started;
                        case 28 -> R.string.room_action_drying_stopped;
                        case 29 -> R.string.room_action_dehumidifier_started;
                        case 30 -> R.string.room_action_dehumidifier_stopped;
                        case 31 -> R.string.room_action_water_damage;
                        case 32 -> R.string.room_action_water_followup;
                        case 33 -> R.string.room_action_gas_cooking;
                        case 34 -> R.string.room_action_laundry_started;
                        default -> {
                            Logger2.logUnknown();
                            yield -1;
                        }
                    };
                    // For an unknown action the lambda returns null and draws nothing, while the
                    // normal path returns Unit.
                    if (label == -1) {
                        return null;
                    }
                    // Here the color is given as 0L, and the mask keeps the bit for that argument
                    // set, unlike the care variant above.
                    ContentSurface.StyledText(StringResolver.stringResource(label, composer2), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    // While skipping, no lookup or logging happens, so an unknown action is only
                    // logged when the body runs.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
