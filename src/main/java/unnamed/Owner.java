package unnamed;

/** Something that owns a piece of work or state handed around with it (an adapter's, a pool's). */
public interface Owner {
}
