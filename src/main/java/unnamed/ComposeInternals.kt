/*
 * Holds shared constants and helpers that composables in this program call: a cached cloud icon,
 * white points and text-style pairs, packing of layout limits into one Long, a lookup in runs of
 * equal hashes, a fraction clamp, restartable composables, remember helpers, accessibility page
 * actions and a window-size lookup. The composables share one protocol. Each opens a restart
 * group, folds every argument's changed state into a dirty bit set, and then runs its body or
 * skips to the group end. Each then registers a restart block built from its original arguments.
 * The remember helpers query the changed state of every key before reading the remembered slot.
 * They replace the slot when a key changed or the slot is still empty.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.Arrays
import java.util.ConcurrentModificationException

// Copies of Compose's own internals (material icons, colour spaces, theme tokens and text styles,
// packed constraints, the view interop host, pointer-input hosts, effects, semantics page actions,
// window size).
object ComposeInternals {
    /**
     * Public and writable from Java as a plain static field, so storing null makes the next
     * getCloudIcon call build the icon again.
     */
    @JvmField
    var cachedCloudIcon: ImageVectorRef? = null
    @Volatile
    @JvmField
    var lastState: ThemeApplyJob? = null
    @JvmField
    val defaultStrokeWidth = 32f
    @JvmField
    val emptyPlaceholder = dd1()
    // Each pair is the CIE 1931 xy chromaticity of the named standard illuminant.
    @JvmField
    val whitePointC = u06(0.31006f, 0.31616f)
    @JvmField
    val whitePointD50 = u06(0.34567f, 0.3585f)
    @JvmField
    val whitePointD60 = u06(0.32168f, 0.33767f)
    @JvmField
    val whitePointD65 = u06(0.31271f, 0.32902f)
    // D50 white in XYZ with Y = 1. Dividing by the sum 2.7894 gives x = 0.3457 and y = 0.3585,
    // matching whitePointD50.
    @JvmField
    val d50XyzWhite = floatArrayOf(0.964212f, 1f, 0.825188f)
    @JvmField
    val surfaceContainerRole = MaterialRole.SurfaceContainer
    @JvmField
    val DEFAULT_RADIUS = 3f
    @JvmField
    val cornerExtraSmallShape = ShapeToken.CornerExtraSmall
    @JvmField
    val scrimRole = MaterialRole.Scrim
    /**
     * Each of the nine pairs holds two TextStyleFactory instances that differ only in their
     * integer. Across all the pairs, the integers 7 through 24 each appear exactly once.
     */
    @JvmField
    val labelStylePair = CallbackPair(TextStyleFactory(7), TextStyleFactory(24))
    @JvmField
    val bodyStylePair = CallbackPair(TextStyleFactory(8), TextStyleFactory(9))
    @JvmField
    val titleStylePair = CallbackPair(TextStyleFactory(10), TextStyleFactory(11))
    @JvmField
    val headlineStylePair = CallbackPair(TextStyleFactory(12), TextStyleFactory(13))
    @JvmField
    val displayStylePair = CallbackPair(TextStyleFactory(14), TextStyleFactory(15))
    @JvmField
    val largeStylePair = CallbackPair(TextStyleFactory(16), TextStyleFactory(17))
    @JvmField
    val mediumStylePair = CallbackPair(TextStyleFactory(18), TextStyleFactory(19))
    @JvmField
    val smallStylePair = CallbackPair(TextStyleFactory(20), TextStyleFactory(21))
    @JvmField
    val captionStylePair = CallbackPair(TextStyleFactory(22), TextStyleFactory(23))

    // Packs width and height limits into one Long through SizeConstraints.a. The height bound
    // picks how large the width values may be. localMax is maxHeight, or minHeight when
    // maxHeight is Int.MAX_VALUE. Both height values are capped at 262142, and an unbounded
    // maxHeight or maxWidth stays Int.MAX_VALUE.
    @JvmStatic
    fun packMinMaxConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Default tier: while localMax stays below 8191, the width values may reach 262142.
        var maxAllowed = 262142
        val min = Math.min(minHeight, 262142)
        val min2 = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
        // Example: minHeight 100 with an unbounded maxHeight gives localMax 100, so the widths
        // keep the 262142 limit.
        val localMax = if (min2 == Int.MAX_VALUE) min else min2
        // The larger the fixed dimension, the fewer bits remain for the other one
        if (localMax >= 8191) {
            // Example: maxHeight 20000 is at least 8191 and below 32767, so maxAllowed becomes
            // 65534.
            if (localMax < 32767) {
                maxAllowed = 65534
            } else if (localMax < 65535) {
                maxAllowed = 32766
            } else {
                if (localMax >= 262143) {
                    SizeConstraints.l(localMax)
                    Errors.l()
                    return 0L
                }
                maxAllowed = 8190
            }
        }
        // Example: maxHeight 40000 falls in the 32767..65534 tier, so minWidth 50000 and
        // maxWidth 100000 both become 32766. A maxWidth of Int.MAX_VALUE is passed on
        // unchanged.
        val constrainedMax = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else Int.MAX_VALUE
        // The height values go through as min and min2, already capped at 262142, while the width
        // pair is capped by the chosen tier.
        return SizeConstraints.a(Math.min(maxAllowed, minWidth), constrainedMax, min, min2)
    }

    // Mirror of packMinMaxConstraints with the roles swapped: the width bound picks the tier
    // and the height bounds are capped by it. The argument order to SizeConstraints.a is the
    // same in both, so they differ only in which pair is clamped.
    @JvmStatic
    fun packMaxMinConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        var maxAllowed = 262142
        // Same caps as in packMinMaxConstraints, but taken from the width pair.
        val min = Math.min(minWidth, 262142)
        val min2 = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
        val localMax = if (min2 == Int.MAX_VALUE) min else min2
        // Example: maxWidth 10000 picks 65534, so minHeight 70000 and maxHeight 80000 both become
        // 65534, while an unbounded maxHeight stays Int.MAX_VALUE.
        if (localMax >= 8191) {
            if (localMax < 32767) {
                maxAllowed = 65534
            } else if (localMax < 65535) {
                maxAllowed = 32766
            } else {
                if (localMax >= 262143) {
                    SizeConstraints.l(localMax)
                    Errors.l()
                    return 0L
                }
                maxAllowed = 8190
            }
        }
        val constrainedMax = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else Int.MAX_VALUE
        return SizeConstraints.a(min, min2, Math.min(maxAllowed, minHeight), constrainedMax)
    }

    @JvmStatic
    fun getCloudIcon(): ImageVectorRef {
        // Built on the first call and stored in cachedCloudIcon, so later calls return that
        // same ImageVectorRef.
        val existing = cachedCloudIcon
        if (existing != null) return existing
        // Every argument here is a constant, so each call that finds no cached value builds the
        // same icon.
        val builder = ImageVectorBuilder("Filled.Cloud", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val painter = SolidColorBrush(ColorUtil.b)
        val path = AnimationHelpers.k(19.35f, 10.04f)
        path.d(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
        path.d(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
        path.d(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
        path.e(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
        path.g(13.0f)
        path.e(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
        path.e(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
        path.c()
        // path.a is read only after all the segment calls above, so it reaches the builder
        // together with the painter once the outline is complete.
        ImageVectorBuilder.a(builder, path.a, painter)
        val built = builder.b()
        cachedCloudIcon = built
        return built
    }

    // Looks up key among the entries whose stored hash equals hash. A hit returns its index,
    // and a negative index from a83.f0 is returned unchanged. A miss after scanning returns
    // end.inv(), which is -(end + 1), where end is one past the run of equal hashes. With no
    // entries it returns -1, which is 0.inv().
    @JvmStatic
    fun findHashIndex(slots: HashSlots, key: Any?, hash: Int): Int {
        // The scans below rely on equal hashes sitting next to each other in slots.f, with the key
        // for each position at the same index in slots.g.
        val size = slots.h
        if (size == 0) return -1
        var index = try {
            a83.f0(size, hash, slots.f)
        } catch (e: IndexOutOfBoundsException) {
            // An index out of range during the search is reported to the caller as
            // ConcurrentModificationException.
            throw ConcurrentModificationException()
        }
        if (index < 0 || Objects2.y(key, slots.g[index])) return index
        // Scan neighbours sharing the same hash in both directions
        var end = index + 1
        // Stops at the end of the entries or at the first position whose hash differs, so only the
        // run of equal hashes is searched.
        while (end < size && slots.f[end] == hash) {
            if (Objects2.y(key, slots.g[end])) return end
            end++
        }
        // The downward scan starts just below the first probed slot, because that slot was
        // already compared above.
        index--
        while (index >= 0 && slots.f[index] == hash) {
            if (Objects2.y(key, slots.g[index])) return index
            index--
        }
        // Example: equal hashes at indices 3..5 with no matching key give end = 6 and a result
        // of -7. Applying inv() to the result gives back 6.
        return end.inv()
    }

    // Writes f clamped to [0, 1] into fs[i] and returns 1. If clamping moved f by more than
    // 1.05e-6, it writes NaN and returns 0 instead. Example: 1.0000005 stores 1 and returns 1,
    // while 1.01 or -0.5 stores NaN and returns 0. A NaN input also stores NaN and returns 0.
    @JvmStatic
    fun storeClampedFraction(f: Float, fs: FloatArray, i: Int): Int {
        val fl = if (f < 0.0f) 0f else f
        val clamped = if (fl > 1.0f) 1f else fl
        // For a NaN input, both comparisons above are false, so clamped is NaN. err is then NaN,
        // and NaN > 1.05e-6 is false, so result takes clamped, which is NaN.
        val err = Math.abs(clamped - f)
        val result = if (err > 1.05E-6f) Float.NaN else clamped
        fs[i] = result
        return if (!result.isNaN()) 1 else 0
    }

    @JvmStatic
    fun SlotLayoutWrapper(
        factory: ValueTransform,
        modifier: Modifier,
        update: ValueTransform,
        composer: Composer,
        changed: Int
    ) {
        // Paired with endRestartGroup below, which runs on both the execute path and the skip
        // path.
        composer.startRestartGroup(-1783766393)
        // Each argument adds one of two values onto the caller's changed: factory adds 4 if
        // changed, else 2; modifier adds 32 or 16; update adds 256 or 128.
        val dirty = (if (composer.changedInstance(factory)) 4 else 2) or changed or
            (if (composer.changed(modifier)) 32 else 16) or (if (composer.changedInstance(update)) 256 else 128)
        // The masked value equals 146 when 2, 16 and 128 are all set and value 1 is clear, which
        // is the result when no argument changed. Only then is the second argument false, and any
        // changed argument makes it true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Remaps the dirty bits for AndroidViewHolder. The factory and modifier slots stay
            // at 0xe and 0x70, and 0xc00 is set. The update slot moves from 0x380 to 0xe000
            // through the shift by 6.
            AndroidViewHolder(
                factory, modifier, update, composer,
                ((dirty shl 6) and 0xe000) or ((dirty and 0xe) or 0xc00 or (dirty and 0x70))
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block gets the caller's changed rather than dirty, so a rerun starts
            // from the bits this call received.
            scope.block = jh(factory, modifier, update, changed)
        }
    }

    @JvmStatic
    fun AndroidViewHolder(
        factory: ValueTransform,
        modifier: Modifier,
        update: ValueTransform,
        composer: Composer,
        changed: Int
    ) {
        val onReset = kb.t
        composer.startRestartGroup(-180024211)
        // If the caller already set a value in the 0x6 slot, the comparison of factory is skipped.
        // SlotLayoutWrapper always passes 2 or 4 there.
        val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(factory)) 4 else 2) or changed else changed
        // 0x180 is always set, so the third slot never needs a comparison and always supplies 128
        // to the test below.
        var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty2 = dirty2 or (if (composer.changedInstance(onReset)) 2048 else 1024)
        }
        // Example from SlotLayoutWrapper: a changed update sets 256 there, and shifting it by 6
        // gives 16384 (0x4000). This test therefore fails, and update is not compared again. The
        // fixed 0xc00 from that caller likewise skips the onReset comparison above.
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composer.changedInstance(update)) 16384 else 8192)
        }
        // The masked value equals 9362 only when 2 (factory), 16 (modifier), the fixed 128, 1024
        // (onReset) and 8192 (update) are set and value 1 is clear, because 2 + 16 + 128 + 1024 +
        // 8192 = 9362. That is the one case where the second argument is false.
        if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
            // Read before the replaceable group opens, while compositeHash is read inside it. hash
            // is the value that reaches the node through SET_KEY_HASH.
            val hash = composer.compoundKeyHash.hashCode()
            // Four fixed elements are appended to the caller's modifier, in this order, before
            // materialize runs.
            val materialized = ComposedModifiers.materialize(composer, modifier.c(v02.a).c(r12.a).c(t12.a).c(o12.a))
            val density = composer.consume(rt0.h) as j51
            val layoutDirection = composer.consume(rt0.n) as ju2
            val locals = composer.currentCompositionLocalMap()
            val lifecycleOwner = composer.consume(j13.a) as ty2
            val savedStateOwner = composer.consume(s13.a) as wp4
            composer.startReplaceableGroup(1314774735)
            val compositeHash = composer.compoundKeyHash.hashCode()
            val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
            val parentReference = CompositionLocalHelpers.S(composer)
            val factoryDirty = dirty2 and 0xe
            val stateRegistry = composer.consume(kp4.a) as ip4
            val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
            // The node factory is rebuilt when context, parentReference, stateRegistry,
            // compositeHash, view or factory changes, or when the slot is still empty.
            val invalid = composer.changedInstance(context) or
                (((factoryDirty and 0xe) xor 6) > 4 && composer.changed(factory) || (factoryDirty and 6) == 4) or
                composer.changedInstance(parentReference) or composer.changedInstance(stateRegistry) or
                composer.changed(compositeHash) or composer.changedInstance(view)
            // The factory term inside invalid works as follows. With factoryDirty 4, (4 and 6) ==
            // 4 is true without comparing. With 2, (2 xor 6) is 4, which is not above 4, and (2
            // and 6) is 2, so the term is false. With 0, 6 > 4 holds, so factory is compared. The
            // && and || there short-circuit, unlike the surrounding or.
            var cached = composer.rememberedValue()
            // EMPTY means this slot has never stored a value, so the first pass always builds the
            // factory.
            if (invalid || cached === ComposerEmptyMarker.EMPTY) {
                val created = mh(context, factory, parentReference, stateRegistry, compositeHash, view)
                composer.updateRememberedValue(created)
                cached = created
            }
            val nodeFactory = cached as Callable2
            composer.W(125, 1, null, null)
            composer.r = true
            // On the first composition of this group, a node is created through nodeFactory; on
            // later passes, the node already in place is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Each setter below is paired with a value read earlier in this pass. locals is the
            // map taken before the replaceable group opened.
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals)
            NodeUpdater.updateIfChanged(kh.j, composer, materialized)
            NodeUpdater.updateIfChanged(kh.k, composer, density)
            NodeUpdater.updateIfChanged(kh.l, composer, lifecycleOwner)
            NodeUpdater.updateIfChanged(kh.m, composer, savedStateOwner)
            NodeUpdater.updateIfChanged(kh.n, composer, layoutDirection)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, hash)
            NodeUpdater.updateIfChanged(kh.h, composer, update)
            NodeUpdater.updateIfChanged(kh.i, composer, onReset)
            // endGroup(true) closes the node and endGroup(false) closes the replaceable group, in
            // the reverse of the order they were opened.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // As in SlotLayoutWrapper, the restart block receives the caller's changed rather than
            // dirty2.
            scope.block = lh(factory, modifier, update, changed, 0)
        }
    }

    @JvmStatic
    fun ProgressIndicatorHost(model: AnalysisHolder, content: MemoizedLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(-614342087)
        // content is never compared here, so its 16 in the mask can come only from the caller's
        // changed.
        val dirty = (if (composer.changedInstance(model)) 4 else 2) or changed
        // Example: an unchanged model gives 2. If the caller also sets 16, the masked value is 18
        // and the second argument is false.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            composer.startReplaceableGroup(-1009319487)
            // The changed value passed on is the fixed 48, not bits taken from dirty.
            ComposeRuntimeHelper.L(
                TextStyles.Q(
                    CompositionLocalHelpers.U(dd0(model, null, 16)),
                    model.g,
                    x9(model, null, 6),
                    null,
                    pt4(model, 3)
                ),
                content,
                composer,
                48
            )
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = aq0(model, content, changed, 0)
        }
    }

    @JvmStatic
    fun StateContentHost(model: ContextMenuModel, content: MemoizedLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(1533506138)
        // Caller bits already present in 0x6 or 0x30 skip the comparison of model or of content,
        // respectively.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(model)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            composer.startReplaceableGroup(-885604480)
            // When model.k() is false, the content gets the plain Modifier.INSTANCE, and none of
            // the arguments below are built.
            val modifier = if (!model.k()) Modifier.INSTANCE else TextStyles.Q(
                CompositionLocalHelpers.U(bj5(model, null, 0)),
                model.y,
                x9(model, null, 7),
                cj5(model, null, 0),
                mw0(model, 2)
            )
            // Forwards only content's bits from dirty, unlike ProgressIndicatorHost, which passes
            // a constant.
            ComposeRuntimeHelper.L(modifier, content, composer, dirty and 0x70)
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = zp0(model, content, changed, 0)
        }
    }

    @JvmStatic
    fun rememberSingleKeyLambda(key: Any?, effect: ValueTransform, composer: Composer) {
        // The key is compared before the slot is read. A changed key or an EMPTY slot stores a new
        // BuildLambda; otherwise the stored one stays.
        val changed = composer.changed(key)
        var cached = composer.rememberedValue()
        if (changed || cached === ComposerEmptyMarker.EMPTY) {
            cached = BuildLambda(effect)
            composer.updateRememberedValue(cached)
        }
        cached as BuildLambda
    }

    @JvmStatic
    fun rememberDoubleKeyLambda(key1: Any?, key2: Any?, effect: ValueTransform, composer: Composer) {
        // Both keys go through composer.f on every pass, because or evaluates both sides.
        val changed = composer.changed(key1) or composer.changed(key2)
        var cached = composer.rememberedValue()
        if (changed || cached === ComposerEmptyMarker.EMPTY) {
            cached = BuildLambda(effect)
            composer.updateRememberedValue(cached)
        }
        cached as BuildLambda
    }

    @JvmStatic
    fun rememberScopeHolder(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
        // context is read on every pass but used only when a new ComposableFunctionScope is built.
        val context = composer.R
        val changed = composer.changed(key)
        var cached = composer.rememberedValue()
        if (changed || cached === ComposerEmptyMarker.EMPTY) {
            cached = ComposableFunctionScope(context, block)
            composer.updateRememberedValue(cached)
        }
        cached as ComposableFunctionScope
    }

    @JvmStatic
    fun rememberTwoKeyScopeHolder(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        val context = composer.R
        val changed = composer.changed(key1) or composer.changed(key2)
        var cached = composer.rememberedValue()
        if (changed || cached === ComposerEmptyMarker.EMPTY) {
            cached = ComposableFunctionScope(context, block)
            composer.updateRememberedValue(cached)
        }
        cached as ComposableFunctionScope
    }

    @JvmStatic
    fun rememberThreeKeyScopeHolder(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        val context = composer.R
        // All three changed calls run on every pass because or does not short-circuit, and any one
        // of them returning true replaces the stored scope.
        val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
        var cached = composer.rememberedValue()
        if (changed || cached === ComposerEmptyMarker.EMPTY) {
            cached = ComposableFunctionScope(context, block)
            composer.updateRememberedValue(cached)
        }
        cached as ComposableFunctionScope
    }

    @JvmStatic
    fun rememberArrayKeyScopeHolder(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        val context = composer.R
        // Arrays.copyOf makes a shallow copy, so the loop walks a fixed snapshot of the array even
        // if keys is changed during the loop.
        val copy = Arrays.copyOf(keys, keys.size)
        var invalid = false
        for (key in copy) {
            // Boolean or does not short-circuit, so every key reaches composer.f on each pass,
            // even after one has reported a change.
            invalid = invalid or composer.changed(key)
        }
        val cached = composer.rememberedValue()
        // When no key changed and a value is already stored, the slot is left as it is. Unlike the
        // other helpers, this one never reads the stored value back as a ComposableFunctionScope.
        if (!invalid && cached !== ComposerEmptyMarker.EMPTY) return
        composer.updateRememberedValue(ComposableFunctionScope(context, block))
    }

    @JvmStatic
    fun requestLayoutUpdate(effect: Callable2, composer: Composer) {
        val changeList = composer.M.b.z
        changeList.N(yp3.d)
        ea2.Q(changeList, 0, effect)
    }

    @JvmStatic
    fun requireNonNullValue(host: CoordinateHost): LayoutDirectionRef {
        // Returns host.t when it is set. When it is null, the exception built by
        // AnimationHelpers.j with that message is thrown.
        return host.t
            ?: throw AnimationHelpers.j("Required value was null.")
    }

    @JvmStatic
    fun addPageActions(builder: SemanticsBuilder, node: PointerInput) {
        // properties and config.f are the same object, and the role lookup below reads it through
        // config.f.
        val config = node.d
        val properties = config.f
        val roleKey = dv4.z
        // Page actions are added only when a83.Y(node) holds and the role is absent or its a
        // is not 8. Each of the four actions is added only when its own property is present.
        val role = config.f.g(roleKey) as ClickableOptions?
        if (a83.Y(node) && (role == null || role.a != 8)) {
            val pageUp = properties.g(su4.y) as h1?
            if (pageUp != null) {
                // Each action is built from the platform id for its direction and the a of its
                // stored property; the two null arguments are the same for all four.
                builder.a(t1(null, android.R.id.accessibilityActionPageUp, pageUp.a, null))
            }
            val pageDown = properties.g(su4.A) as h1?
            if (pageDown != null) {
                builder.a(t1(null, android.R.id.accessibilityActionPageDown, pageDown.a, null))
            }
            val pageLeft = properties.g(su4.z) as h1?
            if (pageLeft != null) {
                builder.a(t1(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null))
            }
            val pageRight = properties.g(su4.B) as h1?
            if (pageRight != null) {
                builder.a(t1(null, android.R.id.accessibilityActionPageRight, pageRight.a, null))
            }
        }
    }

    @JvmStatic
    fun getWindowSize(view: View): v51 {
        val context = view.context
        var current: Context? = context
        // Walk the wrapper chain up to an Activity, InputMethodService or Application
        while (true) {
            // Example: a wrapper around an Activity moves to its baseContext, and the next pass
            // stops at the Activity. A context that is not a ContextWrapper sets current to null.
            if (current is ContextWrapper) {
                if (current is Activity || current is InputMethodService || current is Application) {
                    break
                }
                val wrapper = current
                // A wrapper with a null base context ends the walk with current set to null.
                if (wrapper.baseContext != null) {
                    current = wrapper.baseContext
                    continue
                }
            }
            current = null
            break
        }
        // Without an Activity, InputMethodService or Application in the chain, the size comes
        // from the configuration's screenWidthDp and screenHeightDp instead.
        if (current != null) {
            val density = n36.b
            // The loop stops with a non-null current only on an Activity, InputMethodService or
            // Application, all of which are ContextWrapper subclasses, so this cast always
            // succeeds.
            val wrapper = current as ContextWrapper
            val api = Build.VERSION.SDK_INT
            // Picks one of three metric sources by API level: 34 and up, 30 to 33, and below 30.
            val metrics = (if (api >= 34) l51.g else if (api >= 30) l40.g else kt4.v).d(wrapper, density.b)
            val width = metrics.a().width()
            // Width goes in the high 32 bits and height in the low 32. Masking the height
            // keeps its sign extension out of the width half. Example: 1080 x 2400 packs to
            // (1080 shl 32) or 2400.
            val packed = (metrics.a().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val dpSize = DisplayCacheManager.n(current).A(ea2.V(packed))
            return v51(packed, dpSize)
        }
        val config = context.resources.configuration
        val density = DisplayCacheManager.n(context)
        val dpSize = TextStyles.k(config.screenWidthDp, config.screenHeightDp)
        val asBits = density.f0(dpSize)
        // asBits holds two Float bit patterns. The high half becomes px, and the low half becomes
        // the second value. Each is truncated toward zero by toInt, so 1080.7 gives 1080.
        val px = Float.fromBits((asBits shr 32).toInt()).toInt()
        // Packs the two values the same way as the branch above: px in the high half and the
        // masked second value in the low half.
        val packed = (Float.fromBits((asBits and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
            (px.toLong() shl 32)
        return v51(packed, dpSize)
    }

    @JvmStatic
    fun createCoroutineEffectScope(composer: Composer): CoroutineContextHolder {
        val context = composer.R
        // A new gg4 is created on every call, and nothing is stored in the composer.
        return gg4(context)
    }
}
