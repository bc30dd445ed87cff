/*
 * Draw callback run on a DrawScope; the constructor's argument order fixes its mode: (size, color)
 * for the line and (color, size) for the glow. Points are packed into longs as float bits, with x
 * in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws either a radial glow with rings (mode 0) or a horizontal line (mode 1).
 */
public final class ProgressDrawAction implements ValueTransform {
  public final int mode;
  public final float size;
  public final long color;

  public ProgressDrawAction(float size, long color) {
    this.mode = 1;
    this.size = size;
    this.color = color;
  }

  @Override
  public final Object transform(Object obj) {
    int mode = this.mode;
    float size = this.size;
    switch (mode) {
      case 0: {
        ErrorCodeEntry[] stops = new ErrorCodeEntry[3];
        DrawScope drawScope = (DrawScope) obj;
        // Circle radius is half the size in pixels; the glow reaches 1.6 times toPx(28) beyond it.
        float px = drawScope.toPx(size) / 2.0f;
        float width = Float.intBitsToFloat((int) (drawScope.sizePacked() >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) (drawScope.sizePacked() & 0xffff_ffffL)) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        long center = 0xffff_ffffL & Float.floatToRawIntBits(height) | widthBits << 32;
        long color = this.color;
        ConstantsSource ne = new ConstantsSource(ConstantsSource.withAlpha(0.3f, color));
        stops[0] = new ErrorCodeEntry(0.0f, ne);
        // The middle stop sits at the circle's edge as a fraction of the glow radius: if toPx
        // returns its input and size is 40, this is 20 / (44.8 + 20), about 0.31.
        float f = px / (drawScope.toPx(28.0f) * 1.6f + px);
        ConstantsSource ne1 = new ConstantsSource(ConstantsSource.withAlpha(0.22f, color));
        stops[1] = new ErrorCodeEntry(f, ne1);
        ConstantsSource ne2 = new ConstantsSource(ConstantsSource.withAlpha(0.0f, color));
        stops[2] = new ErrorCodeEntry(1.0f, ne2);
        drawScope.drawRect(Gradients.createGradient(stops, center, drawScope.toPx(28.0f) * 1.6f + px),
            drawScope.toPx(28.0f) * 1.6f + px, center);
        DrawScope.drawCircle(drawScope, Palette.defaultColor, px, center, 0.0f, null, 0, 120);
        // The ring is inset by half its stroke width, so the stroke stays inside the filled
        // circle's edge.
        DrawScope.drawCircle(drawScope, ConstantsSource.withAlpha(0.26f, color), px - drawScope.toPx(0.5f), center,
            0.0f, new Stroke(drawScope.toPx(1.0f), 0.0f, 0, 0, null, 30), 0, 104);
        return Unit.INSTANCE;
      }
      default: {
        DrawScope drawScope = (DrawScope) obj;
        float stroke1 = drawScope.toPx(size);
        float zero = 0.0f;
        float halfStroke = drawScope.toPx(size) / 2.0f;
        // The line runs from (0, half stroke) to (full width, half stroke), so the whole stroke
        // lies along the top edge.
        long pack = (Float.floatToRawIntBits(halfStroke) & 0xffff_ffffL) | ((long) Float.floatToRawIntBits(zero) << 32);
        float jfy = Float.intBitsToFloat((int) (drawScope.sizePacked() >> 32));
        float jfy1 = drawScope.toPx(size) / 2.0f;
        long jfx = (Float.floatToRawIntBits(jfy1) & 0xffff_ffffL) | ((long) Float.floatToRawIntBits(jfy) << 32);
        DrawScope.drawLine(drawScope, this.color, pack, jfx, stroke1, 0, null, 496);
        return Unit.INSTANCE;
      }
    }
  }

  public ProgressDrawAction(long color, float size) {
    this.mode = 0;
    this.color = color;
    this.size = size;
  }
}
