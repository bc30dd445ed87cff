package unnamed

import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.Spanned
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import java.lang.ref.WeakReference
import java.text.BreakIterator
import java.time.Instant
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.android.log.Logger

/**
 * Composable utilities and helper functions.
 */
object ComposeUtil {

    @JvmField
    var headChain: Modifier? = null

    @JvmField
    var tailChain: Modifier? = null

    @JvmField
    val iconSize: Float = 24.0f

    @JvmField
    var innerChain: Modifier? = null

    @JvmField
    var outerChain: Modifier? = null

    @JvmField
    var rootChain: Modifier? = null

    /**
     * Returns each child's lookahead or measure delegate, depending on the node's layout state.
     */
    @JvmStatic
    fun childrenOrdered(owner: LayoutAware): ArrayList<Any?> {
        // The cast throws ClassCastException when owner is not a LayoutAwareNode, so callers must
        // pass a node of that type.
        val layoutNode = (owner as LayoutAwareNode).requireLayoutNode()
        // The state is checked once, on this node and not per child. If it counts as active, every
        // child contributes its lookahead delegate; otherwise every child contributes its measure
        // delegate, so the list never mixes the two kinds.
        val lookahead = isFocusActive(layoutNode)
        val children = layoutNode.children()
        val nodeList = children as NodeList
        val vector = nodeList.vector
        // The capacity equals the child count, so the list fills without regrowing; entries follow
        // the children's own order, index for index.
        val result = ArrayList<Any?>(vector.size)
        val size = vector.size
        for (i in 0 until size) {
            // Each entry is cast to UiNode; a child of any other type would throw here rather than
            // be skipped.
            val child = nodeList.get(i) as UiNode
            result.add(if (lookahead) child.lookaheadDelegate() else child.measureDelegate())
        }
        return result
    }

    @JvmStatic
    fun getReadyInstance(): TaskRunner? {
        // A runner counts as ready only when TaskRunner is configured and its loadState() returns
        // 1. In every other case null is returned, and nextBoundary and previousBoundary take that
        // as the cue to fall back to BreakIterator.
        if (TaskRunner.isConfigured()) {
            val runner = TaskRunner.get()
            if (runner.loadState() == 1) {
                return runner
            }
        }
        return null
    }

    @JvmStatic
    fun getOffsetForHorizontalPosition(position: Long, layout: ChartData): Int {
        // Only the low 32 bits of the packed position are decoded here, as a float that is
        // compared with the paragraph height, so the early returns depend on that half alone.
        val yBits = (0xffffffffL and position).toInt()
        // A coordinate on or above the top edge maps to offset 0. For example, a value of -3.5 or
        // exactly 0 returns 0 without consulting the paragraphs.
        if (java.lang.Float.intBitsToFloat(yBits) <= 0.0f) {
            return 0
        }
        val y = java.lang.Float.intBitsToFloat(yBits)
        val paragraphs = layout.paragraphs
        // At or past the paragraphs' full height the result is the text length, one past the last
        // character. A NaN coordinate fails both comparisons and falls through to
        // offsetForPosition.
        if (y >= paragraphs.height) {
            return layout.layoutInput.text.text.length
        }
        // Only positions strictly inside the paragraph block reach offsetForPosition, which
        // receives the whole packed value with both halves, not just the decoded coordinate.
        return paragraphs.offsetForPosition(position)
    }

    @JvmStatic
    fun getSelectedSubstring(value: TextValue): StyledText {
        // The result runs from the selection start to the selection end as TextRanges reports
        // them; a collapsed selection, where the two are equal, yields an empty sequence.
        val text = value.text
        val selection = value.selection
        return text.subSequence(TextRanges.start(selection), TextRanges.end(selection))
    }

    /**
     * Returns the substring of text after the selection.
     */
    @JvmStatic
    fun getTextAfterSelection(value: TextValue, count: Int): StyledText {
        val text = value.text
        val source = value.text
        val selection = value.selection
        // end and selectionEnd hold the same value: end is the first index of the slice, and
        // selectionEnd feeds the overflow test on the sum.
        val end = TextRanges.end(selection)
        val selectionEnd = TextRanges.end(selection)
        // Example: with text length 20, selection end 12 and count 5, limit is 17 and the slice is
        // 12..17; count 50 gives 62, trimmed to 20 by the min. The xor test is negative only when
        // both operands differ in sign from the sum, which is how a wrapped signed addition shows,
        // as with count = Int.MAX_VALUE.
        val limit = selectionEnd + count
        // On overflow the whole remaining text is taken
        return text.subSequence(
            end,
            Math.min(if (((count xor limit) and (selectionEnd xor limit)) < 0) source.text.length else limit, source.text.length)
        )
    }

    /**
     * Returns the substring of text before the selection.
     */
    @JvmStatic
    fun getTextBeforeSelection(value: TextValue, count: Int): StyledText {
        val text = value.text
        val selection = value.selection
        val start = TextRanges.start(selection)
        // Example: start 10 and count 4 give the slice 6..10; count 15 gives -5, which the max
        // raises to 0. The xor test catches a wrapped subtraction, such as 0 minus Int.MIN_VALUE,
        // and then the slice also begins at 0.
        val limit = start - count
        // On overflow the text is taken from the beginning
        return text.subSequence(Math.max(0, if (((start xor limit) and (count xor start)) < 0) 0 else limit), TextRanges.start(selection))
    }

    /**
     * Checks the node's layout state, asking the parent while the node is idle.
     */
    @JvmStatic
    fun isFocusActive(node: UiNode): Boolean =
        when (node.delegate.state.ordinal) {
            // State ordinals 0 and 2 give false and 1 and 3 give true; only 4 needs an answer from
            // the parent.
            0 -> false
            1, 3 -> true
            2 -> false
            // State 4 climbs the tree one parent at a time until a node in another state answers.
            // A root that is still in state 4 is reported through Errors.fail, and false is
            // returned if that call returns.
            4 -> {
                val parent = node.parent()
                if (parent != null) {
                    isFocusActive(parent)
                } else {
                    Errors.fail("no parent for idle node")
                    false
                }
            }
            else -> {
                // Any other ordinal goes to Checks.noWhenBranch, and false is returned if that
                // call returns.
                Checks.noWhenBranch()
                false
            }
        }

    @JvmStatic
    fun fetchLottieComposition(context: Context, spec: LottieSpec?, cacheKey: String?): LottieResult? {
        // Lookups go in a fixed order: a finished asset from LottieCacheHolder first, then an
        // in-flight task in LottieCache.tasks, which wins over the asset when both exist. Only
        // when neither exists is a new load started. A null spec skips all of this.
        var cached: LottieResult? = null
        if (spec != null) {
            // With the sentinel default key, the real cache key is derived from the raw resource
            // and the night mode, so the day and night variants of one resource id are cached
            // separately.
            if (UiHelpers.areEqual(cacheKey, "__LottieInternalDefaultCacheKey__")) {
                val rawRes = spec.rawRes
                // Example: raw resource 7 in night mode gives the key rawRes_night_7, and in day
                // mode rawRes_day_7. The night test reads only the UI_MODE_NIGHT_MASK bits of
                // uiMode.
                val key = StringBuilder("rawRes")
                    .append(if ((context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES) "_night_" else "_day_")
                    .append(rawRes).toString()
                // The loader gets the calling context only through a weak reference, along with
                // the application context.
                val reference = WeakReference(context)
                val applicationContext = context.applicationContext
                val loader = LottieLoader(reference, applicationContext, rawRes, key)
                val tasks = LottieCache.tasks
                val asset = LottieCacheHolder.instance.get(key)
                if (asset != null) {
                    cached = LottieResult(asset)
                }
                // A task still in progress replaces any cached asset found just above, so a caller
                // shares that pending task instead of wrapping the asset.
                if (tasks.containsKey(key)) {
                    cached = tasks[key] as LottieResult?
                }
                if (cached != null) {
                    return cached
                }
                val result = LottieResult(loader)
                // Both listeners share this flag. The result is stored in tasks only while the
                // flag still reads false after both are attached, so a result that has already
                // settled is not registered as pending.
                val finished = AtomicBoolean(false)
                result.addListener(LottieListener(key, finished, 0))
                result.addFailureListener(LottieListener(key, finished, 1))
                if (!finished.get()) {
                    tasks[key] = result
                    // onFirstTask runs only when this insertion brings the map to size 1, that is,
                    // when the map was empty before.
                    if (tasks.size == 1) {
                        LottieCache.onFirstTask()
                    }
                }
                return result
            }
            // For any other key, cacheKey is used as given. A null key means no cache lookup, no
            // listeners and no entry in tasks, so every such call starts a fresh load.
            val rawRes = spec.rawRes
            val reference = WeakReference(context)
            val applicationContext = context.applicationContext
            val loader = LottieLoader(reference, applicationContext, rawRes, cacheKey)
            val tasks = LottieCache.tasks
            val asset = if (cacheKey == null) null else LottieCacheHolder.instance.get(cacheKey)
            if (asset != null) {
                cached = LottieResult(asset)
            }
            if (cacheKey != null && tasks.containsKey(cacheKey)) {
                cached = tasks[cacheKey] as LottieResult?
            }
            if (cached != null) {
                return cached
            }
            val result = LottieResult(loader)
            if (cacheKey != null) {
                val finished = AtomicBoolean(false)
                result.addListener(LottieListener(cacheKey, finished, 0))
                result.addFailureListener(LottieListener(cacheKey, finished, 1))
                if (!finished.get()) {
                    tasks[cacheKey] = result
                    if (tasks.size == 1) {
                        LottieCache.onFirstTask()
                    }
                }
            }
            return result
        }
        // A null spec ends up here: Checks.noWhenBranch is called, and null is returned if it
        // returns.
        Checks.noWhenBranch()
        return null
    }

    /**
     * Searches the focusable children from last to first, in focus order.
     */
    @JvmStatic
    fun searchChildrenBackward(target: FocusTarget, action: FocusAction): Boolean {
        // Found targets go into a plain array that starts with 16 slots and grows to the larger of
        // the needed size and double the old size; the 17th target grows it to 32 and copies the
        // first 16 across.
        var found = arrayOfNulls<Any>(16)
        // An unattached node is only reported; the search still goes on.
        if (!target.node.isAttached) {
            Failures.report("visitChildren called on an unattached node")
        }
        // Work stack for the walk, seeded with the node's next node in its own chain or, when
        // there is none, with its layout children.
        val stack = NodeVector(arrayOfNulls<ModNode>(16))
        val self = target.node
        val firstChild = self.child
        if (firstChild == null) {
            NodeKit.addChildren(stack, self)
        } else {
            stack.add(firstChild)
        }
        var count = 0
        while (true) {
            var size = stack.size
            // Nodes are popped last in, first out. Visiting order does not decide the outcome,
            // because the collected targets are sorted before any is tried.
            if (size == 0) {
                break
            }
            size--
            var node: ModNode? = stack.removeAt(size) as ModNode
            // No node below this one carries the 0x400 kind bit in its chain, so its layout
            // children are pushed instead of walking the chain.
            if ((node!!.childKindSet and 0x400) == 0) {
                NodeKit.addChildren(stack, node)
                continue
            }
            // Walks down the chain to the first node that has the 0x400 bit itself. Once that node
            // is handled the break ends this chain, so only the nearest matching nodes of each
            // branch are collected, not ones nested under them.
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var branches: NodeVector? = null
                    while (node != null) {
                        // A FocusTarget is recorded as a candidate; the nodes beneath it are not
                        // searched here.
                        if (node is FocusTarget) {
                            val next = count + 1
                            if (found.size < next) {
                                val length = found.size
                                val grown = arrayOfNulls<Any>(Math.max(next, length * 2))
                                System.arraycopy(found, 0, grown, 0, length)
                                found = grown
                            }
                            found[count] = node
                            count = next
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegateHolder) {
                            var delegate = node.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    // The first match replaces node. On the second match, that
                                    // first one and the new one both go to branches and node is
                                    // cleared, so no delegate is handled twice.
                                    if (++matches == 1) {
                                        node = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<ModNode>(16))
                                        }
                                        if (node != null) {
                                            branches.add(node)
                                            node = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate, or null when branches is empty or was
                        // never created, which ends the scan of this node.
                        node = NodeKit.pop(branches)
                    }
                    break
                }
                node = node.child
            }
        }
        // Only the filled part of the array, indices 0 until count, is sorted with
        // FocusOrder.comparator, so that comparator's order, not traversal order, decides which
        // target is tried first.
        Arrays.sort(found, 0, count, FocusOrder.comparator)
        // Candidates are tried from last to first in that order; the first eligible one that
        // accepts a backward move ends the search with true, and an empty or fully rejected list
        // gives false.
        var index = count - 1
        if (index < found.size) {
            while (index >= 0) {
                val candidate = found[index] as FocusTarget
                if (FocusUtils.isEligible(candidate) && moveFocusBackward(candidate, action)) {
                    return true
                }
                index--
            }
        }
        return false
    }

