package unnamed;

/** A value that hk5 holds four of (each may be null, compared by Intrinsics.areEqual). */
public interface w85 {
}
