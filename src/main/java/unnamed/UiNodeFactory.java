/*
 * All three fields hold the same ComposeNodeCompanion.INSTANCE object, so they are identical.
 */
package unnamed;

/** The layout nodes' companion (ComposeNodeCompanion) under the name some screens give it. */
public abstract class UiNodeFactory {
    public static final ComposeNodeCompanion COMPANION = ComposeNodeCompanion.INSTANCE, companion = COMPANION, INSTANCE = COMPANION;
}
