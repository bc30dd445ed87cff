/*
 * Evaluates a ScaleConfig in one of two directions. Mode 0 applies the forward function and then
 * coerces the result into [lower, upper]. Any other mode coerces the input first and then applies
 * the inverse; with bounds 0 to 1, an input of 1.5 reaches the inverse as 1.
 */
package unnamed;

public final class ModeSwitchedFunction implements DoubleFunction {
    public final int mode;
    public final ScaleConfig scale;

    public ModeSwitchedFunction(ScaleConfig scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final double evaluate(double input) {
        int mode = this.mode;
        ScaleConfig scale = this.scale;
        switch (mode) {
            case 0:
                return RouteUtils.coerceInDouble(scale.forward.evaluate(input), scale.lower, scale.upper);
            default:
                return scale.inverse.evaluate(RouteUtils.coerceInDouble(input, scale.lower, scale.upper));
        }
    }
}
