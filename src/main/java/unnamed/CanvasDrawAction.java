/*
 * Carries a drawing or layout step to run later against a receiver, with variant choosing how the
 * stored content is used. Variants 0 to 3 cast the receiver to DrawTarget and the content to
 * Buffer2, then call DrawTarget.place with different offsets. Any other variant treats the content
 * as a PathShape and appends to it a selection path built from a TextRangeContext. The
 * three-argument constructor fixes variant 1, the centering case.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;

public final class CanvasDrawAction implements ValueTransform {
    public final int variant;
    public final Object content;
    public final int height;
    public final int width;

    /**
     * Used for centering: width and height here are the size of the box, not of the bitmap.
     */
    public CanvasDrawAction(int width, int height, Buffer2 bitmap) {
        this.variant = 1;
        this.width = width;
        this.content = bitmap;
        this.height = height;
    }

    public CanvasDrawAction(Object content, int width, int height, int variant) {
        this.variant = variant;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object transform(Object receiver) {
        int id = this.variant;
        Unit result = Unit.INSTANCE;
        switch (id) {
            case 0: {
                DrawTarget canvas = (DrawTarget) receiver;
                Buffer2 bitmap = (Buffer2) this.content;
                int w = this.width;
                DrawTarget.place(canvas, bitmap, w, this.height);
                return result;
            }
            case 1: {
                DrawTarget canvas = (DrawTarget) receiver;
                Buffer2 bitmap = (Buffer2) this.content;
                // Centers horizontally: a 100-wide box and a 60-wide bitmap give round(40 / 2.0f)
                // = 20, and a bitmap wider than the box gives a negative offset.
                int xOffset = LayoutNodes.round((this.width - bitmap.width) / 2.0f);
                int height = this.height;
                int yOffset = LayoutNodes.round((height - bitmap.height) / 2.0f);
                DrawTarget.place(canvas, bitmap, xOffset, yOffset);
                return result;
            }
            case 2: {
                DrawTarget canvas = (DrawTarget) receiver;
                Buffer2 bitmap = (Buffer2) this.content;
                DrawTarget.place(canvas, bitmap, this.width, this.height);
                return result;
            }
            case 3: {
                DrawTarget canvas = (DrawTarget) receiver;
                Buffer2 bitmap = (Buffer2) this.content;
                int w = this.width;
                // Integer division truncates toward zero: width 100 and height 60 give -(40 / 2) =
                // -20, which is passed as the y offset with x fixed at 0.
                int x = -((w - this.height) / 2);
                canvas.getClass();
                DrawTarget.place(canvas, bitmap, 0, x);
                return result;
            }
            default: {
                PathShape background = (PathShape) this.content;
                TextRangeContext receiver2 = (TextRangeContext) receiver;
                TextLayoutInfo layoutResult = receiver2.textLayout;
                int start = receiver2.offsetOf(this.width);
                int end = receiver2.offsetOf(this.height);
                CharSequence text = layoutResult.text;
                // Rejects a range that is reversed or lies outside [0, text length] before the
                // platform layout is asked for a path.
                if (start < 0 || start > end || end > text.length()) {
                    Checks.fail(HashCombine.rangeMessage(start, end, "start(", ") or end("
                            , ") is out of range [0.."
                            ).append(text.length())
                            .append("], or start > end!")
                            .toString());
                }
                Path selectionPath = new Path();
                LayoutHolder layoutHolder = layoutResult.layoutHolder;
                layoutHolder.layout.getSelectionPath(start, end, selectionPath);
                int yOffset = layoutHolder.topPadding;
                // Shifts the path down by the layout's top padding; the shift is skipped when the
                // padding is zero or the path is empty.
                if (yOffset != 0) {
                    boolean isEmpty = selectionPath.isEmpty();
                    if (!isEmpty) {
                        selectionPath.offset(0.0f, (float) yOffset);
                    }
                }
                PathShape pathShape = new PathShape(selectionPath);
                float translateY = receiver2.yOffset;
                // Packs x = 0 into the high 32 bits and translateY into the low 32 bits as raw
                // float bits, which is the two-float long that setOffset takes.
                long packedOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(translateY) & 4294967295L);
                pathShape.setOffset(packedOffset);
                PathShape.appendPath(background, pathShape);
                return result;
            }
        }
    }
}
