package unnamed;

/** An action run on the current node of a composition (ComposerKey, the layout-node check, is one). */
public interface NodeAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
