package unnamed;

/** A modifier element under its shrunk name (ix2 is one). */
public interface zc3 extends Modifier.Element {
}
