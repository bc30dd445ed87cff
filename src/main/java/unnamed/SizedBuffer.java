package unnamed;

/**
 * Pure size-taking subtype of ListBuilder.
 */
public final class SizedBuffer extends ListBuilder {
    public SizedBuffer(int i) {
        super(i);
    }
}
