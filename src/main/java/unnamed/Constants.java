/*
 * Republishes SchemaVersions.current as the static int schemaVersion on an abstract holder.
 */
package unnamed;

public abstract class Constants {
    public static final int schemaVersion = SchemaVersions.current;
}
