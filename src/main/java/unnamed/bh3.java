package unnamed;

/** A slot store that BackgroundTintHelper's first constructor makes two of. */
public final class bh3 {
}
