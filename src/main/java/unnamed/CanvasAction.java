/*
 * Bundles several small drawing and callback actions into one ValueTransform. It picks the action
 * by kind and feeds it the long argument, which most branches treat as a packed color. The value
 * given to transform must have the type its branch casts to: DrawState for kind 0, FrameAwaiter
 * for kind 1, SemanticsReceiver for kinds 3 and 4, and DrawScope for the rest. Sizes and offsets
 * are packed longs that hold x or width in the upper 32 bits and y or height in the lower 32, each
 * stored as float bits.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;

public final class CanvasAction implements ValueTransform {

    /**
     * Kinds 0 to 7 each have their own branch. Any other value, negative ones included, takes the
     * gradient-strip branch.
     */
    public final int kind;
    public final long argument;

    public CanvasAction(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object transform(Object value) {
        if (this.kind == 0) {
            DrawState moduleScope = (DrawState) value;
            long color = this.argument;
            long size = moduleScope.params.size();
            // The radius is half the width taken from the upper 32 bits, so an area 200 pixels
            // wide gives a blur radius of 100.
            float blurRadius = Float.intBitsToFloat((int) (size >> 32)) / 2;
            Blur blur = BlurSupport.drawBlurredCircle(moduleScope, blurRadius);
            ColorFilter filter = new ColorFilter(color, 5);
            Object obj1 = moduleScope.onDraw(new BlurCircleAction(blurRadius, blur, filter));
            return obj1;
        }
        if (this.kind == 1) {
            FrameAwaiter callbackErrorForwarder = (FrameAwaiter) value;
            long argument = this.argument;
            // With no callback or no target, nothing is completed, but Unit is still returned.
            if (callbackErrorForwarder.callback != null && callbackErrorForwarder.target != null) {
                Object obj;
                try {
                    // A callback that throws still completes the target, with a Failure holding
                    // the exception in place of a value.
                    obj = callbackErrorForwarder.callback.transform(argument);
                } catch (Throwable e) {
                    obj = new Failure(e);
                }
                callbackErrorForwarder.target.complete(obj);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 2) {
            DrawScope drawScope = (DrawScope) value;
            long color = this.argument;

            drawScope.getClass();
            // Draws a soft halo at 22% alpha that fills half the smaller side, then a solid dot. A
            // 110-pixel area gives radii of 55 and 20.
            DrawScope.drawCircle(drawScope, ColorUtil.withAlpha(0.22f, color), SizeUtils.minDimension(drawScope.getSize()) / 2.0f, 0L, 0.0f, null, 0, 124);
            DrawScope.drawCircle(drawScope, color, SizeUtils.minDimension(drawScope.getSize()) / 5.5f, 0L, 0.0f, null, 0, 124);
            return Unit.INSTANCE;
        }
        if (this.kind == 3) {
            SemanticsReceiver LogEvent = (SemanticsReceiver) value;
            long argument = this.argument;

            EventPayload eventPayload = new EventPayload(TextSelectionKind.Cursor, argument, Position.Middle, true);
            LogEvent.record(Tags.value, eventPayload);
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            SemanticsReceiver scopeRecorder = (SemanticsReceiver) value;
            long argument = this.argument;

            scopeRecorder.put(ScopeKeys.key, argument);
            // Unlike the other branches, this one returns null rather than Unit.
            return null;
        }
        if (this.kind == 5) {
            DrawScope drawScope = (DrawScope) value;
            long color = this.argument;

            drawScope.getClass();
            float dp = drawScope.toPx(1.0f);
            // The line starts at (0, 0) and ends at (width, 0), so the baseline runs along the top
            // edge, one unit thick.
            long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            DrawScope.drawLine(drawScope, color, start, end, dp, 0, null, 496);
            // Five ticks sit at quarter steps: a 400-pixel width puts them at x = 0, 100, 200, 300
            // and 400. Each tick runs from y 0 down to 4 units.
            Iterator it = CollectionUtils.toList(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator();
            while (it.hasNext()) {
                float fraction = ((Number) it.next()).floatValue();
                float x = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * fraction;
                long tickStart = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float tickHeight = drawScope.toPx(4.0f);
                DrawScope.drawLine(drawScope, color, tickStart,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(tickHeight) & 0xffffffffL,
                        dp, 0, null, 496);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 6) {
            DrawScope drawScope = (DrawScope) value;
            long color = this.argument;

            drawScope.getClass();
            float dp = drawScope.toPx(32.0f);
            // Centers a 32-unit band vertically: a height of 100 with a band of 32 gives a top of
            // 34.
            float top = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFF)) - dp) / 2;
            long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            long rectSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(dp) & 0xffffffffL;
            float dp2 = drawScope.toPx(9.0f);
            // The corner radius is the same 9 units on both axes.
            long cornerRadius = (long) Float.floatToRawIntBits(dp2) << 32 | Float.floatToRawIntBits(dp2) & 0xffffffffL;
            drawScope.drawRoundRect(color, topLeft, rectSize, cornerRadius);
            return Unit.INSTANCE;
        } else if (this.kind != 7) {
            DrawScope drawScope = (DrawScope) value;
            long color = this.argument;

            drawScope.getClass();
            // Draws two full-width strips at the top. The first is 1 unit tall and fades from
            // shadeBase at 12% alpha to edgeColor. The second is 2 units tall, with stops of
            // edgeColor at 0.2, the argument color at 35% alpha at 0.5, and edgeColor at 0.8.
            ColorUtil topColor = new ColorUtil(ColorUtil.withAlpha(0.12f, ColorUtil.shadeBase));
            ColorUtil bottomColor = new ColorUtil(ColorUtil.edgeColor);
            ColorRef fadeBrush = PendingMarker.fromColors(CollectionUtils.toList(new ColorUtil[]{topColor, bottomColor}));
            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float dp3 = drawScope.toPx(1.0f);
            DrawScope.drawRect(drawScope, fadeBrush, 0L,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(dp3) & 0xffffffffL,
                    0.0f, null, 122);

            Pair pair1 = new Pair(Float.valueOf(0.2f), new ColorUtil(ColorUtil.edgeColor));
            Pair pair2 = new Pair(Float.valueOf(0.5f), new ColorUtil(ColorUtil.withAlpha(0.35f, color)));
            Pair pair3 = new Pair(Float.valueOf(0.8f), new ColorUtil(ColorUtil.edgeColor));

            Pair[] pairArr = new Pair[]{pair1, pair2, pair3};
            ColorRef stopsBrush = PendingMarker.fromStops(pairArr, 0.0f, 0.0f, 14);
            float width2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float dp4 = drawScope.toPx(2.0f);
            DrawScope.drawRect(drawScope, stopsBrush, 0L,
                    (long) Float.floatToRawIntBits(width2) << 32 | Float.floatToRawIntBits(dp4) & 0xffffffffL,
                    0.0f, null, 122);
            return Unit.INSTANCE;
        } else {
            DrawScope drawScope = (DrawScope) value;
            long color = this.argument;

            drawScope.getClass();
            // Lays the icon out on a 24-unit grid. A 48-pixel area gives a unit of 2, a ring of
            // radius 12.8 and a dot of radius 4.2, both centered at (18, 24).
            float min = SizeUtils.minDimension(drawScope.getSize()) / 24.0f;
            Stroke stroke = new Stroke(1.9f * min, 0.0f, 1, 0, null, 26);
            float height = 12.0f * min;
            long center = (long) Float.floatToRawIntBits(9.0f * min) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            DrawScope.drawCircle(drawScope, color, min * 6.4f, center, 0.0f, stroke, 0, 104);
            DrawScope.drawCircle(drawScope, color, min * 2.1f, center, 0.0f, null, 0, 120);
            Iterator it = CollectionUtils.toList(new Float[]{Float.valueOf(10.4f), Float.valueOf(14.2f)}).iterator();

            while (it.hasNext()) {
                float factor = ((Number) it.next()).floatValue();
                float offset = factor * min;

                // Each arc's bounding box is a square centered on the ring center, so offset is
                // the arc radius: 10.4 and 14.2 units. Each arc spans 68 degrees starting at -34,
                // symmetric about the 3 o'clock direction.
                float x = Float.intBitsToFloat((int) (center >> 32)) - offset;
                float y = Float.intBitsToFloat((int) (center & 0xFFFFFFFF)) - offset;
                long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float diameter = offset * 2.0f;
                long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                DrawScope.drawArc(drawScope, color, -34.0f, 68.0f, topLeft, arcSize, 0.0f, stroke, 832);
            }
        }
        // Only kind 7 reaches this return; every other branch returns on its own.
        return Unit.INSTANCE;
    }
}
