/*
 * Runs composable functions against a retained tree of keyed groups, then applies the results.
 * setContent or recompose makes this composer current on the thread and walks the tree through
 * start and endGroup, which push and pop Frames. The fields inserting, compoundKeyHash,
 * providersInvalid and locals describe the innermost open group and are restored from its frame
 * when it closes. Slots are read and written in strict read-then-store pairs, and whatever a pass
 * no longer reaches is forgotten or disposed when its group closes. Invalidations collect in a set
 * and run on the main looper, and each pass ends in applyChanges.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * The composition runtime that the compiled composable functions call. The slot table is a tree
 * of groups, each opened by a key: a group keeps its remembered slots, its child groups, and, for
 * a node group, the node it emitted. Composing again walks the same tree: a group whose key
 * matches is reused with its slots, one that is not met again is removed (its remembered
 * observers forgotten, its scopes disposed). Remembered observers (launched and disposable
 * effects) are told after the composition that remembered or forgot them.
 */
public class Composer {
    /**
     * These are the fixed keys of the groups the runtime opens itself. start matches children by
     * key alone, so sibling groups with the same key pair up in their order.
     */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;
    /**
     * Lets currentReadScope find the composer that is composing on this thread; setContent and
     * recompose set it and restore the previous value afterwards.
     */
    private static final ThreadLocal<Composer> current = new ThreadLocal<>();

    /** True while the current group is new, so its slots and nodes are being created. */
    public boolean inserting;
    /**
     * Hash of the keys on the path to the current group, mixed by start as rotateLeft(hash, 3) ^
     * key: from 0, key 100 gives 100, and then key 125 gives 800 ^ 125 = 861.
     */
    public long compoundKeyHash;
    /** How many nested computations (a CounterAdjuster's increment/decrement) run inside this composition now. */
    public int depth;

    final Group root = new Group(0);
    private final Object rootNode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Scopes waiting to recompose. The set is accessed only under its own lock, which also guards
     * scheduled.
     */
    private final HashSet<RecomposeScope> invalid = new HashSet<>();
    private boolean scheduled;
    private Frame frame;
    /**
     * Stack of open restart scopes; the top one receives state reads and decides whether a body
     * can skip.
     */
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    private CompositionContext locals;
    private boolean providersInvalid;
    /**
     * Set when rememberedValue found no slot to read, telling store to insert rather than
     * overwrite.
     */
    private boolean appendNext;
    /**
     * Observers stored and observers dropped during this pass; applyChanges reconciles the two
     * lists.
     */
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Action> sideEffects = new ArrayList<>();

    /** A group of the slot table. */
    static final class Group {
        final int key;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        RecomposeScope scope;
        CompositionContext locals;
        long keyHash;

        Group(int key) {
            this.key = key;
        }

        /**
         * Counts ancestors, with the root at 0; recompose uses this to run outer scopes first.
         */
        int depth() {
            int depth = 0;
            for (Group g = parent; g != null; g = g.parent) {
                depth++;
            }
            return depth;
        }
    }

    /** The walk through one open group: the next child and the next slot. */
    static final class Frame {
        final Group group;
        final Frame parent;
        /**
         * inserting is this group's own mode, read back when a child closes. providersInvalid,
         * keyHash and locals are the values from before the group opened, and they are restored
         * when it closes.
         */
        final boolean inserting;
        final boolean providersInvalid;
        final long keyHash;
        final CompositionContext locals;
        /**
         * Positions of the next child group and the next slot; whatever lies past them when the
         * group closes is removed.
         */
        int childIndex;
        int slotIndex;

