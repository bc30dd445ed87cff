/*
 * Declares the transform, clip, state and shape-drawing operations that a canvas implementation
 * must supply, with each shape taking a CanvasPaint.
 */
package unnamed;

/** A drawing surface: transforms, clips, save/restore and the shapes drawn with a paint. Offsets and sizes are packed floats (x high, y low). */
public interface DrawingCanvas {
    void drawImage(CanvasImage image, CanvasPaint paint);

    void translate(float dx, float dy);

    void rotate(float degrees);

    void drawCircle(float radius, long center, CanvasPaint paint);

    /**
     * Only the source has a size here; the destination is given by its offset alone.
     */
    void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstOffset, CanvasPaint paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float sx, float sy);

    void drawPath(CanvasPath path, CanvasPaint paint);

    void save();

    /**
     * Rectangles, rounded rectangles, arcs and clips take their four edges as separate floats,
     * unlike lines and circles, which take packed points.
     */
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint);

    void restore();

    void drawLine(long start, long end, CanvasPaint paint);

    void enableZ();

    void saveLayer(Rect2 bounds, CanvasPaint paint);

    void drawRect(float left, float top, float right, float bottom, CanvasPaint paint);

    void concat(float[] matrix);

    void disableZ();

    void clipPath(CanvasPath path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint);
}
