/*
 * Produces a 4x4 column-major float matrix that maps a view's local coordinates into its window's
 * coordinates. It reuses the matrix and location buffers held in fields, resetting the matrix on
 * each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
   public final Matrix matrix = new Matrix();
   public final int[] location = new int[2];

   public void fillGlobalMatrix(View view, float[] values) {
      Matrix matrix = this.matrix;
      matrix.reset();
      View root = view;
      view.transformMatrixToGlobal(matrix);

      // Walks up while the parent is a View, ending at the topmost View ancestor, or at view
      // itself when it has none.
      for (ViewParent parent = view.getParent(); parent instanceof View; parent = root.getParent()) {
         root = (View)parent;
      }

      int[] location = this.location;
      root.getLocationOnScreen(location);
      int screenX = location[0];
      int screenY = location[1];
      root.getLocationInWindow(location);
      // Adding window position minus screen position moves the mapping from screen to window
      // space; a root at screen (0, 120) and window (0, 0) shifts by (0, -120).
      matrix.postTranslate((float)(location[0] - screenX), (float)(location[1] - screenY));
      matrix.getValues(values);
      // values needs at least 16 slots; the nine 3x3 entries are copied into locals first because
      // the expansion overwrites them.
      float scaleX = values[0];
      float skewX = values[1];
      float translateX = values[2];
      float skewY = values[3];
      float scaleY = values[4];
      float translateY = values[5];
      float persp0 = values[6];
      float persp1 = values[7];
      float persp2 = values[8];
      // expand the 3x3 matrix into a 4x4 column-major matrix
      values[0] = scaleX;
      values[1] = skewY;
      values[2] = 0.0F;
      values[3] = persp0;
      values[4] = skewX;
      values[5] = scaleY;
      values[6] = 0.0F;
      values[7] = persp1;
      values[8] = 0.0F;
      values[9] = 0.0F;
      values[10] = 1.0F;
      values[11] = 0.0F;
      values[12] = translateX;
      values[13] = translateY;
      values[14] = 0.0F;
      values[15] = persp2;
   }
}
