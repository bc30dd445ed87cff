package unnamed;

/** The node factories and setters that composables emit their nodes with. */
public abstract class ComposerSlots {
    public static final LayoutApplier APPLIER = LayoutApplier.DEFAULT;
    public static final LayoutApplier TEXT_APPLIER = new LayoutApplier("Text");
    public static final ComposerSlot SET_MODIFIER = ComposerSlot.TITLE;
    public static final ComposerSlot SET_TEXT = new ComposerSlot(ComposerSlot.TEXT);
    public static final ComposerSlot SET_MEASURE_POLICY = ComposerSlot.SUBTITLE;
    public static final ComposerSlot SET_LOCALS = ComposerSlot.BODY;
    public static final ComposerSlot SET_KEY_HASH = ComposerSlot.ACCENT;
}
