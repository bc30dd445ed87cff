package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * The node that a modifier element creates for a layout node and keeps up to date. It is attached
 * while its layout node is in the tree.
 */
public abstract class ModifierNode {
    /** The node itself, as its delegates reach it. */
    public final ModifierNode node = this;
    public boolean attached;
    private CoroutineScope coroutineScope;

    /** The scope of this node's work, made on first use. */
    public final CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
        }
        return coroutineScope;
    }

    /** Called once the node is attached; a node that holds on to something starts here. */
    public void onAttach() {
    }

    /** Called before the node is detached; what onAttach started ends here. */
    public void onDetach() {
    }
}