        Frame(Group group, Frame parent, boolean inserting, boolean providersInvalid, long keyHash, CompositionContext locals) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.providersInvalid = providersInvalid;
            this.keyHash = keyHash;
            this.locals = locals;
        }
    }

    /**
     * rootNode receives the top-level nodes; rootLocals are the composition locals the host
     * provides.
     */
    public Composer(Object rootNode, Map<Object, Object> rootLocals) {
        this.rootNode = rootNode;
        this.locals = new CompositionContext(rootLocals);
        // The root group carries the host locals, so the first frame of setContent starts from
        // them.
        root.locals = locals;
    }

    /** The scope whose state reads are being recorded, or null outside a composition. */
    static RecomposeScope currentReadScope() {
        Composer composer = current.get();
        return composer == null || composer.scopes.isEmpty() ? null : composer.scopes.get(composer.scopes.size() - 1);
    }

    /** Composes content (a composable taking the composer and its changed flags) from the root. */
    public final void setContent(Function2 content) {
        Composer previous = current.get();
        current.set(this);
        try {
            // An empty root means a first composition, so everything inserts; later calls walk and
            // reuse the existing tree.
            frame = new Frame(root, null, root.children.isEmpty(), false, 0L, root.locals);
            locals = root.locals;
            inserting = frame.inserting;
            compoundKeyHash = 0L;
            // All content sits in one group under the root, and finishGroup on the root frame then
            // disposes any root child after it.
            startReplaceableGroup(100);
            content.invoke(this, 0);
            endGroup(false);
            finishGroup(frame);
            frame = null;
        } finally {
            // Restoring in finally keeps an enclosing composer on this thread current again even
            // if content throws.
            current.set(previous);
        }
        // This runs after the thread-local is restored, so observer callbacks and side effects run
        // outside this composer's composition.
        applyChanges();
    }

    /** Removes everything: all remembered observers are forgotten and all scopes disposed. */
    public final void dispose() {
        for (Group child : root.children) {
            dispose(child);
        }
        // The children are dropped after disposal, so applyChanges calls onForgotten for every
        // remembered observer and gives a NodeChildren root an empty list.
        root.children.clear();
        applyChanges();
    }

    // ---- groups ----

    public final void startReplaceableGroup(int key) {
        start(key);
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endNodeGroup(boolean isNode) {
        endGroup(isNode);
    }

    private void start(int key) {
        Frame parent = frame;
        Group found = null;
        // Only a walk of an existing group looks for a match, scanning from the next child on, and
        // a found child is moved to the current position. With children keyed A, B, C and
        // childIndex 0, start(C) gives C, A, B with childIndex 1; if the group then closes,
        // finishGroup disposes B and A.
        if (!inserting) {
            ArrayList<Group> children = parent.group.children;
            for (int i = parent.childIndex; i < children.size(); i++) {
                Group child = children.get(i);
                if (child.key == key) {
                    found = child;
                    if (i != parent.childIndex) {
                        children.remove(i);
                        children.add(parent.childIndex, child);
                    }
                    break;
                }
            }
        }
        // A group is new when its parent is new or when no sibling matched, and everything below
        // it then inserts too.
        boolean insert = inserting || found == null;
        if (found == null) {
            found = new Group(key);
            found.parent = parent.group;
            parent.group.children.add(parent.childIndex, found);
        }
        parent.childIndex++;
        long hash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        // The group keeps the hash and locals from outside it, which recompose(scope) needs in
        // order to reopen the group on its own.
        found.keyHash = compoundKeyHash;
        found.locals = locals;
        frame = new Frame(found, parent, insert, providersInvalid, compoundKeyHash, locals);
        appendNext = false;
        inserting = insert;
        compoundKeyHash = hash;
    }

    /** Closes the current group; isNode closes a node group opened by startNode. */
    public final void endGroup(boolean isNode) {
        Frame closing = frame;
        // Finishing before popping removes what this pass did not reach. Only after that is the
        // state outside the group restored from the frame.
        finishGroup(closing);
        frame = closing.parent;
        inserting = frame.inserting;
        compoundKeyHash = closing.keyHash;
        providersInvalid = closing.providersInvalid;
        locals = closing.locals;
    }

    private void finishGroup(Frame closing) {
        Group group = closing.group;
        // Removal runs from the end, so the entries below childIndex and slotIndex keep their
        // places. Nothing is removed when the walk reached the end, as it does after
        // skipToGroupEnd.
        while (group.children.size() > closing.childIndex) {
            dispose(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > closing.slotIndex) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    /** Leaves the rest of the current group as it is, slots, children and nodes kept. */
    public final void skipToGroupEnd() {
        // Moving both indices to the end leaves finishGroup nothing to remove, so the group stays
        // as the last composition left it.
        frame.childIndex = frame.group.children.size();
        frame.slotIndex = frame.group.slots.size();
    }

    /** Skips the next child group as a whole, keeping it. */
    public final void skipCurrentGroup() {
        // Only the walk advances; at the end of the children this does nothing.
        if (frame.childIndex < frame.group.children.size()) {
            frame.childIndex++;
        }
    }

    private void dispose(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            dispose(child);
        }
        // A disposed scope also leaves the invalid set, so recompose drops it instead of running
        // it.
        if (group.scope != null) {
            group.scope.disposed = true;
            synchronized (invalid) {
                invalid.remove(group.scope);
            }
        }
    }

    private void forget(Object slot) {
        // Slot values that are not observers are simply dropped; observers are told later, in
        // applyChanges.
        if (slot instanceof RememberObserver) {
            forgotten.add((RememberObserver) slot);
        }
    }

    // ---- skipping and restart scopes ----

    /**
     * Whether a function body must run: when forced (bit 1 of flags), when its parameters changed,
     * when its group is new, when its scope was invalidated, or when a provided local changed.
     */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        if (parametersChanged || (flags & 1) != 0 || inserting || providersInvalid) {
            return true;
        }
        // Only the innermost scope counts, and only while the current group is its own restart
        // group. Inside a plain nested group, frame.group differs and this returns false.
        RecomposeScope scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        return scope != null && scope.group == frame.group && scope.requiresRecompose;
    }

    /** Opens a restart group: its scope can re-run the function when the states it read change. */
    public final Composer startRestartGroup(int key) {
        start(key);
        Group group = frame.group;
        // A scope lives with its group across compositions, and a disposed scope is replaced.
        if (group.scope == null || group.scope.disposed) {
            group.scope = new RecomposeScope(this, group);
        }
        synchronized (invalid) {
            // Removing the scope uses up its invalidation, so a scope that runs here as part of an
            // outer re-run is not run again by the recompose loop.
            group.scope.requiresRecompose = invalid.remove(group.scope) || inserting;
        }
        scopes.add(group.scope);
        return this;
    }

    /** Closes the restart group and returns its scope, whose block the caller sets. */
    public final RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        // Once the scope is popped, state reads go to the enclosing scope.
        scope.requiresRecompose = false;
        endGroup(false);
        return scope;
    }

    void invalidate(RecomposeScope scope) {
        synchronized (invalid) {
            invalid.add(scope);
            // Invalidations that arrive before the posted run collect into one recompose call on
            // the main looper, and that call clears scheduled again.
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }

    /** Re-runs each invalidated scope, outermost first, then applies the changes. */
    public final void recompose() {
        Composer previous = current.get();
        current.set(this);
        try {
            while (true) {
                RecomposeScope next = null;
                synchronized (invalid) {
                    // The flag is cleared on each round, so a scope invalidated while this loop
                    // runs both posts a fresh run and can be picked up here.
                    scheduled = false;
                    for (RecomposeScope scope : invalid) {
                        // The shallowest invalid scope runs first, because re-running it may
                        // re-run or dispose the scopes inside it. With scopes at depths 3 and 1,
                        // the one at 1 runs first, and the one at 3 is taken on a later round only
                        // if it is still invalid.
                        if (next == null || scope.group.depth() < next.group.depth()) {
                            next = scope;
                        }
                    }
                    if (next == null) {
                        break;
                    }
                    if (next.disposed || next.block == null) {
                        invalid.remove(next);
                        continue;
                    }
                }
                recompose(next);
            }
        } finally {
            current.set(previous);
        }
        applyChanges();
    }

    private void recompose(RecomposeScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        // A detached frame stands in for the parent. It starts at the group's index so that start
        // finds the group first, and its slotIndex lies past the parent's slots. It is never
        // finished, so the parent's other children stay.
        Frame parentFrame = new Frame(parent, null, false, false, group.keyHash, group.locals);
        parentFrame.childIndex = parent.children.indexOf(group);
        parentFrame.slotIndex = parent.slots.size();
        frame = parentFrame;
        inserting = false;
        providersInvalid = false;
        compoundKeyHash = group.keyHash;
        locals = group.locals;
        // 1 is passed as the changed flags, the bit that shouldExecute treats as forcing a run.
        scope.block.invoke(this, 1);
        synchronized (invalid) {
            invalid.remove(scope);
        }
        frame = null;
    }

    /** Opens the group in which a function computes its default arguments. */
    public final void startDefaults() {
        start(DEFAULTS_KEY);
    }

    public final void endDefaults() {
        endGroup(false);
    }

    /**
     * Whether defaults computed earlier may not be reused: when the group is new or its scope
     * recomposes, that is whenever the body is not skipping.
     */
    public final boolean getDefaultsInvalid() {
        RecomposeScope scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        // With no open scope, the defaults are always treated as invalid.
        return inserting || providersInvalid || scope == null || scope.requiresRecompose;
    }

    // ---- slots ----

    /**
     * The value in the next slot of the current group, or the empty marker when the group is new
     * or has no more slots; then the next store adds the slot.
     */
    public final Object rememberedValue() {
        Frame f = frame;
        // Reading past the last slot, or in a new group, returns the empty marker and marks the
        // next store as an insert. Otherwise the read advances slotIndex, so each slot is read
        // once per pass and store later writes at slotIndex - 1.
        if (inserting || f.slotIndex >= f.group.slots.size()) {
            appendNext = true;
            return ComposerEmptyMarker.EMPTY;
        }
        appendNext = false;
        return f.group.slots.get(f.slotIndex++);
    }

    /** Stores value in the slot that rememberedValue just read (or adds it). */
    public final void updateRememberedValue(Object value) {
        Object previous = store(value);
        // Storing the same instance again does nothing. A replaced observer is forgotten and a new
        // one is remembered, and applyChanges reports both. On an insert, previous is null and
        // forget ignores it.
        if (previous != value) {
            forget(previous);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    private Object store(Object value) {
        Frame f = frame;
        if (inserting || appendNext) {
            appendNext = false;
            f.group.slots.add(f.slotIndex++, value);
            return null;
        }
        // Overwrites the slot that was read just before and returns the old value so the caller
        // can forget it.
        return f.group.slots.set(f.slotIndex - 1, value);
    }

    /** Whether value differs (by equals) from the one the slot held, storing it. */
    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        // An equal value leaves the slot as it was, but the read has still used that slot up for
        // this pass.
        if (previous == ComposerEmptyMarker.EMPTY || !Objects.equals(previous, value)) {
            store(value);
            return true;
        }
        return false;
    }

    /** Whether value is another instance than the one the slot held, storing it. */
    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            store(value);
            return true;
        }
        return false;
    }

    /** changedInstance, under the name some screens call it. */
    public final boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public final boolean changed(int value) {
        // Boxing makes the test Integer.equals, so a slot that held 1L counts as changed for the
        // int 1.
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    // ---- nodes ----

    /** Opens a node group; createNode or useNode follows, and endGroup(true) closes it. */
    public final void startNode() {
        start(NODE_KEY);
    }

    public final void startReusableNode() {
        start(NODE_KEY);
    }

    /** Creates the node of the group just opened through its factory. */
    public final void createNode(Callable2 factory) {
        // The factory is called once per new group; later passes keep the stored node through
        // useNode.
        frame.group.node = factory.call();
    }

    /** Keeps the node that the group made in an earlier composition. */
    public final void useNode() {
        if (frame.group.node == null) {
            throw new IllegalStateException("No node to reuse in group " + frame.group.key);
        }
    }

    /** The node of the innermost open node group. */
    public final Object currentNode() {
        // Walks outward through the open frames and falls back to the host's root node when no
        // frame holds a node.
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.node != null) {
                return f.group.node;
            }
        }
        return rootNode;
    }

    /** Passes value to the current node through its setter. */
    public final void apply(Object value, Function2 setter) {
        setter.invoke(currentNode(), value);
    }

    // ---- composition locals ----

    public final CompositionContext currentCompositionLocalMap() {
        return locals;
    }

    public final CompositionContext currentCompositionContext() {
        return locals;
    }

    public final CompositionContext currentLocals() {
        return locals;
    }

    public final Object consume(CompositionLocalKey local) {
        // containsKey tells a provided null apart from an absent local, which falls back to the
        // local's default.
        return locals.values.containsKey(local) ? locals.values.get(local) : local.defaultValue();
    }

    /** Opens a group in which value is provided; a changed value makes the group's content run. */
    public final void startProvider(ProvidedValue value) {
        start(PROVIDER_KEY);
        // The map is copied, so the outer locals stay unchanged and endGroup can restore them from
        // the frame.
        HashMap<Object, Object> values = new HashMap<>(locals.values);
        values.put(value.local, value.value);
        boolean changed = changed(value.value);
        // Only a change in an existing group forces the content below to run, since a new group
        // runs anyway. The flag lasts until endProvider restores the outer value.
        providersInvalid = providersInvalid || changed && !inserting;
        locals = new CompositionContext(values);
    }

    public final void endProvider() {
        endGroup(false);
    }

    /** Runs effect after this composition's changes are applied (a side effect). */
    public final void recordSideEffect(Action effect) {
        sideEffects.add(effect);
    }

    // ---- after a composition ----

    private void applyChanges() {
        // Nodes are relinked first, then observers are told, then side effects run, so effects see
        // the finished node tree.
        rebuildNodes(root, rootNode);
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> kept = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        // Forgotten observers are told newest first. An observer that was also remembered in this
        // pass gets neither callback.
        for (int i = gone.size() - 1; i >= 0; i--) {
            if (!kept.remove(gone.get(i))) {
                gone.get(i).onForgotten();
            }
        }
        for (RememberObserver observer : kept) {
            observer.onRemembered();
        }
        ArrayList<Action> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Action effect : effects) {
            effect.perform();
        }
    }

    /** Gives each node its children: the nodes of the groups nearest below it, in group order. */
    private void rebuildNodes(Group group, Object node) {
        // The whole tree is relinked after each pass. A node that is not a NodeChildren gets no
        // children, and its subtree is not walked.
        if (node instanceof NodeChildren) {
            ArrayList<Object> children = new ArrayList<>();
            collectNodes(group, children);
            ((NodeChildren) node).setChildren(children);
        }
    }

    private void collectNodes(Group group, ArrayList<Object> out) {
        for (Group child : group.children) {
            // Groups without a node are passed through: root, group, node A, group, node B gives
            // the root [A] and A [B].
            if (child.node != null) {
                out.add(child.node);
                rebuildNodes(child, child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    /** A node that holds child nodes. */
    public interface NodeChildren {
        void setChildren(java.util.List<Object> children);
    }
}
