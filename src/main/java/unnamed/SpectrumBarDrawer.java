/*
 * Draws the bar into the DrawScope it is given. The colors split the width into equal rectangles
 * from left to right. A circle whose radius is half the height is then drawn at the clamped
 * position, centred vertically. Every draw returns Unit.
 */
package unnamed;

import java.util.List;

/**
 * Draws the Air spectrum bar (SpectrumComposable's kind 0): its colours (packed, low to high) as equal bands across the
 * width, then a dot in the marker colour at the position that the state holds (0 to 1) along it.
 */
public final class SpectrumBarDrawer implements ComposableFunction1 {
    public final long markerColor;
    public final StateValue position;
    public final List colors;

    public SpectrumBarDrawer(long markerColor, StateValue position, List colors) {
        this.markerColor = markerColor;
        this.position = position;
        this.colors = colors;
    }

    @Override
    public Object transform(Object obj) {
        DrawScope scope = (DrawScope) obj;
        // size packs the width into its high 32 bits and the height into its low 32 bits, both as
        // float bits.
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        float height = Float.intBitsToFloat((int) scope.size);
        // Dividing by at least 1 keeps an empty list from dividing by zero, and in that case no
        // band is drawn. Example: width 300 with 5 colors gives bands 60 wide at x 0, 60, 120, 180
        // and 240.
        float band = width / Math.max(1, colors.size());
        for (int i = 0; i < colors.size(); i++) {
            scope.drawRect(((Number) colors.get(i)).longValue(), ComposeRuntimeHelper.packTwoFloats(band * i, 0F),
                    ComposeRuntimeHelper.packTwoFloats(band, height), 0L);
        }
        // A position outside 0 to 1 is clamped first, so 1.4 puts the dot on the right edge; 0.25
        // of width 300 puts it at x 75.
        float at = IntrinsicsJvm.coerceIn(((Number) position.getValue()).floatValue(), 0F, 1F) * width;
        DrawScope.drawCircle(scope, markerColor, height / 2F, ComposeRuntimeHelper.packTwoFloats(at, height / 2F), 1F, null, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
