/*
 * Holds two shared FieldInfo constants, named "key" and "value", for map entries.
 */
package unnamed;

/** The fields a map entry is encoded with. */
public abstract class MapDescriptors {
    public static final FieldInfo KEY = new FieldInfo("key");
    public static final FieldInfo VALUE = new FieldInfo("value");
}
