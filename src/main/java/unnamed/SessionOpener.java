package unnamed;

public interface SessionOpener extends LayoutStage {
    /**
     * Measures layoutMeasurable in measureScope under the constraints, which are given as one
     * long.
     */
    MeasuredLayout measure(MeasuringScope measureScope, LayoutMeasurable layoutMeasurable, long constraints);
}
