/*
 * Gathers the appliers, node setters, SlotSetters, empty marker and layout-node check as static
 * fields that composables read when they emit a node. Many fields share one instance: SET_MODIFIER
 * is ComposerSlot.TITLE, and every ComposerKey field is ComposerKey.DEFAULT.
 */
package unnamed;

/** The node factories and setters that composables emit their nodes with. */
public abstract class ComposerSlots {
    public static final LayoutApplier APPLIER = LayoutApplier.DEFAULT;
    /**
     * A separate applier created with "Text", unlike the shared DEFAULT one that APPLIER holds.
     */
    public static final LayoutApplier TEXT_APPLIER = new LayoutApplier("Text");
    public static final ComposerSlot SET_MODIFIER = ComposerSlot.TITLE;
    /**
     * The only setter created here, because ComposerSlot has no shared TEXT instance.
     */
    public static final ComposerSlot SET_TEXT = new ComposerSlot(ComposerSlot.TEXT);
    public static final ComposerSlot SET_MEASURE_POLICY = ComposerSlot.SUBTITLE;
    public static final ComposerSlot SET_LOCALS = ComposerSlot.BODY;
    public static final ComposerSlot SET_KEY_HASH = ComposerSlot.ACCENT;
    /**
     * SlotSetter variants, each built with the matching ComposerSlot kind constant.
     */
    public static final SlotSetter SetModifier = new SlotSetter(ComposerSlot.MODIFIER);
    public static final SlotSetter SetMeasurePolicy = new SlotSetter(ComposerSlot.MEASURE_POLICY);
    public static final SlotSetter SetLocals = new SlotSetter(ComposerSlot.LOCALS);
    public static final SlotSetter SetKey = new SlotSetter(ComposerSlot.KEY_HASH);
    public static final EmptyMarker empty = ComposerEmptyMarker.EMPTY;
    /** The layout-node check run after the key hash, under each name the screens use. */
    public static final ComposerKey KEY = ComposerKey.DEFAULT;
    /**
     * Aliases of KEY, so comparing any two of these by identity gives true.
     */
    public static final ComposerKey RECONCILE = KEY;
    public static final ComposerKey APPLY = KEY;
    public static final ComposerKey keyHashUpdater = KEY;
    public static final ComposerKey afterKeyHash = KEY;
    public static final ComposerKey nodeCallback = KEY;
    public static final ComposerKey NODE_CHECK = KEY;
    public static final ComposerKey SetShape = KEY;
    public static final ComposerKey sideEffect = KEY;
    public static final ComposerKey h = KEY;
    public static final SlotEffect EffectKey = new SlotEffect();
    public static final NodeHook keyHashHook = new NodeHook();
}
