/*
 * Implements one ValueTransform whose transform dispatches on kind, an integer fixed at
 * construction, and casts captured and the argument to whatever types the chosen case expects.
 * Each case is a separate small function. Some format values as text (collection elements, map
 * entries, edit commands). Some pass the argument to the captured object and return Unit.INSTANCE.
 * Some wrap captured in a RouteResult with a fixed code, and some return copies of state objects.
 * The largest case draws a border for a BorderModifierNode and reuses the node's BorderCache
 * between draws. Both fields are final, so an instance always runs the same case.
 */
package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.util.List;
import java.util.Map;

/**
 * A single transform whose behaviour is chosen by kind. captured must have the type the matching
 * case casts to, or a ClassCastException is thrown.
 * SwitchFunction's other bodies (it holds 4 a placement's match, 11 an export launched, 12 a token handed on, 20 a connector's route result, 25 and 26 a notification policy's intensity and rest override); they need what the build does not hold.
 */
public final class SwitchFunctionRest implements ValueTransform {
    /**
     * Selects the switch case in transform. It is final, so one instance always performs the same
     * function.
     */
    public final int kind;

    /**
     * The object the selected case closes over. Kind 19 is the only case that checks it for null;
     * every other case dereferences or casts it directly.
     */
    public final Object captured;

    /**
     * Stores id as kind without checking it. An id with no case of its own is accepted here and
     * handled by the default branch when transform runs.
     */
    public SwitchFunctionRest(int id, Object captured) {
        this.kind = id;
        this.captured = captured;
    }

