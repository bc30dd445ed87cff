/*
 * Value holder for one scroll-capture candidate: a view node, its depth, its viewport bounds and a
 * capture request.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ViewNode node;
    public final int depth;
    public final CaptureRect viewportBounds;
    public final Store captureRequest;

    @Override
    public final String toString() {
        // In the printed text, viewportBounds appears as viewportBoundsInWindow and captureRequest
        // as coordinates.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.captureRequest + ")";
    }

    public ScrollCaptureCandidate(ViewNode node, int depth, CaptureRect viewportBounds, Store captureRequest) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.captureRequest = captureRequest;
    }
}
