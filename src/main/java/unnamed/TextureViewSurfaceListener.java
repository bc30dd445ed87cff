/*
 * Keeps a TextureHost informed of its SurfaceTexture's size. Both first availability and later
 * size changes store a Size2D and then call the host's updateLayout.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener {
   public final TextureHost owner;

   public TextureViewSurfaceListener(TextureHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      this.onSurfaceTextureSizeChanged(texture, width, height);
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      return false;
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
      Size2D size = new Size2D(width, height);
      TextureHost owner = this.owner;
      // The size is stored before updateLayout is called, so that call runs after the new width
      // and height are in place.
      owner.surfaceSize = size;
      owner.updateLayout();
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
   }
}
