/*
 * Maps a row kind number to a settings route and hands it to the navigate callback with a null
 * second argument. It returns Unit, so it can be used as a click callback.
 */
package unnamed;

import kotlin.Unit;

/** A settings row's click: kind picks the route that the section's navigate callback opens. */
public final class RowClickHandler implements Callable2 {
    public final int kind;
    public final ComposableFunction navigate;

    public RowClickHandler(int kind, ComposableFunction navigate) {
        this.kind = kind;
        this.navigate = navigate;
    }

    @Override
    public Object call() {
        // Kinds 0, 6, 12 and 13 each have their own route; every other kind, for example 5, falls
        // to BluetoothPairings.
        SettingsRoute route = switch (kind) {
            case 0 -> SettingsRoute.Alerts;
            case 6 -> SettingsRoute.DeleteAccount;
            case 12 -> SettingsRoute.Pairing;
            case 13 -> SettingsRoute.RemovedDevices;
            default -> SettingsRoute.BluetoothPairings;
        };
        navigate.invoke(route, null);
        return Unit.INSTANCE;
    }
}
