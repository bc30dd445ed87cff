/*
 * A ValueTransform that configures a StateBuilder. It registers an observer callback under a fixed
 * key, then applies the current boolean state.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.Unit;

public final class StateObserver implements ValueTransform {

    public final StateProvider2 scope;
    public final SliderController config;
    public final float threshold;
    public final boolean enabled;
    public final BooleanState primaryContext;
    public final BooleanState fallbackContext;
    public final StateValue state;

    public StateObserver(StateProvider2 scope, SliderController config, float threshold, boolean enabled, BooleanState primaryContext, BooleanState fallbackContext, StateValue state) {
        this.scope = scope;
        this.config = config;
        this.threshold = threshold;
        this.enabled = enabled;
        this.primaryContext = primaryContext;
        this.fallbackContext = fallbackContext;
        this.state = state;
    }

    @Override
    public final Object transform(Object p1) {
        // The input is cast directly, so anything other than a StateBuilder throws a
        // ClassCastException.
        StateBuilder stateBuilder = (StateBuilder) p1;
        // The observer block captures every stored field except state, which is read separately
        // below.
        ObserverBlock observerBlock = new ObserverBlock(scope, config, threshold, enabled, primaryContext, fallbackContext);
        KClass[] keys = StateDsl.keys;
        MaintenanceFeatures maintenanceFeatures = StateKeys.STATE_KEY;
        // The callback wraps the observer block with a null first argument and is added under
        // StateKeys.STATE_KEY before observe runs.
        stateBuilder.add(maintenanceFeatures, new ObserverCallback(null, observerBlock));
        // The state value is cast to Boolean, so a non-Boolean value throws, while a null passes
        // the cast.
        StateDsl.observe(stateBuilder, (Boolean) state.getValue());
        return Unit.INSTANCE;
    }

}