    /**
     * Searches the focusable children from first to last, in focus order.
     */
    @JvmStatic
    fun searchChildrenForward(target: FocusTarget, action: FocusAction): Boolean {
        // Targets are collected exactly as in searchChildrenBackward; only the final pass over the
        // sorted list differs.
        var found = arrayOfNulls<Any>(16)
        if (!target.node.isAttached) {
            Failures.report("visitChildren called on an unattached node")
        }
        val stack = NodeVector(arrayOfNulls<ModNode>(16))
        val self = target.node
        val firstChild = self.child
        if (firstChild == null) {
            NodeKit.addChildren(stack, self)
        } else {
            stack.add(firstChild)
        }
        var count = 0
        while (true) {
            var size = stack.size
            if (size == 0) {
                break
            }
            size--
            var node: ModNode? = stack.removeAt(size) as ModNode
            if ((node!!.childKindSet and 0x400) == 0) {
                NodeKit.addChildren(stack, node)
                continue
            }
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var branches: NodeVector? = null
                    while (node != null) {
                        if (node is FocusTarget) {
                            val next = count + 1
                            if (found.size < next) {
                                val length = found.size
                                val grown = arrayOfNulls<Any>(Math.max(next, length * 2))
                                System.arraycopy(found, 0, grown, 0, length)
                                found = grown
                            }
                            found[count] = node
                            count = next
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegateHolder) {
                            var delegate = node.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<ModNode>(16))
                                        }
                                        if (node != null) {
                                            branches.add(node)
                                            node = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        node = NodeKit.pop(branches)
                    }
                    break
                }
                node = node.child
            }
        }
        // After sorting, candidates are tried from first to last; the first eligible one for which
        // moveFocusForward succeeds returns true.
        Arrays.sort(found, 0, count, FocusOrder.comparator)
        for (index in 0 until count) {
            val candidate = found[index] as FocusTarget
            if (FocusUtils.isEligible(candidate) && moveFocusForward(candidate, action)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun computeTickPosition(scope: DrawingScope, index: Int, count: Int): Float {
        val fraction: Float
        // With zero or one value there is no interval to divide by, so every point sits at x 0.
        if (count <= 1) {
            fraction = 0f
        } else {
            val last = count - 1
            // index is clamped to 0..last before dividing. Example: count 5 and index 2 give 2 / 4
            // = 0.5, so on a canvas 200 wide x is 100; index 9 is clamped to 4 and gives 200.
            fraction = RouteUtils.clampInt(index, 0, last).toFloat() / last
        }
        // The canvas width is the float held in the high 32 bits of scope.size().
        return java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) * fraction
    }

    @JvmStatic
    fun computeTickY(scope: DrawingScope, fraction: Float): Float {
        // The canvas height is the float held in the low 32 bits of scope.size().
        val height = java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt())
        // fraction is clamped to 0..1 and mapped into a band that leaves 8% of the height below
        // and 10% above. Since y grows downward, for height 100 fraction 0 lands at y 92, fraction
        // 1 at y 10, and 0.5 at 100 - (8 + 41) = 51.
        return height - (0.08f * height + RouteUtils.clampFloat(fraction, 0.0f, 1.0f) * height * 0.82f)
    }

    @JvmStatic
    fun putBooleanValue(bundler: Bundler, key: String, value: Boolean?) {
        // Both helpers wrap the value in a JsonLiteral with false as the second argument and store
        // it under key; a null value is wrapped and stored the same way, not skipped.
        bundler.put(key, JsonLiteral(value, false))
    }

    @JvmStatic
    fun putIntegerValue(bundler: Bundler, key: String, value: Int?) {
        bundler.put(key, JsonLiteral(value, false))
    }

    @JvmStatic
    fun rememberDragState(label: String, composer: Composer, changed: Int): DragState {
        // The DragState is created once per call site and then kept; bind(0, composer) runs on
        // every composition, including the first, so the state is always bound to the current
        // composer.
        var stored = composer.rememberedValue()
        if (stored === ComposerSlots.empty) {
            stored = DragState()
            composer.updateRememberedValue(stored)
        }
        val state = stored as DragState
        state.bind(0, composer)
        return state
    }

    @JvmStatic
    fun removeMatchingValue(map: MultiValueMap, key: Any?, value: Any?): Boolean {
        // A missing key, or a key mapped to null, returns false without touching the map.
        val existing = map.get(key) ?: return false
        // A multi-valued entry loses only this value, and the key is removed only once the entry
        // is left empty; the result says whether the value was found.
        if (existing is MultiEntry) {
            val removed = existing.remove(value)
            if (removed && existing.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // A single stored value is compared with ==, so an equal but distinct object also matches
        // and removes the key.
        if (existing == value) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes the value from every entry of the map, dropping entries that end up empty.
     */
    @JvmStatic
    fun removeValueFromMap(map: MultiValueMap, value: Any?) {
        // The scan reads the map's slot metadata directly: each Long word packs eight one-byte
        // slot markers, and a byte below 128 marks a slot that holds an entry.
        val metadata = map.metadata
        // The metadata array holds one word more than the groups scanned here; with fewer than two
        // words lastGroup is negative and nothing is scanned at all.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // A word that matches this test across all its bytes is passed over whole, without
                // checking its slots; the per-byte check below decides which slots hold entries.
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    // This gives the number of slots to visit in the word: 8 for each word before
                    // lastGroup and 7 for lastGroup itself. Example with lastGroup 2: group 0
                    // gives (0 - 2).inv() = 1, and 1 ushr 31 = 0, so 8 slots; group 2 gives
                    // 0.inv() = -1, ushr 31 = 1, so 7.
                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slots) {
                        // Only the lowest byte is tested each step; the shift at the end of the
                        // step moves the next slot's marker into that place.
                        if ((0xffL and word) < 128L) {
                            // Slot index is group times 8 plus the byte position, the same
                            // indexing the keys and values arrays use.
                            val index = (group shl 3) + slot
                            val key = map.keys[index]
                            val stored = map.values[index]
                            val emptied: Boolean
                            // A multi-valued entry loses the value and is dropped only once empty.
                            // A single stored value is dropped only when it is the very same
                            // instance, an identity test, unlike the == equality used by
                            // removeMatchingValue.
                            if (stored is MultiEntry) {
                                stored.remove(value)
                                emptied = stored.isEmpty()
                            } else {
                                emptied = stored === value
                            }
                            if (emptied) {
                                map.removeAt(index)
                            }
                        }
                        word = word shr 8
                    }
                    // A word with fewer than 8 slots is the last one, so the scan ends right after
                    // it.
                    if (slots != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                }
                group++
            }
        }
    }

    /**
     * Each call goes straight to createPermissionController with the same arguments; this method
     * keeps nothing between calls.
     */
    @JvmStatic
    fun getOrCreateCache(key: AccountRepository, context: Context): NotificationPermissionController =
        PermissionControllers.createPermissionController(key, context)

    /**
     * One-dimensional focus search among the siblings of the focused child.
     */
    @JvmStatic
    fun searchSiblings(parent: FocusTarget, focused: FocusTarget, direction: Int, action: FocusAction): Boolean {
        // Only a parent in the ActiveParent state may be searched; any other state is reported as
        // an illegal state and the method returns false.
        if (parent.focusState() == FocusPhase.ActiveParent) {
            // Children are collected and sorted exactly as in searchChildrenForward.
            var found = arrayOfNulls<Any>(16)
            if (!parent.node.isAttached) {
                Failures.report("visitChildren called on an unattached node")
            }
            val stack = NodeVector(arrayOfNulls<ModNode>(16))
            val self = parent.node
            val firstChild = self.child
            if (firstChild == null) {
                NodeKit.addChildren(stack, self)
            } else {
                stack.add(firstChild)
            }
            var count = 0
            var ancestor: ModNode? = null
            while (true) {
                var size = stack.size
                if (size == 0) {
                    break
                }
                size--
                var node: ModNode? = stack.removeAt(size) as ModNode
                if ((node!!.childKindSet and 0x400) == 0) {
                    NodeKit.addChildren(stack, node)
                    continue
                }
                while (node != null) {
                    if ((node.kindSet and 0x400) != 0) {
                        var branches: NodeVector? = null
                        while (node != null) {
                            if (node is FocusTarget) {
                                val next = count + 1
                                if (found.size < next) {
                                    val length = found.size
                                    val grown = arrayOfNulls<Any>(Math.max(next, length * 2))
                                    System.arraycopy(found, 0, grown, 0, length)
                                    found = grown
                                }
                                found[count] = node
                                count = next
                            } else if ((node.kindSet and 0x400) != 0 && node is DelegateHolder) {
                                var delegate = node.delegate
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++matches == 1) {
                                            node = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls<ModNode>(16))
                                            }
                                            if (node != null) {
                                                branches.add(node)
                                                node = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            node = NodeKit.pop(branches)
                        }
                        break
                    }
                    node = node.child
                }
            }
            Arrays.sort(found, 0, count, FocusOrder.comparator)
            // direction 1 searches forward and 2 backward; any other value is rejected as not
            // one-dimensional and gives false.
            if (direction != 1) {
                if (direction != 2) {
                    Errors.illegalState("This function should only be used for 1-D focus search")
                    return false
                }
                // Backward pass: indices go from range.last down to range.first. Nothing is tried
                // until the focused child has been passed, then each earlier candidate is offered
                // to moveFocusBackward until one accepts. Example: sorted A, B, C, D with C
                // focused visits D, then C, which sets passed, then tries B and after that A.
                val range = RouteUtils.range(0, count)
                val first = range.first
                var last = range.last
                if (first <= last) {
                    var passed = false
                    while (true) {
                        if (passed) {
                            val candidate = found[last] as FocusTarget
                            if (FocusUtils.isEligible(candidate) && moveFocusBackward(candidate, action)) {
                                return true
                            }
                        }
                        // The match uses UiHelpers.areEqual, and the focused child itself is never
                        // tried, because passed is set only after its own turn.
                        if (UiHelpers.areEqual(found[last], focused)) {
                            passed = true
                        }
                        if (last == first) {
                            break
                        }
                        last--
                    }
                }
            } else {
                // Forward pass, the mirror image: with A, B, C, D and B focused, first C and then
                // D are offered to moveFocusForward.
                val range = RouteUtils.range(0, count)
                var first = range.first
                val last = range.last
                if (first <= last) {
                    var passed = false
                    while (true) {
                        if (passed) {
                            val candidate = found[first] as FocusTarget
                            if (FocusUtils.isEligible(candidate) && moveFocusForward(candidate, action)) {
                                return true
                            }
                        }
                        if (UiHelpers.areEqual(found[first], focused)) {
                            passed = true
                        }
                        if (first == last) {
                            break
                        }
                        first++
                    }
                }
            }
            // When no sibling took focus, a backward move may land on the parent itself, but only
            // if the parent can take focus and has a FocusTarget ancestor; a forward move ends
            // with false here.
            if (direction != 1 && parent.focusProperties().canFocus) {
                if (!parent.node.isAttached) {
                    Failures.report("visitAncestors called on an unattached node")
                }
                // The ancestor walk starts at the node just above parent in its own chain, then
                // goes through each parent layout node's chain from its tail upward.
                var current = parent.node.parent
                var layoutNode: UiNode? = NodeKit.requireLayoutNode(parent)
                ancestors@ while (layoutNode != null) {
                    // Layout nodes whose chain has no 0x400 bit anywhere are passed over without
                    // visiting their nodes.
                    if ((layoutNode.nodes.head.childKindSet and 0x400) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x400) != 0) {
                                var node: ModNode? = current
                                var branches: NodeVector? = null
                                while (node != null) {
                                    // The first FocusTarget found, directly or inside a delegate,
                                    // ends the whole ancestor walk.
                                    if (node is FocusTarget) {
                                        ancestor = node
                                        break@ancestors
                                    }
                                    if ((node.kindSet and 0x400) != 0 && node is DelegateHolder) {
                                        var delegate = node.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                if (++matches == 1) {
                                                    node = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = NodeVector(arrayOfNulls<ModNode>(16))
                                                    }
                                                    if (node != null) {
                                                        branches.add(node)
                                                        node = null
                                                    }
                                                    branches.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    node = NodeKit.pop(branches)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parent()
                    if (layoutNode != null) {
                        val nodes = layoutNode.nodes
                        if (nodes != null) {
                            current = nodes.tail
                            continue
                        }
                    }
                    // A layout node without a parent, or whose parent has no node chain, ends the
                    // walk, leaving ancestor null unless it was already set.
                    current = null
                }
                if (ancestor == null) {
                    return false
                }
                // The action runs on parent, not on the ancestor; the ancestor only has to exist.
                // The action's result is cast to Boolean and returned.
                return action.perform(parent) as Boolean
            }
            return false
        }
        Errors.illegalState("This function should only be used within a parent that has focus.")
        return false
    }

    @JvmStatic
    fun devicesSection(
        snapshot: RoomSnapshot?,
        household: Household,
        now: Instant,
        labels: Map<*, *>,
        onDeviceSelected: Function0Type,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(2046733213)
        // Every parameter is compared on each call, and the caller's changed bits are only ORed
        // in. Each parameter gets a three-bit group that holds 4 when it changed and 2 when not:
        // snapshot 4/2, household 32/16, now 256/128, labels 2048/1024, onDeviceSelected
        // 16384/8192.
        val flags = changed or (if (composer.changedInstance(snapshot)) 4 else 2) or
            (if (composer.changedInstance(household)) 32 else 16) or
            (if (composer.changedInstance(now)) 256 else 128) or
            (if (composer.changed(labels)) 2048 else 1024)
        val dirty = (if (composer.changedInstance(onDeviceSelected)) 16384 else 8192) or flags
        // The unchanged values of the five groups add up to 2 + 16 + 128 + 1024 + 8192 = 9362. The
        // second argument is false only when the masked value equals that sum, that is, every
        // argument is unchanged and bit 0 of the mask is clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            composer.startDefaults()
            // With bit 0 of changed set and defaults still valid, the defaults section is skipped;
            // no defaults are computed here either way, so the section stays empty.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // A null snapshot shows the loading card instead of the list and leaves early, after
            // closing its group and setting its own restart block.
            if (snapshot == null) {
                composer.startReplaceableGroup(-1421274571)
                messageCard(
                    StringRes.get(R.string.rooms_devices_eyebrow, composer),
                    StringRes.get(R.string.rooms_devices_loading_copy, composer),
                    composer,
                    0
                )
                composer.endGroup(false)
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = DevicesSectionRestart(snapshot, household, now, labels, onDeviceSelected, changed, 0)
                    return
                }
                return
            }
            composer.startReplaceableGroup(-1421136187)
            composer.endGroup(false)
            // The non-short-circuit or makes every composer.changed call run on every pass, so the
            // sequence of comparisons stays the same; labels is judged from its dirty group alone.
            val modelInvalid = ((dirty and 0xe) == 4 || composer.changed(snapshot)) or
                ((dirty and 0x70) == 32 || composer.changed(household)) or
                composer.changed(now) or
                ((dirty and 0x1c00) == 2048)
            var modelValue = composer.rememberedValue()
            val empty = ComposerSlots.empty
            if (modelInvalid || modelValue === empty) {
                // The model is rebuilt only when snapshot, household, now or labels changed.
                // Overrides are passed as null here, unlike in roomsScreen, which supplies them.
                modelValue = RoomsModelBuilder.build(snapshot, household, now, labels, null, 48)
                composer.updateRememberedValue(modelValue)
            }
            val roomsModel = modelValue as RoomsModel
            val base = Modifier.INSTANCE
            // The column is padded with 18 and 14 and spaces its children 14 apart, aligned to the
            // start edge.
            val padded = LayoutNodes.padding(base, 18.0f, 14.0f)
            val policy = ColumnPolicies.create(SpacedArrangement(14.0f, true, Errors(2)), Alignments.start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, padded)
            val factory = ComposerSlots.APPLIER
            // When inserting, a new layout node is created from the applier; otherwise the
            // existing node is reused, and the setters below update only what differs.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterKit.set(ComposerSlots.SET_MEASURE_POLICY, composer, policy)
            UpdaterKit.set(ComposerSlots.SET_LOCALS, composer, locals)
            UpdaterKit.set(ComposerSlots.SET_KEY_HASH, composer, keyHash)
            UpdaterKit.reconcile(composer, NodeSetters.reuseHandler)
            UpdaterKit.set(ComposerSlots.SET_MODIFIER, composer, materialized)
            // The panel's content lambda is remembered together with the current model, so the
            // panel shows the model computed above.
            NodeKit.panel(null, Theme.panelStyle, ComposableLambdas.remember(-1348416614, ContentLambda(10, roomsModel), composer), composer, 384)
            val hint = StringRes.get(R.string.rooms_triage_row_hint, composer)
            composer.startReplaceableGroup(-1338005162)
            // Each device adds a row with fallback strings, a summary line and a clickable card;
            // values remembered inside the loop are read in iteration order, one set per device.
            for (device in roomsModel.devices as List<DeviceEntry>) {
                var modelName = device.modelName
                // A missing model name takes its fallback string from inside its own group. When
                // the name is present, an empty group with a different key is opened and closed,
                // so both paths keep the group structure balanced; firmware below works the same
                // way.
                if (modelName == null) {
                    modelName = TextKit.groupedString(composer, -957061244, R.string.rooms_model_fallback, composer, false)
                } else {
                    composer.startReplaceableGroup(-957061864)
                    composer.endGroup(false)
                }
                var firmware = device.firmware
                if (firmware == null) {
                    firmware = TextKit.groupedString(composer, -957058074, R.string.rooms_firmware_unknown, composer, false)
                } else {
                    composer.startReplaceableGroup(-957058880)
                    composer.endGroup(false)
                }
                // The summary line formats model, the relative time since lastSeen, and firmware
                // into one string resource.
                val summary = StringRes.format(
                    R.string.rooms_device_summary_line,
                    arrayOf<Any?>(modelName, TimeFormat.relative(device.lastSeen, composer), firmware),
                    composer
                )
                val rowSize = Sizes.heightIn(0.0f, 48.0f, 1, base)
                var semanticsBlock = composer.rememberedValue()
                // The semantics block has no keys, so it is built on the first pass and reused
                // afterwards.
                if (semanticsBlock === empty) {
                    semanticsBlock = SimpleLambda(20)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val rowModifier = Semantics.apply(rowSize, true, semanticsBlock as Function0Type)
                val role = RoleSpec(0)
                // The click handler is rebuilt when onDeviceSelected changed according to its
                // dirty group, or when this device is a different instance; otherwise the
                // remembered handler is reused.
                val clickInvalid = ((0xe000 and dirty) == 16384) or composer.changedInstance(device)
                var onClick = composer.rememberedValue()
                if (clickInvalid || onClick === empty) {
                    onClick = ClickLambda(onDeviceSelected, device, 1)
                    composer.updateRememberedValue(onClick)
                }
                NodeKit.card(
                    FocusUtils.clickable(rowModifier, false, hint, role, onClick as Action, 9),
                    0.0f,
                    0L,
                    ComposableLambdas.remember(-207565659, TextPairLambda(9, device, summary), composer),
                    composer,
                    3072,
                    6
                )
            }
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // Reached after both a full and a skipped pass; the restart block carries the original
        // arguments and changed so that this section can be re-run alone.
        val scope = composer.endRestartGroup() ?: return
        scope.block = DevicesSectionRestart(snapshot, household, now, labels, onDeviceSelected, changed, 1)
    }

    @JvmStatic
    fun lazyList(
        modifier: Modifier,
        state: ListState,
        contentPadding: Insets,
        isVertical: Boolean,
        flingBehavior: FlingSpec,
        userScrollEnabled: Boolean,
        overscroll: OverscrollSpec,
        horizontalAlignment: ItemAlignment?,
        verticalArrangement: ItemArrangement?,
        verticalAlignment: CrossAlignment?,
        horizontalArrangement: CrossArrangement?,
        content: Function0Type,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(924924659)
        // Unlike devicesSection, a parameter is compared only when the caller left its group empty
        // in changed; a group the caller already filled is kept as it is.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // This group is decided by comparing the constant false, not an argument.
            dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(isVertical)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            // The next group is set to its unchanged value without any comparison.
            dirty = dirty or 0x2000000
        }
        // Bits of defaults choose which optional arguments fall back: 0x200 horizontalAlignment,
        // 0x400 verticalArrangement, 0x800 verticalAlignment and 0x1000 horizontalArrangement. A
        // defaulted argument's group gets both its 2 and 4 bits, and it is not compared.
        val alignmentDefault = defaults and 0x200
        var alignment = horizontalAlignment
        if (alignmentDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
        }
        val arrangementDefault = defaults and 0x400
        var arrangement = verticalArrangement
        var dirtyHigh: Int
        if (arrangementDefault != 0) {
            dirtyHigh = changed1 or 6
        } else if ((changed1 and 6) == 0) {
            dirtyHigh = changed1 or (if (composer.changed(verticalArrangement)) 4 else 2)
        } else {
            dirtyHigh = changed1
        }
        val crossAlignmentDefault = defaults and 0x800
        if (crossAlignmentDefault != 0) {
            dirtyHigh = dirtyHigh or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(verticalAlignment)) 32 else 16)
        }
        val crossArrangementDefault = defaults and 0x1000
        if (crossArrangementDefault != 0) {
            dirtyHigh = dirtyHigh or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(horizontalArrangement)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changedInstance(content)) 2048 else 1024)
        }
        val crossArrangement: CrossArrangement?
        val crossAlignment: CrossAlignment?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyHigh and 0x493) != 1170)) {
            composer.startDefaults()
            val noStrategy: PrefetchStrategy? = null
            val resolved: Int
            // While the caller's defaults are still valid, the passed-in values are kept;
            // otherwise every argument flagged in defaults becomes null.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                // resolved drops bits 25 to 27 of dirty, the group that was forced above, so the
                // key checks later never see it.
                resolved = dirty and 0xf1ffffff.toInt()
                crossAlignment = verticalAlignment
                crossArrangement = horizontalArrangement
            } else {
                resolved = dirty and 0xf1ffffff.toInt()
                if (alignmentDefault != 0) {
                    alignment = null
                }
                if (arrangementDefault != 0) {
                    arrangement = null
                }
                crossAlignment = if (crossAlignmentDefault != 0) null else verticalAlignment
                crossArrangement = if (crossArrangementDefault != 0) null else horizontalArrangement
            }
            composer.endDefaults()
            // The state group is shifted down into the lowest group position, so that 0xe selects
            // it in the key checks that follow.
            val shifted3 = resolved shr 3
            val stateBits = shifted3 and 0xe
            val providerFlags = ((dirtyHigh shr 6) and 0x70) or stateBits
            val latestContent = States.rememberUpdatedState(content, composer)
            // Key test used throughout: a group value of 4 forces a rebuild; values 2, 4 and 6
            // skip the comparison; any other value, such as 0 from a caller that gave no hint,
            // falls back to composer.changed(state). Example: 0 xor 6 = 6 > 4, so state is
            // compared.
            val providerInvalid = (((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (providerFlags and 6) == 4
            var providerValue = composer.rememberedValue()
            val empty = ComposerSlots.empty
            // The item provider is rebuilt only for a new state. content reaches it through
            // rememberUpdatedState and a derived state, so a new content lambda is picked up
            // without rebuilding the provider.
            if (providerInvalid || providerValue === empty) {
                val itemsState = ItemsProvider()
                // Both ends of the tracked item range start at Int.MAX_VALUE.
                itemsState.rangeStart = IntState(Int.MAX_VALUE)
                itemsState.rangeEnd = IntState(Int.MAX_VALUE)
                val policy = Defaults.policy
                val contentLambda = StateLambda(latestContent, 25)
                val providerClass = ItemProvider::class.java
                val latestState = DerivedState(contentLambda, policy)
                val providerLambda = ProviderLambda(latestState, state, itemsState, 13)
                val providerState = DerivedState(providerLambda, policy)
                providerValue = StateReference(0, 0, providerClass, providerState, "value", "getValue()Ljava/lang/Object;")
                composer.updateRememberedValue(providerValue)
            }
            val itemProvider = providerValue as ProviderRef
            val shifted9 = resolved shr 9
            val semanticsFlags = stateBits or (shifted9 and 0x70)
            // The scroll semantics state is keyed on state and isVertical, using the same group
            // test on masks shifted into place.
            val stateChanged = (((semanticsFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticsFlags and 6) == 4
            val semanticsInvalid = ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.changed(isVertical)) ||
                (semanticsFlags and 0x30) == 32) or stateChanged
            var semanticsValue = composer.rememberedValue()
            if (semanticsInvalid || semanticsValue === empty) {
                semanticsValue = ScrollSemanticsState(state, isVertical)
                composer.updateRememberedValue(semanticsValue)
            }
            val scrollSemantics = semanticsValue as ScrollSemanticsState
            var scopeValue = composer.rememberedValue()
            // The coroutine scope has no keys: it is created once for this call site and never
            // replaced.
            if (scopeValue === empty) {
                scopeValue = Effects.coroutineScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScopeRef
            val graphics = composer.consume(Locals.graphics) as GraphicsContext
            // Prefetching is off, with null as strategy, whenever the inspection local reads true.
            val prefetch = if (!(composer.consume(Locals.inspection) as Boolean)) StickyDefaults.instance else noStrategy
            val shifted18 = dirtyHigh shl 18
            // policyFlags gathers the groups of the measure policy's keys from both masks into one
            // layout, so each can be tested with the usual pattern; graphics and prefetch are
            // compared directly.
            val policyFlags = (resolved and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                (shifted18 and 0xe000000) or ((dirtyHigh shl 27) and 0x70000000)
            val policyInvalid = ((((policyFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyFlags and 0x30) == 32) or
                ((((policyFlags and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyFlags and 0x180) == 256) or
                ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) || (policyFlags and 0xc00) == 2048) or
                ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.changed(isVertical)) || (policyFlags and 0x6000) == 16384) or
                // The constant 0 is compared as one of the keys, here and again in the
                // beyond-bounds key.
                composer.changed(0) or
                ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(alignment)) || (policyFlags and 0x180000) == 1048576) or
                ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(crossAlignment)) || (policyFlags and 0xc00000) == 8388608) or
                ((((policyFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(crossArrangement)) || (policyFlags and 0x6000000) == 67108864) or
                ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(arrangement)) || (policyFlags and 0x30000000) == 536870912) or
                composer.changed(graphics) or composer.changed(prefetch)
            var policyValue = composer.rememberedValue()
            val providerRef: ProviderRef
            // providerRef is the same item provider on both branches; only the measure policy is
            // ever replaced.
            if (!policyInvalid && policyValue !== empty) {
                providerRef = itemProvider
            } else {
                providerRef = itemProvider
                val created = ListMeasurePolicy(
                    state, isVertical, contentPadding, providerRef, arrangement, crossArrangement,
                    coroutineScope, graphics, prefetch, alignment, crossAlignment
                )
                composer.updateRememberedValue(created)
                policyValue = created
            }
            val measurePolicy = policyValue as ListMeasurePolicy
            val axis = if (isVertical) ScrollAxis.Vertical else ScrollAxis.Horizontal
            val beyondBounds: Modifier
            // With user scrolling off, no beyond-bounds modifier is added, and an empty group with
            // its own key stands in for the enabled branch.
            if (userScrollEnabled) {
                composer.startReplaceableGroup(-2077147368)
                val boundsInvalid = ((((shifted3 and 0xe) xor 6) > 4 && composer.changed(state)) || (shifted3 and 6) == 4) or
                    composer.changed(0)
                var boundsValue = composer.rememberedValue()
                if (boundsInvalid || boundsValue === empty) {
                    boundsValue = ListBeyondBounds(state)
                    composer.updateRememberedValue(boundsValue)
                }
                beyondBounds = ModifierKit.beyondBounds(boundsValue as ListBeyondBounds, state.beyondBoundsInfo, axis)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-2076718545)
                composer.endGroup(false)
                beyondBounds = Modifier.INSTANCE
            }
            // Modifier order, innermost first: the caller's modifier, the state's remeasure and
            // layout modifiers, layout semantics, beyond-bounds, the item animator, and scrollable
            // outermost.
            ListLayouts.lazyLayout(
                providerRef,
                ScrollKit.scrollable(
                    ListModifiers.layoutSemantics(
                        modifier.then(state.remeasureModifier).then(state.layoutModifier),
                        providerRef,
                        scrollSemantics,
                        axis,
                        userScrollEnabled
                    ).then(beyondBounds).then(state.itemAnimator.modifier as Modifier),
                    state,
                    axis,
                    overscroll,
                    userScrollEnabled,
                    flingBehavior,
                    state.interactionSource
                ),
                state.prefetchState,
                measurePolicy,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
            crossAlignment = verticalAlignment
            crossArrangement = horizontalArrangement
        }
        // The restart block gets the resolved alignment and arrangement values, which may be null
        // after defaults, along with the original changed masks and defaults.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LazyListRestart(
                modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscroll,
                alignment, arrangement, crossAlignment, crossArrangement, content, changed, changed1, defaults
            )
        }
    }

    @JvmStatic
    fun messageCard(eyebrow: String, copy: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-91251955)
        // eyebrow uses 4/2 and copy 32/16; with both unchanged and bit 0 clear, dirty masked with
        // 0x13 equals 2 + 16 = 18, and the body is skipped.
        val dirty = (if (composer.changed(eyebrow)) 4 else 2) or changed or (if (composer.changed(copy)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val padded = LayoutNodes.padding(Modifier.INSTANCE, 18.0f, 14.0f)
            var semanticsBlock = composer.rememberedValue()
            // The semantics block has no keys, so it is built on the first composition only and
            // reused.
            if (semanticsBlock === ComposerSlots.empty) {
                semanticsBlock = SimpleLambda(18)
                composer.updateRememberedValue(semanticsBlock)
            }
            // Semantics are applied over the padded modifier with true as the second argument,
            // before the column's node takes the result.
            val merged = Semantics.apply(padded, true, semanticsBlock as Function0Type)
            val policy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, merged)
            val factory = ComposerSlots.APPLIER
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterKit.set(ComposerSlots.SET_MEASURE_POLICY, composer, policy)
            UpdaterKit.set(ComposerSlots.SET_LOCALS, composer, locals)
            UpdaterKit.set(ComposerSlots.SET_KEY_HASH, composer, keyHash)
            UpdaterKit.reconcile(composer, NodeSetters.reuseHandler)
            UpdaterKit.set(ComposerSlots.SET_MODIFIER, composer, materialized)
            // eyebrow and copy are captured in the panel's remembered content lambda, which draws
            // both texts.
            NodeKit.panel(null, Theme.panelStyle, ComposableLambdas.remember(-539306486, TextPairLambda(8, eyebrow, copy), composer), composer, 384)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TwoTextRestart(changed, 2, eyebrow, copy)
        }
    }

    @JvmStatic
    fun textField(
        value: String,
        onValueChange: Function0Type,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyleSpec,
        label: Block2?,
        leadingContent: Block2?,
        trailingContent: Block2?,
        visualTransformation: InputTransform,
        keyboardOptions: KeyboardSpec,
        keyboardActions: ActionsSpec,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        shape: ShapeSpec,
        colors: FieldColors,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1901501544)
        // A parameter is compared only where the caller left its group empty, in declaration
        // order: value, onValueChange, modifier, enabled, then the later ones.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
        }
        // The textStyle group is filled without comparison; when the caller gave nothing for the
        // next group, that group is set to its unchanged value too.
        var dirtyWithStyle = dirty or 0x6000
        if ((changed and 0x30000) == 0) {
            dirtyWithStyle = 0x16000 or dirty
        }
        if ((changed and 0x180000) == 0) {
            dirtyWithStyle = dirtyWithStyle or (if (composer.changedInstance(label)) 1048576 else 524288)
        }
        // The group after label is filled the same way; a defaulted leading slot also fills its
        // own group without comparing.
        var dirtyFull = dirtyWithStyle or 0xc00000
        val leadingDefault = defaults and 0x100
        var leading = leadingContent
        if (leadingDefault != 0) {
            dirtyFull = dirtyWithStyle or 0x6c00000
        } else if ((changed and 0x6000000) == 0) {
            dirtyFull = dirtyFull or (if (composer.changedInstance(leadingContent)) 67108864 else 33554432)
        }
        val trailingDefault = defaults and 0x200
        var trailing = trailingContent
        if (trailingDefault != 0) {
            dirtyFull = dirtyFull or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirtyFull = dirtyFull or (if (composer.changedInstance(trailingContent)) 536870912 else 268435456)
        }
        // The first four groups of the high mask are set to 6 without comparison; only
        // visualTransformation, keyboardOptions, keyboardActions and singleLine may still be
        // compared here.
        var dirtyHigh = changed1 or 0xdb6
        val transformDefault = defaults and 0x4000
        if (transformDefault != 0) {
            dirtyHigh = changed1 or 0x6db6
        } else if ((changed1 and 0x6000) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(visualTransformation)) 16384 else 8192)
        }
        val keyboardDefault = defaults and 0x8000
        if (keyboardDefault != 0) {
            dirtyHigh = dirtyHigh or 0x30000
        } else if ((changed1 and 0x30000) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(keyboardOptions)) 131072 else 65536)
        }
        val actionsDefault = defaults and 0x10000
        if (actionsDefault != 0) {
            dirtyHigh = dirtyHigh or 0x180000
        } else if ((changed1 and 0x180000) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(keyboardActions)) 1048576 else 524288)
        }
        val singleLineDefault = defaults and 0x20000
        if (singleLineDefault != 0) {
            dirtyHigh = dirtyHigh or 0xc00000
        } else if ((changed1 and 0xc00000) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(singleLine)) 8388608 else 4194304)
        }
        var isEnabled = enabled
        var single = singleLine
        var lines = maxLines
        var minimumLines = minLines
        val style: TextStyleSpec
        val options: KeyboardSpec
        val actions: ActionsSpec
        val transformation: InputTransform
        val fieldShape: ShapeSpec
        val fieldColors: FieldColors
        // Remaining groups of the high mask are forced to fixed values just for this test; the
        // body runs if a compared group changed or bit 0 is set.
        if (composer.shouldExecute(
                dirtyFull and 1,
                (dirtyFull and 0x12492493) != 306783378 ||
                    ((((if ((changed1 and 0x6000000) == 0) dirtyHigh or 0x2000000 else dirtyHigh) or 0x30000000) and 0x12492493) != 306783378)
            )
        ) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                style = textStyle
                transformation = visualTransformation
                actions = keyboardActions
                fieldShape = shape
                options = keyboardOptions
                fieldColors = colors
            } else {
                // Defaults: enabled becomes true and singleLine false; leading and trailing become
                // null.
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // In this branch the style always comes from the TextLocals.style local, the shape
                // from ShapeResolver and the colours from Defaults, not from the textStyle, shape
                // and colors arguments. maxLines becomes 1 for a single line and Int.MAX_VALUE
                // otherwise, and minLines becomes 1.
                style = composer.consume(TextLocals.style) as TextStyleSpec
                if (leadingDefault != 0) {
                    leading = null
                }
                if (trailingDefault != 0) {
                    trailing = null
                }
                transformation = if (transformDefault != 0) Transforms.none else visualTransformation
                options = if (keyboardDefault != 0) KeyboardSpec.defaults else keyboardOptions
                actions = if (actionsDefault != 0) ActionsSpec.defaults else keyboardActions
                if (singleLineDefault != 0) {
                    single = false
                }
                lines = if (single) 1 else Int.MAX_VALUE
                fieldShape = ShapeResolver.resolve(ModifierOps.fieldShape, composer)
                fieldColors = Defaults.colors(composer)
                minimumLines = 1
            }
            composer.endDefaults()
            composer.startReplaceableGroup(1310051731)
            // The interaction source is created once per call site and is shared by the focus
            // query below and the field content.
            var interactionValue = composer.rememberedValue()
            if (interactionValue === ComposerSlots.empty) {
                interactionValue = Interactions()
                composer.updateRememberedValue(interactionValue)
            }
            val interactions = interactionValue as Interactions
            composer.endGroup(false)
            composer.startReplaceableGroup(1981927842)
            var color = style.color()
            // 16 marks an unspecified color, so it is taken from the field colors
            if (color == 16L) {
                // Focus is read from the interactions only when the colour has to be picked here.
                val focused = ListModifiers.collectFocus(interactions, composer, 0).value as Boolean
                // Disabled wins over focused: a disabled field uses disabledTextColor even while
                // it holds focus.
                if (!isEnabled) {
                    color = fieldColors.disabledTextColor
                } else if (focused) {
                    color = fieldColors.focusedTextColor
                } else {
                    color = fieldColors.unfocusedTextColor
                }
            }
            composer.endGroup(false)
            // The picked colour is merged into the style, and the merged style is what the field
            // content receives.
            val mergedStyle = style.merge(TextStyleSpec(color, 0L, null, null, 0L, 0, 0L, 16777214))
            // The field colours' selection colours are provided to the content, which gets every
            // resolved argument, including the interaction source.
            LocalProviders.provide(
                SelectionLocal.instance.provides(fieldColors.selectionColors),
                ComposableLambdas.remember(
                    1874034984,
                    FieldContentLambda(
                        modifier, label, fieldColors, value, onValueChange, isEnabled, mergedStyle, options,
                        actions, single, lines, minimumLines, transformation, interactions, leading, trailing, fieldShape
                    ),
                    composer
                ),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
            style = textStyle
            transformation = visualTransformation
            options = keyboardOptions
            actions = keyboardActions
            fieldShape = shape
            fieldColors = colors
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block keeps the resolved values, so a re-run after defaults were applied
            // passes those values back in, together with the original masks and defaults.
            scope.block = FieldRestart(
                value, onValueChange, modifier, isEnabled, style, label, leading, trailing, transformation,
                options, actions, single, lines, minimumLines, fieldShape, fieldColors, changed, changed1, defaults
            )
        }
    }

    @JvmStatic
    fun textFieldLayout(
        textField: Block2,
        placeholder: Block3?,
        label: Block2?,
        leading: Block2?,
        trailing: Block2?,
        prefix: Block2?,
        suffix: Block2?,
        singleLine: Boolean,
        labelPosition: LabelPosition,
        labelProgress: LabelProgress,
        onLabelSizeChanged: Function0Type,
        container: ContainerSlot,
        supporting: Block2?,
        paddingValues: Insets,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val center = Alignments.center
        val centerStart = Alignments.centerStart
        composer.startRestartGroup(753699262)
        val base = Modifier.INSTANCE
        // The first group compares Modifier.INSTANCE, a fixed value, not an argument.
        var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(base)) 4 else 2) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(textField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(leading)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedInstance(prefix)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(suffix)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(singleLine)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(labelPosition)) 536870912 else 268435456)
        }
        // labelProgress is compared by instance when bit 8 of changed1 is set, and by equality
        // otherwise.
        var dirtyHigh = if ((changed1 and 6) == 0) {
            changed1 or (if (if ((changed1 and 8) == 0) composer.changed(labelProgress) else composer.changedInstance(labelProgress)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changedInstance(onLabelSizeChanged)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changedInstance(container)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changedInstance(supporting)) 2048 else 1024)
        }
        val dirtyAll = if ((changed1 and 0x6000) == 0) dirtyHigh or (if (composer.changed(paddingValues)) 16384 else 8192) else dirtyHigh
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyAll and 0x2493) != 9362)) {
            // The minimum touch size comes from the SizeLocals local; NaN counts as 0.
            val touchSize = (composer.consume(SizeLocals.minimumTouch) as SizeValue).value
            // Icons are 24 wide; half of the remaining touch area is taken off the padding
            var iconInset = ((if (touchSize.isNaN()) 0.0f else touchSize) - 24.0f) / 2.0f
            // Example: touch size 48 gives (48 - 24) / 2 = 12; a touch size under 24, or NaN,
            // gives a negative inset, which is raised to 0.
            if (iconInset < 0.0f) {
                iconInset = 0.0f
            }
            val progressBits = dirtyAll and 0xe
            // The measure policy is rebuilt when singleLine, onLabelSizeChanged, labelPosition,
            // labelProgress or paddingValues changed according to their groups, or when the inset
            // differs from the last pass.
            val policyInvalid = ((dirty and 0xe000000) == 67108864) or ((dirtyAll and 0x70) == 32) or
                ((dirty and 0x70000000) == 536870912) or
                (progressBits == 4 || (dirtyAll and 8) != 0 && composer.changed(labelProgress)) or
                ((dirtyAll and 0xe000) == 16384) or composer.changed(iconInset)
            var policyValue = composer.rememberedValue()
            val empty = ComposerSlots.empty
            val inset: Float
            if (!policyInvalid && policyValue !== empty) {
                inset = iconInset
            } else {
                inset = iconInset
                val created = FieldMeasurePolicy(onLabelSizeChanged, singleLine, labelPosition, labelProgress, paddingValues, inset)
                composer.updateRememberedValue(created)
                policyValue = created
            }
            val measurePolicy = policyValue as FieldMeasurePolicy
            val direction = composer.consume(Locals.layoutDirection) as LayoutDir
            val keyHash = LayoutIds.keyHash(composer)
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, base)
            val factory = ComposerSlots.APPLIER
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposerSlots.SET_MEASURE_POLICY
            UpdaterKit.set(setPolicy, composer, measurePolicy)
            val setLocals = ComposerSlots.SET_LOCALS
            UpdaterKit.set(setLocals, composer, locals)
            val setKeyHash = ComposerSlots.SET_KEY_HASH
            // The key hash is written only while inserting or when it differs from the stored
            // value; TextKit.applyKeyHash does the write.
            if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                TextKit.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposerSlots.SET_MODIFIER
            UpdaterKit.set(setModifier, composer, materialized)
            // The container is composed first, ahead of every slot, with its group taken from
            // changed1.
            container.render(composer, (dirtyAll shr 6) and 0xe)
            val centered = CenterModifier.instance
            if (leading != null) {
                composer.startReplaceableGroup(2145628269)
                // Each slot is a centred box tagged with a layout id; all of them are children of
                // the node that uses FieldMeasurePolicy.
                val slotModifier = LayoutIds.layoutId(base, "Leading").then(centered)
                val boxPolicy = BoxPolicies.of(center, false)
                val slotHash = LayoutIds.keyHash(composer)
                val slotLocals = composer.currentCompositionLocalMap()
                val slotMaterialized = ComposedModifiers.materialize(composer, slotModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterKit.set(setPolicy, composer, boxPolicy)
                UpdaterKit.set(setLocals, composer, slotLocals)
                if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), slotHash)) {
                    TextKit.applyKeyHash(slotHash, composer, slotHash, setKeyHash)
                }
                UpdaterKit.set(setModifier, composer, slotMaterialized)
                // The leading lambda receives its three-bit group shifted down to the lowest group
                // position of its own changed value, so it can skip on its own; the other slot
                // calls shift their groups the same way.
                leading.call(composer, (dirty shr 12) and 0xe)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(2145874285)
                composer.endGroup(false)
            }
            if (trailing != null) {
                composer.startReplaceableGroup(2145917003)
                val slotModifier = LayoutIds.layoutId(base, "Trailing").then(centered)
                val boxPolicy = BoxPolicies.of(center, false)
                val slotHash = LayoutIds.keyHash(composer)
                val slotLocals = composer.currentCompositionLocalMap()
                val slotMaterialized = ComposedModifiers.materialize(composer, slotModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterKit.set(setPolicy, composer, boxPolicy)
                UpdaterKit.set(setLocals, composer, slotLocals)
                if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), slotHash)) {
                    TextKit.applyKeyHash(slotHash, composer, slotHash, setKeyHash)
                }
                UpdaterKit.set(setModifier, composer, slotMaterialized)
                trailing.call(composer, (dirty shr 15) and 0xe)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(2146164941)
                composer.endGroup(false)
            }
            // In left-to-right layouts the start padding is the left one and the end padding the
            // right one; right-to-left swaps them.
            val ltr = LayoutDir.Ltr
            var startPadding: Float
            if (direction == ltr) {
                startPadding = paddingValues.left(direction)
            } else {
                startPadding = paddingValues.right(direction)
            }
            var endPadding: Float
            if (direction == ltr) {
                endPadding = paddingValues.right(direction)
            } else {
                endPadding = paddingValues.left(direction)
            }
            // Leading and trailing icons take the touch inset off the matching side. Example:
            // start padding 16 with an inset of 12 leaves 4, while padding 8 would drop to -4 and
            // is held at 0.
            if (leading != null) {
                startPadding -= inset
                if (startPadding < 0.0f) {
                    startPadding = 0.0f
                }
            }
            if (trailing != null) {
                endPadding -= inset
                if (endPadding < 0.0f) {
                    endPadding = 0.0f
                }
            }
            // The prefix box carries the start padding plus 2 on its inner side; when a prefix
            // exists, the text field and the hint get no start padding of their own.
            if (prefix != null) {
                composer.startReplaceableGroup(2146868920)
                val slotModifier = LayoutNodes.paddingWithDefaults(
                    Sizes.wrapContent(Sizes.minSize(24.0f, 2, LayoutIds.layoutId(base, "Prefix")), 3),
                    startPadding, 0.0f, 2.0f, 0.0f, 10
                )
                val boxPolicy = BoxPolicies.of(centerStart, false)
                val slotHash = LayoutIds.keyHash(composer)
                val slotLocals = composer.currentCompositionLocalMap()
                val slotMaterialized = ComposedModifiers.materialize(composer, slotModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterKit.set(setPolicy, composer, boxPolicy)
                UpdaterKit.set(setLocals, composer, slotLocals)
                if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), slotHash)) {
                    TextKit.applyKeyHash(slotHash, composer, slotHash, setKeyHash)
                }
                UpdaterKit.set(setModifier, composer, slotMaterialized)
                prefix.call(composer, (dirty shr 18) and 0xe)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(2147196621)
                composer.endGroup(false)
            }
            if (suffix != null) {
                composer.startReplaceableGroup(2147239866)
                val slotModifier = LayoutNodes.paddingWithDefaults(
                    Sizes.wrapContent(Sizes.minSize(24.0f, 2, LayoutIds.layoutId(base, "Suffix")), 3),
                    2.0f, 0.0f, endPadding, 0.0f, 10
                )
                val boxPolicy = BoxPolicies.of(centerStart, false)
                val slotHash = LayoutIds.keyHash(composer)
                val slotLocals = composer.currentCompositionLocalMap()
                val slotMaterialized = ComposedModifiers.materialize(composer, slotModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterKit.set(setPolicy, composer, boxPolicy)
                UpdaterKit.set(setLocals, composer, slotLocals)
                if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), slotHash)) {
                    TextKit.applyKeyHash(slotHash, composer, slotHash, setKeyHash)
                }
                UpdaterKit.set(setModifier, composer, slotMaterialized)
                suffix.call(composer, (dirty shr 21) and 0xe)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-2147401651)
                composer.endGroup(false)
            }
            // The text field and the hint use the start padding only without a prefix, and the end
            // padding only without a suffix, so each side is padded exactly once.
            val fieldPadding = LayoutNodes.paddingWithDefaults(
                Sizes.wrapContent(Sizes.minSize(24.0f, 2, base), 3),
                if (prefix == null) startPadding else 0.0f,
                0.0f,
                if (suffix == null) endPadding else 0.0f,
                0.0f,
                10
            )
            // The hint slot receives the id-tagged, padded modifier itself instead of being
            // wrapped in a box here.
            if (placeholder != null) {
                composer.startReplaceableGroup(-2147031666)
                placeholder.callWith(LayoutIds.layoutId(base, "Hint").then(fieldPadding), composer, (dirty shr 3) and 0x70)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-2146940371)
                composer.endGroup(false)
            }
            val textFieldModifier = LayoutIds.layoutId(base, "TextField").then(fieldPadding)
            val fieldPolicy = BoxPolicies.of(centerStart, true)
            val fieldHash = LayoutIds.keyHash(composer)
            val fieldLocals = composer.currentCompositionLocalMap()
            val fieldMaterialized = ComposedModifiers.materialize(composer, textFieldModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterKit.set(setPolicy, composer, fieldPolicy)
            UpdaterKit.set(setLocals, composer, fieldLocals)
            if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), fieldHash)) {
                TextKit.applyKeyHash(fieldHash, composer, fieldHash, setKeyHash)
            }
            UpdaterKit.set(setModifier, composer, fieldMaterialized)
            textField.call(composer, (dirty shr 3) and 0xe)
            composer.endGroup(true)
            if (label != null) {
                composer.startReplaceableGroup(-2146287790)
                // The label's progress lambda is rebuilt when the labelProgress group reads 4, or
                // when bit 8 is set and the instance changed.
                val progressChanged = !(progressBits != 4 && ((dirtyAll and 8) == 0 || !composer.changedInstance(labelProgress)))
                var progressValue = composer.rememberedValue()
                if (progressChanged || progressValue === empty) {
                    progressValue = LabelLambda(23, labelProgress)
                    composer.updateRememberedValue(progressValue)
                }
                val progressAction = progressValue as Action
                // The label is placed through a layout modifier driven by the progress lambda and
                // wrapped to its content size.
                val labelModifier = LayoutIds.layoutId(
                    Sizes.wrapContent(ModifierOps.layout(base, LayoutLambda(progressAction, 1)), 3),
                    "Label"
                ).then(base)
                val labelPolicy = BoxPolicies.of(centerStart, false)
                val labelHash = LayoutIds.keyHash(composer)
                val labelLocals = composer.currentCompositionLocalMap()
                val labelMaterialized = ComposedModifiers.materialize(composer, labelModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterKit.set(setPolicy, composer, labelPolicy)
                UpdaterKit.set(setLocals, composer, labelLocals)
                if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), labelHash)) {
                    TextKit.applyKeyHash(labelHash, composer, labelHash, setKeyHash)
                }
                UpdaterKit.set(setModifier, composer, labelMaterialized)
                label.call(composer, (dirty shr 9) and 0xe)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-2145892819)
                composer.endGroup(false)
            }
            if (supporting != null) {
                composer.startReplaceableGroup(-2145844304)
                val supportingModifier = LayoutNodes.paddingValues(
                    Sizes.wrapContent(Sizes.minSize(16.0f, 2, LayoutIds.layoutId(base, "Supporting")), 3),
                    Insets(16.0f, 4.0f, 16.0f, 0.0f)
                )
                val supportingPolicy = BoxPolicies.of(centerStart, false)
                val supportingHash = LayoutIds.keyHash(composer)
                val supportingLocals = composer.currentCompositionLocalMap()
                val supportingMaterialized = ComposedModifiers.materialize(composer, supportingModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterKit.set(setPolicy, composer, supportingPolicy)
                UpdaterKit.set(setLocals, composer, supportingLocals)
                if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), supportingHash)) {
                    TextKit.applyKeyHash(supportingHash, composer, supportingHash, setKeyHash)
                }
                UpdaterKit.set(setModifier, composer, supportingMaterialized)
                supporting.call(composer, (dirtyAll shr 9) and 0xe)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-2145508915)
                composer.endGroup(false)
            }
            // Closes the outer layout node that was opened before the container.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LayoutRestart(
                textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, labelPosition,
                labelProgress, onLabelSizeChanged, container, supporting, paddingValues, changed, changed1
            )
        }
    }

    @JvmStatic
    fun emptyPlaceholder(changed: Int, composer: Composer) {
        composer.startRestartGroup(992361993)
        // There are no parameters to compare: the second argument is false only when changed is 0.
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val padded = LayoutNodes.padding(Modifier.INSTANCE, 18.0f, 14.0f)
            val policy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, padded)
            val factory = ComposerSlots.APPLIER
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterKit.set(ComposerSlots.SET_MEASURE_POLICY, composer, policy)
            UpdaterKit.set(ComposerSlots.SET_LOCALS, composer, locals)
            UpdaterKit.set(ComposerSlots.SET_KEY_HASH, composer, keyHash)
            UpdaterKit.reconcile(composer, NodeSetters.reuseHandler)
            UpdaterKit.set(ComposerSlots.SET_MODIFIER, composer, materialized)
            NodeKit.panel(null, Theme.panelStyle, ModifierKit.emptyStateContent, composer, 384)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = EmptyStateRestart(changed, 2)
        }
    }

    @JvmStatic
    fun roomsScreen(
        snapshot: RoomSnapshot?,
        household: Household,
        now: Instant,
        labels: Map<*, *>,
        overrides: Map<*, *>,
        syncStatus: SyncStatus,
        banner: Block2?,
        onDeviceSelected: Function0Type,
        onHeaderAction: Action,
        onSceneAction: Action,
        onRoomSelected: Function0Type,
        onSceneRun: Function0Type,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(751968318)
        // Every listed parameter is compared on every call; banner and onRoomSelected are not
        // compared at all. The first group of dirtyHigh is fixed at 6, and onSceneRun uses 32/16.
        val dirty = changed or (if (composer.changedInstance(snapshot)) 4 else 2) or
            (if (composer.changedInstance(household)) 32 else 16) or
            (if (composer.changedInstance(now)) 256 else 128) or
            (if (composer.changed(labels)) 2048 else 1024) or
            (if (composer.changed(overrides)) 16384 else 8192) or
            (if (composer.changed(syncStatus)) 131072 else 65536) or
            (if (composer.changedInstance(onDeviceSelected)) 8388608 else 4194304) or
            (if (composer.changedInstance(onHeaderAction)) 67108864 else 33554432) or
            (if (composer.changedInstance(onSceneAction)) 536870912 else 268435456)
        val dirtyHigh = 6 or (if (composer.changedInstance(onSceneRun)) 32 else 16)
        val roomSelected: Function0Type
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyHigh and 0x13) != 18)) {
            composer.startDefaults()
            val empty = ComposerSlots.empty
            // Outside the skip case the onRoomSelected argument is ignored and a remembered
            // SimpleLambda takes its place; the passed value is used only when the defaults
            // section is skipped.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                roomSelected = onRoomSelected
            } else {
                var fallback = composer.rememberedValue()
                if (fallback === empty) {
                    fallback = SimpleLambda(19)
                    composer.updateRememberedValue(fallback)
                }
                roomSelected = fallback as Function0Type
            }
            composer.endDefaults()
            // When the editor local holds any value, Errors.unsupported is called and this screen
            // stops composing.
            if (composer.consume(EditorLocals.editor) != null) {
                Errors.unsupported()
                return
            }
            val loading: Boolean = snapshot == null
            val nullChanged = composer.changed(null)
            val snapshotBits = dirty and 0xe
            // The effect lambda is rebuilt for a new snapshot instance; the launched effect is
            // keyed on null and on the loading flag, so it restarts when loading flips.
            val effectInvalid = nullChanged or (snapshotBits == 4 || composer.changedInstance(snapshot))
            var effectValue = composer.rememberedValue()
            if (effectInvalid || effectValue === empty) {
                effectValue = SnapshotEffect(snapshot, null, 7)
                composer.updateRememberedValue(effectValue)
            }
            CoroutineLauncher.launchEffect2(null, loading, effectValue as Block2, composer)
            // A null snapshot shows the loading card and returns early; that restart block carries
            // the roomSelected chosen above and a final 1 instead of 0.
            if (snapshot == null) {
                composer.startReplaceableGroup(-659176900)
                messageCard(
                    StringRes.get(R.string.rooms_loading_eyebrow, composer),
                    StringRes.get(R.string.rooms_loading_copy, composer),
                    composer,
                    0
                )
                composer.endGroup(false)
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = RoomsScreenRestart(
                        snapshot, household, now, labels, overrides, syncStatus, banner, onDeviceSelected,
                        onHeaderAction, onSceneAction, roomSelected, onSceneRun, changed, 1
                    )
                    return
                }
                return
            }
            composer.startReplaceableGroup(-659046204)
            composer.endGroup(false)
            val snapshotChanged = snapshotBits == 4 || composer.changed(snapshot)
            // The model is rebuilt when household, snapshot, now, labels or overrides changed;
            // unlike devicesSection, overrides are passed through here.
            val modelInvalid = ((dirty and 0x70) == 32 || composer.changed(household)) or snapshotChanged or
                composer.changed(now) or ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
            var modelValue = composer.rememberedValue()
            if (modelInvalid || modelValue === empty) {
                modelValue = RoomsModelBuilder.build(snapshot, household, now, labels, overrides, 32)
                composer.updateRememberedValue(modelValue)
            }
            val roomsModel = modelValue as RoomsModel
            var sceneValue = composer.rememberedValue()
            if (sceneValue === empty) {
                // The active scene starts as a state holding null and lives as long as this call
                // site.
                sceneValue = States.stateOf(null)
                composer.updateRememberedValue(sceneValue)
            }
            val activeScene = sceneValue as HapticsState
            val saveKeys = arrayOfNulls<Any>(0)
            var initValue = composer.rememberedValue()
            if (initValue === empty) {
                initValue = StateInit(13)
                composer.updateRememberedValue(initValue)
            }
            // openSceneId comes from rememberSaveable with no keys and StateInit as initializer,
            // so the open scene id can be restored along with saved state.
            val openSceneId = SaveKit.rememberSaveable(saveKeys, initValue as Action, composer, 48) as HapticsState
            var selectValue = composer.rememberedValue()
            if (selectValue === empty) {
                // The select handler is created once, so it keeps the roomSelected value and the
                // activeScene state of the first composition.
                selectValue = SelectLambda(roomSelected, activeScene, 2)
                composer.updateRememberedValue(selectValue)
            }
            val onSelect = selectValue as Function0Type
            // onPick is rebuilt when onDeviceSelected changed according to its group, or when the
            // model is a new instance.
            val pickInvalid = ((dirty and 0x1c00000) == 8388608) or composer.changedInstance(roomsModel)
            var pickValue = composer.rememberedValue()
            if (pickInvalid || pickValue === empty) {
                pickValue = PickLambda(14, roomsModel, onDeviceSelected)
                composer.updateRememberedValue(pickValue)
            }
            val onPick = pickValue as Function0Type
            val base = Modifier.INSTANCE
            val padded = LayoutNodes.padding(base, 16.0f, 8.0f)
            val policy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, padded)
            val factory = ComposerSlots.APPLIER
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterKit.set(ComposerSlots.SET_MEASURE_POLICY, composer, policy)
            UpdaterKit.set(ComposerSlots.SET_LOCALS, composer, locals)
            UpdaterKit.set(ComposerSlots.SET_KEY_HASH, composer, keyHash)
            UpdaterKit.reconcile(composer, NodeSetters.reuseHandler)
            UpdaterKit.set(ComposerSlots.SET_MODIFIER, composer, materialized)
            RoomTabs.render(roomsModel, onPick, null, composer, 0)
            val devices = roomsModel.devices
            // Child calls receive slices of dirty shifted into their own group positions, with
            // fixed groups ORed in for the arguments they get as constants.
            LayoutWidgets.header(((dirty shr 24) and 0xe) or 0x30, onHeaderAction, composer, LayoutNodes.paddingWithDefaults(base, 0.0f, 16.0f, 0.0f, 4.0f, 5))
            // The banner appears only when a banner lambda was supplied and the sync status is not
            // idle.
            if (syncStatus != SyncStates.idle && banner != null) {
                composer.startReplaceableGroup(-500028889)
                LayoutWidgets.banner(syncStatus, LayoutNodes.symmetricPadding(0.0f, 8.0f, 1, base), banner, composer, ((dirty shr 15) and 0xe) or 0x180)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-499899154)
                composer.endGroup(false)
            }
            // The room list is composed only when the model lists at least one device.
            if (!devices.isEmpty()) {
                composer.startReplaceableGroup(-499841215)
                SaveKit.roomList(devices, onPick, onSelect, LayoutNodes.paddingWithDefaults(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 0)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-499582706)
                composer.endGroup(false)
            }
            LayoutWidgets.deviceGrid(
                roomsModel, onSelect, onHeaderAction,
                LayoutNodes.paddingWithDefaults(base, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                composer, 0xc00 or ((dirty shr 18) and 0x380)
            )
            val scenes = roomsModel.scenes
            // Opening a scene from the sheet writes its id into openSceneId; the setter is rebuilt
            // only when that state object changes.
            val openInvalid = composer.changed(openSceneId)
            var openValue = composer.rememberedValue()
            if (openInvalid || openValue === empty) {
                openValue = SetStateLambda(openSceneId, 15)
                composer.updateRememberedValue(openValue)
            }
            RoomSheets.scenes(
                ((dirty shr 21) and 0x380) or 0xc00, onSceneAction, openValue as Function0Type, composer,
                LayoutNodes.paddingWithDefaults(base, 0.0f, 22.0f, 0.0f, 0.0f, 13), scenes
            )
            // The column ends here, so the detail sheet and the dialog below are composed outside
            // it.
            composer.endGroup(true)
            // A selected scene shows its detail sheet; the sheet's dismiss action clears
            // activeScene.
            val scene = activeScene.value as SceneEntry?
            if (scene == null) {
                composer.startReplaceableGroup(-656865293)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-656865292)
                val detail = scene.detail()
                var clearValue = composer.rememberedValue()
                if (clearValue === empty) {
                    clearValue = ClearStateLambda(activeScene, 8)
                    composer.updateRememberedValue(clearValue)
                }
                RoomSheets.detail(detail, clearValue as Action, onSceneRun, composer, 0x30 or ((dirtyHigh shl 3) and 0x380))
                composer.endGroup(false)
            }
            val openId = openSceneId.value as String?
            if (openId != null) {
                composer.startReplaceableGroup(-656629506)
                // Linear search for the scene whose id equals openId; the loop leaves match null
                // when the scenes run out.
                val iterator = roomsModel.scenes.iterator()
                var match: Any? = null
                do {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                } while (!UiHelpers.areEqual((match as Scene).id, openId))
                val sceneMatch = match as Scene?
                if (sceneMatch == null) {
                    composer.startReplaceableGroup(1835018556)
                    composer.endGroup(false)
                    // An id that matches no scene in the current model is cleared during
                    // composition, so no dialog is shown for it.
                    openSceneId.value = null
                } else {
                    composer.startReplaceableGroup(1835072775)
                    val dismissInvalid = composer.changed(openSceneId)
                    var dismissValue = composer.rememberedValue()
                    if (dismissInvalid || dismissValue === empty) {
                        dismissValue = ClearStateLambda(openSceneId, 9)
                        composer.updateRememberedValue(dismissValue)
                    }
                    SceneDialog.show(sceneMatch, dismissValue as Action, composer, 0)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-656629507)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
            roomSelected = onRoomSelected
        }
        val scope = composer.endRestartGroup() ?: return
        scope.block = RoomsScreenRestart(
            snapshot, household, now, labels, overrides, syncStatus, banner, onDeviceSelected,
            onHeaderAction, onSceneAction, roomSelected, onSceneRun, changed, 0
        )
    }

    @JvmStatic
    fun semanticsNodeFor(layoutNode: UiNode, mergingEnabled: Boolean): SemanticsEntry {
        // The layout node must have a head node; the !! throws otherwise.
        var head: ModNode? = layoutNode.nodes.head
        val hasSemantics = head!!.childKindSet and 8
        var found: ModNode? = null
        // Walks down the chain from the head while some node below still carries kind bit 8,
        // stopping at the first SemanticsHolder, whether it is the node itself or one reached
        // through its delegates.
        if (hasSemantics != 0) {
            search@ while (head != null) {
                if ((head.kindSet and 8) != 0) {
                    var node: ModNode? = head
                    var branches: NodeVector? = null
                    while (node != null) {
                        if (node is SemanticsHolder) {
                            found = node
                            break@search
                        }
                        if ((node.kindSet and 8) != 0 && node is DelegateHolder) {
                            var delegate = node.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    if (++matches == 1) {
                                        node = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<ModNode>(16))
                                        }
                                        if (node != null) {
                                            branches.add(node)
                                            node = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        node = NodeKit.pop(branches)
                    }
                }
                if ((head.childKindSet and 8) == 0) {
                    break
                }
                head = head.child
            }
        }
        // The layout node is expected to carry such a holder; when none was found, found is null
        // and the !! throws.
        val semanticsNode = found!!.node
        val config = layoutNode.collapsedSemantics()
        // Without a collapsed configuration an empty SemanticsConfig is used, so the entry always
        // holds one.
        val resolvedConfig = config ?: SemanticsConfig()
        return SemanticsEntry(semanticsNode, mergingEnabled, layoutNode, resolvedConfig)
    }

    @JvmStatic
    fun lineChart(
        series: ChartSeries,
        modifier: Modifier,
        selectedIndex: Int?,
        height: Float,
        lineColor: Long,
        strokeWidth: Float,
        drawFill: Boolean,
        drawPoints: Boolean,
        markers: List<*>?,
        fillAlpha: Float,
        showAxis: Boolean,
        showMarkers: Boolean,
        animate: Boolean,
        valueMode: ValueMode?,
        labelMode: LabelMode?,
        title: String?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1685022560)
        // A parameter is compared only where the caller left its group empty. Defaults bits: 4
        // selectedIndex, 0x10 lineColor, 0x20 strokeWidth, 0x40 drawFill, 0x80 drawPoints, 0x100
        // markers, 0x200 fillAlpha, 0x400 showAxis, 0x800 showMarkers, 0x1000 animate, 0x2000
        // valueMode, 0x4000 labelMode, 0x8000 title.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(series)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        val indexDefault = defaults and 4
        var highlight = selectedIndex
        if (indexDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(selectedIndex)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(height)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // A defaulted lineColor is never compared and is marked unchanged.
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(lineColor)) 16384 else 8192)
        }
        val strokeDefault = defaults and 0x20
        if (strokeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(strokeWidth)) 131072 else 65536)
        }
        val fillDefault = defaults and 0x40
        if (fillDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(drawFill)) 1048576 else 524288)
        }
        val pointsDefault = defaults and 0x80
        if (pointsDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(drawPoints)) 8388608 else 4194304)
        }
        // The markers group is fixed without comparison; markers are checked by instance when
        // deciding whether to rebuild the draw lambda.
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or 0x2000000
        }
        val alphaDefault = defaults and 0x200
        if (alphaDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(fillAlpha)) 536870912 else 268435456)
        }
        val axisDefault = defaults and 0x400
        var dirtyHigh: Int
        if (axisDefault != 0) {
            dirtyHigh = changed1 or 6
        } else if ((changed1 and 6) == 0) {
            dirtyHigh = changed1 or (if (composer.changed(showAxis)) 4 else 2)
        } else {
            dirtyHigh = changed1
        }
        val markersDefault = defaults and 0x800
        if (markersDefault != 0) {
            dirtyHigh = dirtyHigh or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(showMarkers)) 32 else 16)
        }
        val animateDefault = defaults and 0x1000
        if (animateDefault != 0) {
            dirtyHigh = dirtyHigh or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(animate)) 256 else 128)
        }
        val valueModeDefault = defaults and 0x2000
        if (valueModeDefault != 0) {
            dirtyHigh = dirtyHigh or 0xc00
        } else if ((changed1 and 0xc00) == 0) {
            // Enum arguments are compared by ordinal, with -1 standing for null.
            dirtyHigh = dirtyHigh or (if (composer.changed(valueMode?.ordinal ?: -1)) 2048 else 1024)
        }
        val labelModeDefault = defaults and 0x4000
        if (labelModeDefault != 0) {
            dirtyHigh = dirtyHigh or 0x6000
        } else if ((changed1 and 0x6000) == 0) {
            dirtyHigh = dirtyHigh or (if (composer.changed(labelMode?.ordinal ?: -1)) 16384 else 8192)
        }
        val titleDefault = defaults and 0x8000
        val dirtyAll = if (titleDefault != 0) dirtyHigh or 0x30000 else dirtyHigh or (if (composer.changed(title)) 131072 else 65536)
        var colorValue = lineColor
        var strokeValue = strokeWidth
        var fill = drawFill
        var points = drawPoints
        var markerList = markers
        var alphaValue = fillAlpha
        var axisFlag = showAxis
        var markerFlag = showMarkers
        var anim = animate
        var modeValue = valueMode
        var modeLabel = labelMode
        var titleValue = title
        // 74898 is the sum of the six unchanged values in the high mask, 2 through 65536.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x12493 and dirtyAll) != 74898)) {
            composer.startDefaults()
            val resolved: Int
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                // When defaults are skipped, the lineColor group is cleared if that colour was
                // defaulted, and the markers group is dropped as on the other branch.
                resolved = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1ffffff.toInt()
            } else {
                if (indexDefault != 0) {
                    highlight = null
                }
                if ((defaults and 0x10) != 0) {
                    // A defaulted colour takes series.color and its dirty group is cleared, so the
                    // draw key below compares the colour itself: 0 xor 0x6000 = 24576 > 16384, so
                    // composer.changed(colorValue) decides.
                    colorValue = series.color
                    dirty = dirty and 0xe000.inv()
                }
                if (strokeDefault != 0) {
                    // Defaults: stroke 3, fill and points on, alpha 0.1, axis, markers and
                    // animation on, value mode Value, label mode Inset, no title and no
                    // highlighted index.
                    strokeValue = 3.0f
                }
                if (fillDefault != 0) {
                    fill = true
                }
                if (pointsDefault != 0) {
                    points = true
                }
                if ((defaults and 0x100) != 0) {
                    markerList = Theme.defaultList()
                }
                resolved = dirty and 0xf1ffffff.toInt()
                alphaValue = if (alphaDefault != 0) 0.1f else alphaValue
                if (axisDefault != 0) {
                    axisFlag = true
                }
                if (markersDefault != 0) {
                    markerFlag = true
                }
                if (animateDefault != 0) {
                    anim = true
                }
                modeValue = if (valueModeDefault != 0) ValueMode.Value else valueMode
                modeLabel = if (labelModeDefault != 0) LabelMode.Inset else labelMode
                titleValue = if (titleDefault != 0) null else title
            }
            composer.endDefaults()
            val measurer = States.rememberMeasurer(composer)
            // labelMode must be non-null here; passing null without its defaults bit makes the !!
            // throw.
            val ordinal = modeLabel!!.ordinal
            val labelStyle: TextStyleSpec
            // Ordinal 0 labels use alpha 0.42 at 8.5 sp and ordinal 1 labels alpha 0.38 at 7.5 sp;
            // any other ordinal calls noWhenBranch and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Checks.noWhenBranch()
                    return
                }
                labelStyle = TextStyleSpec.create(
                    FontSpec.copy(FontSpec.body, FontWeights.medium, 1.26f, 0L, 8),
                    ColorKit.withAlpha(0.38f, Theme.textColor),
                    UpdaterKit.spFromDouble(7.5),
                    null, null, 0L, 0L, null, 16777212
                )
            } else {
                labelStyle = TextStyleSpec.create(
                    FontSpec.copy(FontSpec.body, FontWeights.medium, 1.26f, 0L, 8),
                    ColorKit.withAlpha(0.42f, Theme.textColor),
                    UpdaterKit.spFromDouble(8.5),
                    null, null, 0L, 0L, null, 16777212
                )
            }
            // Axis labels use a fixed style: alpha 0.8 of the theme text colour at 8 sp.
            val axisStyle = TextStyleSpec.create(
                FontSpec.copy(FontSpec.body, FontWeights.medium, 1.26f, 0L, 24),
                ColorKit.withAlpha(0.8f, Theme.textColor),
                UpdaterKit.spFromInt(8),
                null, null, 0L, 0L, null, 16777212
            )
            // The chart fills the whole available width and takes exactly the given height.
            val chartModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), height)
            // The draw lambda is rebuilt when any drawn input changed: each group reading 4
            // counts, along with direct checks of the markers instance, the measurer, both styles
            // and the colour.
            val drawInvalid = ((dirtyAll and 0x380) == 256) or ((resolved and 0xe) == 4) or composer.changedInstance(markerList) or
                ((0x70000000 and resolved) == 536870912) or ((dirtyAll and 0x70) == 32) or
                ((resolved and 0x70000) == 131072) or ((dirtyAll and 0xe) == 4) or ((0x380000 and resolved) == 1048576) or
                ((dirtyAll and 0xe000) == 16384) or composer.changed(measurer) or composer.changed(labelStyle) or
                ((dirtyAll and 0x70000) == 131072) or composer.changed(axisStyle) or
                ((resolved and 0x380) == 256) or ((dirtyAll and 0x1c00) == 2048) or
                ((((resolved and 0xe000) xor 0x6000) > 16384 && composer.changed(colorValue)) || (resolved and 0x6000) == 16384) or
                ((0x1c00000 and resolved) == 8388608)
            var drawValue = composer.rememberedValue()
            if (drawInvalid || drawValue === ComposerSlots.empty) {
                drawValue = ChartDrawLambda(
                    anim, series, markerList, alphaValue, markerFlag, strokeValue, axisFlag, fill, modeLabel,
                    measurer, labelStyle, titleValue, highlight, points, axisStyle, modeValue, colorValue
                )
                composer.updateRememberedValue(drawValue)
            }
            // Drawing runs through the remembered lambda, so an unchanged chart reuses it without
            // rebuilding.
            UiHelpers.canvas(chartModifier, drawValue as Function0Type, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ChartRestart(
                series, modifier, highlight, height, colorValue, strokeValue, fill, points, markerList, alphaValue,
                axisFlag, markerFlag, anim, modeValue, modeLabel, titleValue, changed, changed1, defaults
            )
        }
    }

    @JvmStatic
    suspend fun loadComposition(
        context: Context,
        spec: LottieSpec?,
        imagesFolder: String?,
        fontsFolder: String?,
        fontExtension: String?,
        cacheKey: String?
    ): LottieAsset {
        // A null spec makes fetchLottieComposition return null, and the !! inside the suspension
        // then throws NullPointerException.
        val result = fetchLottieComposition(context, spec, cacheKey)
        // Suspends until one of the two listeners resumes the continuation; whatever value it
        // resumes with is cast to LottieAsset.
        val composition = suspendCancellableCoroutine<Any?> { continuation ->
            result!!.addListener(ContinuationListener(continuation, 0))
            result.addFailureListener(ContinuationListener(continuation, 1))
        } as LottieAsset
        // Image assets are handled first and then fonts, each only when the composition lists any,
        // both on IoScheduler.instance.
        if (!composition.images.isEmpty()) {
            Effects.withContext(IoScheduler.instance, ImageAssetTask(composition, context, imagesFolder, null, 10))
        }
        if (!composition.fonts.isEmpty()) {
            Effects.withContext(IoScheduler.instance, FontAssetTask(composition, context, fontsFolder, fontExtension, null, 2))
        }
        return composition
    }

    @JvmStatic
    fun addValue(map: MultiValueMap, key: Any?, value: Any?) {
        // A negative index is the bitwise inverse of the free slot for a new key, as index.inv()
        // below shows; for example -4 means slot 3.
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val existing: Any? = if (isNew) null else map.values[index]
        var stored = value
        // A stored null counts as absent and is simply overwritten by value.
        if (existing != null) {
            if (existing is MultiEntry) {
                existing.add(value)
                stored = existing
            } else if (existing !== value) {
                val entry = MultiEntry()
                entry.add(existing)
                entry.add(value)
                stored = entry
            } else {
                stored = existing
            }
        }
        if (isNew) {
            // A new key writes the key and the value straight into the arrays at that slot.
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = stored
            return
        }
        map.values[index] = stored
    }

    @JvmStatic
    fun rememberDragAnimation(
        state: DragState,
        from: Float,
        to: Float,
        spec: AnimSpec,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): DragAnimation {
        val start: Float = from
        val end: Float = to
        var stored = composer.rememberedValue()
        val empty = ComposerSlots.empty
        // The animation is created once with the first state, from, to and spec; later, different
        // arguments do not recreate it.
        if (stored === empty) {
            stored = DragAnimation(state, start, end, spec)
            composer.updateRememberedValue(stored)
        }
        val animation = stored as DragAnimation
        val specChanged = composer.changedInstance(spec)
        var updateValue = composer.rememberedValue()
        // The update action is rebuilt only when spec changes and captures from and to as they are
        // at that moment; it is handed to Effects.sideEffect on every composition.
        if (specChanged || updateValue === empty) {
            val created = AnimationUpdate(start, animation, end, spec, 5)
            composer.updateRememberedValue(created)
            updateValue = created
        }
        Effects.sideEffect(updateValue as Action, composer)
        val stateChanged = composer.changedInstance(state)
        var disposeValue = composer.rememberedValue()
        // The disposable effect is keyed on the animation, and its lambda is rebuilt when state
        // changes.
        if (stateChanged || disposeValue === empty) {
            disposeValue = PairLambda(23, state, animation)
            composer.updateRememberedValue(disposeValue)
        }
        CoroutineLauncher.disposableEffect(animation, disposeValue as Function0Type, composer)
        return animation
    }

    @JvmStatic
    fun relativePosition(
        first: DatePosition,
        second: DatePosition,
        window: DateWindow,
        time: Long,
        marker: DayMarker?
    ): DatePosition {
        // A marker decides on its own: its time is compared with time by the window's ordering,
        // giving BEFORE when the marker orders first, AFTER when later and ON when equal; first
        // and second are then ignored.
        if (marker != null) {
            val markerTime = marker.time
            val compare = window.ordering.compare(markerTime, time)
            if (compare < 0) {
                return DatePosition.BEFORE
            }
            if (compare > 0) {
                return DatePosition.AFTER
            }
            return DatePosition.ON
        }
        // Without a marker the two positions are merged by DatePositions.combine.
        return DatePositions.combine(first, second)
    }

    @JvmStatic
    fun moveFocusBackward(target: FocusTarget, action: FocusAction): Boolean {
        // Dispatch on the target's focus-state ordinal: 0 and 2 search the children, 1 is treated
        // as an active parent and needs an active child, and 3 searches the children first and
        // then the target itself.
        val ordinal = target.focusState().ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                val child = FocusUtils.activeChild(target)
                if (child != null) {
                    val childOrdinal = child.focusState().ordinal
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // For a child that is itself an active parent: go deeper first, then
                            // try the siblings before that child, and finally move onto the child
                            // itself when it can take focus.
                            return moveFocusBackward(child, action) || searchBeyondChild(target, child, 2, action) ||
                                child.focusProperties().canFocus && (action.perform(child) as Boolean)
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                Checks.noWhenBranch()
                                return false
                            }
                            Errors.illegalState("ActiveParent must have a focusedChild")
                            return false
                        }
                    }
                    // A child in state 0 or 2 sends the search past it, through its siblings and
                    // beyond.
                    return searchBeyondChild(target, child, 2, action)
                }
                Errors.illegalState("ActiveParent must have a focusedChild")
                return false
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Checks.noWhenBranch()
                    return false
                }
                // Backward order visits descendants before the node itself, the reverse of
                // moveFocusForward, which takes the node first.
                return searchChildrenBackward(target, action) ||
                    (if (target.focusProperties().canFocus) (action.perform(target) as Boolean) else false)
            }
        }
        return searchChildrenBackward(target, action)
    }

    @JvmStatic
    fun createEmptyMap(): MultiValueMap {
        return MultiValueMap()
    }

    @JvmStatic
    fun drawSeriesPath(
        scope: DrawingScope,
        values: List<Double?>,
        scale: ValueScale,
        color: Long,
        strokeWidth: Float,
        glow: Boolean
    ) {
        // A line needs two values; with fewer, nothing is drawn, not even a point.
        if (values.size < 2) {
            return
        }
        val path = Paths.create()
        // Segments.split divides the values into index spans, and each span starts its own
        // subpath.
        val segments = Segments.split(values)
        val segmentCount = segments.size
        var i = 0
        while (i < segmentCount) {
            val segment = segments.get(i)
            i++
            val iterator = (segment as IndexSpan).iterator()
            // position counts within the current span from 0, so the first index of each span
            // moves the pen and later ones draw lines.
            var position = 0
            while (true) {
                val indices = iterator as IndexIterator
                if (!indices.hasMore) {
                    break
                }
                val index = indices.nextInt()
                val next = position + 1
                // position can only go negative after an Int overflow, which is reported through
                // ScrollKit.indexOverflow before the throw.
                if (position < 0) {
                    ScrollKit.indexOverflow()
                    throw NullPointerException()
                }
                val raw = values.get(index)
                // Null values are skipped but still advance position.
                if (raw != null) {
                    val doubleValue = raw
                    // x comes from the index among all values, not within the span, so points keep
                    // their place on the axis across spans.
                    val x = computeTickPosition(scope, index, values.size)
                    val y = computeTickY(scope, scale.normalize(doubleValue))
                    val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
                    // x goes into the high 32 bits and y into the low; both are unpacked unchanged
                    // for the path call.
                    val packed = (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (xBits shl 32)
                    if (position == 0) {
                        path.moveTo(
                            java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                            java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                        )
                    } else {
                        path.lineTo(
                            java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                            java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                        )
                    }
                }
                position = next
            }
        }
        // The glow is drawn first, underneath the line, with alpha 0.24 and a stroke 6 dp wider
        // than strokeWidth.
        if (glow) {
            DrawingScope.drawPath(
                scope, path, ColorKit.withAlpha(0.24f, color), 0.0f,
                StrokeSpec(scope.toPx(6.0f) + strokeWidth, 0.0f, 1, 1, null, 18), 52
            )
        }
        DrawingScope.drawPath(scope, path, color, 0.0f, StrokeSpec(strokeWidth, 0.0f, 1, 1, null, 18), 52)
    }

    /**
     * Draws the tick lines for all marks and the labels that do not overlap their left neighbour.
     */
    @JvmStatic
    fun drawAxisLabels(scope: DrawingScope, marks: List<AxisMark>, measurer: Measurer, style: TextStyleSpec) {
        // Two labels must be at least 4 dp apart for both to be kept.
        val gap = scope.toPx(4.0f)
        val placed = ArrayList<Any?>(CollectionKit.sizeOrDefault(marks, 10))
        for (mark in marks) {
            val layout = Measurer.measure(measurer, mark.label, style)
            val size = layout.size
            val fraction = mark.fraction
            // Each label is centred on width times fraction, then its left edge is clamped so it
            // stays inside the canvas. Example: width 300, fraction 0.5 and label width 40 give
            // left 130; fraction 1 gives 280, clamped to 260.
            val center = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) * fraction
            val width = (size shr 32).toInt().toFloat()
            val left = center - width / 2.0f
            // A label wider than the canvas gets maxLeft 0 and is pinned to the left edge.
            var maxLeft = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) - width
            if (maxLeft < 0.0f) {
                maxLeft = 0.0f
            }
            val clamped = RouteUtils.clampFloat(left, 0.0f, maxLeft)
            placed.add(Trio(mark, layout, java.lang.Float.valueOf(clamped)))
        }
        val kept = ArrayList<Any?>()
        val placedCount = placed.size
        var position = 0
        var i = 0
        while (i < placedCount) {
            val item = placed.get(i)
            i++
            val next = position + 1
            if (position < 0) {
                ScrollKit.indexOverflow()
                throw NullPointerException()
            }
            val entry = item as Trio
            // A label overlaps when its left edge lies before the last kept label's left plus its
            // width plus the gap. Example: a kept label at 0 with width 40 and gap 4 blocks every
            // left under 44.
            val last = ListKit.lastOrNull(kept) as Trio?
            if (last != null &&
                (entry.third as Number).toFloat() < (last.third as Number).toFloat() + ((last.second as ChartData).size shr 32).toInt() + gap
            ) {
                // The last label replaces the previous one when they overlap
                if (position == placed.size - 1 && kept.size > 1) {
                    // Only the final label can replace a kept one, and never while a single label
                    // is kept, so the first label always stays; any other overlapping label is
                    // dropped.
                    kept.removeAt(kept.size - 1)
                    kept.add(entry)
                }
            } else {
                kept.add(entry)
            }
            position = next
        }
        // Tick lines are drawn for every mark, kept or not: width 1, white at alpha 0.16, from 6
        // dp above the bottom edge down to the bottom.
        for (mark in marks) {
            val tickColor = ColorKit.withAlpha(0.16f, ColorKit.white)
            val fraction = mark.fraction
            val x = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) * fraction
            val top = java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt()) - scope.toPx(6.0f)
            val start = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
            val endFraction = mark.fraction
            val endX = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) * endFraction
            val bottom = java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt())
            val endXBits = java.lang.Float.floatToRawIntBits(endX).toLong()
            DrawingScope.drawLine(
                scope, tickColor, start,
                (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL) or (endXBits shl 32),
                1.0f, 0, null, 496
            )
        }
        val keptCount = kept.size
        var index = 0
        while (index < keptCount) {
            val item = kept.get(index)
            index++
            val entry = item as Trio
            val layout = entry.second as ChartData
            val left = (entry.third as Number).toFloat()
            // Labels sit 2 dp above the bottom edge, held at the top edge when taller than the
            // canvas; they are drawn after the ticks, over them.
            var top = java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt()) - (layout.size and 0xffffffffL).toInt() - scope.toPx(2.0f)
            if (top < 0.0f) {
                top = 0.0f
            }
            TextDraw.drawText(
                scope, layout,
                (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
            )
        }
    }

    @JvmStatic
    fun nextBoundary(offset: Int, text: String): Int {
        // A ready runner is asked first; only when it gives no answer does BreakIterator pick the
        // next character boundary.
        val runner = getReadyInstance()
        var boundary: Int? = null
        if (runner != null) {
            if ((if (runner.loadState() != 1) 0 else 1) == 0) {
                Errors.illegalState("Not initialized yet")
                return 0
            }
            SaveKit.requireNotNull("charSequence cannot be null", text)
            val processor = runner.worker.processor
            val spanEnd: Int = run search@{
                // An offset outside the text gives -1 at once, which sends the call to
                // BreakIterator.
                if (offset >= 0 && offset < text.length) {
                    // A spanned text returns the end of the first GlyphSpan covering the offset,
                    // when there is one.
                    if ((text as Any) is Spanned) {
                        val spanned = (text as Any) as Spanned
                        val spans = spanned.getSpans(offset, offset + 1, GlyphSpan::class.java)
                        if (spans.size > 0) {
                            return@search spanned.getSpanEnd(spans[0])
                        }
                    }
                    (processor.process(
                        text, Math.max(0, offset - 16), Math.min(text.length, offset + 16),
                        Int.MAX_VALUE, true, EndCallback(offset)
                    ) as EndCallback).end
                } else {
                    -1
                }
            }
            if (spanEnd != -1) {
                boundary = spanEnd
            }
        }
        if (boundary != null) {
            return boundary
        }
        val characterInstance = BreakIterator.getCharacterInstance()
        characterInstance.setText(text)
        // following returns the first boundary after offset, BreakIterator.DONE when offset is the
        // last boundary, and throws IllegalArgumentException for an offset outside the text.
        return characterInstance.following(offset)
    }

    @JvmStatic
    fun previousBoundary(offset: Int, text: String): Int {
        val runner = getReadyInstance()
        var boundary: Int? = null
        if (runner != null) {
            // The runner searches from offset - 1, floored at 0, so any boundary found lies before
            // offset; -1 means no answer.
            val start: Int = runner.findStart(text, Math.max(0, offset - 1))
            if (start != -1) {
                boundary = start
            }
        }
        if (boundary != null) {
            return boundary
        }
        val characterInstance = BreakIterator.getCharacterInstance()
        characterInstance.setText(text)
        // preceding returns the last boundary before offset, or BreakIterator.DONE when offset is
        // the first boundary.
        return characterInstance.preceding(offset)
    }

    @JvmStatic
    fun moveFocusForward(target: FocusTarget, action: FocusAction): Boolean {
        val ordinal = target.focusState().ordinal
        if (ordinal != 0) {
            // Ordinal 1 requires an active child: the move is tried inside that child first, then
            // among the siblings after it.
            if (ordinal == 1) {
                val child = FocusUtils.activeChild(target)
                if (child != null) {
                    return moveFocusForward(child, action) || searchBeyondChild(target, child, 1, action)
                }
                Errors.illegalState("ActiveParent must have a focusedChild")
                return false
            }
            if (ordinal != 2) {
                // Ordinal 3 takes focus itself when it can, searching children only when it
                // cannot; ordinals 0 and 2 go straight to the children.
                if (ordinal == 3) {
                    if (target.focusProperties().canFocus) {
                        return action.perform(target) as Boolean
                    }
                    return searchChildrenForward(target, action)
                }
                Checks.noWhenBranch()
                return false
            }
        }
        return searchChildrenForward(target, action)
    }

    @JvmStatic
    fun searchBeyondChild(parent: FocusTarget, child: FocusTarget, direction: Int, action: FocusAction): Boolean {
        // Siblings inside parent are tried first; only when none of them takes focus does the
        // search look beyond parent's bounds.
        if (searchSiblings(parent, child, direction, action)) {
            return true
        }
        // The owner must be a ComposeHost whose focus owner is a FocusManagerImpl; otherwise these
        // casts throw. The active target is read before the search and handed to the lambda.
        val active = ((NodeKit.requireOwner(parent) as ComposeHost).getFocusOwner() as FocusManagerImpl).activeTarget()
        // A null result from the beyond-bounds search counts as false.
        val result = UiHelpers.searchBeyondBounds(parent, direction, BeyondBoundsLambda(active, parent, child, direction, action, 0)) as Boolean?
        if (result != null) {
            return result
        }
        return false
    }
}
