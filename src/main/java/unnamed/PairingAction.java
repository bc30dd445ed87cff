/*
 * Callable that navigates through a stored callback, chooses the route and argument by kind, and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PairingAction implements Callable2 {
    public final int kind;

    public final ComposableFunction callback;

    public final String payload;

    public PairingAction(ComposableFunction callback, String payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        int kind = this.kind;

        Unit unit = Unit.INSTANCE;
        String uuid = this.payload;
        ComposableFunction callback = this.callback;

        switch (kind) {
            // Kinds 0 and 1 behave the same: they use the Pairing route with the payload wrapped
            // as a DeviceUuid and unwrapped again by value().
            case 0:
                callback.invoke(SettingsRoute.Pairing,
                        new DeviceUuid(uuid).value());

                return unit;
            case 1:
                callback.invoke(SettingsRoute.Pairing,
                        new DeviceUuid(uuid).value());

                return unit;
            default:
                // Every other kind passes the raw payload to the BluetoothPairings route.
                callback.invoke(SettingsRoute.BluetoothPairings, uuid);

                return unit;
        }
    }
}
