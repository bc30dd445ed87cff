/*
 * Turns a callback value into a change of a WifiPairingController's state, with kind choosing the
 * change. Kind 0 builds and returns a new WifiState without applying it. Kinds 7 and 8 wrap a room
 * value in an update, hand it to updateState and return Unit, and any other kind does nothing.
 */
package unnamed;

import kotlin.Unit;

// Applies a value to the controller's state; kind selects which property is changed.
// PropertyUpdater's kinds 0, 7 and 8 (it holds the rest, the form's setters).
public final class PropertyUpdaterRest implements AuthProvider {

    public final int kind;
    public final WifiPairingController controller;


    public PropertyUpdaterRest(WifiPairingController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object transform(Object callback) {
        int kind =this.kind;
        Unit unit = Unit.INSTANCE;
        WifiPairingController controller = this.controller;
        switch(kind){
            case 0:{
                // callback must be a WifiState here, a RoomCategory for kind 7 and a RoomType for
                // kind 8; any other type throws ClassCastException.
                WifiState state = (WifiState) callback;
                // Throws NullPointerException here when controller is null, before the state is
                // read.
                controller.getClass();
                GeoPoint location = state.location;

                // A FormKey is built only when a location exists and the pairing API is enabled,
                // otherwise FormKeys.NONE is used. Settings fall back to a new default when
                // entries is empty.
                WifiState updatedstate = WifiState.copy(state,
                        location != null && controller.pairingApi.isEnabled() ? new FormKey(state.getIdentity(), location) : FormKeys.NONE,
                        null, null, null, null, null, null, false, null, null,
                        state.entries.isEmpty() ? DefaultValues.DEFAULT.create() : state.settings,
                        false, null, null, 31742);

                // The new state goes back to the caller, and this branch never calls updateState.
                return updatedstate;


            }case 7: {
                RoomCategory resourceType = (RoomCategory) callback;
                PendingFocus pendingFocus = new PendingFocus(0, resourceType);
                controller.updateState(pendingFocus);
                return unit;
           }case 8: {
                RoomType resourceType = (RoomType) callback;
                SwitchFunction pendingFocus = new SwitchFunction(29, resourceType);
                controller.updateState(pendingFocus);
                return unit;
            }default: {
                // Kinds other than 0, 7 and 8 leave the controller untouched.
                return unit;
            }
        }


    }
}
