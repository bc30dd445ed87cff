/*
 * A plain mutable holder with no constructor logic, so every field starts at null or 0.
 */
package unnamed;

/** The metadata table found in a font file: its buffer, where the table starts, and its vtable's start and size. */
public final class Mp4Metadata {
    public Object buffer;
    public int tablePosition;
    public int vtableStart;
    public int vtableSize;
}
