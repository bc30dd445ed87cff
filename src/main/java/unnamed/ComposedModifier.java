/*
 * A chain element with no behaviour of its own; all of its work lies in the factory kept in its
 * one final field.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A modifier element that the composition makes: factory (modifier, composer, changed) gives the modifier it stands for. */
public final class ComposedModifier implements Modifier.Element {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
