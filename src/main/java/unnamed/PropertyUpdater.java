/*
 * Wraps the callback value in a transform chosen by kind and passes it to controller.updateState,
 * always returning Unit. Kinds 1 to 6 each build their own transform, and any other kind falls to
 * the default case.
 */
package unnamed;

import kotlin.Unit;

// Applies a value to the controller's state; kind selects which property is changed.
// Kinds 0, 7 and 8 are in PropertyUpdaterRest: 0 copies a WifiState, 7 and 8 set a room category and type, which the form does not hold.
public final class PropertyUpdater implements AuthProvider {

    /**
     * Fixed at construction; the callback must match the type that this kind casts to, or
     * transform throws ClassCastException.
     */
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
        // Kinds 2, 3 and 4 share FloatTransform with codes 2, 3 and 1, and kinds 5 and 6 share
        // StringTransform with codes 11 and 7.
        switch(kind){
            case 1: {

                ConfigTransform updated = new ConfigTransform(10, (Boolean) callback);
                controller.updateState(updated);
                return unit;
            }case 2:{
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

            }default: {
                // Every kind outside 1 to 6 lands here and, like kind 1, needs a Boolean; it uses
                // code 9 where kind 1 uses 10.
                ConfigTransform configTransform = new ConfigTransform(9, (Boolean) callback);
                 controller.updateState(configTransform);
                 return unit;
           }
        }


    }
}
