package unnamed;

import kotlin.jvm.functions.Function2;

/** Sets one property of a node: selected by kind, the value given to invoke. */
public final class NodeSetter implements Function2<Object, Object, Object> {
    public static final int MODIFIER = 0;
    public static final int TEXT = 1;
    public static final int MEASURE_POLICY = 2;
    public static final int LOCALS = 3;
    public static final int KEY_HASH = 4;
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nodeArg, Object value) {
        UiNode node = (UiNode) nodeArg;
        switch (kind) {
            case MODIFIER:
                node.modifier = (Modifier) value;
                break;
            case TEXT:
                node.text = (String) value;
                break;
            case MEASURE_POLICY:
                node.kind = value.toString();
                break;
            case LOCALS:
                node.locals = (CompositionContext) value;
                break;
            default:
                node.keyHash = (Integer) value;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
