/* Stand-in for MapLibre's paint property value (a map renderer, not rebuilt here): a name and its value. */
package unnamed;

public final class PaintProperty {
    public final String name;
    public final Object value;

    public PaintProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
