/*
 * A ValueTransform that routes an incoming value into one state by kind. Kinds 1, 3, 12, 13 and 18
 * cast the value and store it as it is. Kind 7 rebuilds the FilterSet with new cities, and kind 8
 * stores whether the bounds have area. Unlisted kinds return Unit without touching the state. Each
 * cast throws ClassCastException when the value has another type.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

/**
 * ValueSetter's kinds that it does not hold: 1, 3, 8 and 13 set or measure a Bounds, 7 a FilterSet's cities,
 * 12 a Selection2 and 18 Insets, each held nowhere.
 */
public final class ValueSetterRest implements ValueTransform {
    public final int kind;
    public final BooleanState state;

    public ValueSetterRest(BooleanState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 1: {
                Bounds nodeBounds = (Bounds) value;
                this.state.setValue(nodeBounds);
                return Unit.INSTANCE;
            }
            case 3: {
                Bounds newBounds = (Bounds) value;
                this.state.setValue(newBounds);
                return Unit.INSTANCE;
            }
            case 7: {
                Set cities = (Set) value;
                BooleanState booleanState = this.state;
                booleanState.setValue(
                        FilterSet.copy$default((FilterSet) booleanState.getValue(), null, cities, 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Bounds bounds = (Bounds) value;
                BoundsRect rect = GeometryUtils.toRect(bounds, true);
                // True only when the rectangle has a positive extent in both directions.
                boolean hasArea = rect.bottom - rect.top > 0.0F && rect.right - rect.left > 0.0F;
                // The current value is unboxed, so the state must already hold a Boolean. The
                // write happens only when the flag flips; for example, a rectangle 0 wide gives
                // false and leaves a false state untouched.
                if (hasArea != ((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(hasArea);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Selection2 selection = (Selection2) value;
                this.state.setValue(selection);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue((Bounds) value);
                return Unit.INSTANCE;
            }
            case 18: {
                this.state.setValue((Insets) value);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
