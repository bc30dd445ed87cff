/*
 * An abstract holder that exposes ComposeNodeCompanion.INSTANCE as a static Companion field.
 */
package unnamed;

/** The layout nodes' companion (ComposeNodeCompanion) under the name the pairing screen's header and card give it. */
public abstract class NodeFactory {
    public static final ComposeNodeCompanion Companion = ComposeNodeCompanion.INSTANCE;
}
