/*
 * Attaches composable content to a view container and reuses the node tree and composition already
 * attached to it where it can. The first call in the process also registers a global snapshot
 * write observer, which shares a flow with a coroutine collector. Later calls on the same
 * container find the tree as its first child and the composition in that tree's tag, and only
 * replace the content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.caldevik.app.R;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class CompositionHost {

    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the node tree takes the size of
     * its content.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ScopeNode setContent(ViewContainer view, Renderer renderer, MemoizedLambda content) {
        // Installs the global snapshot write observer only once.
        if (GlobalSnapshotGuard.installed.compareAndSet(false, true)) {
            // The collector launched on the choreographer-context scope and the write observer
            // share this flow.
            MutableSharedFlow sharedFlow = TextModeTables.newSharedFlow(1, 6, null);
            Coroutines.createDeferred(CoroutineScopeKt.CoroutineScope((CoroutineContext) ChoreographerDispatcher.lazyValue.getValue()), null, null, new SharedFlowCollector(sharedFlow, null, 22), 3);
            GlobalWriteObserver handler = new GlobalWriteObserver(sharedFlow);
            synchronized (SnapshotRegistry.lock) {
                // The observer list is replaced with a new list under the registry lock rather
                // than changed in place.
                SnapshotRegistry.writeObservers = ListUtil.plus(SnapshotRegistry.writeObservers, handler);
            }
            SnapshotRegistry.advanceGlobal();
        }
        ScopeNode scopeNode = null;
        NodeTree nodeTree = null;
        // Only a NodeTree in child slot 0 is reused, and its renderer is updated in place.
        if (view.getChildCount() > 0) {
            View childAt = view.getChildAt(0);
            NodeTree existingTree = childAt instanceof NodeTree ? (NodeTree) childAt : null;
            if (existingTree != null) {
                existingTree.setComposeViewContext(renderer);
                nodeTree = existingTree;
            }
        } else {
            view.removeAllViews();
        }
        if (nodeTree == null) {
            nodeTree = new NodeTree(view.getContext(), renderer);
            view.addView(nodeTree.getView(), layoutParams);
        }
        nodeTree.setComposeViewContext(renderer);
        // When the container already has a context, the renderer is retained once more and the
        // tree is flagged so that extra retain is recorded.
        if (view.getComposeViewContext$ui() != null) {
            renderer.retain();
            nodeTree.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = nodeTree.getTag(R.id.wrapped_composition_tag);
        // The tag caches the ScopeNode, so repeated setContent calls keep one composition per
        // tree.
        if (tag instanceof ScopeNode) {
            scopeNode = (ScopeNode) tag;
        }
        if (scopeNode == null) {
            RootAdapter rootAdapter = new RootAdapter(nodeTree.getRoot());
            CompositionParent parentContext = renderer.parentContext;
            scopeNode = new ScopeNode(nodeTree, new CompositionWrapper(parentContext, rootAdapter));
            nodeTree.setTag(R.id.wrapped_composition_tag, scopeNode);
        }
        scopeNode.setContent(content);
        nodeTree.setFrameEndScheduler$ui(new FrameEndReference(renderer.parentContext));
        return scopeNode;
    }
}
