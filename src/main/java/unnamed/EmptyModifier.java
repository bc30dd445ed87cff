package unnamed;

/** The empty modifier chain's type (Modifier.INSTANCE), as some screens name it. */
public interface EmptyModifier extends Modifier, RootModifier, ModifierRoot, BaseModifier {
}
