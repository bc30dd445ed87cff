/*
 * Holds one schema string in a final public field; the constructor stores whatever it is given,
 * null included.
 */
package unnamed;

/** An episode tracking frame of a schema this app does not read (null when it has none). */
public final class UnsupportedSchemaFrame {
    public final String schema;

    public UnsupportedSchemaFrame(String schema) {
        this.schema = schema;
    }
}
