package unnamed;

/** Marks a branch that can't be taken, such as an enum switch missing a case. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new IllegalStateException("unreachable branch taken");
    }
}
