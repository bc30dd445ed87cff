package unnamed;

/** The node factories and setters that composables emit their nodes with. */
public abstract class ComposerSlots {
    public static final LayoutApplier APPLIER = new LayoutApplier("Layout");
    public static final LayoutApplier TEXT_APPLIER = new LayoutApplier("Text");
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeSetter SET_TEXT = new NodeSetter(NodeSetter.TEXT);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_LOCALS = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(NodeSetter.KEY_HASH);
}
