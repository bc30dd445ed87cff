/*
 * Each setContent call builds a fresh map of three Android composition locals from the owner and
 * hands it, with the content, to the wrapped composition. The configuration is read at call time,
 * so a later configuration change reaches the locals only with the next setContent. The owner
 * itself serves as the view.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashMap;

/**
 * The composition of a NodeTree: content composes with the tree's context, configuration and
 * view as composition locals.
 */
public final class ScopeNode {
    public final NodeTree owner;
    public final CompositionWrapper composition;

    public ScopeNode(NodeTree owner, CompositionWrapper composition) {
        this.owner = owner;
        this.composition = composition;
    }

    public final void setContent(MemoizedLambda content) {
        HashMap<Object, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.LocalContext, owner.getContext());
        locals.put(AndroidCompositionLocals_androidKt.LocalConfiguration, owner.getResources().getConfiguration());
        locals.put(AndroidCompositionLocals_androidKt.LocalView, owner);
        composition.setContent(locals, content);
    }
}
