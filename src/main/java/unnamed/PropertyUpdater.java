package unnamed;

import kotlin.Unit;

// Applies a value to the controller's state; kind selects which property is changed.
public final class PropertyUpdater implements AuthProvider {

    public final int kind;
    public final WifiPairingController controller;


    public PropertyUpdater(WifiPairingController controller, int kind) {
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
                WifiState state = (WifiState) callback;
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

                return updatedstate;


            }case 1: {

                ConfigTransform updated = new ConfigTransform(10, (Boolean) callback);
                controller.updateState(updated);
                return unit;
            }case 2:{
                // The float kinds do not map in order: kind 2 uses 2, kind 3 uses 3 and kind 4
                // uses 1.
                FloatTransform ab = new FloatTransform((Float) callback, 2);
                controller.updateState(ab);
                return unit;
            }case 3: {
                FloatTransform composable = new FloatTransform((Float) callback, 3);
                controller.updateState(composable);
                return unit;
            }case 4:{

                FloatTransform custom=new FloatTransform((Float) callback, 1);

                controller.updateState(custom);
                return unit;

            }case 5:{
                String filePath = (String) callback;

                StringTransform stringTransform = new StringTransform(11, filePath);

                controller.updateState(stringTransform);
                return unit;


            }case 6: {
                String packageName = (String) callback;

                StringTransform stringTransform = new StringTransform(7, packageName);
                controller.updateState(stringTransform);
                return unit;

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
                // Every kind outside 0 to 8 lands here and treats the callback as a Boolean.
                ConfigTransform configTransform = new ConfigTransform(9, (Boolean) callback);
                 controller.updateState(configTransform);
                 return unit;
           }
        }


    }
}
