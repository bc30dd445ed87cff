package unnamed;

/** The start alignment of a spaced arrangement under the name the notification settings give it (see Errors). */
public final class AlignmentHelper extends Errors {
    public AlignmentHelper(int kind) {
        super(kind);
    }
}
