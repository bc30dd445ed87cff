/*
 * Sets up a RendererSurfaceView with custom EGL context, window surface and config factories,
 * redraws only when it is marked dirty, keeps the EGL context across pause, and runs a
 * caller-supplied callback each time the surface is created.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

public final class GlRendererView extends SurfaceRendererBase {
    public final Runnable surfaceCreatedCallback;
    
    public GlRendererView(final Context context, final RendererSurfaceView surfaceView, final String name, final Runnable surfaceCreatedCallback) {
        this.surfaceCreatedCallback = surfaceCreatedCallback;
        super(context, surfaceView, name);
        surfaceView.setEGLContextFactory(new EglContextFactory());
        surfaceView.setEGLWindowSurfaceFactory(new EglWindowSurfaceFactory());
        surfaceView.setEGLConfigChooser(new EglConfigChooser(false));
        // The EGL factories and config chooser are installed before this object is registered as
        // renderer.
        surfaceView.setRenderer(this);
        surfaceView.setRenderingRefreshMode(RenderingRefreshMode.WHEN_DIRTY);
        surfaceView.setPreserveEGLContextOnPause(true);
    }
    
    @Override
    public void onSurfaceCreated(final Surface surface) {
        // The callback runs before the base class handles the new surface.
        this.surfaceCreatedCallback.run();
        super.onSurfaceCreated(surface);
    }
}
