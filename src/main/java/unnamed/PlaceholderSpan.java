/*
 * A text replacement span that draws nothing and reserves no space. getSize copies the paint's
 * font metrics, marks the span as laid out and sets width and height to 0. It then copies those
 * metrics into the layout's FontMetricsInt, raising ascent so the line is at least as tall as the
 * height. The width and height getters report an error if called before getSize.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
   public Paint.FontMetricsInt fontMetrics;
   /**
    * Set by getSize; until then the width and height getters report an error through
    * ErrorHelper.b.
    */
   public boolean laidOut;
   public int width;
   public int height;

   @Override // android.text.style.ReplacementSpan
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
   }

   @Override // android.text.style.ReplacementSpan
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      laidOut = true;
      paint.getTextSize();
      fontMetrics = paint.getFontMetricsInt();
      // Metrics whose descent is not below their ascent are reported through ErrorHelper.a.
      if(getFontMetrics().descent <= getFontMetrics().ascent) {
         ErrorHelper.a("Invalid fontMetrics: line height can not be negative.");
      }

      // Both sizes are the ceiling of 0.0, so the span always reports width 0 and height 0.
      width = (int)((float)Math.ceil((double)0.0F));
      height = (int)((float)Math.ceil((double)0.0F));
      if(fm != null) {
         fm.ascent = getFontMetrics().ascent;
         fm.descent = getFontMetrics().descent;
         fm.leading = getFontMetrics().leading;
         // Ascent is negative above the baseline. With height 0 and ascent -20, the test -20 > 0
         // fails, so ascent stays -20.
         if(fm.ascent > -this.getHeight()) {
            fm.ascent = -this.getHeight();
         }

         // top and bottom are widened to cover the possibly adjusted ascent and descent.
         fm.top = Math.min(getFontMetrics().top, fm.ascent);
         fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
      }

      return getWidth();
   }

   public final Paint.FontMetricsInt getFontMetrics() {
      Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
      if(fontMetricsInt != null) {
         return fontMetricsInt;
      } else {
         // When the field is unset an error is raised, and throw null makes sure the method never
         // returns normally.
         Objects2.throwUninitialized("fontMetrics");
         throw null;
      }
   }

   public final int getHeight() {
      if(!this.laidOut) {
         ErrorHelper.b("PlaceholderSpan is not laid out yet.");
      }

      return this.height;
   }

   public final int getWidth() {
      if(!this.laidOut) {
         ErrorHelper.b("PlaceholderSpan is not laid out yet.");
      }

      return this.width;
   }
}
