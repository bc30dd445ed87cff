/*
 * Draws a stroke filled with a linear or radial gradient whose colors and end points are keyframe
 * animations. The constructor maps the model's cap and join ordinals to Paint values and passes
 * the stroke settings to StrokeContentBase. It then registers the three animations with the layer,
 * with itself as their listener. Each draw quantizes the animations' progress into a hash and
 * reuses the shader cached under that hash, or builds and caches a new one. It sets the shader on
 * the paint and lets the base class draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends StrokeContentBase {

   /**
    * Shaders are keyed by computeHash, with one cache for each gradient kind so a linear and a
    * radial shader never share an entry.
    */
   public final LongCache linearCache = new LongCache(null);
   public final LongCache radialCache = new LongCache(null);
   public final RectF bounds = new RectF();
   public final int gradientType;
   public final boolean hidden;
   public final int cacheSize;
   public final GradientAnimation colors;
   public final GradientAnimation startPoint;
   public final GradientAnimation endPoint;

   public GradientStrokeContent(DrawContext lottieDrawable, ShapeTransform baseLayer, GradientStrokeModel strokeGradient) {
      int capType = StringBuilders.ordinalOf(strokeGradient.capType);
      // Cap ordinal 0 gives BUTT, 1 gives ROUND, and any other value gives SQUARE.
      Paint.Cap cap = capType != 0 ? capType != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
      int joinType = StringBuilders.ordinalOf(strokeGradient.joinType);
      // Join ordinal 0 gives MITER, 1 gives ROUND, 2 gives BEVEL, and any other value passes null.
      super(lottieDrawable, baseLayer, cap,
            joinType != 0 ? joinType != 1 ? joinType != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER,
            strokeGradient.miterLimit, strokeGradient.opacity, strokeGradient.width, strokeGradient.dashPattern,
            strokeGradient.dashOffset);
      this.gradientType = strokeGradient.gradientType;
      this.hidden = strokeGradient.hidden;
      // Number of cache steps per unit of progress: one per 32 ms of the composition, truncated,
      // so a 2-second composition gives 62 whatever its frame rate.
      this.cacheSize = (int)(lottieDrawable.composition.durationMillis() / 32.0F);
      KeyframeAnimation originalColors = strokeGradient.colorsSource.createAnimation();
      this.colors = (GradientAnimation)originalColors;
      // Each animation gets this object as its update listener and is added to the layer;
      // computeHash reads their progress at draw time.
      originalColors.addUpdateListener(this);
      baseLayer.addAnimation(originalColors);
      KeyframeAnimation startAnimation = strokeGradient.startPointSource.createAnimation();
      this.startPoint = (GradientAnimation)startAnimation;
      startAnimation.addUpdateListener(this);
      baseLayer.addAnimation(startAnimation);
      KeyframeAnimation endAnimation = strokeGradient.endPointSource.createAnimation();
      this.endPoint = (GradientAnimation)endAnimation;
      endAnimation.addUpdateListener(this);
      baseLayer.addAnimation(endAnimation);
   }

   /**
    * Rounds each animation's progress to one of cacheSize steps and multiplies each nonzero step
    * in with 31. Example with cacheSize 62, start progress 0.5, end 0 and colors 1.0: the steps
    * are 31, 0 and 62. The start step gives 31 * 17 * 31 = 16337, the end step is skipped, and the
    * color step gives 16337 * 31 * 62 = 31399714. If cacheSize is 0, every step is 0 and the hash
    * stays 17.
    */
   public final int computeHash() {
      int hash = 17;
      int startPointProgress = Math.round(this.startPoint.progress * (float)this.cacheSize);
      int endPointProgress = Math.round(this.endPoint.progress * (float)this.cacheSize);
      int colorProgress = Math.round(this.colors.progress * (float)this.cacheSize);
      if (startPointProgress != 0) {
         hash = 31 * 17 * startPointProgress;
      }

      if (endPointProgress != 0) {
         hash = hash * 31 * endPointProgress;
      }

      if (colorProgress != 0) {
         hash = hash * 31 * colorProgress;
      }

      return hash;
   }

   @Override
   public final void draw(Canvas save, Matrix parentMatrix, int parentAlpha, ShadowParams shadow) {
      if (!this.hidden) {
         this.getBounds(this.bounds, parentMatrix, false);
         Shader shader;
         // A gradientType of 1 selects a linear gradient; any other value draws a radial one.
         if (this.gradientType == 1) {
            long hash = this.computeHash();
            shader = (LinearGradient)this.linearCache.get(hash);
            if (shader == null) {
               PointF startPoint = (PointF)this.startPoint.getValue();
               PointF endPoint = (PointF)this.endPoint.getValue();
               GradientColors gradientColor = (GradientColors)this.colors.getValue();
               int[] colors = gradientColor.colors;
               float[] positions = gradientColor.positions;
               shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
               this.linearCache.put(hash, shader);
            }
         } else {
            long hash = this.computeHash();
            shader = (RadialGradient)this.radialCache.get(hash);
            if (shader == null) {
               PointF startPoint = (PointF)this.startPoint.getValue();
               PointF endPoint = (PointF)this.endPoint.getValue();
               GradientColors gradientColor = (GradientColors)this.colors.getValue();
               int[] colors = gradientColor.colors;
               float[] positions = gradientColor.positions;
               // The radius is the distance between the two points: start (0, 0) and end (3, 4)
               // give 5.
               float radius = (float)Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
               shader = new RadialGradient(startPoint.x, startPoint.y, radius, colors, positions, Shader.TileMode.CLAMP);
               this.radialCache.put(hash, shader);
            }
         }

         // The shader is set on the inherited paint before the base draw runs.
         this.paint.setShader(shader);
         super.draw(save, parentMatrix, parentAlpha, shadow);
      }
   }
}
