/*
 * Holds the drawing properties of a layer backed by an Android RenderNode. It pushes clipping and
 * compositing choices into that node. updateClipping and updateLayerType derive node settings from
 * the clip flags, the layer type and the compositing strategy. The applied-state fields let them
 * skip node calls that would change nothing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer  {
    public Paint layerPaint;
    public final CanvasDrawState drawState;
    public final RenderNode renderNode;
    public float scaleY;
    public float alpha;
    public Matrix layerMatrix;
    public float cameraDistance;
    public final Storage layerResources;
    public int compositingStrategy;
    public long ambientShadowColor;
    public boolean clipped;
    public float scaleX;
    public boolean clipToOutlineApplied;
    public boolean clipToBoundsApplied;
    public long layerSize;
    public long spotShadowColor;
    public boolean clipEnabled;
    public int layerType;
    public float translationY;
    public float translationX;

    public GraphicsLayer() {
        Storage storage = new Storage(7);
        CanvasDrawState canvasDrawState = new CanvasDrawState();
        this.layerResources = storage;
        this.drawState = canvasDrawState;
        this.renderNode = new RenderNode("graphicsLayer");
        this.layerSize = 0L;
        this.renderNode.setClipToBounds(false);
        // layerPaint has not been assigned yet, so the node is configured with a null paint.
        applyLayerType(this.renderNode, 0);
        this.alpha = 1.0f;
        this.compositingStrategy = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = ColorUtil.DEFAULT_SHADOW;
        this.ambientShadowColor = ColorUtil.DEFAULT_SHADOW;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    public final void updateClipping() {
        // A clipped layer clips to its outline and an unclipped one to its bounds, both only while
        // clipEnabled is set; at most one of the two is ever on.
        boolean clipBounds = this.clipEnabled && !this.clipped;
        boolean clipOutline = this.clipEnabled && this.clipped;
        if (clipBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipBounds;
            this.renderNode.setClipToBounds(clipBounds);
        }
        if (clipOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipOutline;
            this.renderNode.setClipToOutline(clipOutline);
        }
    }
    public final void applyLayerType(RenderNode node, int layerType) {
        // Type 1 forces an offscreen compositing layer; type 2 disables it and declares no
        // overlapping rendering; any other type disables it and keeps overlapping rendering.
        if (layerType == 1) {
            node.setUseCompositingLayer(true, this.layerPaint);
            node.setHasOverlappingRendering(true);
        } else {
            Paint paint = this.layerPaint;
            if (layerType == 2) {
                node.setUseCompositingLayer(false, paint);
                node.setHasOverlappingRendering(false);
            } else {
                node.setUseCompositingLayer(false, paint);
                node.setHasOverlappingRendering(true);
            }
        }
    }
    public final void updateLayerType() {
        // The requested type is used only when it is not 1 and the compositing strategy is still
        // 3, the constructor's default; every other case falls back to type 1.
        if (!(this.layerType == 1) && this.compositingStrategy == 3) {
            applyLayerType(this.renderNode, this.layerType);
        } else {
            applyLayerType(this.renderNode, 1);
        }
    }


}
