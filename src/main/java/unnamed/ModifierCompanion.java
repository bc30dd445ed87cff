/*
 * Gives the empty chain a second interface name. The cast succeeds because Modifier.Companion
 * implements this interface.
 */
package unnamed;

/** The empty modifier chain under the name some screens give it. */
public interface ModifierCompanion extends EmptyModifier {
    ModifierCompanion INSTANCE = (ModifierCompanion) Modifier.INSTANCE;
}
