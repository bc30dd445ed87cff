package unnamed;

/** A box's two-way alignment under the type name some screens give it; BiasAlignment2D is it. */
public interface BoxAlignment {
}
