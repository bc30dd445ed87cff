/*
 * Immutable bundle of everything one chart frame needs, handed whole to the renderer. The lists
 * are stored as given and not copied, so later changes a caller makes to them show through, and
 * currentValue is a boxed Double that can be null.
 */
package unnamed;

import java.util.List;

/**
 * What a chart frame draws (ChartRenderer): its bands, the current value's target line, a
 * comparison series (primary) and the main one (labels, null where no sample) on axis, the value
 * labels (markers), the main series' colour, a marked sample with its title badge, and its label.
 */
public final class ChartModel {
    public final List bands;
    public final Double currentValue;
    public final List primary;
    public final List labels;
    public final ChartValueAxis axis;
    public final List markers;
    public final long secondaryColor;
    public final ChartMarker marker;
    public final String label;

    public ChartModel(List bands, Double currentValue, List primary, List labels, ChartValueAxis axis, List markers, long secondaryColor, ChartMarker marker, String label) {
        this.bands = bands;
        this.currentValue = currentValue;
        this.primary = primary;
        this.labels = labels;
        this.axis = axis;
        this.markers = markers;
        this.secondaryColor = secondaryColor;
        this.marker = marker;
        this.label = label;
    }
}
