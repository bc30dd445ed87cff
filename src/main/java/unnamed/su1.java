package unnamed;

/** Failures of the app's iterators. */
public final class su1 {
    private su1() {
    }

    /** An iterator moved past its end. */
    public static void l() {
        Logger2.throwNoSuchElement();
    }
}