    /**
     * Returns the chosen case's result. Cases that act only for their side effects return
     * Unit.INSTANCE. A wrong argument type fails with a ClassCastException at that case's cast,
     * before any side effect.
     */
    @Override
    public final Object transform(Object n) {
        switch (this.kind) {
            case 0:
                // Formats one element for a collection's string form. A non-self element goes
                // through String.valueOf, so a null element prints "null".
                BaseCollection collection = (BaseCollection) this.captured;
                // A collection that contains itself prints a placeholder instead of recursing
                // forever.
                return (n == collection) ? "(this Collection)" : String.valueOf(n);
            case 1:
                // Formats one map entry as key=value. E.g. key "a" and value 1 give "a=1", and a
                // self-referencing value gives "a=(this Map)".
                BaseMap map = (BaseMap) this.captured;
                Map.Entry entry = (Map.Entry) n;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are checked by identity, so a map stored inside itself prints a
                // placeholder.
                sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 2:
                // Registers the update action with the controller's observers, paired with a
                // border style that BorderStyle.resolve derives from the controller and the
                // LocalContext composition local.
                MenuController menuController = (MenuController) this.captured;
                MenuBuilder updateAction = (MenuBuilder) n;
                menuController.observers.attach(updateAction, BorderStyle.resolve(menuController, AndroidCompositionLocals_androidKt.LocalContext));
                return Unit.INSTANCE;
            case 3:
                // Records a cursor selection event under Typography.KEY. The clock is read once,
                // so the logged details carry a single timestamp, and middle truncation is
                // requested with the flag set to true.
                ClockSource clockSource = (ClockSource) this.captured;
                LogKey key2 = Typography.KEY;
                long now1 = clockSource.now();
                Truncation truncation = Truncation.Middle;
                TextSelectionKind cursor = TextSelectionKind.Cursor;
                SessionTarget event = (SessionTarget) n;
                event.record(key2, new LogDetails(cursor, now1, truncation, true));
                return Unit.INSTANCE;
            case 5:
                // Ignores n and wraps captured in a RouteResult with code 5. Kinds 6, 16, 17 and
                // 22 do the same with codes 6, 11, 13 and 15, so the kind number and the route
                // code differ for the later ones.
                ResultHolder2 resultHolder2 = (ResultHolder2) this.captured;
                return new RouteResult(5, resultHolder2);
            case 6:
                InputLocker inputLocker = (InputLocker) this.captured;
                return new RouteResult(6, inputLocker);
            case 7: {
                // Draws the node's border and returns the DrawResult of the chosen draw action.
                // The branch depends on the outline the shape creates: a generic path, a round
                // rectangle, or a plain rectangle. All branches share min, halfStroke, topLeft,
                // borderSize and fillArea, which are computed first.
                BorderModifierNode borderModifierNode = (BorderModifierNode) this.captured;
                DrawState drawState = (DrawState) n;
                float width = borderModifierNode.width;
                DrawResult result;
                // A border is drawn only when the scaled width is non-negative and the smaller
                // side is positive. Otherwise the fallback action draws.
                if (drawState.scale() * width >= 0.0f && PackedSize2.minDimension(drawState.scope.packedSize()) > 0.0f) {
                    float strokeWidth;
                    // Zero width becomes a one-pixel hairline. Otherwise the width is rounded up,
                    // e.g. width 1.5 at scale 2 gives 3.
                    if (FloatUtils.nearlyEqual(borderModifierNode.width, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        strokeWidth = (float) Math.ceil(drawState.scale() * borderModifierNode.width);
                    }
                    // The stroke is capped at half the smaller side, rounded up. E.g. a 100x7 box
                    // caps a 10px stroke at ceil(3.5) = 4.
                    float min = Math.min(strokeWidth, (float) Math.ceil(PackedSize2.minDimension(drawState.scope.packedSize()) / 2.0f));
                    // Half of the capped stroke. It is the inset of the stroked rectangle, so a
                    // stroke centred on that line reaches the outer edge exactly. E.g. min 4 gives
                    // an inset of 2.
                    float halfStroke = min / 2.0f;
                    // offsets and sizes are two floats packed into one long
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits. Each is reduced by the full stroke, not by half of it.
                    float insetWidth = Float.intBitsToFloat((int) (drawState.scope.packedSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (drawState.scope.packedSize() & 0xffffffffL)) - min;
                    // Subtracting the full stroke keeps a stroke centred at halfStroke inside the
                    // bounds. E.g. 100x50 with min 4 gives 96x46.
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0f;
                    // If two strokes exceed the smaller side, the border covers the whole shape
                    // and is drawn filled. E.g. min 4 on a 7px side gives 8 > 7.
                    boolean fillArea = doubleStroke > PackedSize2.minDimension(drawState.scope.packedSize());
                    // The outline depends on the current packed size and layout direction, so it
                    // is recreated on every draw. drawState is also passed, as the density
                    // argument.
                    FloatChecks outline = borderModifierNode.shape.createOutline(drawState.scope.packedSize(), drawState.scope.getLayoutDirection(), drawState);
                    if (outline instanceof ProviderAdapter) {
                        AnimationDriver brush = borderModifierNode.brush;
                        ProviderAdapter genericOutline = (ProviderAdapter) outline;
                        PathData outlinePath = genericOutline.path;
                        if (fillArea) {
                            // The filled case draws the outline path directly with the brush
                            // through DispatchLambda kind 6. It never touches the bitmap cache
                            // below.
                            result = drawState.draw(new DispatchLambda(6, genericOutline, brush));
                        } else {
                            int config;
                            TintFilter tint;
                            // A solid colour brush requests bitmap config 1 and a TintFilter built
                            // from its colour with alpha forced to 1 and mode 5. Any other brush
                            // uses config 0 and no tint. The tint is only used later, when
                            // BorderDrawAction draws the finished bitmap.
                            if (brush instanceof SolidColorBrush) {
                                long color = ConstantsSource.withAlpha(1.0f, ((SolidColorBrush) brush).color);
                                tint = new TintFilter(color, 5);
                                config = 1;
                            } else {
                                tint = null;
                                config = 0;
                            }
                            // The outline path's bounds set the bitmap size and the offset at
                            // which the bitmap is drawn. left and top are kept for the translation
                            // below.
                            Rect2 bounds = outlinePath.bounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache is created once and its path, bitmap and canvas are reused
                            // across draws.
                            if (borderModifierNode.cache == null) {
                                borderModifierNode.cache = new BorderCache();
                            }
                            BorderCache borderCache = borderModifierNode.cache;
                            PathData path1 = borderCache.path;
                            if (path1 == null) {
                                path1 = PathFactory.create();
                                borderCache.path = path1;
                            }
                            // The cached path still holds the previous frame's geometry, so it
                            // must be cleared first.
                            path1.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // Fails before a NaN edge reaches RectF and the platform path.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            if (path1.rect == null) {
                                path1.rect = new RectF();
                            }
                            RectF rect = path1.rect;
                            rect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path platformPath = path1.path;
                            // After the reset, path1 holds only the bounds rectangle, added
                            // counter-clockwise, before the op merges in the outline.
                            platformPath.addRect(path1.rect, Path.Direction.CCW);
                            // Combines the outline's bounding rectangle with the outline path
                            // using op mode 0.
                            path1.op(path1, outlinePath, 0);
                            DrawStepView drawStepView = new DrawStepView();
                            // Math.ceil rounds the width up, so a fractional right edge still
                            // falls inside the bitmap.
                            int widthPx = (int) (float) Math.ceil(bounds.right - left);
                            // Width goes in the high half and height in the low half, each rounded
                            // up. E.g. bounds 10.2 by 4.1 give 11 by 5.
                            long packedSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) widthPx << 32;
                            BorderCache borderCache2 = borderModifierNode.cache;
                            ImageHolder holder = borderCache2.image;
                            SessionStore canvas = borderCache2.canvas;
                            BitmapKey bitmapKey;
                            // A BitmapKey exists only when a bitmap is already cached. A null key
                            // means this is the first draw, which forces a new bitmap below.
                            if (holder != null) {
                                int currentConfig = holder.config();
                                bitmapKey = new BitmapKey(currentConfig);
                            } else {
                                bitmapKey = null;
                            }
                            int compatible;
                            // An existing bitmap is compatible if its config is 0 or equals the
                            // requested config.
                            if (bitmapKey == null || bitmapKey.config != 0) {
                                BitmapKey otherKey;
                                if (holder != null) {
                                    int currentConfig = holder.config();
                                    otherKey = new BitmapKey(currentConfig);
                                } else {
                                    otherKey = null;
                                }
                                // E.g. a cached config 1 with a requested config 1 gives
                                // compatible 1, while a cached config 1 with a requested config 0
                                // gives 0 and forces a new bitmap.
                                if (otherKey == null || config != otherKey.config) {
                                    compatible = 0;
                                } else {
                                    compatible = 1;
                                }
                            } else {
                                compatible = 1;
                            }
                            reuse: {
                                // Reuse also requires the bitmap to be at least as large as the
                                // current draw size. Otherwise a new bitmap sized to the outline
                                // bounds replaces it.
                                if (holder != null && canvas != null) {
                                    float drawWidth = Float.intBitsToFloat((int) (drawState.scope.packedSize() >> 32));
                                    Bitmap bitmap = holder.bitmap;
                                    // The size check uses the draw scope's size, not the rounded
                                    // outline bounds. Because it negates a greater-than, a NaN
                                    // width or height counts as fitting.
                                    if (!(drawWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (drawState.scope.packedSize()
                                            & 0xffffffffL)) > bitmap.getHeight()) && compatible != 0) {
                                        break reuse;
                                    }
                                }
                                // The new bitmap takes the rounded-up bounds from packedSize (e.g.
                                // 11 by 5) and the requested config. A fresh canvas is made for
                                // it, and both are stored in the cache, so the next compatible
                                // draw reuses them.
                                holder = GeometryUtils.createBitmap((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), config, 24);
                                borderCache2.image = holder;
                                canvas = ClickableHelper.createCanvas(holder);
                                borderCache2.canvas = canvas;
                            }
                            // The layer draw scope is cached the same way and created only on the
                            // first bitmap draw.
                            LayerCache layerCache = borderCache2.drawScope;
                            if (layerCache == null) {
                                layerCache = new LayerCache();
                                borderCache2.drawScope = layerCache;
                            }
                            DrawHost host = layerCache.host;
                            DrawParams params = layerCache.params;
                            // The integer pixel size of the bitmap, converted into the size form
                            // the layer parameters and clearing rectangle use.
                            long size = MaskUtil.toSize(packedSize);
                            LayerDrawer me = layerCache;
                            LayoutDir layoutDirection = drawState.scope.getLayoutDirection();
                            // The shared layer parameters are swapped for this bitmap and restored
                            // afterwards, so later users see them unchanged.
                            LayoutDirectionRef previousDensity = params.density;
                            LayoutDir previousDirection = params.layoutDirection;
                            CanvasState previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = drawState;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = size;
                            // Paired with canvas.restore after both paths are drawn, so the canvas
                            // state from before this draw comes back.
                            canvas.save();
                            // Clears the bitmap, because a reused one still holds the previous
                            // border.
                            LayerDrawer.drawRect(me, ConstantsSource.DEFAULT_COLOR, 0L, size, 0.0f, 58);
                            // Shifts drawing so the outline's bounds start at the bitmap origin.
                            // The shift is undone in the finally block even if drawing throws.
                            float dx = -left;
                            float dy = -top;
                            ((DrawResult) host.drawResult).translate(dx, dy);
                            try {
                                // The stroke is centred on the outline, so width 2*min puts min
                                // pixels on each side of the path.
                                LayerDrawer.drawPath(me, genericOutline.path, brush, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52);
                                // The factor (w+1)/w grows the shape about one pixel around the
                                // centre. E.g. width 100 gives 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (me.size() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (me.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (me.size() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (me.size() & 0xffffffffL));
                                // Scaling about the layer's centre spreads the extra pixel evenly,
                                // with about half a pixel on each side in each direction.
                                long pivot = me.center();
                                // The host's size and canvas state are saved before scaling and
                                // put back in the finally block, so the scale applies only to the
                                // second path.
                                long savedSize = host.getSize();
                                host.getCanvas().save();
                                try {
                                    ((DrawResult) host.drawResult).scale(scaleX, scaleY, pivot);
                                    // Draws path1, the bounds rectangle combined with the outline,
                                    // with the brush and no stroke style, under the slight
                                    // enlargement.
                                    LayerDrawer.drawPath(me, path1, brush, 0.0f, null, 28);
                                } finally {
                                    // Canvas and size are restored even if the scaled draw throws.
                                    host.getCanvas().restore();
                                    host.setSize(savedSize);
                                }
                            } finally {
                                ((DrawResult) host.drawResult).translate(-dx, -dy);
                            }
                            canvas.restore();
                            // Puts back the four layer parameters saved before drawing. This
                            // happens only after the canvas restore.
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // Bitmap.prepareToDraw lets Android upload the finished bitmap before
                            // it is drawn.
                            holder.bitmap.prepareToDraw();
                            // The view carries the cached bitmap. BorderDrawAction then draws it
                            // at the outline bounds with the rounded size and the optional tint.
                            drawStepView.image = holder;
                            result = drawState.draw(new BorderDrawAction(bounds, drawStepView, packedSize, tint, 0));
                        }
                    } else if (outline instanceof RoundRectOutline) {
                        AnimationDriver animationDriver2 = borderModifierNode.brush;
                        RoundedRect _roundRect = ((RoundRectOutline) outline).roundRect;
                        // When isRectShape holds, a single stroked draw replaces the path work
                        // below.
                        if (ShapeUtils.isRectShape(_roundRect)) {
                            // Passes only the top-left radius, together with the precomputed inset
                            // topLeft, borderSize, halfStroke and width min, to BorderRoundAction,
                            // which also receives fillArea.
                            long cornerRadius = _roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                            result = drawState.draw(new BorderRoundAction(fillArea, animationDriver2, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                        } else {
                            // Uses the same cached path slot as the generic outline branch. The
                            // reset below therefore also discards whatever that branch left in it.
                            if (borderModifierNode.cache == null) {
                                borderModifierNode.cache = new BorderCache();
                            }
                            BorderCache borderCache3 = borderModifierNode.cache;

                            PathData path2 = borderCache3.path;
                            if (path2 == null) {
                                path2 = PathFactory.create();
                                borderCache3.path = path2;
                            }
                            path2.reset();
                            PathData.addRoundRect(path2, _roundRect);
                            if (!fillArea) {
                                PathData innerPath = PathFactory.create();
                                // The inner shape is inset by min on every side. E.g. 100x50 with
                                // min 4 gives (4, 4, 96, 46).
                                float innerRight = _roundRect.right - _roundRect.left - min;
                                float innerBottom = _roundRect.bottom - _roundRect.top - min;
                                // Each inner corner radius comes from the outer radius of the same
                                // corner and the stroke width min through Event.cornerRadius.
                                long topLeftRadius = Event.cornerRadius(min, _roundRect.topLeftRadius);
                                long topRightRadius = Event.cornerRadius(min, _roundRect.topRightRadius);
                                long bottomLeftRadius = Event.cornerRadius(min, _roundRect.bottomLeftRadius);
                                long bottomRightRadius = Event.cornerRadius(min, _roundRect.bottomRightRadius);
                                PathData.addRoundRect(innerPath, new RoundedRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                // Only when not filled is the inner round rect combined with the
                                // outer one. When filled, the whole outer shape is drawn.
                                path2.op(path2, innerPath, 0);
                            }
                            // DispatchLambda kind 5 draws path2 with the brush. path2 is either
                            // the full outer shape or the result of the op, depending on fillArea.
                            result = drawState.draw(new DispatchLambda(5, path2, animationDriver2));
                        }
                    } else if (outline instanceof RectOutline) {
                        AnimationDriver animationDriver3 = borderModifierNode.brush;
                        // Filled borders cover the full size from the origin. Stroked ones use the
                        // inset rectangle so the stroke stays inside.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? drawState.scope.packedSize() : borderSize;
                        PaintStyle style = fillArea ? FillStyleHolder.FILL : new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                        // E.g. a 100x50 size with min 4 and no fill strokes a 96x46 rectangle at
                        // (2, 2). A filled one covers 100x50 from (0, 0).
                        result = drawState.draw(new BorderFillAction(animationDriver3, rectTopLeft, rectSize, style));
                    } else {
                        // Any other outline type is logged and yields a null result.
                        LogUtil.logUnsupported();
                        result = null;
                    }
                } else {
                    // Reached when the scaled width is negative or either side has zero size.
                    // Comparator2 kind 9 is drawn instead of any border.
                    result = drawState.draw(new Comparator2(9));
                }
                return result;
            }

            case 8:
                // Launches an OffsetTask for the pointer offset in the owner's scope through
                // Coroutines.createDeferred and returns Unit.INSTANCE. The deferred value it
                // returns is not used here.
                ScopeOwner scopeOwner = (ScopeOwner) this.captured;
                PointerOffset offset = (PointerOffset) n;
                Coroutines.createDeferred(scopeOwner.scope(), null, null, new OffsetTask(scopeOwner, offset, null, 1), 3);
                return Unit.INSTANCE;
            case 9:
                // Resolves a theme from a stored byte setting through the captured comparator. The
                // result is cast to ThemeMode, so comparator2.resolve must return one for both
                // true and false.
                Comparator2 comparator2 = (Comparator2) this.captured;
                ByteSetting setting = (ByteSetting) n;
                Byte firstByte = ArrayMath.toByteOrNull(setting.bytes);
                // Only a first byte equal to 1 resolves as true. A missing byte counts as false.
                return (ThemeMode) comparator2.resolve(firstByte != null && firstByte.byteValue() == 1);

            case 10:
                // Formats one edit command as a line of a listing. E.g. the current command
                // committing 5 characters with cursor 1 gives " > CommitTextCommand(text.length=5,
                // newCursorPosition=1)".
                TextEditOp command = (TextEditOp) this.captured;
                // The current command is marked " > " and the others get three spaces, so the
                // lines align.
                String str = command == n ? " > " : "   ";
                String simpleName;
                // Text commands log only the text length and cursor position, never the text
                // itself.
                String asString = n instanceof TextSpan ? "CommitTextCommand(text.length=" + ((TextSpan) n).text.text.length() + ", newCursorPosition=" + ((TextSpan) n).newCursorPosition + ')' : n instanceof ComposingTextOp ? "SetComposingTextCommand(text.length=" + ((ComposingTextOp) n).text.text.length() + ", newCursorPosition=" + ((ComposingTextOp) n).newCursorPosition + ')' : n instanceof DeleteCommand ? ((DeleteCommand) n).toString() : n instanceof CursorMoveOp ? ((CursorMoveOp) n).toString() : n instanceof CursorRangeCommand ? ((CursorRangeCommand) n).toString() : n instanceof SelectionOp ? ((SelectionOp) n).toString() : n instanceof FinishComposingOp ? "FinishComposingTextCommand()" : n instanceof ClearAllOp ? "DeleteAllCommand()" : "Unknown EditCommand: ".concat((simpleName = ClassRefs.of(((TextEditOp) n).getClass()).getSimpleName()) == null ? "{anonymous EditCommand}" : simpleName);
                return str.concat(asString);
            case 13:
                // Releases the held item handles in index order. If one release throws, the loop
                // stops and the later handles stay unreleased.
                ItemList itemList = (ItemList) this.captured;
                FrameEvent frame = (FrameEvent) n;
                Object[] objArr = itemList.items;
                int length = itemList.size;

                // Only the first size slots are released; slots past size are ignored. frame is
                // unused.
                for (int i = 0; i < length; i++) {
                    ((ItemHandle) objArr[i]).release();
                }
                return Unit.INSTANCE;
            case 14:
                // The rebuilt query goes through the chain transformer, and only the value field
                // of its result is returned.
                ChainTransformer chainTransformer = (ChainTransformer) this.captured;
                TypefaceQuery fontRequest = (TypefaceQuery) n;
                // The query is copied with its first field set to null, and the other fields are
                // kept.
                return chainTransformer.apply(new TypefaceQuery(null, fontRequest.weight, fontRequest.style, fontRequest.flags, fontRequest.extra)).value;

            case 15: {
                SearchViewModel searchViewModel = (SearchViewModel) this.captured;
                // Granted permission starts a GPS fetch. Denial cancels any fetch and shows the
                // denied state.
                if (((Boolean) n).booleanValue()) {
                    searchViewModel.requestGpsLocation();
                } else {
                    searchViewModel.cancelFetch();
                    PermissionResult denied = PermissionResult.PermissionDenied;
                    searchViewModel.setState(new PermissionDeniedState(denied));
                }
                return Unit.INSTANCE;
            }

            case 16:
                BindingResolver bindingResolver = (BindingResolver) this.captured;
                return new RouteResult(11, bindingResolver);
            case 17:
                ActionResolver actionResolver = (ActionResolver) this.captured;
                return new RouteResult(13, actionResolver);
            case 18: {
                // Handles one drag delta for a paged controller. The delta is added to
                // pendingScroll, whole pages are applied once the sum passes half a page, and the
                // consumed part is returned with the caller's sign.
                DragController dragController = (DragController) this.captured;
                float dampened = ((Float) n).floatValue();
                // The delta is negated for the controller and negated back on return. The returned
                // value is the amount consumed.
                dampened = -dampened;
                // Scrolling toward an edge that can't move consumes nothing.
                if (dampened < 0.0f && !dragController.canScrollBackward() || dampened > 0.0f && !dragController.canScrollForward()) {
                    dampened = 0.0f;
                } else {
                    // Pending scroll is expected to be within half a page when a drag starts. A
                    // larger value is only logged, not reset.
                    if (!(Math.abs(dragController.pendingScroll) <= 0.5f)) {
                        Logger2.warn("entered drag with non-zero pending scroll");
                    }
                    // Set for every delta that an edge does not block, even one too small to move
                    // a page.
                    dragController.dragging = true;
                    // Deltas accumulate until they pass half a page, then round to whole pages.
                    // E.g. 0.2 + 0.4 = 0.6 moves one page.
                    if (Math.abs(dragController.pendingScroll += dampened) > 0.5f) {
                        float intPart = dragController.pendingScroll;
                        // Math.round turns the pending amount into a page count. E.g. 0.6 gives 1
                        // and -1.7 gives -2.
                        int deltaSign = Math.round(intPart);
                        // A null from offsetBy leaves scrollPage null and sends control to the
                        // else branch below. The direction flag is the inverse of reverse.
                        ScrollPage page = ((ScrollPage) dragController.stateRef.getValue()).offsetBy(deltaSign, !dragController.reverse);
                        ScrollPage scrollPage = null;
                        if (page != null) {
                            // With an anchor set, the move applies only if the anchor can shift by
                            // the same amount.
                            ScrollPage anchor = dragController.anchor;
                            if (anchor != null) {
                                ScrollPage movedAnchor = anchor.offsetBy(deltaSign, true);
                                if (movedAnchor != null) {
                                    dragController.anchor = movedAnchor;
                                    scrollPage = page;
                                }
                            } else {
                                scrollPage = page;
                            }
                        }
                        if (scrollPage != null) {
                            // Applies the page, then writes Unit.INSTANCE to stateHolder. This
                            // write happens only on this path, not when the move is rejected.
                            dragController.applyPage(scrollPage, dragController.reverse, true);
                            dragController.stateHolder.setValue(Unit.INSTANCE);
                            // intPart is the value before applyPage, so only the change made by
                            // applyPage is passed on.
                            dragController.applyScroll(intPart - dragController.pendingScroll, scrollPage);
                        } else {
                            // When no page change is possible, the coordinates are invalidated if
                            // present, and the scroll is applied against the current page instead.
                            CoordinateHost inputNode = dragController.coordinates;
                            if (inputNode != null) {
                                inputNode.invalidate();
                            }
                            dragController.applyScroll(intPart - dragController.pendingScroll, dragController.currentPage());
                        }
                    }
                    // Leftover beyond half a page is not consumed and is then cleared.
                    if (!(Math.abs(dragController.pendingScroll) <= 0.5f)) {
                        // E.g. if 0.8 is still pending after applying, 0.8 is removed from the
                        // consumed amount and pendingScroll restarts at 0.
                        dampened -= dragController.pendingScroll;
                        dragController.pendingScroll = 0.0f;
                    }
                }
                // Negating again restores the caller's sign. E.g. an input of -0.3 that passes the
                // edge checks, with nothing pending, stays below half a page and returns -0.3.
                return -dampened;
            }

            case 19:
                SaveableRegistry saveableRegistry = (SaveableRegistry) this.captured;
                // A missing registry treats every value as saveable.
                return saveableRegistry != null ? saveableRegistry.save(n) : true;
            case 21:
                // Positions the slider state from the synchronizer's current value. The fraction
                // is startingFraction divided by partialFraction (e.g. 2 over 4 gives 0.5), and
                // the mode is then reset to ScaleMath.DEFAULT.
                SettingsSynchronizer settingsSynchronizer = (SettingsSynchronizer) this.captured;
                DrawTarget sliderState = (DrawTarget) n;
                float current = ((Number) settingsSynchronizer.getValue()).floatValue();
                float startingFraction = ScaleMath.fractionStart(sliderState, current);
                float partialFraction = ScaleMath.fractionSpan(sliderState, current);
                // A zero span would divide by zero, so the fraction defaults to 1.
                float fraction = partialFraction != 0.0f ? startingFraction / partialFraction : 1.0f;
                sliderState.setFraction(fraction);
                sliderState.setMode(ScaleMath.DEFAULT);
                return Unit.INSTANCE;
            case 22:
                // Shows the captured dialog before returning it wrapped in a RouteResult with code
                // 15, so the dialog is already showing when the result is returned.
                Dialog confirmDialog = (ConfirmDialog) this.captured;
                confirmDialog.show();
                return new RouteResult(15, confirmDialog);
            case 23: {
                SyncLock lock = (SyncLock) this.captured;
                Throwable th = (Throwable) n;
                // The lock is released whatever the throwable is. The throwable itself is not
                // used.
                lock.unlock(null);
                return Unit.INSTANCE;
            }

            case 24: {
                // Refreshes the status provider and returns a new EmptyResult. n is not used by
                // this case.
                NotificationStatusProvider statusProvider = (NotificationStatusProvider) this.captured;
                statusProvider.refresh();
                return new EmptyResult();
            }

            case 27:
                // Hands the provider's items to the registry by reference after a cast to List, so
                // both then point to the same list object.
                ListProvider listProvider = (ListProvider) this.captured;
                NamedElementRegistry namedElementRegistry = (NamedElementRegistry) n;
                List list = (List) listProvider.items;
                namedElementRegistry.elements = list;
                return Unit.INSTANCE;
            case 28:
                // Builds the result with PairingState.copy from pairingState, a Success status
                // with a SetupOutcome holding the session's device name, and the local-only
                // message resource.
                SessionCredentials sessionCredentials = (SessionCredentials) this.captured;
                PairingState pairingState = (PairingState) n;
                // Marks pairing as finished locally, under the session's device name, with the
                // local-only message.
                return PairingState.copy(pairingState, new Success(StatusEnum.LocalOnly, new SetupOutcome(sessionCredentials.deviceName, null, null, null, null, null, null, 126)), null, null, null, null, null, null, false, null, null, new ResourceMessage(R.string.pairing_msg_local_only_done), false, null, null, 27638);
            default:
                // Every kind without its own case lands here, including negative ids and ids above
                // 28, so captured must be a RoomType. Returns the RoomDetails copy that
                // RoomDetails.copy builds with roomType passed in.
                RoomType roomType = (RoomType) this.captured;
                RoomDetails roomDetails = (RoomDetails) n;
                return RoomDetails.copy(roomDetails, null, null, false, false, 0.0f, 0.0f, 0.0f, null, roomType, 255);
        }
    }

    public SwitchFunctionRest(int id, Object captured, Object unused) {
        this.kind = id;
        this.captured = captured;
    }
}
