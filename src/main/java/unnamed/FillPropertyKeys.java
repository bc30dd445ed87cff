/*
 * Holds one shared static JsonNames table built from six short keys.
 */
package unnamed;

public abstract class FillPropertyKeys {
    public static final JsonNames keys = JsonNames.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
