/*
 * Turns packed coordinates into Android Canvas calls. x and y read the upper and lower 32 bits of
 * a long as float bits, and paint builds an anti-aliased Paint from a packed color or a shader, an
 * alpha and an optional Stroke. Each draw method unpacks its points, builds a paint and calls the
 * matching Canvas method. In the static methods, the set bits of a mask swap arguments for
 * defaults, and several short-named methods only forward to others.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * The scope that draw lambdas draw in: a canvas (where the caller gives none, nothing is drawn),
 * the size drawn into (width in the upper, height in the lower 32 bits, in px) and the density.
 * Points, sizes and radii are packed the same way.
 */
public class DrawScope implements LayoutDirectionRef {
    /**
     * May be null, in which case every draw method returns before drawing; shaders and paints may
     * still be built first.
     */
    public final Canvas canvas;
    public final long size;
    public final float density;
    public final float fontScale;

    public DrawScope(Canvas canvas, long size, float density, float fontScale) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() { return density; }

    @Override
    public float getFontScale() { return fontScale; }

    public long getSize() { return size; }

    public long sizePacked() { return size; }

    public long d() { return size; }

    public float B(float dp) { return toPx(dp); }

    public long packedSize() { return size; }

    /**
     * Reads the upper 32 bits as float bits, so a packed 0L reads as 0f on both axes.
     */
    static float x(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

    static float y(long packed) { return Float.intBitsToFloat((int) (packed & 0xffffffffL)); }

    /** A paint of color (a packed color) times alpha, filling, or stroking where style is a Stroke. */
    static Paint paint(long color, Shader shader, float alpha, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // With a shader the color is ignored and the paint keeps its default color; only its alpha
        // is then scaled.
        if (shader == null) paint.setColor(DividerRow.toArgb(color));
        // alpha is clamped to 0..1 and multiplies the paint's current alpha; e.g. an opaque color
        // at alpha 0.5 becomes round(255 × 0.5) = 128, and alpha 2 counts as 1.
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0f, Math.min(1f, alpha))));
        if (style instanceof Stroke) {
            Stroke stroke = (Stroke) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            // cap and join index the enum constants in declaration order, so a value outside their
            // range throws ArrayIndexOutOfBoundsException.
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
            paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
            // Only a DashedStroke's effect is applied; any other PathEffect leaves the stroke
            // solid.
            if (stroke.pathEffect instanceof DashedStroke) {
                paint.setPathEffect(((DashedStroke) stroke.pathEffect).effect);
            }
        }
        return paint;
    }

    public void fillRoundRect(long color, long topLeft, long size, long cornerRadius) {
        drawRoundRect(color, topLeft, size, cornerRadius);
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
        roundRect(paint(color, null, 1f, null), topLeft, size, cornerRadius);
    }

    private void roundRect(Paint paint, long topLeft, long size, long cornerRadius) {
        if (canvas == null) return;
        // Right and bottom are topLeft plus size on each axis; e.g. topLeft (10, 20) and size (30,
        // 40) draw from (10, 20) to (40, 60).
        canvas.drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size),
                x(cornerRadius), y(cornerRadius), paint);
    }

    /** Fills the square that reaches radius from center with brush (a radial glow fades out at its edge). */
    public void drawRect(Shader brush, float radius, long center) {
        if (canvas == null) return;
        // The packed color 0L goes unused, because paint takes the shader's colors when one is
        // given.
        canvas.drawRect(x(center) - radius, y(center) - radius, x(center) + radius, y(center) + radius,
                paint(0L, brush, 1f, null));
    }

    /** A circle, under the name the value card's sparkles call it (as DrawScope.j0). */
    public static void j0(DrawScope scope, long color, float radius, long center, float alpha, Stroke style, int blendMode, int mask) {
        drawCircle(scope, color, radius, center, alpha, style, blendMode, mask);
    }

    /** Bits of mask take the default: 4 the scope's centre, 8 alpha 1, 16 a fill. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, float alpha, Stroke style, int blendMode, int mask) {
        if (scope.canvas == null) return;
        // Bit 4 centres the circle in the scope; e.g. a 200 by 100 scope gives the centre (100,
        // 50).
        if ((mask & 4) != 0) center = ComposeRuntimeHelper.packTwoFloats(x(scope.size) / 2f, y(scope.size) / 2f);
        scope.canvas.drawCircle(x(center), y(center), radius,
                paint(color, null, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** Bits of mask take the default: 16 a butt cap, 32 no path effect. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, int mask) {
        if (scope.canvas == null) return;
        Stroke stroke = new Stroke(strokeWidth, 0f, (mask & 16) != 0 ? 0 : cap, 0, (mask & 32) != 0 ? null : pathEffect, 10);
        scope.canvas.drawLine(x(start), y(start), x(end), y(end), paint(color, null, 1f, stroke));
    }

    /** Fills a rectangle; bits of mask take the default: 2 the top left corner, 4 the rest of the scope's size, 8 alpha 1. */
    public static void drawWithDefaults(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        // With bit 4 the rectangle reaches the scope's far corner; e.g. topLeft (10, 10) in a 100
        // by 50 scope gives size (90, 40). topLeft is settled first, so bits 2 and 4 together fill
        // the whole scope.
        if ((mask & 4) != 0) size = ComposeRuntimeHelper.packTwoFloats(x(scope.size) - x(topLeft), y(scope.size) - y(topLeft));
        // Corner radius 0L makes the rounded rectangle a plain one.
        scope.roundRect(paint(color, null, (mask & 8) != 0 ? 1f : alpha, null), topLeft, size, 0L);
    }

    /** A rounded rectangle filled with brush; bits of mask take the default: 32 a fill. */
    public static void drawBrush(DrawScope scope, Shader brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        scope.roundRect(paint(0L, brush, 1f, (mask & 32) != 0 ? null : style), topLeft, size, cornerRadius);
    }

    /** An arc of the oval in topLeft and size, from startAngle (degrees, clockwise from 3 o'clock) over sweep; bits of mask take the default: 64 alpha 1. */
    public static void drawArc(DrawScope scope, long color, float startAngle, float sweep, long topLeft, long size, float alpha, Stroke style, int mask) {
        if (scope.canvas == null) return;
        // useCenter is false, so a filled style closes the arc along its chord rather than drawing
        // a wedge to the centre.
        scope.canvas.drawArc(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), startAngle, sweep, false,
                paint(color, null, (mask & 64) != 0 ? 1f : alpha, style));
    }

    /** A rectangle filled with brush (a gradient); bits of mask take the default: 2 the top left corner, 8 alpha 1, 16 a fill. */
    public static void drawRect(DrawScope scope, ColorRef brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        // Unlike drawWithDefaults, size is never defaulted here, so callers must always pass it;
        // the ColorRef is first turned into a shader for this scope.
        scope.roundRect(paint(0L, scope.shader(brush), (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style), topLeft, size, 0L);
    }

    /** The brush's gradient over this scope; an infinite end reaches the scope's far edge. */
    Shader shader(ColorRef brush) {
        int[] colors = new int[brush.colors.size()];
        // stops stays null when the brush has none, and LinearGradient then spaces the colors
        // evenly.
        float[] stops = brush.stops == null ? null : new float[colors.length];
        for (int i = 0; i < colors.length; i++) {
            Object color = brush.colors.get(i);
            // Each color entry must be a ColorUtil or a ConstantsSource; any other type fails the
            // cast with ClassCastException.
            colors[i] = DividerRow.toArgb(color instanceof ColorUtil ? ((ColorUtil) color).value : ((ConstantsSource) color).value);
            if (stops != null) stops[i] = ((Number) brush.stops.get(i)).floatValue();
        }
        float endX = x(brush.end), endY = y(brush.end);
        // For example, end (Infinity, 0) in a 300 by 200 scope ends the gradient at (300, 0),
        // giving a horizontal sweep across the full width; TileMode.CLAMP extends the edge colors
        // past either end.
        return new LinearGradient(x(brush.start), y(brush.start), Float.isInfinite(endX) ? x(size) : endX,
                Float.isInfinite(endY) ? y(size) : endY, colors, stops, Shader.TileMode.CLAMP);
    }

    /** A filled rounded rectangle (corner radii packed as x and y). */
    public void drawRect(long color, long topLeft, long size, long cornerRadius) {
        drawRoundRect(color, topLeft, size, cornerRadius);
    }

    /** Fills the square that reaches radius from center with brush's shader over this scope (a radial glow). */
    public void drawWithPaint(ShaderBrush brush, float radius, long center) {
        // The shader is created from this scope's size on every call, so it follows the current
        // size.
        drawRect(brush.createShader(size), radius, center);
    }

    public void Q(ShaderBrush brush, float radius, long center) {
        drawWithPaint(brush, radius, center);
    }

    public void y(long color, long topLeft, long size, long cornerRadius) {
        drawRoundRect(color, topLeft, size, cornerRadius);
    }

    /** Draws path in color, stroked by style or else filled; bits of mask take the default: 4 alpha 1. */
    public static void drawPath(DrawScope scope, android.graphics.Path path, long color, float alpha, Stroke style, int mask) {
        if (scope.canvas != null) {
            scope.canvas.drawPath(path, paint(color, null, (mask & 4) != 0 ? 1f : alpha, style));
        }
    }
}
