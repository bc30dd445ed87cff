package unnamed;

/** The empty modifier chain under the name some screens give it. */
public abstract class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.INSTANCE;
}
