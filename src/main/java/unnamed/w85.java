package unnamed;

/** A value that hk5 holds four of (each may be null, compared by ao2.y). */
public interface w85 {
}
