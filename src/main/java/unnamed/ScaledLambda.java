/*
 * Performs one of three drawing or animation steps chosen by kind. Kind 0 renders content into an
 * offscreen target at the display size times the scale. It then draws that target through a kind 1
 * instance carrying the same target and scale. Kind 1 draws the target stretched to the current
 * draw size. Any other kind advances an animation clock from a frame time divided by the scale.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledLambda implements ValueTransform {
    public final int kind;
    public final float scale;
    public final Object delegate;

    /**
     * Always builds kind 0, with the delegate being the content to render.
     */
    public ScaledLambda(float f, ValueTransform valueTransform) {
        this.kind = 0;
        this.scale = f;
        this.delegate = valueTransform;
    }

    /**
     * Used for kind 1, with a render target, and for the clock branch, with an AnimationClock.
     */
    public ScaledLambda(Object receiver, float f, int i) {
        this.kind = i;
        this.delegate = receiver;
        this.scale = f;
    }

    @Override
    public final Object transform(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Stays false unless the scale is exactly zero, and is then passed to advance.
        boolean area = false;
        float f = this.scale;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ValueTransform content = (ValueTransform) delegate;
                DrawState receiver = (DrawState) obj;

                // Records the content into an offscreen target whose size and density are
                // multiplied by the scale, then draws that target back at the displayed size.
                int width = LayoutNodes.roundToInt(Float.intBitsToFloat((int) (receiver.drawScope.getSize() >> 32)) * f);
                // Both dimensions are kept at no less than one pixel. For example, a size of
                // 100x50 at scale 2 gives a 200x100 target, while a width of 0.3 at scale 1 rounds
                // to 0 and becomes 1.
                if (width < 1) {
                    width = 1;
                }
                int height = LayoutNodes.roundToInt(Float.intBitsToFloat((int) (receiver.drawScope.getSize() & 0xffffffffL)) * f);
                if (height < 1) {
                    height = 1;
                }
                RenderTarget newRenderTarget = GeometryUtils.createRenderTarget(width, height, 0, 28);
                // Density is multiplied by the same factor, so density-based content fills the
                // larger target at the same layout size. For example, density 2 at scale 1.5 gives
                // 3. Font scale is kept unchanged.
                FixedDensity density = new FixedDensity(receiver.getDensity() * f, receiver.getFontScale());
                CanvasDrawContext drawContext = new CanvasDrawContext();
                TextLayoutDirection layoutDirection = receiver.drawScope.getLayoutDirection();
                RecordingCanvas recordingCanvas = ClickableHelper.createRecordingCanvas(newRenderTarget);
                long widthBits = Float.floatToRawIntBits(width);
                // The size is packed the same way getSize is read: width float bits in the high 32
                // bits and height bits in the low 32.
                long targetSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                // The current density, direction, canvas and size are saved so they can be
                // restored once recording ends.
                DrawingParams drawParams = drawContext.params;
                LayoutDirectionRef layoutDirectionRef = drawParams.density;
                TextLayoutDirection layoutDirection2 = drawParams.layoutDirection;
                CanvasState previousCanvas = drawParams.canvas;
                long previousSize = drawParams.size;

                drawParams.density = density;
                drawParams.layoutDirection = layoutDirection;
                drawParams.canvas = recordingCanvas;
                drawParams.size = targetSize;
                // Recording happens only between start and finish, and the content is drawn
                // against the swapped-in parameters.
                recordingCanvas.start();
                content.transform(drawContext);
                recordingCanvas.finish();
                drawParams.density = layoutDirectionRef;
                drawParams.layoutDirection = layoutDirection2;
                drawParams.canvas = previousCanvas;
                drawParams.size = previousSize;

                // Returns the receiver's applyDraw result with a kind 1 instance that will draw
                // the recorded target.
                return receiver.applyDraw(new LambdaFunction(7, new ScaledLambda(newRenderTarget, f, 1)));
            }
            case 1: {
                RenderTarget renderTarget2 = (RenderTarget) delegate;
                CanvasScope drawWithContent = (CanvasScope) obj;
                // The source offset is 0, and the destination size is the current draw size
                // rounded to whole pixels. The argument after null is 1 when the scale is below 1
                // and 0 otherwise.
                CanvasScope.drawImage(drawWithContent, renderTarget2, 0L,
                        (long) LayoutNodes.roundToInt(Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32))) << 32
                        | 0xffffffffL & LayoutNodes.roundToInt(Float.intBitsToFloat((int) (drawWithContent.getSize() & 0xffffffffL))), 0.0F, null,
                        f < 1.0F ? 1 : 0, 494);
                return unit;
            }
            default: {
                AnimationClock animationClock = (AnimationClock) delegate;
                // For this branch the input is a frame time as a Long.
                long j = (Long) obj;
                boolean isFinished = animationClock.isFinished();
                TimeState timeState = animationClock.startTime;
                if (!isFinished) {
                    // Long.MIN_VALUE marks an unset start time, so the first frame records its
                    // time as the start and marks the clock running.
                    if (timeState.getValue() == Long.MIN_VALUE) {
                        timeState.setValue(j);
                        animationClock.runState.running.setValue(Boolean.TRUE);
                    }
                    // Elapsed time is divided by the scale. For example, 1000 elapsed at scale 2
                    // gives 500. A zero scale leaves it undivided and sets area to true.
                    long roundToLong = j - timeState.getValue();
                    if (f != 0.0f) {
                        roundToLong = LayoutNodes.roundToLong((double) roundToLong / f);
                    }
                    // frameTime is written only when the clock has no listener.
                    if (animationClock.listener == null) {
                        animationClock.frameTime.setValue(roundToLong);
                    }
                    if (f == 0.0f) {
                        area = true;
                    }
                    animationClock.advance(roundToLong, area);
                }
                return unit;
            }
        }
    }
}
