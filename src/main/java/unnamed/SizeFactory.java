package unnamed;

/** A value tagged by kind; ClientBuilder keeps kind 19 as its call dispatcher. */
public final class SizeFactory {
    public final int kind;

    public SizeFactory(int kind) {
        this.kind = kind;
    }
}
