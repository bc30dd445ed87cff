/*
 * Two shared sizes, 56 dp standard and 36 dp compact; new instances may carry any diameter.
 */
package unnamed;

/** The styles of a gauge: its diameter in dp. */
public final class GaugeDefaults {
    public static final GaugeDefaults standard = new GaugeDefaults(56.0F), compactStyle = new GaugeDefaults(36.0F);
    public final float size;

    public GaugeDefaults(float size) {
        this.size = size;
    }
}
