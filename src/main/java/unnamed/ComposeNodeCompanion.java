/*
 * Holds one shared companion whose factory field is the layout applier from ComposerSlots, and
 * every public alias field holds that same single instance.
 */
package unnamed;

/**
 * The companion of layout nodes: its factory and setters are ComposerSlots'. Compiled composables
 * read it (a null check) before they emit a node.
 */
public final class ComposeNodeCompanion {
    public static final ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();
    public static final ComposeNodeCompanion instance = INSTANCE, COMPANION = INSTANCE, companion = INSTANCE, DEFAULT = INSTANCE,
            d = INSTANCE, constructor = INSTANCE;
    public final LayoutApplier factory = ComposerSlots.APPLIER;
}
