package unnamed;

/** Flags that are set when the matching low bits of the mask are clear. */
public abstract class BitFlags {
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public BitFlags(int mask) {
        // A clear bit enables the flag, so mask 0 enables both and 3 enables neither.
        boolean first = (mask & 1) == 0;
        boolean second = (mask & 2) == 0;
        this.firstEnabled = first;
        this.secondEnabled = second;
    }
}
