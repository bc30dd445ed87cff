/*
 * Holds static helpers in the companion of an abstract base class: selection anchor math, packing
 * a cursor position, fitting layout constraints, converting editor state for an input method,
 * waiting for pointer presses, finishing a coroutine block without dispatch, and drawing a
 * composed pin badge. The selection helpers share one convention: word and boundary ranges arrive
 * as a Long with one edge in the high 32 bits and the other in the low 32 bits, and the code picks
 * an edge with a shift or a mask. selectionFromLayout builds both ends through anchorFor, while
 * adjustAnchor and anchorAt each return a single anchor. cursorOffset packs its x and y floats the
 * same way. PinDropBadge builds its vector icon on first use and stores it in a shared cache that
 * later calls reuse.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.inputmethod.ExtractedText
import com.caldevik.app.R
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Carries an integer kind as a JVM field; the shown behaviour all lives in the companion's static
 * helpers, which need no instance.
 */
abstract class CachedIcon(
    @JvmField val kind: Int
) {

    companion object {
        const val CODE_NINE: Int = 9

        const val CODE_TEN: Int = 10

        const val CODE_TWELVE: Int = 12

        /**
         * Companion caches are process-wide mutable state, start out null and are shared by every
         * caller.
         */
        @JvmField
        var primaryIconCache: ImageVectorRef? = null

        @JvmField
        var secondaryIconCache: ImageVectorRef? = null

        @JvmField
        var tertiaryIconCache: ImageVectorRef? = null

        @JvmField
        var quaternaryIconCache: ImageVectorRef? = null

        @JvmField
        var quinaryIconCache: ImageVectorRef? = null

        @JvmStatic
        suspend fun runTransition(
            transitionName: Transition,
            initialValue: TransitionTarget
        ) {
            // The index is read before the body is built, so the body gets the value from the
            // moment the transition starts.
            val index: Int = transitionName.index()
            // Animation is wanted unless the fraction is exactly 1.0; a fraction of 0.99 still
            // animates.
            val shouldAnimate: Boolean = !(1.0f == transitionName.fraction())
            // Suspends until the tracker finishes running the transition body in the transition's
            // scope.
            EventTrackerCoroutine.wait(
                transitionName.scope,
                TransitionBody(transitionName, initialValue, index, shouldAnimate, null)
            )
        }

        @JvmStatic
        fun awaitResult(
            coroutine: CoroutineScope2,
            callerFrame: Boolean,
            completion: CoroutineScope2,
            block: BinaryFunction
        ): Any? {
            // Runs the block at once in the caller's frame and turns any ordinary throw into an
            // exceptional result, so the completion logic below sees success and failure the same
            // way.
            var completionResult: Any? =
                try {
                    // Blocks that aren't BaseContinuation go through UiHelpers.invokeSafe;
                    // continuation-based blocks are checked to take two arguments before being
                    // called directly.
                    if (block !is BaseContinuation) {
                        UiHelpers.invokeSafe(block, completion, coroutine)
                    } else {
                        CollectionUtils.checkFunctionArity(2, block)
                        block.invoke(completion, coroutine)
                    }
                } catch (e: DispatchFailure) {
                    // A dispatch failure is reported to the coroutine as its exceptional result
                    // first, then rethrown to the caller.
                    val failure: Throwable = e.failure
                    coroutine.resumeWithResult(CompletedExceptionally(failure, false))
                    throw failure
                } catch (e: Throwable) {
                    CompletedExceptionally(e, false)
                }
            val suspended: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
            // If the block suspended, nothing is completed here and the suspension marker is
            // returned.
            if (completionResult !== suspended) {
                // completeOnce can report PENDING, meaning the coroutine is not finished yet; the
                // caller then gets the suspension marker, just as when the block suspends.
                val state: Any? = coroutine.completeOnce(completionResult)
                if (state !== CollectionUtils.PENDING) {
                    coroutine.afterUndispatchedCompletion()
                    // An exceptional final state is rethrown unless the special timeout case below
                    // applies, which only holds when callerFrame is false.
                    if (state is CompletedExceptionally) {
                        if (!callerFrame) {
                            val originError: Throwable = state.cause
                            // A timeout raised by this very coroutine hands back the block's own result.
                            if (originError is RouteError && originError.coroutine === coroutine) {
                                if (completionResult is CompletedExceptionally) {
                                    throw completionResult.cause
                                }
                                return completionResult
                            }
                        }
                        throw state.cause
                    }
                    // On success the stored state is unwrapped so the caller gets the plain value.
                    completionResult = CollectionUtils.unwrap(state)
                    return completionResult
                }
            }
            return suspended
        }

        @JvmStatic
        fun toResultCode(code: Int): Int {
            // Zero is rejected with a NullPointerException before any mapping is done.
            if (code == 0) {
                throw NullPointerException()
            }
            // Chain values 0 through 5 map to themselves; any other value is reported to Logger2
            // and then yields 0.
            val chain: Int = EventDatastore.toCode(code)
            return when (chain) {
                0 -> 0

                1 -> 1

                2 -> 2

                3 -> 3

                4 -> 4

                5 -> 5

                else -> {
                    Logger2.noWhenBranchMatched()
                    0
                }
            }
        }

        @JvmStatic
        fun decodeSelectionRange(bytes: ByteArray): SelectionRange {
            // An empty array decodes to an empty range with no stream being opened.
            if (bytes.isEmpty()) {
                return SelectionRange(null)
            }
            // Reads two arrays written as a length followed by that many ints, in this order; a
            // short or corrupt stream throws an IOException from readInt.
            ByteArrayInputStream(bytes).use { stream ->
                ObjectInputStream(stream).use { input ->
                    val firstSize: Int = input.readInt()
                    val first: IntArray = IntArray(firstSize)
                    for (index in 0 until firstSize) {
                        first[index] = input.readInt()
                    }
                    val secondSize: Int = input.readInt()
                    val second: IntArray = IntArray(secondSize)
                    for (index in 0 until secondSize) {
                        second[index] = input.readInt()
                    }
                    // The arrays are passed in the reverse of the order they were read: the second
                    // array goes first.
                    return MediaTypeExtensionsKt.fromArrays(second, first)
                }
            }
        }

        @JvmStatic
        fun PinDropBadge(changed: Int, composer: Composer) {
            // Opens a restart group so that this badge can be recomposed on its own; it must be
            // closed by endRestartGroup below on both branches.
            composer.startRestartGroup(597852332)
            // Skips all work when the composer reports that nothing changed and the call can be
            // skipped.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val root: EmptyModifier = Modifier.INSTANCE
                // Badge is a 30-unit circle clipped to shape, filled with the colour at 10% alpha
                // and bordered 1 unit wide with the same colour at 14% alpha.
                val sized: Modifier = Sizing.size(root, 30.0f)
                val circle: RoundedShape = Shapes.circle
                val decorated: Modifier = Backgrounds.border(
                    Backgrounds.background(Clipping.clip(sized, circle),
                        ColorValues.withAlpha(0.1f, ColorFactory.argb(4281061726L)), Clipping.rectangleShape),
                    1.0f, ColorValues.withAlpha(0.14f, ColorFactory.argb(4281061726L)), circle)
                val boxPolicy: BoxPolicy = BoxPolicies.forAlignment(Alignments.center, false)
                val keyHash: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals: LocalsMap = composer.currentCompositionLocalMap()
                val materialized: Modifier = ComposedModifiers.materialize(composer, decorated)
                val factory: LayoutApplier = ComposerSlots.APPLIER
                // The node is created only while inserting new content; on recomposition the
                // existing node is reused, and the setters below update it.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiUtil.setNodeValue(ComposerSlots.SET_MEASURE_POLICY, composer, boxPolicy)
                UiUtil.setNodeValue(ComposerSlots.SET_LOCALS, composer, locals)
                UiUtil.setNodeValue(ComposerSlots.SET_KEY_HASH, composer, keyHash)
                UiUtil.initKeyHash(composer, NodeSetters.keyHashInit)
                UiUtil.setNodeValue(ComposerSlots.SET_MODIFIER, composer, materialized)
                // The vector is built once and stored in MediaTypeExtensionsKt.pinDropIcon, so
                // later compositions skip the path construction.
                var icon: ImageVectorRef? = MediaTypeExtensionsKt.pinDropIcon
                if (icon == null) {
                    val builder: IconBuilder =
                        IconBuilder("Outlined.PinDrop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val black: Long = ColorValues.BLACK
                    val fill: SolidFill = SolidFill(black)
                    // First path: the outline of the pin, an outer and an inner teardrop in one
                    // node list.
                    val pin: PathBuilder = PathBuilder(1)
                    pin.moveTo(12.0f, 4.0f)
                    pin.curveToRelative(1.93f, 0.0f, 5.0f, 1.4f, 5.0f, 5.15f)
                    pin.curveToRelative(0.0f, 2.16f, -1.72f, 4.67f, -5.0f, 7.32f)
                    pin.curveToRelative(-3.28f, -2.65f, -5.0f, -5.17f, -5.0f, -7.32f)
                    pin.curveTo(7.0f, 5.4f, 10.07f, 4.0f, 12.0f, 4.0f)
                    val pinNodes = pin.nodes
                    // Adds a relative move node directly so the second contour starts 2 units
                    // above the current point.
                    pinNodes.add(RelativeMoveNode(0.0f, -2.0f))
                    pin.curveTo(8.73f, 2.0f, 5.0f, 4.46f, 5.0f, 9.15f)
                    pin.curveToRelative(0.0f, 3.12f, 2.33f, 6.41f, 7.0f, 9.85f)
                    pin.curveToRelative(4.67f, -3.44f, 7.0f, -6.73f, 7.0f, -9.85f)
                    pin.curveTo(19.0f, 4.46f, 15.27f, 2.0f, 12.0f, 2.0f)
                    pin.close()
                    IconBuilder.addPath(builder, pinNodes, fill)
                    val secondFill: SolidFill = SolidFill(black)
                    // Second path: the centre dot closed by a relative arc, followed by a 14 by 2
                    // bar at the base.
                    val dot: PathBuilder = PathBuilder(1)
                    dot.moveTo(12.0f, 7.0f)
                    dot.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    dot.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    val dotNodes = dot.nodes
                    dotNodes.add(RelativeArcNode(2.0f, 2.0f, 0.0f, true, false, 0.0f, -4.0f))
                    dot.close()
                    dot.moveTo(5.0f, 20.0f)
                    dot.horizontalLineToRelative(14.0f)
                    dot.verticalLineToRelative(2.0f)
                    dot.horizontalLineTo(5.0f)
                    dot.verticalLineToRelative(-2.0f)
                    dot.close()
                    IconBuilder.addPath(builder, dotNodes, secondFill)
                    icon = builder.build()
                    MediaTypeExtensionsKt.pinDropIcon = icon
                }
                val tint: Long = AppColors.accent
                // Icon is drawn at 15 units, half the badge size, tinted with the accent colour,
                // and centred by the box policy.
                IconView.Icon(icon, null, Sizing.size(root, 15.0f), tint, composer, 432, 0)
                composer.endNodeGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means the group can restart; the restarter re-runs the badge with
            // the same changed flags.
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IntRestarter(changed, 16)
            }
        }

        @JvmStatic
        fun selectionFromLayout(layout: SelectionLayout, boundary: BoundaryFunction): Selection {
            // Whether the handles are crossed decides which edge of each boundary range anchorFor
            // picks.
            val crossed: Boolean = layout.crossStatus() == CrossStatus.CROSSED
            return Selection(
                anchorFor(layout.startInfo(), crossed, true, layout.startSlot(), boundary),
                anchorFor(layout.endInfo(), crossed, false, layout.endSlot(), boundary),
                crossed
            )
        }

        @JvmStatic
        suspend fun awaitPress(scope: PointerScope): Any? {
            // Waits on the main pass until an event of a press type arrives in which every change
            // is pressed; the first change is returned, and otherwise the loop waits for the next
            // event.
            while (true) {
                val event: PointerEvent = scope.awaitEvent(PointerPass.Main) as PointerEvent
                val type: Int = event.type
                val changes: List<*> = event.changes
                // Only press-type events are inspected; the first change is returned once all are down.
                if ((type and 0x42) != 0) {
                    val size: Int = changes.size
                    var index: Int = 0
                    while (true) {
                        if (index >= size) {
                            return changes[0]
                        }
                        if (!InputMath.isPressed(changes[index] as PointerChange)) {
                            break
                        }
                        index++
                    }
                }
            }
        }

        /**
         * Binary search over intervals sorted by start index, returning the interval whose range
         * holds the index. Example with starts 0, 5, 10 and index 7: mid 1 has start 5, low
         * becomes 2, and 7 is below 10, so 1 is returned. An index below the first start, or an
         * empty list, gives 0.
         */
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: IntervalList): Int {
            var high: Int = intervals.size - 1
            var low: Int = 0
            while (low < high) {
                val mid: Int = (high - low) / 2 + low
                val items: Array<Any?> = intervals.items
                val start: Int = (items[mid] as Interval).startIndex
                if (start == index) {
                    return mid
                }
                if (start >= index) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // low cannot pass high here because mid is below high, so reading items[low] stays
                // in range.
                if (index < (items[low] as Interval).startIndex) {
                    return mid
                }
            }
            return low
        }

        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            // The whole text is reported, so the start offset is 0 and the partial end is the full
            // length.
            val text: ExtractedText = ExtractedText()
            val content: String = value.annotated.text
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            // A partial start offset of -1 tells the input method that the full text is reported,
            // not a partial change.
            text.partialStartOffset = -1
            val selection: Long = value.selection
            // Taking min and max keeps selectionStart no greater than selectionEnd when the
            // selection runs backwards.
            text.selectionStart = TextRanges.min(selection)
            text.selectionEnd = TextRanges.max(selection)
            // 1 marks single-line text.
            text.flags = if (!TextSearch.containsChar(value.annotated.text, '\n')) 1 else 0
            return text
        }

        @JvmStatic
        fun adjustAnchor(layout: SelectionLayout, info: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
            // Works only on the handle being dragged: its raw offset and slot come from the start
            // or end side depending on the layout.
            val offset: Int = if (layout.isStartHandle()) info.rawStartOffset else info.rawEndOffset
            val slot: Int = if (layout.isStartHandle()) layout.startSlot() else layout.endSlot()
            val infoSlot: Int = info.slot
            val textLayout: TextLayout = info.textLayout
            val previousOffset: Int = info.rawPreviousOffset
            if (slot != infoSlot) {
                return info.anchorForOffset(offset)
            }
            val mode: LazyMode = LazyMode.NONE
            // The line index and the snapped anchor are wrapped with lazyOf, so each is computed
            // only on branches that read its value.
            val lineLazy: LazyValue = UiUtil.lazyOf(mode, LineIndexInit(info, offset))
            val otherOffset: Int = if (layout.isStartHandle()) info.rawEndOffset else info.rawStartOffset
            val snappedLazy: LazyValue =
                UiUtil.lazyOf(mode, AnchorInit(info, offset, otherOffset, layout, lineLazy))
            // The snapped anchor is used when the selectable changed or the line changed; an
            // unchanged offset keeps the previous anchor.
            if (info.selectableId != previous.selectableId) {
                return snappedLazy.value as SelectionAnchor
            }
            if (offset == previousOffset) {
                return previous
            }
            val previousLine: Int = textLayout.paragraphs.lineIndexOf(previousOffset)
            if ((lineLazy.value as Number).toInt() != previousLine) {
                return snappedLazy.value as SelectionAnchor
            }
            val anchorOffset: Int = previous.offset
            val word: Long = textLayout.wordBoundary(anchorOffset)
            val isStart: Boolean = layout.isStartHandle()
            // The direction test asks whether the handle moves so as to grow the selection: the
            // start handle moving left, or the end handle moving right, with the sides swapped
            // when crossed.
            if (previousOffset == -1 || offset != previousOffset &&
                (if (isStart xor (info.crossStatus() == CrossStatus.CROSSED)) offset < previousOffset
                else offset > previousOffset)
            ) {
                // When growing, snapping is used only if the previous anchor sat on an edge of its
                // word; mid-word anchors and shrinking moves keep the raw offset.
                if (anchorOffset != (word shr 32).toInt() && anchorOffset != (word and 0xffffffffL).toInt()) {
                    return info.anchorForOffset(offset)
                }
                return snappedLazy.value as SelectionAnchor
            }
            return info.anchorForOffset(offset)
        }

        @JvmStatic
        fun anchorFor(
            info: SelectableInfo,
            crossed: Boolean,
            isStart: Boolean,
            slot: Int,
            boundary: BoundaryFunction
        ): SelectionAnchor {
            val offset: Int = if (isStart) info.rawStartOffset else info.rawEndOffset
            // An anchor in a different slot than the handle's is not snapped and uses the raw
            // offset.
            if (slot != info.slot) {
                return info.anchorForOffset(offset)
            }
            val range: Long = boundary.getBoundary(info, offset)
            // crossed xor isStart picks the high half, else the low half. With a boundary range of
            // 3 to 8, an uncrossed start handle takes 3 and an uncrossed end handle takes 8;
            // crossing swaps them.
            val edge: Long = if (crossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.anchorForOffset(edge.toInt())
        }

        @JvmStatic
        fun anchorAt(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor {
            // The new anchor keeps the selectable id and takes the text direction at the new
            // offset.
            val direction: ResolvedDirection = info.textLayout.paragraphDirection(offset)
            val selectableId: Long = anchor.selectableId
            return SelectionAnchor(direction, offset, selectableId)
        }

        /** Creates the notification channels (NotificationChannels, which the app's start calls). */
        @JvmStatic
        fun createNotificationChannels(context: Context) = NotificationChannels.createNotificationChannels(context)

        @JvmStatic
        fun fitConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // Width is left unbounded when the text neither soft-wraps nor uses overflow 2, 4 or
            // 5, or when the incoming width has no bound.
            val maxWidth: Int =
                if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 ||
                    !ConstraintBits.hasBoundedWidth(constraints)
                ) {
                    Int.MAX_VALUE
                } else {
                    ConstraintBits.maxWidth(constraints)
                }
            return ConstraintBuilder.create(
                0,
                if (ConstraintBits.minWidth(constraints) != maxWidth) {
                    RangeMath.clampInt(InputMath.roundToInt(maxIntrinsicWidth),
                        ConstraintBits.minWidth(constraints), maxWidth)
                } else {
                    maxWidth
                },
                0,
                ConstraintBits.maxHeight(constraints)
            )
        }

        @JvmStatic
        fun cursorOffset(layout: TextLayout, offset: Int, isStart: Boolean, crossed: Boolean): Long {
            val paragraphs: ParagraphStack = layout.paragraphs
            val size: Long = layout.size
            // An offset that lies past the last line has no cursor position.
            val line: Int = paragraphs.lineIndexOf(offset)
            if (line >= paragraphs.lineCount) {
                // Packed form of an unspecified offset.
                return 9205357640488583168L
            }
            // Start and end handles sample the direction at the offset or one before it, swapped
            // when crossed, and never before 0. The primary horizontal is used when that direction
            // matches the bidi run at the offset.
            val usePrimary: Boolean = layout.paragraphDirection(
                if (isStart && !crossed || !isStart && crossed) offset else Math.max(offset - 1, 0)
            ) == layout.bidiRunDirection(offset)
            paragraphs.checkOffset(offset)
            val length: Int = (paragraphs.intrinsics.annotatedString as AnnotatedText).text.length
            val infos: List<*> = paragraphs.paragraphInfos
            val info: ParagraphInfo = infos[
                if (offset == length) Lists.lastIndex(infos) else SupportUtil.findParagraphIndex(infos, offset)
            ] as ParagraphInfo
            val paragraph: TextParagraph = info.paragraph
            val localOffset: Int = info.toLocalOffset(offset)
            val lineLayout: LineLayout = paragraph.layout
            // x is clamped to the layout width in the high half of size and y to the height in the
            // low half, so the cursor stays inside the laid-out box.
            val x: Float = RangeMath.clamp(
                if (usePrimary) lineLayout.primaryHorizontal(localOffset, false)
                else lineLayout.secondaryHorizontal(localOffset, false),
                0.0f, (size shr 32).toInt())
            val y: Float = RangeMath.clamp(paragraphs.lineBottom(line), 0.0f, (size and 0xffffffffL).toInt())
            // Raw float bits are packed with x in the high 32 bits and y in the low 32 bits, and
            // masking y keeps its sign bit from filling the high half.
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

    }
}
