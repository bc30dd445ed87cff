/*
 * Re-exposes Modifier.INSTANCE, so both names refer to one object.
 */
package unnamed;

/** The empty modifier chain's type (Modifier.INSTANCE), as some screens name it. */
public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = Modifier.INSTANCE;
}
