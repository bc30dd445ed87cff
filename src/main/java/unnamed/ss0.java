package unnamed;

/** The layout node's per-composition check under the short name some screens use (see ComposerSlots). */
public abstract class ss0 {
    public static final ComposerKey h = ComposerSlots.RECONCILE;
}
