package unnamed;

/** The layout nodes' companion under the short name some screens read it by (see ComposeNodeCompanion). */
public abstract class ts0 {
    public static final ComposeNodeCompanion d = ComposeNodeCompanion.INSTANCE;
}
